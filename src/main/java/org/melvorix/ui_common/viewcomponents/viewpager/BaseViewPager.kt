/*
 * A ViewPager that reports no clipping to padding and refuses all touches while dispatch is true.
 * It can also find the page closest to the visible left edge.
 */
package org.melvorix.ui_common.viewcomponents.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

open class BaseViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun getClipToPadding(): Boolean = false

    var dispatch = false

    val allChild: List<View> get() = (0 until childCount).map { getChildAt(it) }
    /**
     * Decor children are skipped, and the page whose left edge is nearest to paddingLeft plus
     * scrollX wins; the result is null when there are no pages.
     */
    val currentTopItem: View?
        get() = allChild
            .filterNot { (it.layoutParams as? LayoutParams)?.isDecor == true }
            .minByOrNull { abs(it.left - paddingLeft - scrollX) }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return if (dispatch) {
            false
        } else {
            super.dispatchTouchEvent(event)
        }
    }

}
