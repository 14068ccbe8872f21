// Stand-in for the app's Matrix SDK (org.gallarel.android.sdk, not served by any registry).
package org.gallarel.android.sdk.api.session

import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.events.model.Event

/** Events as a session receives them. */
interface LiveEventListener {
    fun onLiveEvent(roomId: String, event: Event) = Unit

    fun onPaginatedEvent(roomId: String, event: Event) = Unit

    fun onEventDecrypted(event: Event, clearEvent: Map<String, Any>) = Unit

    fun onEventDecryptionError(event: Event, cryptoError: MXCryptoError) = Unit

    fun onLiveToDeviceEvent(event: Event) = Unit
}
