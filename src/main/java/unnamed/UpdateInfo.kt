package unnamed

/** An app version the server offers: where to download it, its size and SHA-256, and whether it is required. */
class UpdateInfo(
    @JvmField val version: String,
    @JvmField val versionCode: Int,
    @JvmField val downloadUrl: String,
    @JvmField val size: Long,
    @JvmField val sha256: String?,
    @JvmField val notes: String?,
    @JvmField val mandatory: Boolean
)
