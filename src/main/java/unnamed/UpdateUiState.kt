/*
 * Three stages that carry no data are single objects. The other stages each carry the offered
 * UpdateInfo, with received and total counts while downloading, or the APK file once it is
 * downloaded. UpdateError alone holds just a message.
 */
package unnamed

import java.io.File

/** Where the in-app update stands, as UpdateManager.updateEvents publishes it. */
sealed class UpdateUiState

object IdleState : UpdateUiState()

object CheckingState : UpdateUiState()

object NoUpdate : UpdateUiState()

class UpdateAvailable(@JvmField val info: UpdateInfo) : UpdateUiState()

/**
 * UpdateDialog treats this stage alone as not dismissable.
 */
class DownloadProgress(@JvmField val info: UpdateInfo, @JvmField val received: Long, @JvmField val total: Long) : UpdateUiState()

class UpdateDownloaded(@JvmField val info: UpdateInfo, @JvmField val apkFile: File) : UpdateUiState()

class InstallPermissionRequired(@JvmField val info: UpdateInfo, @JvmField val apkFile: File) : UpdateUiState()

class InstallStarted(@JvmField val info: UpdateInfo) : UpdateUiState()

class UpdateError(errorMessage: String) : UpdateUiState() {
    @JvmField val message: String = errorMessage
}
