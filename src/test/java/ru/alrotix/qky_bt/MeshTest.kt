/*
 * Drives two mesh managers over one Robolectric Bluetooth adapter while the socket is offline: the
 * service's own mesh, signed in as ME, and a second MeshBluetoothManager started as PEER on the
 * same service. link hands the client a fake scan result and then wires the resulting GATT client
 * to the other side's GATT server through Air, so each client write is replayed as a server write
 * request. introduce then tells a server which identity sits at a device address. Each test calls
 * link, then introduce, then sends, and waits for the outcome with eventually.
 */
package ru.alrotix.qky_bt

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.ScanResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.alrotix.qky_bt.service.ChatService
import unnamed.ChatMessageSender
import unnamed.ChatRepository
import unnamed.MeshBluetoothManager
import unnamed.MeshScanCallback
import java.util.UUID

/**
 * The Bluetooth mesh with the socket offline: the app (signed-in user, no server connection) and a
 * nearby phone's mesh, linked through Robolectric's Bluetooth shadows. Each side's GATT client
 * writes reach the other side's GATT server callback as write requests.
 */
@RunWith(RobolectricTestRunner::class)
class MeshTest {
    /**
     * Both devices come from this one adapter; their shadows hold the GATT clients and connection
     * state that link drives.
     */
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    private val appDevice = adapter.getRemoteDevice("AA:AA:AA:AA:AA:01")
    private val peerDevice = adapter.getRemoteDevice("BB:BB:BB:BB:BB:02")
    private lateinit var repository: ChatRepository
    private lateinit var app: MeshBluetoothManager
    private lateinit var peer: MeshBluetoothManager

    @Before
    fun startOffline() {
        shadowOf(adapter).setEnabled(true)
        // The user id is committed before startApp, so the service finds a signed-in user when it
        // starts; commit finishes the write before the next line runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("qky_prefs", 0).edit().putString("user_id", ME).commit()
        val service = startApp().chatService.value as ChatService
        repository = service.repository
        app = service.bluetoothManager
        // The service started the app's mesh when the socket was found offline.
        assertEquals(ME, app.localIdentity)
        // The peer shares the app's service, so it works on the same repository and cipher and
        // differs only in its identity.
        peer = MeshBluetoothManager(service)
        runBlocking { peer.startDualRole(PEER) }
    }

    @Test
    fun chunksFromANeighbourAreReassembledIntoADeliveredMessage() {
        // The peer is the client here, so its writes land on the app's server, which stores the
        // message.
        link(peer, peerDevice, app, appDevice)
        // Tells the peer that appDevice carries ME, the payload's receiverId.
        introduce(ME, appDevice, peer)
        // 34 characters × 40 = 1,360 characters, more than the 512 bytes a single GATT attribute
        // value can hold, so the text has to travel in chunks.
        val text = "Привет по Bluetooth, без сервера. ".repeat(40)
        val uuid = UUID.randomUUID().toString()
        peer.sendPayload(JSONObject().put("uuid", uuid).put("senderId", PEER).put("receiverId", ME)
            .put("text", repository.messageCipher.encrypt(text)).put("timestamp", System.currentTimeMillis()))
        // Retries the lookup every 50 ms until a message comes back and fails after five seconds.
        val message = eventually { runBlocking { repository.messageRepository.getByUuid(uuid) } }
        assertEquals(text, message.text)
        assertEquals(PEER, message.senderId)
        assertTrue(message.isOffline)
    }

    /** Chunks that the neighbour's link refuses while another write is pending go again once it takes them. */
    @Test
    fun chunksRefusedWhileTheLinkIsBusyAreWrittenAgain() {
        // link returns the peer's GATT client; its shadow sets the result of each later write
        // call.
        val gatt = shadowOf(link(peer, peerDevice, app, appDevice))
        introduce(ME, appDevice, peer)
        gatt.setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY)
        val uuid = UUID.randomUUID().toString()
        peer.sendPayload(JSONObject().put("uuid", uuid).put("senderId", PEER).put("receiverId", ME)
            .put("text", repository.messageCipher.encrypt("Занято")).put("timestamp", System.currentTimeMillis()))
        // Keeps the link refusing for half a second, so the send runs into refusals before writes
        // succeed again.
        Thread.sleep(500)
        gatt.setWriteCharacteristicResult(BluetoothStatusCodes.SUCCESS)
        assertEquals("Занято", eventually { runBlocking { repository.messageRepository.getByUuid(uuid) } }.text)
    }

    @Test
    fun aMessageToAContactGoesThroughANeighbourWithInternet() {
        // The roles are reversed: the app is the client, so its writes reach the peer's server and
        // show in peer.incomingMessagesView.
        link(app, appDevice, peer, peerDevice)
        // Writes "+79007770702|true", marking this neighbour as able to reach the server.
        introduce(PEER, peerDevice, app, internet = true)
        val payload = runBlocking {
            // UNDISPATCHED runs the collector up to its first suspension at once, so it is
            // subscribed before the message is sent and cannot miss it.
            val received = async(start = CoroutineStart.UNDISPATCHED) {
                peer.incomingMessagesView.first { it.optString("receiverId") == FRIEND }
            }
            // FRIEND has no link of its own, so the only route out is the neighbour that announced
            // internet.
            ChatMessageSender(FRIEND, repository, "Привет", null, null, null)
            withTimeout(5_000) { received.await() }
        }
        assertEquals(ME, payload.getString("senderId"))
        assertTrue(payload.getBoolean("relayToServer"))
        // The neighbour is now a contact, online through Bluetooth.
        assertEquals("bluetooth", runBlocking { repository.contactDao.getById(PEER) }!!.lastConnectionSource)
        assertEquals("Привет", repository.messageCipher.decrypt(payload.getString("text")))
    }

    /** [client]'s scan finds [serverDevice] and dials it; the link comes up and its services are found. Its GATT client. */
    private fun link(client: MeshBluetoothManager, clientDevice: BluetoothDevice, server: MeshBluetoothManager, serverDevice: BluetoothDevice): BluetoothGatt {
        // Waits until client has registered its scan callback; the identity comparison picks
        // client's callback out of both managers' callbacks.
        val scan = eventually { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.firstOrNull { (it as MeshScanCallback).manager === client } }
        // Callback type 1, RSSI -50, no scan record. The client answers by opening a GATT link to
        // serverDevice, which is taken below as the newest one.
        scan.onScanResult(1, ScanResult(serverDevice, null, -50, 0))
        val gatt = shadowOf(serverDevice).bluetoothGatts.last()
        val gattServer = server.gattServer!!
        // The server's own service is made discoverable before the connection comes up, so
        // discovery on the client finds the same characteristics.
        shadowOf(gatt).addDiscoverableService(gattServer.getService(server.serviceUuid))
        // Wrapped before the connection change, so every later callback, writes included, passes
        // through Air.
        shadowOf(gatt).setGattCallback(Air(shadowOf(gatt).gattCallback, gattServer, clientDevice))
        shadowOf(gattServer).notifyConnection(clientDevice)
        shadowOf(serverDevice).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        // Returns once discovery has put the service on the client's GATT; the caller's writes
        // need it there.
        eventually { gatt.getService(server.serviceUuid) }
        return gatt
    }

    /** The device with [identity] writes it to [to]'s identity characteristic, as its own client link does. */
    private fun introduce(identity: String, device: BluetoothDevice, to: MeshBluetoothManager, internet: Boolean = false) {
        val gattServer = to.gattServer!!
        val characteristic = gattServer.getService(to.serviceUuid).getCharacteristic(to.identityCharacteristicUuid)
        // The value is "identity|internet", for example "+79007770701|false", sent with request id
        // 1, no prepared write, no response needed and offset 0.
        shadowOf(gattServer).notifyOnCharacteristicWriteRequest(device, 1, characteristic, false, false, 0, "$identity|$internet".toByteArray())
    }

    /**
     * A value that blocks postpones the timeout check until it returns, because the timeout is
     * only checked between polls.
     */
    private fun <T : Any> eventually(value: () -> T?): T = runBlocking {
        withTimeout(5_000) {
            var found = value()
            while (found == null) { delay(50); found = value() }
            found
        }
    }

    /** A GATT client callback whose writes also reach [server] as write requests from [from]. */
    private class Air(val inner: BluetoothGattCallback, val server: BluetoothGattServer, val from: BluetoothDevice) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = inner.onConnectionStateChange(gatt, status, newState)
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = inner.onMtuChanged(gatt, mtu, status)
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = inner.onServicesDiscovered(gatt, status)
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // The server gets the chunk before the client is told that its write completed.
            shadowOf(server).notifyOnCharacteristicWriteRequest(from, 1, characteristic, false, false, 0, characteristic.value)
            inner.onCharacteristicWrite(gatt, characteristic, status)
        }
    }

    /**
     * ME is the app's user, PEER the neighbour, and FRIEND a contact that is reached only through
     * the neighbour.
     */
    private companion object {
        const val ME = "+79007770701"
        const val PEER = "+79007770702"
        const val FRIEND = "+79007770703"
    }
}
