/*
 * Serves the mesh GATT characteristics and passes each server event into the shared
 * MeshBluetoothManager state. A read of the identity characteristic returns the local identity and
 * the internet flag. A write to it records that peer's identity, internet flag and readiness,
 * keyed by device address. Writes to the message characteristic go to handleIncomingData.
 * Connection changes add or drop the peer's entries in serverClients and peerMtuSizes, and
 * onMtuChanged later overwrites the MTU. onNotificationSent completes and removes any deferred
 * that peerStates holds for the device.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.text.Charsets;
import kotlinx.coroutines.CompletableDeferred;

public final class MeshGattServerCallback extends BluetoothGattServerCallback {
    /**
     * Owner of all the mutable state this callback reads and writes. The callback keeps no state
     * of its own.
     */
    public final MeshBluetoothManager manager;

    public MeshGattServerCallback(MeshBluetoothManager meshBluetoothManager) {
        this.manager = meshBluetoothManager;
    }

    @Override
    public final void onCharacteristicReadRequest(BluetoothDevice bluetoothDevice, int requestId, int offset, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        UUID uuid = bluetoothGattCharacteristic == null ? null : bluetoothGattCharacteristic.getUuid();
        MeshBluetoothManager meshBluetoothManager = this.manager;
        // A read of any other characteristic gets no response from this method.
        if (Checks.areEqual(uuid, meshBluetoothManager.identityCharacteristicUuid)) {
            // The payload is the identity, a "|" and the hasInternet result as text, encoded in
            // UTF-8. For example, identity abc with internet gives the 8 bytes of abc|true.
            byte[] bytes = (meshBluetoothManager.localIdentity + "|" + meshBluetoothManager.hasInternet()).getBytes(Charsets.UTF_8);
            bytes.getClass();
            byte[] response;
            // Each reply holds the slice chosen by RangeOps.until(offset, bytes.length), copied
            // from X through Y inclusive. An offset at or past the end, such as 8 for abc|true,
            // yields an empty array instead of throwing.
            if (offset < bytes.length) {
                t22 range = RangeOps.until(offset, bytes.length);
                range.getClass();
                response = range.isEmpty() ? new byte[0] : ByteArrays.copyRange(bytes, range.X, range.Y + 1);
            } else {
                response = new byte[0];
            }
            Log.v("MeshBT", "GATT Server: Identity requested by " + (bluetoothDevice == null ? null : bluetoothDevice.getAddress()) + ", offset: " + offset);
            BluetoothGattServer bluetoothGattServer = meshBluetoothManager.gattServer;
            // Without a server instance, the read request goes unanswered. Otherwise it is
            // answered with status 0 at the requested offset.
            if (bluetoothGattServer != null) {
                bluetoothGattServer.sendResponse(bluetoothDevice, requestId, 0, offset, response);
            }
        }
    }

    @Override
    public final void onCharacteristicWriteRequest(BluetoothDevice bluetoothDevice, int requestId, BluetoothGattCharacteristic bluetoothGattCharacteristic, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        // The address falls back to "unknown", so the peer maps below never get a null key.
        String address = bluetoothDevice == null ? null : bluetoothDevice.getAddress();
        if (address == null) {
            address = "unknown";
        }
        UUID uuid = bluetoothGattCharacteristic == null ? null : bluetoothGattCharacteristic.getUuid();
        MeshBluetoothManager meshBluetoothManager = this.manager;
        if (Checks.areEqual(uuid, meshBluetoothManager.identityCharacteristicUuid) && value != null) {
            try {
                // The UTF-8 text passes through hl4.Z0 and then hl4.Q0 with the separator "|".
                // Element 0 becomes the identity. Whatever ci0.F0 returns for index 1 becomes the
                // flag.
                List parts = hl4.Q0(hl4.Z0(new String(value, Charsets.UTF_8)).toString(), new String[]{"|"});
                if (!parts.isEmpty()) {
                    String identity = (String) parts.get(0);
                    String internetFlag = (String) ci0.F0(1, parts);
                    // A missing flag counts as false. Boolean.parseBoolean gives true only for
                    // "true" in any letter case.
                    boolean internet = internetFlag != null ? Boolean.parseBoolean(internetFlag) : false;
                    Log.d("MeshBT", "GATT Server: Identified device " + address + " as " + identity + ", internet: " + internet);
                    // All peer records are keyed by address, so a repeated write from one device
                    // overwrites its identity and flag. publishConnectedUsers and the
                    // identityUpdates emit run only after the maps are filled.
                    meshBluetoothManager.peerIdentities.put(address, identity);
                    meshBluetoothManager.peerInternetAccess.put(address, Boolean.valueOf(internet));
                    meshBluetoothManager.readyPeers.add(address);
                    meshBluetoothManager.publishConnectedUsers();
                    meshBluetoothManager.identityUpdates.tryEmit(q45.a);
                }
            } catch (Exception e) {
                Log.e("MeshBT", "GATT Server: Error parsing identity from ".concat(address), e);
            }
        } else if (Checks.areEqual(bluetoothGattCharacteristic != null ? bluetoothGattCharacteristic.getUuid() : null, meshBluetoothManager.messageCharacteristicUuid) && value != null) {
            meshBluetoothManager.handleIncomingData(address, value);
        }
        // The written value is echoed back with status 0 for any characteristic, including after a
        // parse failure.
        if (responseNeeded) {
            BluetoothGattServer bluetoothGattServer = meshBluetoothManager.gattServer;
            if (bluetoothGattServer != null) {
                bluetoothGattServer.sendResponse(bluetoothDevice, requestId, 0, offset, value);
            }
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothDevice bluetoothDevice, int status, int newState) {
        MeshBluetoothManager meshBluetoothManager = this.manager;
        Map mtuSizes = meshBluetoothManager.peerMtuSizes;
        Map clients = meshBluetoothManager.serverClients;
        // A null device throws NullPointerException here, before any state changes.
        bluetoothDevice.getClass();
        String address = bluetoothDevice.getAddress();
        Log.d("MeshBT", "GATT Server: Connection state changed for " + address + ": newState=" + newState + ", status=" + status);
        // The values 0 and 2 are BluetoothProfile's disconnected and connected states. Any other
        // state, such as connecting, is only logged.
        if (newState == 0) {
            Log.d("MeshBT", "GATT Server: Device " + address + " disconnected");
            // A disconnect clears the client and MTU entries, then calls removePeer for the
            // address.
            clients.remove(address);
            mtuSizes.remove(address);
            meshBluetoothManager.removePeer(address);
            return;
        }
        if (newState != 2) {
            return;
        }
        Log.d("MeshBT", "GATT Server: Device " + address + " connected to us");
        clients.put(address, bluetoothDevice);
        // A new connection starts at an MTU of 23. If onMtuChanged ran earlier for this address,
        // this put replaces its value.
        mtuSizes.put(address, 23);
    }

    @Override
    public final void onDescriptorWriteRequest(BluetoothDevice bluetoothDevice, int requestId, BluetoothGattDescriptor bluetoothGattDescriptor, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        UUID uuid;
        UUID characteristicUuid;
        String address = bluetoothDevice == null ? null : bluetoothDevice.getAddress();
        if (address == null) {
            address = "unknown";
        }
        if (bluetoothGattDescriptor == null) {
            uuid = null;
        } else {
            uuid = bluetoothGattDescriptor != null ? bluetoothGattDescriptor.getUuid() : null;
        }
        Log.d("MeshBT", "GATT Server: Descriptor write request from " + address + ", UUID: " + uuid);
        UUID descriptorUuid = bluetoothGattDescriptor == null ? null : bluetoothGattDescriptor.getUuid();
        MeshBluetoothManager meshBluetoothManager = this.manager;
        // Both branches answer the write the same way. A match on descriptorUuid only adds the log
        // that names the characteristic.
        if (Checks.areEqual(descriptorUuid, meshBluetoothManager.descriptorUuid)) {
            if (responseNeeded) {
                BluetoothGattServer bluetoothGattServer = meshBluetoothManager.gattServer;
                if (bluetoothGattServer != null) {
                    bluetoothGattServer.sendResponse(bluetoothDevice, requestId, 0, offset, value);
                }
            }
            BluetoothGattCharacteristic characteristic = bluetoothGattDescriptor.getCharacteristic();
            if (characteristic == null) {
                characteristicUuid = null;
            } else {
                characteristicUuid = characteristic != null ? characteristic.getUuid() : null;
            }
            Log.d("MeshBT", "GATT Server: Notifications enabled for " + address + " on " + characteristicUuid);
            return;
        }
        if (responseNeeded) {
            BluetoothGattServer gattServer = meshBluetoothManager.gattServer;
            if (gattServer != null) {
                gattServer.sendResponse(bluetoothDevice, requestId, 0, offset, value);
            }
        }
    }

    @Override
    public final void onMtuChanged(BluetoothDevice bluetoothDevice, int mtu) {
        Log.d("MeshBT", "GATT Server: MTU for " + (bluetoothDevice == null ? null : bluetoothDevice.getAddress()) + " set to " + mtu);
        // A null device or a null address leaves peerMtuSizes unchanged.
        if (bluetoothDevice != null) {
            String address = bluetoothDevice.getAddress();
            if (address != null) {
                this.manager.peerMtuSizes.put(address, Integer.valueOf(mtu));
            }
        }
    }

    @Override
    public final void onNotificationSent(BluetoothDevice bluetoothDevice, int status) {
        if (bluetoothDevice != null) {
            String address = bluetoothDevice.getAddress();
            if (address != null) {
                MeshBluetoothManager meshBluetoothManager = this.manager;
                // The deferred is removed and completed under the peerStates lock, so it completes
                // at most once, with the notification status as its value.
                synchronized (meshBluetoothManager.peerStates) {
                    CompletableDeferred<Integer> pending = meshBluetoothManager.peerStates.remove(address);
                    if (pending != null) {
                        pending.complete(status);
                    }
                }
            }
        }
    }

    @Override
    public final void onServiceAdded(int status, BluetoothGattService bluetoothGattService) {
        // This only logs. A failed status is not acted on here.
        UUID uuid = bluetoothGattService == null ? null : bluetoothGattService.getUuid();
        Log.d("MeshBT", "GATT Server: Service " + uuid + " added with status " + status);
    }
}
