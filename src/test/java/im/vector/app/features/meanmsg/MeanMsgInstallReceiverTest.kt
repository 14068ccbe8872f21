/*
 * Sends install-status broadcasts to the app, shaped like PackageInstaller's, and checks how the
 * receiver responds. A pending user action starts the installer's confirmation intent in a new
 * task, success and failure each show a toast, and an intent with another action is ignored.
 */
package im.vector.app.features.meanmsg

import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Looper
import im.vector.lib.strings.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeanMsgInstallReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Broadcasts an install status to this app, as a PackageInstaller session does. */
    private fun broadcast(status: Int?, message: String? = null, confirm: Intent? = null) {
        // setPackage addresses the broadcast to this app only.
        val intent = Intent(MeanMsgInstallReceiver.ACTION_INSTALL_STATUS).setPackage(app.packageName)
        if (status != null) intent.putExtra(PackageInstaller.EXTRA_STATUS, status)
        intent.putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message).putExtra(Intent.EXTRA_INTENT, confirm)
        app.sendBroadcast(intent)
        // Broadcasts are delivered on the main looper, so it is idled before the results are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `pending user action starts the installer's confirmation in a new task`() {
        broadcast(PackageInstaller.STATUS_PENDING_USER_ACTION, confirm = Intent("android.content.pm.action.CONFIRM_INSTALL"))

        val started = shadowOf(app).nextStartedActivity
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", started.action)
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so only
        // that bit is checked.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun `success and failure are toasted`() {
        val fallback = app.getString(R.string.meanmsg_update_install_failed)
        // Success shows the installed string, and a failure shows its own message. A blank
        // message, or no status at all, falls back to the install-failed string.
        val toasts = listOf(
                PackageInstaller.STATUS_SUCCESS to null,
                PackageInstaller.STATUS_FAILURE_STORAGE to "Not enough storage",
                PackageInstaller.STATUS_FAILURE to " ",
                null to null,
        ).map { (status, message) ->
            broadcast(status, message)
            ShadowToast.getTextOfLatestToast()
        }
        assertEquals(listOf(app.getString(R.string.meanmsg_update_installed), "Not enough storage", fallback, fallback), toasts)
    }

    @Test
    fun `another action does nothing`() {
        // Calls onReceive directly, bypassing broadcast routing, so only the receiver's own action
        // check can stop it.
        MeanMsgInstallReceiver().onReceive(app, Intent("im.vector.app.OTHER").putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS))

        assertEquals(0, ShadowToast.shownToastCount())
    }
}
