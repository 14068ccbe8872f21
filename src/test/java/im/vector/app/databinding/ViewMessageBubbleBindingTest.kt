/*
 * Checks the generated view binding for the message bubble layout under Robolectric. Inflating
 * into a parent must expose each of the layout's views by id, and bind must fail naming a required
 * view that is missing. JUnit creates the class anew for each test, so each test starts from a
 * freshly inflated parent.
 */
package im.vector.app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import im.vector.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewMessageBubbleBindingTest {

    private val parent = FrameLayout(RuntimeEnvironment.getApplication())
    /**
     * inflate with a parent attaches the layout to it, and the first test shows that the binding's
     * root is then that parent itself.
     */
    private val binding = ViewMessageBubbleBinding.inflate(LayoutInflater.from(parent.context), parent)

    @Test
    fun `inflate attaches the bubble to the parent and binds its twenty views`() {
        assertSame(parent, binding.root)
        // Each id looked up from the parent must give the very object the binding holds.
        // viewStubContainer is a nested binding, so its root is compared.
        mapOf(
                R.id.additionalTopSpace to binding.additionalTopSpace,
                R.id.bubbleView to binding.bubbleView,
                R.id.bubbleWrapper to binding.bubbleWrapper,
                R.id.decorationSpace to binding.decorationSpace,
                R.id.eventSendingIndicator to binding.eventSendingIndicator,
                R.id.informationBottom to binding.informationBottom,
                R.id.messageAvatarImageView to binding.messageAvatarImageView,
                R.id.messageE2EDecoration to binding.messageE2EDecoration,
                R.id.messageEndGuideline to binding.messageEndGuideline,
                R.id.messageMemberNameView to binding.messageMemberNameView,
                R.id.messageMenuButton to binding.messageMenuButton,
                R.id.messageOverlayView to binding.messageOverlayView,
                R.id.messageSelectedBackground to binding.messageSelectedBackground,
                R.id.messageSendStateImageView to binding.messageSendStateImageView,
                R.id.messageStartGuideline to binding.messageStartGuideline,
                R.id.messageThreadSummaryConstraintLayout to binding.messageThreadSummaryConstraintLayout,
                R.id.messageThreadSummaryContainer to binding.messageThreadSummaryContainer,
                R.id.messageTimeView to binding.messageTimeView,
                R.id.reactionsContainer to binding.reactionsContainer,
                R.id.viewStubContainer to binding.viewStubContainer.root,
        ).forEach { (id, view) -> assertSame(parent.findViewById(id), view) }
    }

    @Test
    fun `bind names the missing view`() {
        (binding.messageTimeView.parent as ViewGroup).removeView(binding.messageTimeView)

        val error = assertThrows(NullPointerException::class.java) { ViewMessageBubbleBinding.bind(parent) }

        // The message uses the full resource name, so it includes the debug build's package.
        assertEquals("Missing required view with ID: com.meanmsg.app.debug:id/messageTimeView", error.message)
    }
}
