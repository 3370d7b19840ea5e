package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Discovers the services of a linked mesh peer after a short pause: after the MTU exchange
 * ([mode] 1), or again when the mesh service was missing ([mode] 10, a longer pause).
 */
class MtuChangedTask(
    private val gatt: BluetoothGatt?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    @SuppressLint("MissingPermission")
    override suspend fun invoke(scope: CoroutineScope) {
        delay(if (mode == 1) 300L else 1000L)
        val gatt = gatt ?: return
        Log.d("MeshBT", "Client: Discovering services on ${gatt.device?.address}")
        if (!gatt.discoverServices()) {
            Log.e("MeshBT", "Client: Service discovery did not start on ${gatt.device?.address}")
        }
    }
}
