// Stand-in for a Matrix homeserver (none can be had here): an in-process server that logs users in
// as sessions of the SDK stand-in and routes room and to-device events between them.
package org.gallarel.android.sdk.homeserver

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import org.gallarel.android.sdk.api.session.EventStreamService
import org.gallarel.android.sdk.api.session.LiveEventListener
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.ToDeviceService
import org.gallarel.android.sdk.api.session.events.model.Event

class InProcessHomeserver {

    private val sessions = CopyOnWriteArrayList<DeviceSession>()
    private val counter = AtomicInteger()

    /** Logs [userId] in on a new device. */
    fun login(userId: String): Session = DeviceSession(userId, "DEVICE${counter.incrementAndGet()}").also { sessions += it }

    /**
     * Sends a room event from [sender]; every other session receives it live.
     * @return the event, with the id the server gave it
     */
    fun sendRoomEvent(sender: Session, roomId: String, type: String, content: Map<String, Any>): Event {
        val event = Event(type, content, "\$event${counter.incrementAndGet()}", sender.myUserId, roomId)
        sessions.filter { it !== sender }.forEach { session ->
            session.liveListeners.forEach { it.onLiveEvent(roomId, event) }
        }
        return event
    }

    private inner class DeviceSession(
            override val myUserId: String,
            val deviceId: String,
    ) : Session, EventStreamService, ToDeviceService {

        val liveListeners = CopyOnWriteArrayList<LiveEventListener>()
        private val listeners = CopyOnWriteArrayList<Session.Listener>()

        override fun addListener(listener: Session.Listener) {
            listeners += listener
        }

        override fun removeListener(listener: Session.Listener) {
            listeners -= listener
        }

        override fun eventStreamService(): EventStreamService = this

        override fun toDeviceService(): ToDeviceService = this

        override fun addEventStreamListener(streamListener: LiveEventListener) {
            liveListeners += streamListener
        }

        override fun removeEventStreamListener(streamListener: LiveEventListener) {
            liveListeners -= streamListener
        }

        override suspend fun sendToDevice(eventType: String, userId: String, deviceId: String, content: Map<String, Any>) {
            val event = Event(type = eventType, content = content, senderId = myUserId)
            sessions.filter { it.myUserId == userId && (deviceId == "*" || it.deviceId == deviceId) }.forEach { session ->
                session.liveListeners.forEach { it.onLiveToDeviceEvent(event) }
            }
        }
    }
}
