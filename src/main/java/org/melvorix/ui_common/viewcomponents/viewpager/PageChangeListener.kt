/*
 * Adapts three lambdas to ViewPager.OnPageChangeListener, and each callback forwards its arguments
 * unchanged to the matching lambda. A lambda the caller leaves out falls back to a private object
 * that does nothing, so callers pass only the events they need.
 */
package org.melvorix.ui_common.viewcomponents.viewpager

import androidx.viewpager.widget.ViewPager

class PageChangeListener(
    private var pageScrollStateChanged: (Int) -> Unit = DefaultPageScrollStateAction,
    private var pageScrolled: (Int, Float, Int) -> Unit = DefaultPageScrolledAction,
    private var pageSelected: (Int) -> Unit = DefaultPageSelectedAction,
) : ViewPager.OnPageChangeListener {

    /**
     * The position, fractional offset and pixel offset are passed in the same order the pager
     * supplies them.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) = pageScrolled(position, positionOffset, positionOffsetPixels)

    override fun onPageScrollStateChanged(state: Int) =
        pageScrollStateChanged(state)

    override fun onPageSelected(position: Int) =
        pageSelected(position)

    /**
     * This default and the two below ignore their arguments and return Unit.
     */
    private object DefaultPageScrollStateAction : (Int) -> Unit {

        private fun handle(state: Int) = Unit

        override operator fun invoke(state: Int) = handle(state)
    }

    private object DefaultPageScrolledAction : (Int, Float, Int) -> Unit {

        private fun handle(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

        override operator fun invoke(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            handle(position, positionOffset, positionOffsetPixels)
    }

    private object DefaultPageSelectedAction : (Int) -> Unit {

        private fun handle(position: Int) = Unit

        override operator fun invoke(position: Int) = handle(position)
    }

    companion object
}
