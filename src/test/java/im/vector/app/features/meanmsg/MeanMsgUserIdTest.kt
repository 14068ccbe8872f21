/*
 * Checks the three MeanMsgUserId helpers against tables of input and expected output, first with
 * the default domain meanmsg.com and then with an explicit one.
 */
package im.vector.app.features.meanmsg

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeanMsgUserIdTest {

    /**
     * The one-argument function type leaves each helper's domain at its default, and the message
     * names the input of a failing case.
     */
    private fun check(cases: Map<String?, String>, helper: (String?) -> String) =
            cases.forEach { (input, expected) -> assertEquals("for $input", expected, helper(input)) }

    @Test
    fun `complete adds the default domain to a bare localpart only`() {
        // Only a bare or @-prefixed localpart gains the domain, after trimming; anything with a
        // server part, an email or a lone "@" stays as given, and null gives an empty string.
        check(
                mapOf(
                        " alice " to "@alice:meanmsg.com",
                        "@alice" to "@alice:meanmsg.com",
                        "@bob:matrix.org" to "@bob:matrix.org",
                        "@bob:[::1]:8448" to "@bob:[::1]:8448",
                        "bob@example.com" to "bob@example.com",
                        "bob:matrix.org" to "bob:matrix.org",
                        "@" to "@",
                        null to "",
                ),
                MeanMsgUserId::complete,
        )
        // A blank domain falls back to meanmsg.com.
        assertEquals("@alice:meanmsg.com", MeanMsgUserId.complete("alice", " "))
        assertEquals("@alice:example.org", MeanMsgUserId.complete("alice", "example.org"))
    }

    @Test
    fun `localPartForSearch keeps foreign ids and emails whole`() {
        // Own-domain ids and bare localparts reduce to the localpart, even "alice:matrix.org";
        // full ids on other servers and emails stay whole.
        check(
                mapOf(
                        "@alice:meanmsg.com" to "alice",
                        "@bob:matrix.org" to "@bob:matrix.org",
                        "bob@example.com" to "bob@example.com",
                        "@alice" to "alice",
                        "alice:matrix.org" to "alice",
                ),
                MeanMsgUserId::localPartForSearch,
        )
        // The own-domain match ignores case.
        assertEquals("alice", MeanMsgUserId.localPartForSearch("@alice:Example.org", "example.org"))
    }

    @Test
    fun `shortenDisplay drops only the own domain`() {
        // The space before ":meanmsg.com" goes with it; a bare domain, a URL or a host with a port
        // has no localpart and stays.
        check(
                mapOf(
                        "@alice:meanmsg.com" to "@alice",
                        "@bob:matrix.org" to "@bob:matrix.org",
                        "#alias :meanmsg.com" to "#alias",
                        "meanmsg.com" to "meanmsg.com",
                        "https://meanmsg.com" to "https://meanmsg.com",
                        "meanmsg.com:443" to "meanmsg.com:443",
                        null to "",
                ),
                MeanMsgUserId::shortenDisplay,
        )
        assertEquals("@alice", MeanMsgUserId.shortenDisplay("@alice:example.org", "example.org"))
    }
}
