// Stand-in for the app's Matrix SDK (org.gallarel.android.sdk, not served by any registry).
package org.gallarel.android.sdk.api.session.events.model

/**
 * A room or to-device event. [clearType] and [clearContent] are the decrypted type and content,
 * the same as [type] and [content] for an event that was never encrypted.
 */
data class Event(
        val type: String? = null,
        val content: Map<String, Any>? = null,
        val eventId: String? = null,
        val senderId: String? = null,
        val roomId: String? = null,
        val clearType: String? = type,
        val clearContent: Map<String, Any>? = content,
)
