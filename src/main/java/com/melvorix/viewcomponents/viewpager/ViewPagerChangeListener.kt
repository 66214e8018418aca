/*
 * Adapts three lambdas to ViewPager.OnPageChangeListener, and each callback passes its arguments
 * on unchanged. An omitted lambda defaults to a no-op, so callers can pass only the one they need
 * by name, such as pageSelected.
 */
package com.melvorix.viewcomponents.viewpager

import androidx.viewpager.widget.ViewPager

/**
 * Simple generic implementation of ViewPager.OnPageChangeListener interface
 */
class ViewPagerChangeListener(
        private val pageScrollStateChanged: (Int) -> Unit = {},
        private val pageScrolled: (Int, Float, Int) -> Unit = { _, _, _ ->  },
        private val pageSelected: (Int) -> Unit = {}) : ViewPager.OnPageChangeListener {

    // Gives the class a Companion that extension functions can target.
    companion object;

    override fun onPageScrollStateChanged(state: Int) {
        pageScrollStateChanged.invoke(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        pageScrolled.invoke(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        pageSelected.invoke(position)
    }

}
