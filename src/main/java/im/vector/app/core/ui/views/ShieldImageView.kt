/*
 * An ImageView subclass with the constructor layout inflation uses; it adds nothing to ImageView.
 */
package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class ShieldImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)
