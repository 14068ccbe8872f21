/*
 * Typed getters and setters over the default SharedPreferences, each under a string key from the
 * companion object. Writes go through the androidx edit extension, which applies rather than
 * commits: reads see the change at once and it reaches disk later. A key that was never written
 * reads as its default.
 */
package im.vector.app.features.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton

/** The app's settings, kept in the default SharedPreferences. */
@Singleton
class VectorPreferences @Inject constructor(context: Context) {

    /**
     * The android.preference PreferenceManager is deprecated, hence the suppression. It yields the
     * default preferences file, the same one the tests read directly.
     */
    @Suppress("DEPRECATION")
    private val prefs: SharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context)

    fun setNotificationEnabledForDevice(enabled: Boolean) {
        prefs.edit { putBoolean(SETTINGS_NOTIFICATION_ENABLED_FOR_DEVICE, enabled) }
    }

    /**
     * An absent key reads as the battery mode. A stored name that matches no constant makes
     * valueOf throw IllegalArgumentException.
     */
    var fdroidSyncBackgroundMode: BackgroundSyncMode
        get() = BackgroundSyncMode.valueOf(
                prefs.getString(SETTINGS_BACKGROUND_SYNC_MODE, null) ?: BackgroundSyncMode.FDROID_BACKGROUND_SYNC_MODE_FOR_BATTERY.name
        )
        set(value) = prefs.edit { putString(SETTINGS_BACKGROUND_SYNC_MODE, value.name) }

    /** Seconds between two background syncs. */
    fun backgroundSyncDelay(): Int = prefs.getInt(SETTINGS_BACKGROUND_SYNC_DELAY, DEFAULT_BACKGROUND_SYNC_DELAY_SECONDS)

    /**
     * No range check: zero or negative seconds are stored as given.
     */
    fun setBackgroundSyncDelay(seconds: Int) {
        prefs.edit { putInt(SETTINGS_BACKGROUND_SYNC_DELAY, seconds) }
    }

    /** Seconds a background sync request may wait for new events. */
    fun backgroundSyncTimeOut(): Int = prefs.getInt(SETTINGS_BACKGROUND_SYNC_TIMEOUT, DEFAULT_BACKGROUND_SYNC_TIMEOUT_SECONDS)

    fun setBackgroundSyncTimeout(seconds: Int) {
        prefs.edit { putInt(SETTINGS_BACKGROUND_SYNC_TIMEOUT, seconds) }
    }

    /**
     * Writes only true; nothing in this class clears the flag.
     */
    fun setDidAskUserToIgnoreBatteryOptimizations() {
        prefs.edit { putBoolean(SETTINGS_DID_ASK_TO_IGNORE_BATTERY_OPTIMIZATIONS, true) }
    }

    companion object {
        const val SETTINGS_NOTIFICATION_ENABLED_FOR_DEVICE = "SETTINGS_NOTIFICATION_ENABLED_FOR_DEVICE"
        const val SETTINGS_BACKGROUND_SYNC_MODE = "SETTINGS_BACKGROUND_SYNC_MODE"
        const val SETTINGS_BACKGROUND_SYNC_DELAY = "SETTINGS_BACKGROUND_SYNC_DELAY"
        const val SETTINGS_BACKGROUND_SYNC_TIMEOUT = "SETTINGS_BACKGROUND_SYNC_TIMEOUT"
        const val SETTINGS_DID_ASK_TO_IGNORE_BATTERY_OPTIMIZATIONS = "SETTINGS_DID_ASK_TO_IGNORE_BATTERY_OPTIMIZATIONS"

        /**
         * Fallbacks for keys never written, so a fresh install reads a 60-second delay and a
         * 6-second timeout.
         */
        private const val DEFAULT_BACKGROUND_SYNC_DELAY_SECONDS = 60
        private const val DEFAULT_BACKGROUND_SYNC_TIMEOUT_SECONDS = 6
    }
}
