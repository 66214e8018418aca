/*
 * Declares the main games view contract; calls keep their latest value unless annotated,
 * bottom-view setup is never queued and screen selection is delivered once.
 */
package com.drarorix.gamesui.features.games.views

import android.view.MenuItem
import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TorsaRiaView : BaseNewView {
    fun showBonusMenu(visible: Boolean)

    @StateStrategyType(value = SkipStrategy::class)
    fun configureBottomView(visible: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setCurrentScreen(screen: MenuItem, selectByClick: Boolean)
}
