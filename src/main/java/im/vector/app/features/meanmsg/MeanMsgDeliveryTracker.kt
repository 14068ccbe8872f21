package im.vector.app.features.meanmsg

import im.vector.app.ActiveSessionDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.LiveEventListener
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.util.MatrixJsonParser
import timber.log.Timber

/**
 * MeanMsg — auto-delivery tracker.
 *
 * Watches the active [Session] and its event stream. For every incoming message event, fires a
 * `to_device` ack back to the sender (`com.meanmsg.delivery`) listing that event id. For every
 * `com.meanmsg.delivery` to-device event we receive, we mark our local outgoing event as delivered
 * in [MeanMsgDeliveryStore].
 */
@Singleton
class MeanMsgDeliveryTracker @Inject constructor(
        private val sessionDataSource: ActiveSessionDataSource,
        private val deliveryStore: MeanMsgDeliveryStore,
) : Session.Listener, LiveEventListener {

    private var activeSession: Session? = null
    private var sessionJob: Job? = null
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Starts following the active session. Calling again restarts the subscription.
     */
    fun start(scope: CoroutineScope? = null) {
        // A passed scope also becomes the scope for every ack that ackIfNeeded sends later.
        if (scope != null) this.scope = scope
        // Cancelling the old job makes a repeated start() restart the subscription instead of
        // stacking collectors.
        sessionJob?.cancel()
        sessionJob = sessionDataSource.stream()
                .distinctUntilChanged()
                .onEach { option -> bindSession(option.getOrNull()) }
                .launchIn(this.scope)
    }

    private fun bindSession(session: Session?) {
        // The previous session's listeners are removed before the next session is bound, so a
        // session switch never leaves two sessions calling into this singleton.
        activeSession?.eventStreamService()?.removeEventStreamListener(this)
        activeSession?.removeListener(this)
        activeSession = session
        if (session == null) return
        session.addListener(this)
        session.eventStreamService().addEventStreamListener(this)
        Timber.i("## MeanMsg delivery tracker bound to session")
    }

    fun ackIfNeeded(roomId: String, eventId: String, senderUserId: String?) {
        val session = activeSession ?: return
        if (eventId.isBlank() || senderUserId.isNullOrBlank()) return
        // Own messages are never acked, which keeps this user's own devices from acking each
        // other.
        if (senderUserId == session.myUserId) return
        if (deliveryStore.hasAckedOutgoing(eventId)) return
        // Marked before the send is launched, so an encrypted event that reaches both onLiveEvent
        // and onEventDecrypted is acked only once. A send that throws clears the mark, so the
        // event is acked again the next time it arrives.
        deliveryStore.markAckedOutgoing(eventId)
        scope.launch {
            try {
                val body = mapOf(
                        "event_id" to eventId,
                        "room_id" to roomId,
                )
                // sendToDevice signature is Map<String,Any> — Moshi-encode to JSON-friendly Map.
                @Suppress("UNCHECKED_CAST")
                val json = MatrixJsonParser.moshi.adapter(Map::class.java).toJsonValue(body) as Map<String, Any>
                // The "*" device id addresses every device of the sender, so whichever device sent
                // the message receives the ack.
                session.toDeviceService().sendToDevice(
                        EVENT_TYPE,
                        senderUserId,
                        "*",
                        json,
                )
                Timber.d("## MeanMsg delivery ACK sent for $eventId → $senderUserId")
            } catch (t: Throwable) {
                Timber.e(t, "## MeanMsg delivery ACK failed")
                deliveryStore.unmarkAckedOutgoing(eventId)
            }
        }
    }

    /**
     * Returns `true` if we have a confirmed delivery ack for [eventId] from the recipient.
     */
    fun isDelivered(eventId: String): Boolean = deliveryStore.isDelivered(eventId)

    /**
     * Emits when any of OUR outgoing event ids becomes delivered.
     */
    val updates: SharedFlow<String>
        get() = deliveryStore.updates

    // ---- LiveEventListener callbacks ----

    override fun onLiveToDeviceEvent(event: Event) {
        // Both the decrypted type and the wire type are checked, so an ack is recognised whether
        // it arrived encrypted or in plain form.
        if (event.clearType != EVENT_TYPE && event.type != EVENT_TYPE) return
        // Decrypted content is preferred over the raw content. An ack without a string event_id is
        // dropped.
        val content = event.clearContent ?: event.content ?: return
        val eventId = content["event_id"] as? String ?: return
        if (deliveryStore.markDelivered(eventId)) {
            Timber.i("## MeanMsg delivery confirmed for $eventId")
        }
    }

    override fun onLiveEvent(roomId: String, event: Event) {
        // Acks plain messages as well as events that are still encrypted.
        val senderId = event.senderId ?: return
        if (senderId == activeSession?.myUserId) return
        val eventId = event.eventId ?: return
        val type = event.clearType
        // Encrypted events are acked on arrival, before decryption. The later onEventDecrypted
        // call for the same id then stops at the store check in ackIfNeeded.
        if (type?.startsWith("m.room.message") == true || type == "m.room.encrypted" || event.type == "m.room.encrypted") {
            ackIfNeeded(roomId, eventId, senderId)
        }
    }

    override fun onPaginatedEvent(roomId: String, event: Event) = Unit

    override fun onEventDecrypted(event: Event, clearEvent: Map<String, Any>) {
        // Called after an encrypted event has been decrypted. Real cleartext lives in clearEvent.
        val roomId = event.roomId ?: return
        val eventId = event.eventId ?: return
        val senderId = event.senderId ?: return
        val clearType = clearEvent["type"] as? String
        if (clearType?.startsWith("m.room.message") == true) {
            ackIfNeeded(roomId, eventId, senderId)
        }
    }

    override fun onEventDecryptionError(event: Event, cryptoError: MXCryptoError) = Unit

    companion object {
        const val EVENT_TYPE = "com.meanmsg.delivery"
    }
}
