/*
 * Posts a single system notification announcing a new build, showing its version name and any
 * release notes. show first makes sure the notification channel exists on Android 8.0 and later.
 * It then wraps an intent to HomeActivity, carrying the version and notes as extras, in one
 * PendingIntent used for both the tap and the action button. The notification id doubles as the
 * request code, so each call replaces the previous notification and refreshes its extras.
 */
package im.vector.app.features.meanmsg

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import im.vector.app.features.home.HomeActivity
import im.vector.lib.strings.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Posts the "update available" system notification. Uses a dedicated high-importance channel.
 * Tapping the notification (or its "Update Now" action) opens [HomeActivity] with the version and
 * release notes as extras.
 */
@Singleton
class MeanMsgUpdateNotifier @Inject constructor() {

    companion object {
        /** Data-message `type` that signals a new Mean Msg build. */
        const val DATA_TYPE = "meanmsg_update"

        /** Topic that carries update messages. */
        const val TOPIC = "meanmsg-updates"

        /** HomeActivity entry action carried by the notification's content intent. */
        const val ACTION_OPEN_UPDATE = "im.vector.app.MEANMSG_OPEN_UPDATE"

        /** Intent extras carrying the version and release notes. */
        const val EXTRA_VERSION_NAME = "meanmsg_update_version"
        const val EXTRA_RELEASE_NOTES = "meanmsg_update_notes"

        private const val CHANNEL_ID = "meanmsg_updates"
        private const val NOTIFICATION_ID = 61001
    }

    fun show(context: Context, versionName: String, releaseNotes: String?) {
        ensureChannel(context)

        val open = Intent(context, HomeActivity::class.java).apply {
            action = ACTION_OPEN_UPDATE
            // NEW_TASK lets the activity start from outside any existing task, and CLEAR_TOP
            // brings an existing HomeActivity forward instead of stacking another on top of it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(EXTRA_VERSION_NAME, versionName)
            putExtra(EXTRA_RELEASE_NOTES, releaseNotes)
        }
        // FLAG_UPDATE_CURRENT swaps the extras of an existing matching PendingIntent, so the
        // newest version is delivered; FLAG_IMMUTABLE exists only from API 23, and older versions
        // get 0.
        val piFlags = PendingIntent.FLAG_UPDATE_CURRENT or
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        val pending = PendingIntent.getActivity(context, NOTIFICATION_ID, open, piFlags)

        val summary = context.getString(R.string.meanmsg_update_message, versionName)
        // For notes "Bug fixes" the expanded text is the summary, a blank line, then "Bug fixes";
        // null or blank notes leave just the summary.
        val bigText = buildString {
            append(summary)
            if (!releaseNotes.isNullOrBlank()) {
                append("\n\n").append(releaseNotes)
            }
        }

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(im.vector.app.R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.meanmsg_update_title))
            .setContentText(summary)
            .setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_STATUS)
            .setAutoCancel(true)
            .setContentIntent(pending)
            .addAction(0, context.getString(R.string.meanmsg_update_now), pending)
            .build()

        // Reusing the fixed id replaces any update notification still showing.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
    }

    private fun ensureChannel(context: Context) {
        // Channels exist only from API 26; older versions rely on the builder's priority instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val mgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An existing channel is left as it is, so settings the user has changed are kept.
        if (mgr.getNotificationChannel(CHANNEL_ID) != null) return
        val channel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.meanmsg_update_channel_name),
            NotificationManager.IMPORTANCE_HIGH,
        ).apply {
            description = context.getString(R.string.meanmsg_update_channel_desc)
        }
        mgr.createNotificationChannel(channel)
    }
}
