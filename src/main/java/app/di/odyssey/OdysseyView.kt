/*
 * Moxy view contract for the Odyssey game screen, used to toggle betting and play and to show
 * results, win dialogs and rules.
 */
package app.di.odyssey

import com.melvorix.torsaria.features.odyssey.models.OdysseyGame
import com.melvorix.torsaria.features.common.ZenviTraView
import com.melvorix.torsaria.features.odyssey.presenters.OdysseyPresenter
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The view state keeps only the latest call of each command and replays it when the view
 * reattaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface OdysseyView : ZenviTraView {
    fun setBetEnabled(enabled: Boolean)

    fun setGameEnabled(enabled: Boolean)

    fun showResult(result: OdysseyGame.Result)

    fun setAvailable(available: Boolean)

    fun showWinDialog(dialog: OdysseyPresenter.DialogType, message: String, dismiss: Boolean)

    fun showRules()
}
