/*
 * Gets the device list from the chat service's socket manager and turns each record into a
 * DeviceInfo with id, label, last-seen time and remaining prekey count.
 */
package unnamed

import ru.alrotix.qky_bt.service.ChatService

public class DeviceListLoader(private val service: ChatService) : suspend () -> List<DeviceInfo> {

    override suspend fun invoke(): List<DeviceInfo> {
        val socketManager = this.service.getSocketManager()
        val devices = socketManager.fetchDevices()
        return devices.map { device ->
            val idStr = device.optString("deviceId")
            val labelStr = device.optString("label")
            var finalLabel: String? = null
            // optString returns text even for an absent or null label, so blank text and the
            // literal "null" both become a null label.
            if (!labelStr.isBlank() && labelStr != "null") {
                finalLabel = labelStr
            }
            DeviceInfo(
                idStr,
                finalLabel,
                device.optLong("lastSeen"),
                device.optInt("prekeysLeft")
            )
        }
    }
}
