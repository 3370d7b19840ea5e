/*
 * Sends one payload to a single peer as a series of framed chunks, either as GATT server
 * notifications or as GATT client characteristic writes. A per-address Mutex kept in pendingPeers
 * makes whole messages to the same peer run one after another, so chunks from two messages never
 * interleave. For each chunk it builds a header-prefixed packet, stores a fresh
 * CompletableDeferred in peerStates, starts the transfer, then waits up to 2500 ms on that
 * deferred. If a transfer cannot be started, the loop stops; if the wait times out, it only logs.
 */
package unnamed

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothStatusCodes
import android.os.Build
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

private suspend fun MeshBluetoothManager.writeChunks(
    address: String,
    chunkCount: Int,
    chunkSize: Int,
    payloadBytes: ByteArray,
    msgId: Int,
    useNotify: Boolean,
) {
    // getOrPut inside synchronized creates the lock for a new address atomically, so concurrent
    // callers for one peer share the same Mutex.
    val mutex = synchronized(pendingPeers) { pendingPeers.getOrPut(address) { Mutex() } }
    mutex.withLock {
        for (index in 0 until chunkCount) {
            // Example: with a 1000-byte payload, chunkSize 400 and chunkCount 3, the ranges are
            // 0–400, 400–800 and 800–1000, because min trims the last chunk to 200 bytes.
            val from = index * chunkSize
            val to = kotlin.math.min(from + chunkSize, payloadBytes.size)
            val body = payloadBytes.sliceArray(from until to)
            // 9-byte header: marker, message id, chunk index, chunk count
            val packet = java.nio.ByteBuffer.allocate(9 + body.size)
                .put(0xFE.toByte())
                .putInt(msgId)
                .putShort(index.toShort())
                .putShort(chunkCount.toShort())
                .put(body)
                .array()

            // This is stored before the transfer starts, and it replaces the previous chunk's
            // entry. This function never completes it, so await returns only once something else
            // does.
            val completion = CompletableDeferred<Int>()
            synchronized(peerStates) {
                peerStates[address] = completion
            }

            val ok = if (useNotify) {
                val device = serverClients[address]
                val characteristic = gattServer?.getService(serviceUuid)?.getCharacteristic(messageCharacteristicUuid)
                if (device == null || characteristic == null) {
                    false
                } else if (Build.VERSION.SDK_INT < 33) {
                    // Below API 33 the value is set on the shared characteristic object, so
                    // setValue and notify are locked together to stop another sender from
                    // replacing the value in between.
                    synchronized(characteristic) {
                        characteristic.setValue(packet)
                        gattServer?.notifyCharacteristicChanged(device, characteristic, false) ?: false
                    }
                } else {
                    gattServer?.notifyCharacteristicChanged(device, characteristic, false, packet) ==
                        BluetoothStatusCodes.SUCCESS
                }
            } else {
                val gatt = gattClients[address]
                val characteristic = gatt?.getService(serviceUuid)?.getCharacteristic(messageCharacteristicUuid)
                if (gatt == null || characteristic == null) {
                    false
                } else if (Build.VERSION.SDK_INT < 33) {
                    characteristic.setValue(packet)
                    characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                    gatt.writeCharacteristic(characteristic)
                } else {
                    gatt.writeCharacteristic(characteristic, packet, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) ==
                        BluetoothStatusCodes.SUCCESS
                }
            }

            if (ok) {
                try {
                    // A timeout is only logged, so the next chunk is still sent even if this one
                    // was never confirmed.
                    withTimeout(2500) {
                        completion.await()
                    }
                } catch (e: Exception) {
                    android.util.Log.w("MeshBT", "Timeout waiting for write confirmation from $address")
                }
                delay(5)
            } else {
                android.util.Log.e("MeshBT", "Failed to initiate write/notify to $address")
                // The remaining chunks are skipped, and the function returns normally without
                // reporting a failure to its caller.
                break
            }
        }
    }
}
