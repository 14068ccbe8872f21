package im.vector.app.features.meanmsg

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * MeanMsg: persists which event ids were already delivered and which outgoing event ids were
 * acknowledged.
 */
@Singleton
class MeanMsgDeliveryStore @Inject constructor(
    @ApplicationContext context: Context,
) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Emits event ids the moment they are marked as delivered. */
    private val _updates = MutableSharedFlow<String>(extraBufferCapacity = 64)
    val updates: SharedFlow<String> = _updates.asSharedFlow()

    fun isDelivered(eventId: String): Boolean = prefs.getBoolean(key(eventId), false)

    /** @return true if this event id had not been delivered before, false if it is blank or already delivered. */
    fun markDelivered(eventId: String): Boolean {
        // Blank ids never get a key, and a repeat call neither rewrites nor re-emits.
        if (eventId.isBlank() || isDelivered(eventId)) return false
        prefs.edit { putBoolean(key(eventId), true) }
        // tryEmit never suspends. With no collectors, or a full 64-slot buffer, the id is not
        // emitted, but it stays stored as delivered.
        _updates.tryEmit(eventId)
        return true
    }

    /**
     * MeanMsg: true once [markAckedOutgoing] was called for this outgoing event id, until
     * [unmarkAckedOutgoing] is.
     */
    fun hasAckedOutgoing(eventId: String): Boolean = prefs.getBoolean(ackedKey(eventId), false)

    fun markAckedOutgoing(eventId: String) {
        if (eventId.isBlank()) return
        prefs.edit { putBoolean(ackedKey(eventId), true) }
    }

    fun unmarkAckedOutgoing(eventId: String) {
        prefs.edit { remove(ackedKey(eventId)) }
    }

    /**
     * The prefixes keep delivered and acked flags for the same event id apart in one file.
     */
    private fun key(eventId: String) = "delivered_$eventId"
    private fun ackedKey(eventId: String) = "acked_$eventId"

    companion object {
        private const val PREFS_NAME = "meanmsg_delivery"
    }
}
