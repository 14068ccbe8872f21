// Stand-in for the app's Matrix SDK (org.gallarel.android.sdk, not served by any registry).
package org.gallarel.android.sdk.api.session.crypto

/** Why an event could not be decrypted. */
class MXCryptoError : Exception()
