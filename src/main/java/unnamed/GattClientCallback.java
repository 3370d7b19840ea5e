/*
 * Handles GATT client events for one peer and keeps a shared MeshBluetoothManager's per-address
 * maps in step. A successful connection records the client and requests a larger MTU, and the MTU
 * result launches a task on the manager's scope. Service discovery enables notifications on the
 * message characteristic and starts an identity exchange, retrying when the service is absent.
 * Identity reads mark the peer ready, write results complete a per-address CompletableDeferred,
 * and notifications go to onDataReceived. A failed status or a disconnect closes the gatt and
 * removes the peer from the manager's maps.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.text.Charsets;
import kotlinx.coroutines.CompletableDeferred;

public final class GattClientCallback extends BluetoothGattCallback {
    public final MeshBluetoothManager manager;
    public final String deviceAddress;
    /**
     * Counts, per address, the discovery passes that lacked the mesh service; the entry is cleared
     * once the service is found.
     */
    public final LinkedHashMap<String, Integer> retryCounts = new LinkedHashMap<>();

    public GattClientCallback(MeshBluetoothManager manager, String deviceAddress) {
        this.deviceAddress = deviceAddress;
        this.manager = manager;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        String address = this.deviceAddress;
        Log.d("MeshBT", "Client: GATT Connection to " + address + " state=" + newState + ", status=" + status);

        // Any non-success status counts as a failure, whatever newState is: the time is stamped
        // into peerSessions, the gatt is closed, and the address is removed from the peer list,
        // gattClients and connectingDevices. Status 133 only adds a warning; the cleanup is the
        // same.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Log.v("MeshBT", "Client: Connection failed for " + address + " with status " + status);
            this.manager.peerSessions.put(address, System.currentTimeMillis());
            if (gatt != null) gatt.close();
            this.manager.removePeer(address);
            this.manager.gattClients.remove(address);
            this.manager.connectingDevices.remove(address);

            if (status == 133) {
                Log.w("MeshBT", "Status 133 detected. Cleaning up and waiting...");
            }
            return;
        }

        if (newState == BluetoothProfile.STATE_CONNECTED) {
            this.manager.connectingDevices.remove(address);
            if (gatt != null) {
                this.manager.gattClients.put(address, gatt);
                // 23, the BLE default ATT MTU, stands until onMtuChanged stores the size
                // negotiated for the 512 request.
                this.manager.peerMtuSizes.put(address, 23);
                gatt.requestMtu(512);
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // A disconnect also drops the peer's MTU entry, besides its client and connecting
            // records.
            if (gatt != null) gatt.close();
            this.manager.gattClients.remove(address);
            this.manager.connectingDevices.remove(address);
            this.manager.peerMtuSizes.remove(address);
            address.getClass();
            this.manager.removePeer(address);
        }
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        BluetoothDevice device;
        String address;
        // The address comes from the gatt's device, not from deviceAddress; if any link in that
        // chain is null, an empty-string key is used.
        if (gatt == null || (device = gatt.getDevice()) == null || (address = device.getAddress()) == null) {
            address = "";
        }
        Log.d("MeshBT", "Client: MTU changed to " + mtu + " for " + address + ", status=" + status);

        if (status == BluetoothGatt.GATT_SUCCESS) {
            this.manager.peerMtuSizes.put(address, mtu);
        }

        // The task is launched whatever the status, so a failed negotiation keeps the size stored
        // earlier.
        CoroutineLauncher.launch(this.manager.scope, null, new MtuChangedTask(gatt, null, 1), 3);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        BluetoothDevice device;
        String address;
        if (gatt == null || (device = gatt.getDevice()) == null || (address = device.getAddress()) == null) {
            address = "unknown";
        }
        Log.d("MeshBT", "Client: Services discovered on " + address + ", status=" + status);

        if (status == BluetoothGatt.GATT_SUCCESS) {
            BluetoothGattService vS = null;
            if (gatt != null) vS = gatt.getService(this.manager.serviceUuid);

            if (vS == null) {
                // Attempts 0, 1 and 2 store attempt + 1 and launch another MtuChangedTask. The
                // fourth miss logs "Attempt: 3" and stops, leaving the count at 3.
                int attempt = this.retryCounts.getOrDefault(address, 0);
                List<BluetoothGattService> services;
                List<UUID> discoveredUuids = null;
                if (gatt != null && (services = gatt.getServices()) != null) {
                    discoveredUuids = new ArrayList<>(services.size());
                    for (BluetoothGattService s : services) {
                        discoveredUuids.add(s.getUuid());
                    }
                }

                Log.e("MeshBT", "Client: SERVICE_UUID not found on " + address + ". Attempt: " + attempt + ". All services: " + discoveredUuids);

                if (attempt < 3) {
                    this.retryCounts.put(address, attempt + 1);
                    MeshBluetoothManager meshBluetoothManager = this.manager;
                    CoroutineLauncher.launch(meshBluetoothManager.scope, null, new MtuChangedTask(gatt, null, 10), 3);
                    return;
                }
                return;
            }
            // Finding the service resets the count, so a later miss gets three fresh retries.
            this.retryCounts.remove(address);

            BluetoothGattCharacteristic mC = vS.getCharacteristic(this.manager.messageCharacteristicUuid);
            // Local notification is enabled first, then the client configuration descriptor is
            // written with ENABLE_NOTIFICATION_VALUE. Each step is skipped when its
            // characteristic, descriptor or gatt is missing.
            if (mC != null) {
                if (gatt != null) gatt.setCharacteristicNotification(mC, true);
                BluetoothGattDescriptor d = mC.getDescriptor(this.manager.descriptorUuid);
                if (d != null) {
                    d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    if (gatt != null) gatt.writeDescriptor(d);
                }
            }
            BluetoothGattCharacteristic iC = vS.getCharacteristic(this.manager.identityCharacteristicUuid);
            if (iC != null) {
                MeshBluetoothManager meshBluetoothManager = this.manager;
                String str = this.deviceAddress;
                // The identity job runs whether or not the message characteristic was found, and
                // it gets the constructor's deviceAddress rather than the discovered address.
                CoroutineLauncher.launch(meshBluetoothManager.scope, null, new IdentityExchangeJob(str, gatt, iC, meshBluetoothManager), 3);
            }
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Only successful reads of the identity characteristic are handled; a null characteristic
        // compares as a null UUID and is ignored.
        if (status == BluetoothGatt.GATT_SUCCESS && Checks.areEqual(characteristic != null ? characteristic.getUuid() : null, this.manager.identityCharacteristicUuid)) {
            byte[] value = characteristic.getValue();
            if (value == null) value = new byte[0];

            if (value.length == 0) {
                Log.w("MeshBT", "Client: Read empty identity from " + this.deviceAddress);
                return;
            }
            // Identity payload: "<identity>|<hasInternet>"
            String rawIdentity = new String(value, Charsets.UTF_8);
            String trimmedIdentity = StringHelpers.trim(rawIdentity).toString();
            // Example: the text "node7|TRUE" gives identity "node7" and hasInternet true, since
            // parseBoolean ignores case. With no second part the flag stays false, and any extra
            // parts are ignored.
            List<String> parts = StringHelpers.split(trimmedIdentity, new String[]{"|"});
            if (!parts.isEmpty()) {
                String identity = parts.get(0);
                boolean hasInternet = false;
                String inetStr = (String) CollectionHelpers.getOrNull(1, parts);
                if (inetStr != null) {
                    hasInternet = Boolean.parseBoolean(inetStr);
                }
                Log.d("MeshBT", "Client: Identified " + this.deviceAddress + " as " + identity + ", internet: " + hasInternet);
                // Results are keyed by the constructor's deviceAddress. The peer joins readyPeers
                // before the connected-user list is published and identityUpdates is signalled.
                this.manager.peerIdentities.put(this.deviceAddress, identity);
                this.manager.peerInternetAccess.put(this.deviceAddress, hasInternet);
                this.manager.readyPeers.add(this.deviceAddress);
                this.manager.publishConnectedUsers();
                this.manager.identityUpdates.tryEmit(Unit.INSTANCE);
            }
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        String address;
        if (gatt == null || gatt.getDevice() == null || (address = gatt.getDevice().getAddress()) == null) return;
        // Under the peerStates lock, the pending deferred for the address is removed before it is
        // completed with the GATT status, so each one completes at most once. A result with no
        // pending entry is dropped.
        synchronized (this.manager.peerStates) {
            CompletableDeferred<Integer> removed = this.manager.peerStates.remove(address);
            if (removed != null) {
                removed.complete(status);
            }
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        BluetoothDevice device;
        String address;
        if (gatt == null || (device = gatt.getDevice()) == null || (address = device.getAddress()) == null) {
            address = "unknown";
        }
        // This overload reads the value from the characteristic; a null value is dropped, and the
        // address falls back to "unknown".
        byte[] value = (characteristic != null) ? characteristic.getValue() : null;
        if (value != null) {
            UUID uuid = characteristic.getUuid();
            uuid.getClass();
            this.manager.onDataReceived(address, uuid, value);
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        // This overload is given the value and passes it straight on; the getClass calls act as
        // null checks that throw before onDataReceived.
        String address = gatt.getDevice().getAddress();
        address.getClass();
        UUID uuid = characteristic.getUuid();
        uuid.getClass();
        this.manager.onDataReceived(address, uuid, value);
    }
}
