/*
 * Handles the package installer's status broadcast for an update install. A pending user action
 * opens the system's confirmation screen. Success clears UpdateManager's update state, and any
 * other status is posted to UpdateManager as an error.
 */
package ru.alrotix.qky_bt.update

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import unnamed.UpdateManager

/** Gets the package installer's status for an update: asks the user to confirm, or reports a failure. */
class UpdateInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast with no status extra counts as STATUS_FAILURE, so it ends in the error
        // branch.
        when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                @Suppress("DEPRECATION")
                val confirm = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: return
                // A receiver's context is not an activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            PackageInstaller.STATUS_SUCCESS -> UpdateManager.clearUpdateState()
            else -> UpdateManager.postError(
                "Установка не удалась: " + (intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE) ?: "отказ системы")
            )
        }
    }
}
