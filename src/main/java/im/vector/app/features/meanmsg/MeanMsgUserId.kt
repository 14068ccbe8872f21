package im.vector.app.features.meanmsg

import org.gallarel.android.sdk.api.MatrixPatterns
import org.gallarel.android.sdk.api.extensions.isEmail

/**
 * Normalizes Matrix MXIDs for the default homeserver, so users do not need to type the
 * server suffix when it matches this product default.
 */
object MeanMsgUserId {
    const val DEFAULT_DOMAIN = "meanmsg.com"

    /**
     * Completes a user-entered identifier to a full MXID.
     *
     * - Expands `@localpart` or `localpart` to `@localpart:meanmsg.com` when no server is present.
     * - Leaves full MXIDs (including other servers), emails and `user:server`-like strings unchanged.
     */
    fun complete(raw: String?, defaultDomain: String = DEFAULT_DOMAIN): String {
        val s = raw?.trim().orEmpty()
        if (s.isEmpty()) return s
        if (MatrixPatterns.isUserId(s)) return s
        if (s.isEmail()) return s
        // Strings like `user:server` without a leading `@` are taken as already addressed and
        // never get the default domain appended.
        if (s.contains(":") && !s.startsWith("@")) return s

        val local: String = when {
            s.startsWith("@") && !s.contains(":") -> s.removePrefix("@")
            s.startsWith("@") -> return s
            s.contains(":") -> return s
            else -> s
        }
        // A lone "@" leaves an empty localpart, so the input comes back as "@" rather than
        // "@:meanmsg.com".
        if (local.isEmpty()) return s

        // A blank override falls back to the default, so "alice" with "" gives
        // "@alice:meanmsg.com".
        val domain = if (defaultDomain.isNotBlank()) defaultDomain else DEFAULT_DOMAIN
        return "@$local:$domain"
    }

    /**
     * Text to use as a user directory search term.
     *
     * - For a full MXID on the local domain or meanmsg.com, return just `localpart`.
     * - For a full MXID on a different server or an email, return it unchanged.
     * - Otherwise strip a leading `@` and any `:server` part (e.g. "@alice" becomes `alice`).
     */
    fun localPartForSearch(raw: String?, localDomain: String = DEFAULT_DOMAIN): String {
        val s = raw?.trim().orEmpty()
        if (s.isEmpty()) return s

        if (s.isEmail()) return s

        if (MatrixPatterns.isUserId(s)) {
            val server = MatrixPatterns.extractServerNameFromId(s) ?: return s
            // Own server or meanmsg.com: search by the localpart only.
            if (server.equals(localDomain, ignoreCase = true) || server.equals(DEFAULT_DOMAIN, ignoreCase = true)) {
                // A localpart that cannot be extracted yields an empty search term, not the full
                // MXID.
                return MatrixPatterns.extractUserNameFromId(s) ?: ""
            }
            // Different domain: return the full MXID to perform a foreign-domain search.
            return s
        }

        // Not a full MXID: strip a leading '@' and any ':server' part.
        return s.removePrefix("@").substringBefore(":").trim()
    }

    /**
     * Single line for notices/toasts/pills.
     *
     * - `@alice:meanmsg.com` (or on `localDomain`) → `@alice` (local part only).
     * - `@alice:matrix.org` → unchanged.
     * - `meanmsg.com`, `https://meanmsg.com`, `meanmsg.com:443` → unchanged.
     * - `display:meanmsg.com`, `#alias:meanmsg.com` → strip trailing `:meanmsg.com` when not a full MXID.
     */
    fun shortenDisplay(raw: String?, localDomain: String = DEFAULT_DOMAIN): String {
        if (raw == null) return ""
        // Unlike the other helpers, the input is not trimmed first.
        if (MatrixPatterns.isUserId(raw)) {
            val server = MatrixPatterns.extractServerNameFromId(raw) ?: return raw
            if (server.equals(localDomain, ignoreCase = true) || server.equals(DEFAULT_DOMAIN, ignoreCase = true)) {
                val local = MatrixPatterns.extractUserNameFromId(raw) ?: return raw
                return "@$local"
            }
            return raw
        }
        // The ordered set checks `localDomain` first and avoids a duplicate check when it equals
        // the default.
        val suffixesToStrip = linkedSetOf(localDomain, DEFAULT_DOMAIN)
        for (dom in suffixesToStrip) {
            val suffix = ":$dom"
            if (raw.endsWith(suffix, ignoreCase = true)) {
                // For example, "#alias :meanmsg.com" becomes "#alias", because the space before
                // the colon is trimmed.
                return raw.dropLast(suffix.length).trimEnd()
            }
        }
        return raw
    }
}
