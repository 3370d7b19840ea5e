package unnamed

/** One linked device of the account as the server lists it; a blank label is null. */
data class DeviceInfo(
    val deviceId: String,
    val label: String?,
    val lastSeen: Long,
    val prekeysLeft: Int
)
