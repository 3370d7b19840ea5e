/*
 * Handles Bluetooth LE scan results by starting a connection to each newly seen device that is not
 * already connected, connecting or within its reconnect delay. A matching device is marked as
 * connecting, a connect job is launched on the manager's scope, and a GATT client connection is
 * opened. Scan failures are only logged.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.util.Log;

public final class MeshScanCallback extends ScanCallback {

    public final MeshBluetoothManager manager;

    public MeshScanCallback(MeshBluetoothManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        BluetoothAdapter adapter = this.manager.bluetoothAdapter;
        // Results are ignored when there is no adapter, when the adapter is off, or when the
        // result is null.
        if (adapter != null && adapter.isEnabled() && result != null) {
            BluetoothDevice device = result.getDevice();
            String addrStr = device.getAddress();
            // Skips a device that the manager already holds as a GATT client or a server client,
            // or that it is already connecting to.
            if (!this.manager.gattClients.containsKey(addrStr) && !this.manager.connectingDevices.contains(addrStr) && !this.manager.serverClients.containsKey(addrStr)) {
                Long lastCont = (Long) this.manager.peerSessions.get(addrStr);
                // With no stored time, lastSeen is 0, so the elapsed time is the full current time
                // and passes the check.
                long lastSeen = lastCont != null ? lastCont : 0;
                if (System.currentTimeMillis() - lastSeen >= this.manager.timeoutMillis) {
                    Log.v("MeshBT", "Found compatible device: " + addrStr + ", RSSI: " + result.getRssi());
                    // The address is marked as connecting before the job and the connection start,
                    // so later scan results for the same device are skipped by the check above.
                    this.manager.connectingDevices.add(addrStr);
                    CoroutineLauncher.launch(this.manager.scope, null, new ConnectJob(this.manager, addrStr, null, 0), 3);
                    String str = device.getAddress();
                    Log.v("MeshBT", "Client: Attempting GATT connection to " + str);
                    // autoConnect is false, and transport 2 is BluetoothDevice.TRANSPORT_LE.
                    device.connectGatt(this.manager.chatService, false, new GattClientCallback(this.manager, str), 2);
                }
            }
        }
    }

    @Override
    public final void onScanFailed(int errorCode) {
        Log.e("!!!MESH!!!", "Scan failed: errorCode=" + errorCode);
    }
}
