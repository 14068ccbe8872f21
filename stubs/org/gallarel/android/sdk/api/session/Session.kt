// Stand-in for the app's Matrix SDK (org.gallarel.android.sdk, not served by any registry): the
// session members the app calls. InProcessHomeserver makes the sessions.
package org.gallarel.android.sdk.api.session

interface Session {
    val myUserId: String

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    fun eventStreamService(): EventStreamService

    fun toDeviceService(): ToDeviceService

    /** Session-wide callbacks; the app only registers and unregisters them. */
    interface Listener
}

interface EventStreamService {
    fun addEventStreamListener(streamListener: LiveEventListener)

    fun removeEventStreamListener(streamListener: LiveEventListener)
}

interface ToDeviceService {
    /** Sends a to-device event to one device of [userId], or to all of them with the device id "*". */
    suspend fun sendToDevice(eventType: String, userId: String, deviceId: String, content: Map<String, Any>)
}
