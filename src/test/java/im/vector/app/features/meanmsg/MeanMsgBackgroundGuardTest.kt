/*
 * Drives the background guard through HomeActivity under Robolectric and checks its effects:
 * delivery preferences forced on resume, a battery-optimization dialog whose Allow button launches
 * the system request, an exact-alarm dialog, and the notification permission request. Setup allows
 * exact alarms, grants notifications and sets the guard's once-per-process flags to false, so each
 * dialog or request appears only when a test arranges it.
 */
package im.vector.app.features.meanmsg

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import im.vector.app.VectorApplication
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.settings.BackgroundSyncMode
import im.vector.app.features.settings.VectorPreferences
import im.vector.lib.strings.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MeanMsgBackgroundGuardTest {

    /**
     * Robolectric has already run VectorApplication.onCreate on this instance, so the guard it
     * holds is ready.
     */
    private val app = RuntimeEnvironment.getApplication() as VectorApplication
    private val preferences = VectorPreferences(app)
    @Suppress("DEPRECATION")
    private val defaultPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun newProcess() {
        // The once-per-process flags outlive a test in Robolectric's shared class loader.
        for (flag in listOf("batteryPromptShownThisProcess", "exactAlarmPromptShownThisProcess")) {
            // These are static fields, hence the null target for setBoolean. The names must match
            // the guard's fields exactly, or getDeclaredField throws.
            MeanMsgBackgroundGuard::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(null, false)
        }
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * setup runs create, start, postCreate, resume and visible, so the guard's resume work is done
     * when this returns.
     */
    private fun resumeHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun shownTitles() = ShadowDialog.getShownDialogs().map {
        it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
    }

    /** Taps "Allow" on the battery dialog and returns the system request it launched. */
    private fun allowBattery(home: Activity): Intent {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the click queued on the main looper before the request is read.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(home).nextStartedActivityForResult.intent
    }

    private fun exemptFromBatteryOptimizations() =
            shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)

    @Test
    fun `launching home forces the delivery settings and asks to ignore battery optimizations`() {
        val home = resumeHome()

        // From the defaults of 60 and 6, the guard lowers the delay to 15 and raises the timeout
        // to 30. Of the prompts, only the battery dialog appears.
        assertTrue(defaultPreferences.getBoolean(VectorPreferences.SETTINGS_NOTIFICATION_ENABLED_FOR_DEVICE, false))
        assertEquals(BackgroundSyncMode.FDROID_BACKGROUND_SYNC_MODE_FOR_REALTIME, preferences.fdroidSyncBackgroundMode)
        assertEquals(15, preferences.backgroundSyncDelay())
        assertEquals(30, preferences.backgroundSyncTimeOut())
        assertEquals(listOf(app.getString(R.string.meanmsg_bg_battery_title)), shownTitles())

        val request = allowBattery(home)
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        assertEquals("package:com.meanmsg.app.debug", request.dataString)
    }

    @Test
    fun `a delay at or below 15 and a timeout at or above 30 are kept`() {
        // 10 is already at most 15 and 45 is at least 30, so applying the preferred settings must
        // leave both unchanged.
        preferences.setBackgroundSyncDelay(10)
        preferences.setBackgroundSyncTimeout(45)

        app.meanMsgBackgroundGuard.applyPreferredSettings()

        assertEquals(10, preferences.backgroundSyncDelay())
        assertEquals(45, preferences.backgroundSyncTimeOut())
    }

    @Test
    fun `an app already exempt is recorded as asked and sees no battery dialog`() {
        exemptFromBatteryOptimizations()

        resumeHome()

        assertTrue(defaultPreferences.getBoolean(VectorPreferences.SETTINGS_DID_ASK_TO_IGNORE_BATTERY_OPTIMIZATIONS, false))
        assertEquals(emptyList<String>(), shownTitles())
    }

    @Test
    fun `the battery dialog shows once per process and again after a result that leaves the app optimized`() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // A second resume in the same process must not show the dialog again.
        home.pause().resume()
        assertEquals(1, shownTitles().size)

        // A cancelled result that leaves the app still optimized lets the next resume show the
        // dialog a second time.
        shadowOf(home.get()).receiveResult(allowBattery(home.get()), Activity.RESULT_CANCELED, null)
        home.pause().resume()
        assertEquals(2, shownTitles().size)
    }

    @Test
    fun `a result that finds the app exempt is recorded as asked`() {
        val home = resumeHome()
        val request = allowBattery(home)
        // The exemption is in place before the result arrives, so the result handler finds the app
        // exempt.
        exemptFromBatteryOptimizations()

        shadowOf(home).receiveResult(request, Activity.RESULT_OK, null)

        assertTrue(defaultPreferences.getBoolean(VectorPreferences.SETTINGS_DID_ASK_TO_IGNORE_BATTERY_OPTIMIZATIONS, false))
    }

    @Test
    fun `the exact alarm dialog shows only when exact alarms can't be scheduled`() {
        exemptFromBatteryOptimizations()
        resumeHome()
        assertEquals(emptyList<String>(), shownTitles())

        // The app is exempt, so the battery step is skipped and only the alarm dialog remains.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        resumeHome()
        assertEquals(listOf(app.getString(R.string.meanmsg_bg_alarm_title)), shownTitles())
    }

    @Test
    fun `the notification permission is requested only when missing`() {
        assertNull(shadowOf(resumeHome()).lastRequestedPermission)

        // The permission is now denied, so resuming must request exactly that permission.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val request = shadowOf(resumeHome()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
    }
}
