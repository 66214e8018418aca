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
     * The page child whose left edge sits nearest the scrolled position; null with no pages.
     */
    fun getCurrentTopItem(): View? = getAllChild()
        .filterNot { (it.layoutParams as? LayoutParams)?.isDecor == true }
        .minByOrNull { Math.abs(it.left - paddingLeft - scrollX) }

    /**
     * Always false, whatever setClipToPadding was given.
     */
    override fun getClipToPadding(): Boolean = false
}
