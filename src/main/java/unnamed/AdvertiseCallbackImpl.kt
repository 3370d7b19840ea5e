/*
 * Logs under the "MeshBT" tag whether starting BLE advertising succeeded or failed.
 */
package unnamed

import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseSettings
import android.util.Log

/** Reports how starting the mesh's BLE advertising went. */
class AdvertiseCallbackImpl : AdvertiseCallback() {
    override fun onStartSuccess(settingsInEffect: AdvertiseSettings?) {
        Log.d("MeshBT", "Advertising started")
    }

    override fun onStartFailure(errorCode: Int) {
        // The error code is logged as a raw number, one of AdvertiseCallback's failure constants.
        Log.e("MeshBT", "Advertising failed: errorCode=$errorCode")
    }
}
