/*
 * Runs the delivery tracker against an in-process homeserver, with alice as the app's session and
 * bob as a remote sender whose to-device inbox is recorded. A message from someone else makes the
 * tracker send its sender an EVENT_TYPE event carrying the message's event_id and room_id. Such an
 * event arriving for alice marks that id delivered, stores it and emits it on updates. Most tests
 * restart the tracker on an unconfined scope, so this chain finishes inside the sending call.
 */
package im.vector.app.features.meanmsg

import im.vector.app.VectorApplication
import im.vector.app.features.meanmsg.MeanMsgDeliveryTracker.Companion.EVENT_TYPE
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.LiveEventListener
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.ToDeviceService
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.homeserver.InProcessHomeserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MeanMsgDeliveryTrackerTest {

    private val app = RuntimeEnvironment.getApplication() as VectorApplication
    /**
     * The instance VectorApplication.onCreate built and started, already following the data source
     * the holder posts to.
     */
    private val tracker = app.meanMsgDeliveryTracker
    private val homeserver = InProcessHomeserver()
    private val alice = homeserver.login("@alice:meanmsg.com")
    private val bob = homeserver.login("@bob:matrix.org")
    /**
     * Registered at construction, before any send, so no event that reaches bob is missed.
     */
    private val bobInbox = inbox(bob)
    /**
     * Unconfined runs launched work in the caller's thread up to its first suspension, which lets
     * assertions directly follow the sends.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val delivered = CopyOnWriteArrayList<String>()

    @Before
    fun collectUpdates() {
        tracker.updates.onEach { delivered += it }.launchIn(scope)
    }

    /** Restarts the tracker on an unconfined scope, so each event is handled before the call that sent it returns. */
    private fun followAliceSynchronously() {
        tracker.start(scope)
        app.activeSessionHolder.setActiveSession(alice)
    }

    @After
    fun stop() = scope.cancel()

    /** The to-device events that reach [session]. */
    private fun inbox(session: Session) = CopyOnWriteArrayList<Event>().also { events ->
        session.eventStreamService().addEventStreamListener(object : LiveEventListener {
            override fun onLiveToDeviceEvent(event: Event) {
                events += event
            }
        })
    }

    private fun ack(from: Session, content: Map<String, Any>) = runBlocking {
        // Device id "*" addresses all of alice's devices in Matrix's to-device API. runBlocking is
        // needed because sendToDevice suspends.
        from.toDeviceService().sendToDevice(EVENT_TYPE, alice.myUserId, "*", content)
    }

    private fun bobSends(type: String) = homeserver.sendRoomEvent(bob, "!room:meanmsg.com", type, mapOf("body" to "hi"))

    @Test
    fun `a received message is acked to its sender and an ack marks our message delivered`() {
        app.activeSessionHolder.setActiveSession(alice)
        // The tracker the app started binds the session and sends acks on a background dispatcher.
        val message = (1..500).asSequence().map { bobSends("m.room.message.text").also { Thread.sleep(10) } }
                .first { sent -> bobInbox.any { it.content!!["event_id"] == sent.eventId } }
        // The loop above sends up to 500 messages 10 ms apart and keeps the first whose ack
        // reached bob. This wait lets a second ack for that message arrive, so the exact list
        // below would show a duplicate.
        Thread.sleep(100)

        val expectedAck = mapOf("event_id" to message.eventId!!, "room_id" to "!room:meanmsg.com")
        val acks = bobInbox.filter { it.content!!["event_id"] == message.eventId }
        assertEquals(listOf(Event(type = EVENT_TYPE, content = expectedAck, senderId = alice.myUserId)), acks)

        // Bob acks an id of alice's own, which must then be marked delivered, emitted and stored.
        ack(bob, mapOf("event_id" to "\$ours", "room_id" to "!room:meanmsg.com"))

        assertTrue(tracker.isDelivered("\$ours"))
        assertEquals(listOf("\$ours"), delivered)
        // A fresh store built from the app context still knows the id, so delivery outlives the
        // tracker's own memory.
        assertTrue(MeanMsgDeliveryStore_Factory.create { app }.get().isDelivered("\$ours"))
    }

    @Test
    fun `own messages, blank ids and non-message events are never acked`() {
        followAliceSynchronously()
        // A second alice login sends the message; a sender equal to alice's user id must not be
        // acked.
        homeserver.sendRoomEvent(homeserver.login(alice.myUserId), "!room:meanmsg.com", "m.room.message", emptyMap())
        tracker.ackIfNeeded("!room:meanmsg.com", " ", bob.myUserId)
        bobSends("m.reaction")

        assertEquals(emptyList<Event>(), bobInbox)
    }

    @Test
    fun `an encrypted message is acked on arrival and not again when decrypted`() {
        followAliceSynchronously()
        val encrypted = bobSends("m.room.encrypted")
        // The event was already acked on arrival, so its later decryption into a message must not
        // produce a second ack.
        tracker.onEventDecrypted(encrypted, mapOf("type" to "m.room.message"))

        assertEquals(listOf(encrypted.eventId), bobInbox.map { it.content!!["event_id"] })
    }

    @Test
    fun `an ack whose send failed is sent when the message comes again`() {
        var failures = 1
        // Delegates everything to alice except toDeviceService, which routes to this wrapper so
        // that the first send throws.
        val flakyAlice = object : Session by alice, ToDeviceService {
            override fun toDeviceService() = this
            override suspend fun sendToDevice(eventType: String, userId: String, deviceId: String, content: Map<String, Any>) {
                if (failures-- > 0) throw IOException("network down")
                alice.toDeviceService().sendToDevice(eventType, userId, deviceId, content)
            }
        }
        tracker.start(scope)
        app.activeSessionHolder.setActiveSession(flakyAlice)
        val encrypted = bobSends("m.room.encrypted")
        // The ack sent on arrival fails. The decryption counts as the message coming again and
        // must send the ack exactly once.
        tracker.onEventDecrypted(encrypted, mapOf("type" to "m.room.message"))

        assertEquals(listOf(encrypted.eventId), bobInbox.map { it.content!!["event_id"] })
    }

    @Test
    fun `an ack without a string event_id is dropped`() {
        followAliceSynchronously()
        // A numeric event_id is ignored: nothing is emitted and nothing is recorded under "42".
        ack(bob, mapOf("event_id" to 42, "room_id" to "!room:meanmsg.com"))

        assertEquals(emptyList<String>(), delivered)
        assertFalse(tracker.isDelivered("42"))
    }

    @Test
    fun `a session switch unbinds the old session`() {
        followAliceSynchronously()
        val carol = homeserver.login("@carol:meanmsg.com")
        app.activeSessionHolder.setActiveSession(carol)

        bobSends("m.room.message")

        // Only carol acks; an ack from alice as well would mean the old session was still bound.
        assertEquals(listOf(carol.myUserId), bobInbox.map { it.senderId })
    }
}
