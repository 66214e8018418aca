/*
 * Moxy view contract for a screen that shows one banner.
 */
package app.games.view5

import app.content.Banner
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * AddToEndSingle keeps only the latest showData in the view state, to replay when the view
 * reattaches.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface GameView : WelmeTecMvpView {
    fun showData(banner: Banner)
}
