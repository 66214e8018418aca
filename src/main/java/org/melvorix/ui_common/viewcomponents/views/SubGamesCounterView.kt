/*
 * Frame layout that inflates a counter text view. It shows the count as "+N", capped at "+99", and
 * hides the text view when the count is not positive. Clicks are set on the inner text view,
 * throttled, and toggle that text view's selected state. setSelected on this layout also switches
 * the text color between white and the theme's primary text color.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import org.melvorix.ui_common.AttrRes
import org.melvorix.ui_common.Color2
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.UiCommonIds
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.throttledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.utils.ColorAssistant

class SubGamesCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * For example, 150 shows "+99" and 0 or any negative value hides the text.
     */
    var count = 0
        set(count) {
            field = count
            findViewById<TextView>(UiCommonIds.counterTv).setVisibleOrGone(count > 0)
            findViewById<TextView>(UiCommonIds.counterTv).text =
                if (count > 99) "+99" else "+$count"
        }

    init {
        // Must run before the setter or overrides look up counterTv, since they find it among the
        // inflated children.
        inflate(context, LayoutRes.view_sub_games_counter, this)
    }

    /**
     * The listener is attached to the inner text view and receives that text view, not this
     * layout. A click toggles only the text view's selected flag, so this layout's setSelected and
     * its color change are not run by it. Even a null listener still gets the selection toggle.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        val counterTv = findViewById<TextView>(UiCommonIds.counterTv)
        counterTv.throttledClick(Timeout.TIMEOUT_500) {
            counterTv.isSelected = !counterTv.isSelected
            l?.onClick(counterTv)
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        findViewById<TextView>(UiCommonIds.counterTv).isSelected = selected
        val textColor = if (selected) {
            ColorAssistant.getColorCompat(context, Color2.white)
        } else {
            ColorAssistant.resolveColor(context, AttrRes.primaryTextColor)
        }
        findViewById<TextView>(UiCommonIds.counterTv).setTextColor(textColor)
    }

    private companion object
}
