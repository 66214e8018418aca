/*
 * Wraps an inflated layout holding an inner FrameLayout button and an ImageView, and exposes them
 * as one call control. XML attributes can set the icon and the button background when the view is
 * built. The click, clickable and enabled overrides and the setters forward to the inner button,
 * not to this outer frame, so its state lives on that child.
 */
package org.melvorix.slots.account.support.voicechat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.melvorix.utils.AttributeLoader
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.slots.R

class CallButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating into this view must come first, since every findViewById below and in each
        // override expects the image and button children to exist.
        View.inflate(context, org.melvorix.games.R.layout.view_call_button, this)
        attrs?.let {
            // The loader is closed by use after reading; styleable index 2 supplies the icon and
            // index 0 the button background, and a missing attribute leaves the layout default.
            AttributeLoader(context, it, R.styleable.CallButton).use { loader ->
                loader.loadResourceId(2) { id ->
                    findViewById<ImageView>(R.id.image).setImageResource(id)
                }

                loader.loadResourceId(0) { id ->
                findViewById<FrameLayout>(R.id.button).background = AppCompatResources.getDrawable(context, id)
                }
            }
        }
    }

    /**
     * Super is not called, so only the inner button's clickable flag changes and the outer frame
     * keeps its own.
     */
    override fun setClickable(clickable: Boolean) {
        findViewById<FrameLayout>(R.id.button).isClickable = clickable
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<FrameLayout>(R.id.button).run {
            // A disabled button is drawn at half opacity and stops taking clicks; a later
            // setClickable(true) restores clicks but leaves the alpha at 0.5.
            alpha = if (enabled) 1f else 0.5f
            isClickable = enabled
        }
    }

    fun setImage(@DrawableRes image: Int) {
        findViewById<ImageView>(R.id.image).setImageResource(image)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        findViewById<FrameLayout>(R.id.button).setOnClickListener(l)
    }

    /**
     * The click action of the inner button; throttled drops repeated taps within 200 ms.
     */
    fun setClick(action: () -> Unit, throttled: Boolean = false) {
        // Without throttling, the action is wrapped in a listener passed through the overridden
        // setOnClickListener, so it lands on the inner button.
        if (throttled) setThrottledClick(function = action) else setOnClickListener { action() }
    }

    /**
     * The on/off look of a toggle (mute, speaker, start/end): the inner button is activated. Clicks
     * stay on, unlike setEnabled.
     */
    fun setEnable(enabled: Boolean) {
        findViewById<FrameLayout>(R.id.button).isActivated = enabled
    }
}
