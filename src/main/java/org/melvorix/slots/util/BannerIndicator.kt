package org.melvorix.slots.util

import android.content.Context
import android.view.ViewGroup
import indicator.IndicatorController

/**
 * The page dots under the banner strip of the old main screens (games GamesMainFragment, casino
 * MainCasinoFragment), under the names they call. The dots themselves are the newer games screen's
 * IndicatorController: one dot per banner, the selected one highlighted.
 */
class BannerIndicator {
    private val controller = IndicatorController()

    fun reset() = controller.clear()

    fun clear() = controller.clear()

    fun createIndicators(container: ViewGroup, count: Int) = controller.setup(container, count)

    fun fill(container: ViewGroup, count: Int) = controller.setup(container, count)

    fun onPageSelected(context: Context, position: Int) = controller.onPageSelected(context, position)

    fun select(context: Context, position: Int) = controller.select(context, position)
}
