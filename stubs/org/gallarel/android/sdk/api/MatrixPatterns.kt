// Stand-in for the app's Matrix SDK (org.gallarel.android.sdk, not served by any registry): the
// user-id rules of the Matrix specification.
package org.gallarel.android.sdk.api

object MatrixPatterns {

    /**
     * `@localpart:server_name`: the localpart is printable ASCII without `:`, the server name a
     * DNS name, an IPv4 address or a bracketed IPv6 address, with an optional port.
     */
    private val USER_ID = Regex("""@[!-9;-~]+:(?:[A-Za-z0-9.-]+|\[[0-9A-Fa-f:.]+])(?::[0-9]{1,5})?""")

    fun isUserId(str: String?): Boolean = str != null && USER_ID.matches(str)

    /** The server name, port included, of a user id; null for anything else. */
    fun extractServerNameFromId(matrixId: String?): String? =
            matrixId?.takeIf { isUserId(it) }?.substringAfter(':')

    /** The localpart, without `@`, of a user id; null for anything else. */
    fun extractUserNameFromId(matrixId: String): String? =
            matrixId.takeIf { isUserId(it) }?.substring(1)?.substringBefore(':')
}
