package com.melvorix.viewcomponents.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * contains basic feature for another view pager
 */
open class BaseViewPager @JvmOverloads constructor(context: Context,
                                                   set: AttributeSet? = null)
    : ViewPager(context, set) {

    var dispatch: Boolean = false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While dispatch is true, every touch event is dropped, so neither swiping nor the child
        // views get touch input.
        return if (dispatch) false else super.dispatchTouchEvent(ev)
    }

    fun getAllChild(): List<View> {
        ArrayList<View>().apply {
            for (i in 0 until childCount)
                add(getChildAt(i))

            return this
        }
    }

    /**
     * currentItem is used as a child index here. Null is returned when it is out of range.
     */
    fun getCurrentTopItem(): View? = getChildAt(currentItem)

    /**
     * Always false, whatever setClipToPadding was given.
     */
    override fun getClipToPadding(): Boolean = false
}
