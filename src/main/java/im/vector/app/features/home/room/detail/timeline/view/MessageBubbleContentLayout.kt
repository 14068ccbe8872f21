/*
 * A FrameLayout subclass with the two-argument inflation constructor; it adds no behaviour to
 * FrameLayout.
 */
package im.vector.app.features.home.room.detail.timeline.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MessageBubbleContentLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
