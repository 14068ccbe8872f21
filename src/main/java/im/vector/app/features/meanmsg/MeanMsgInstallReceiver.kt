package im.vector.app.features.meanmsg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import android.widget.Toast
import im.vector.lib.strings.R

/**
 * Result receiver for the APK install confirmation flow. A [PackageInstaller] session reports its
 * status back as a broadcast carrying [PackageInstaller.EXTRA_STATUS]. When the system requires the
 * user to confirm the install it sets [PackageInstaller.STATUS_PENDING_USER_ACTION] and returns the
 * confirmation [Intent] in [Intent.EXTRA_INTENT]; we launch that, which opens the native installer
 * dialog.
 */
class MeanMsgInstallReceiver : BroadcastReceiver() {

    companion object {
        const val ACTION_INSTALL_STATUS = "im.vector.app.MEANMSG_INSTALL_STATUS"
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_INSTALL_STATUS) return
        // A broadcast without a status defaults to STATUS_FAILURE and ends in the failure toast.
        when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                // The typed getParcelableExtra exists only from API 33. Older releases use the
                // deprecated untyped call.
                val confirm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                }
                if (confirm != null) {
                    // The receiver's context is not an Activity, so the confirmation screen can
                    // only be started with FLAG_ACTIVITY_NEW_TASK.
                    confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(confirm)
                }
            }
            PackageInstaller.STATUS_SUCCESS -> {
                Toast.makeText(context, R.string.meanmsg_update_installed, Toast.LENGTH_SHORT).show()
            }
            else -> {
                // A missing or blank system message falls back to the generic failure text.
                val message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)
                    ?.takeIf { it.isNotBlank() }
                    ?: context.getString(R.string.meanmsg_update_install_failed)
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
