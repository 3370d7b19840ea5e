package unnamed

import android.content.pm.PackageInstaller

/** Settings of the installer session that only API 31 and later have. */
object SessionConfigurator {
    @JvmStatic
    fun configure(params: PackageInstaller.SessionParams) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
    }
}
