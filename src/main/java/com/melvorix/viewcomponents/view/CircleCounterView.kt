/*
 * Circular badge that shows a count. BaseFrameLayout inflates view_circle_counter, and after
 * inflation the outer ring is tinted from a theme attribute and the inner circle from a color
 * resource.
 */
package com.melvorix.viewcomponents.view

import android.content.Context
import android.util.AttributeSet
import com.melvorix.utils.setDrawableColorFilterByAttr
import com.melvorix.utils.setDrawableColorFilterByRes
import com.melvorix.viewcomponents.BaseFrameLayout
import com.melvorix.viewcomponents.R
import kotlinx.android.synthetic.main.view_circle_counter.view.*

class CircleCounterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseFrameLayout(context, attrs, defStyleAttr) {

    override fun getLayoutView() = R.layout.view_circle_counter

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        external_circle.background.setDrawableColorFilterByAttr(context, R.attr.card_background)
        internal_circle.background.setDrawableColorFilterByRes(context, R.color.blue)
    }

    fun setCount(count: Int) {
        // Counts above 9 become "9+", and zero and negative counts print as they are; for example,
        // 12 gives "9+" and 3 gives "3".
        text_counter.text = if (count <= 9) count.toString() else "9+"
    }
}
