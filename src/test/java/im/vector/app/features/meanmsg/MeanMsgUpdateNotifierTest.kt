/*
 * Checks under Robolectric what the update notifier posts: one notification on the meanmsg_updates
 * channel whose title, summary and expanded text come from string resources plus the release
 * notes, with one action and a tap intent that opens HomeActivity carrying the version and notes.
 * The second test shows that a later call replaces that notification and keeps an already existing
 * channel as the user left it.
 */
package im.vector.app.features.meanmsg

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import im.vector.app.features.home.HomeActivity
import im.vector.lib.strings.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeanMsgUpdateNotifierTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notifier = MeanMsgUpdateNotifier_Factory.create().get()
    private val notificationManager = app.getSystemService(NotificationManager::class.java)!!

    @Test
    fun `show posts one update notification that opens home with the version and notes`() {
        notifier.show(app, "1.0.21", "Faster sync.")

        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(notificationManager).allNotifications.single()
        val summary = app.getString(R.string.meanmsg_update_message, "1.0.21")
        assertEquals("meanmsg_updates", notification.channelId)
        assertEquals(app.getString(R.string.meanmsg_update_title), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(summary, notification.extras.getString(Notification.EXTRA_TEXT))
        // The expanded text is the summary, a blank line, then the notes.
        assertEquals("$summary\n\nFaster sync.", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)!!.toString())
        assertEquals(listOf("Update Now"), notification.actions.map { it.title.toString() })
        // The shadow returns the Intent the PendingIntent was built from, so its target, action
        // and extras can be read.
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, open.component!!.className)
        assertEquals(MeanMsgUpdateNotifier.ACTION_OPEN_UPDATE, open.action)
        assertEquals("1.0.21", open.getStringExtra(MeanMsgUpdateNotifier.EXTRA_VERSION_NAME))
        assertEquals("Faster sync.", open.getStringExtra(MeanMsgUpdateNotifier.EXTRA_RELEASE_NOTES))
    }

    @Test
    fun `a later show replaces the notification and leaves the channel as it is`() {
        notifier.show(app, "1.0.21", "Faster sync.")
        val channel = notificationManager.getNotificationChannel("meanmsg_updates")
        // The first show created the channel with high importance and its resource name.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertEquals(app.getString(R.string.meanmsg_update_channel_name), channel.name)
        // The user's own changes to the channel belong to them.
        notificationManager.createNotificationChannel(NotificationChannel("meanmsg_updates", "Renamed", NotificationManager.IMPORTANCE_LOW))

        notifier.show(app, "1.0.22", null)

        // Still one notification, so 1.0.22 replaced 1.0.21 rather than adding a second.
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals(app.getString(R.string.meanmsg_update_message, "1.0.22"), notification.extras.getString(Notification.EXTRA_TEXT))
        // Keeping "Renamed" shows the second show did not reset the channel's name.
        assertEquals("Renamed", notificationManager.getNotificationChannel("meanmsg_updates").name)
    }
}
