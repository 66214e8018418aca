/*
 * A small circular badge that shows a count. Its outer circle is tinted to the theme's
 * card_background once the layout is inflated, and the caller tints the inner circle.
 */
package org.melvorix.ui_common.viewcomponents.layouts.frame

import com.melvorix.viewcomponents.BaseFrameLayout
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import colors.tintByAttr
import colors.tintByColor
import org.melvorix.ui_common.AttrRes
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.UiCommonIds

class CircleCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(
    context,
    attrs,
    defStyleAttr
)  {

    override fun getLayoutView(): Int =
        LayoutRes.view_circle_counter

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        findViewById<View>(UiCommonIds.external_circle).background
            .tintByAttr(context, AttrRes.card_background)
    }

    fun setInternalColorRes(@ColorRes color: Int) {
        findViewById<View>(UiCommonIds.internal_circle).background.tintByColor(context, color)
    }

    /**
     * Counts up to 9 are shown as they are, and anything larger is shown as "9+": 5 shows "5" and
     * 12 shows "9+". Negative values pass the check too, so -1 shows "-1".
     */
    fun setCount(count: Int) {
        val unit = findViewById<TextView>(UiCommonIds.text_counter)
        unit.text = if (count <= 9) {
            count.toString()
        }
        else {
            "9+"
        }
    }

    companion object
}
