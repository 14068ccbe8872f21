/*
 * Keeps background message delivery working by forcing notification and background-sync
 * preferences and by prompting the user, through dialogs, to exempt the app from battery
 * optimizations and to allow exact alarms. The caller runs ensureWhileResumed on resume with
 * launchers it registered, and passes the battery launcher's result to onBatteryResult. The two
 * prompt flags live in the companion object, so every instance in the process shares them.
 * onBatteryResult can clear the battery flag, which lets a later resume show that dialog again.
 */
package im.vector.app.features.meanmsg

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import im.vector.app.core.utils.isIgnoringBatteryOptimizations
import im.vector.app.core.utils.requestDisablingBatteryOptimization
import im.vector.app.features.home.NotificationPermissionManager
import im.vector.app.features.settings.BackgroundSyncMode
import im.vector.app.features.settings.VectorPreferences
import im.vector.lib.strings.R
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * MeanMsg: keeps background delivery working by forcing the delivery-related settings and asking
 * the user to exempt the app from battery optimizations and to allow exact alarms.
 */
@Singleton
class MeanMsgBackgroundGuard @Inject constructor(
    private val vectorPreferences: VectorPreferences,
    private val notificationPermissionManager: NotificationPermissionManager,
) {

    /** Apply setting defaults. Cheap — safe to call on every activity resume. */
    fun applyPreferredSettings() {
        vectorPreferences.setNotificationEnabledForDevice(true)
        if (vectorPreferences.fdroidSyncBackgroundMode != BackgroundSyncMode.FDROID_BACKGROUND_SYNC_MODE_FOR_REALTIME) {
            Timber.i("## MeanMsg: forcing realtime background sync")
            vectorPreferences.fdroidSyncBackgroundMode = BackgroundSyncMode.FDROID_BACKGROUND_SYNC_MODE_FOR_REALTIME
        }
        // The delay is capped, not set: 60 becomes 15, while 10 stays 10.
        if (vectorPreferences.backgroundSyncDelay() > PREFERRED_DELAY_SECONDS) {
            vectorPreferences.setBackgroundSyncDelay(PREFERRED_DELAY_SECONDS)
        }
        // The timeout has a floor: 20 is raised to 30, while 45 stays.
        if (vectorPreferences.backgroundSyncTimeOut() < PREFERRED_TIMEOUT_SECONDS) {
            vectorPreferences.setBackgroundSyncTimeout(PREFERRED_TIMEOUT_SECONDS)
        }
    }

    /**
     * Full check while the activity is resumed: settings, notification runtime permission,
     * battery-optimization exemption and exact alarms.
     */
    fun ensureWhileResumed(
        activity: Activity,
        batteryLauncher: ActivityResultLauncher<Intent>,
        notificationLauncher: ActivityResultLauncher<Array<String>>,
    ) {
        // Settings are written before any prompt, so they apply even if the user dismisses every
        // dialog.
        applyPreferredSettings()
        notificationPermissionManager.eventuallyRequestPermission(activity, notificationLauncher, true, true)
        ensureBatteryOptimization(activity, batteryLauncher)
        ensureExactAlarms(activity)
    }

    /**
     * Shows the battery-optimization dialog at most once per process, unless [onBatteryResult]
     * finds the app still optimized.
     */
    private fun ensureBatteryOptimization(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        // When the app is already exempt, only the preference flag is recorded and no dialog is
        // shown.
        if (isIgnoringBatteryOptimizations(activity)) {
            // Already exempted.
            vectorPreferences.setDidAskUserToIgnoreBatteryOptimizations()
            return
        }
        // The flag is set before the dialog shows, so a cancel still stops repeat prompts on later
        // resumes in this process, unless onBatteryResult clears it.
        if (batteryPromptShownThisProcess) return
        batteryPromptShownThisProcess = true
        // The dialog cannot be dismissed by back or an outside tap, so it closes only through a
        // button.
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.meanmsg_bg_battery_title)
            .setMessage(R.string.meanmsg_bg_battery_message)
            .setPositiveButton(R.string.meanmsg_bg_battery_allow) { _, _ ->
                requestDisablingBatteryOptimization(activity, launcher)
            }
            .setNegativeButton(R.string.action_cancel, null)
            .setCancelable(false)
            .show()
    }

    /**
     * Asks once per process for permission to schedule exact alarms (Android 12+).
     */
    private fun ensureExactAlarms(activity: Activity) {
        // canScheduleExactAlarms only exists from API 31 (S), so older devices get no prompt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
        val alarmManager = ContextCompat.getSystemService(activity, AlarmManager::class.java) ?: return
        if (alarmManager.canScheduleExactAlarms()) return
        // Nothing resets this flag, so this dialog appears at most once per process.
        if (exactAlarmPromptShownThisProcess) return
        exactAlarmPromptShownThisProcess = true
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.meanmsg_bg_alarm_title)
            .setMessage(R.string.meanmsg_bg_alarm_message)
            .setPositiveButton(R.string.meanmsg_bg_battery_allow) { _, _ ->
                runCatching {
                    // runCatching drops any exception from starting the settings screen, such as
                    // when no activity handles the intent.
                    activity.startActivity(
                        Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                            // The package URI points the settings screen at this app.
                            data = Uri.parse("package:${activity.packageName}")
                        }
                    )
                }
            }
            .setNegativeButton(R.string.action_cancel, null)
            .show()
    }

    /** Call from the battery-optimization activity result. */
    fun onBatteryResult(activity: Activity) {
        // The real exemption state is checked again, so the result code from the launcher is not
        // used.
        if (isIgnoringBatteryOptimizations(activity)) {
            vectorPreferences.setDidAskUserToIgnoreBatteryOptimizations()
            Timber.i("## MeanMsg: battery optimizations ignored")
        } else {
            // Clearing the flag lets the next ensureWhileResumed show the battery dialog again.
            batteryPromptShownThisProcess = false
            Timber.w("## MeanMsg: battery optimizations still enabled — background sync will be unreliable")
        }
    }

    companion object {
        const val PREFERRED_DELAY_SECONDS = 15
        const val PREFERRED_TIMEOUT_SECONDS = 30

        /**
         * Volatile makes a write from one thread visible to reads on other threads.
         */
        @Volatile
        private var batteryPromptShownThisProcess = false

        @Volatile
        private var exactAlarmPromptShownThisProcess = false
    }
}
