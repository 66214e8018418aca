/*
 * Draws fixed tabs as single-line rectangles without ripple. On each measure it picks fixed or
 * scrollable mode from the summed widths of the tab views.
 */
package org.melvorix.ui_common.viewcomponents.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import org.melvorix.ui_common.DrawableResources

class TabLayoutRectangle @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
) : TabLayoutFixed(context, attr) {

    override fun configureTabText(position: Int, view: ViewGroup, textView: TextView, nativeTextView: TextView) {
        super.configureTabText(position, view, textView, nativeTextView)
        tabRippleColor = null
        textView.setBackgroundResource(DrawableResources.rectangle_tab_shape)
        textView.maxLines = 1
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (tabCount > 1) {
            // Switch to scrollable mode when the tabs do not fit the available width
            val tabLayout = getChildAt(0) as ViewGroup
            val childCount = tabLayout.childCount
            var width = 0
            repeat(childCount) { position ->
                width += tabLayout.getChildAt(position).measuredWidth
            }
            // These widths come from the previous measure pass, because super.onMeasure runs only
            // after the choice. For example, tabs of 120, 150 and 130 px sum to 400, which exceeds
            // a 360 px layout and selects scrollable mode.
            tabMode = if (width > measuredWidth) {
               MODE_SCROLLABLE
            } else {
                MODE_FIXED
            }
        } else if (tabCount == 1) {
            tabMode = MODE_SCROLLABLE
            tabGravity = GRAVITY_START
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
