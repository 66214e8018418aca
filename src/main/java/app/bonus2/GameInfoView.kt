/*
 * Declares the bonus-info screen commands; under AddToEndSingleStrategy, each call replaces
 * earlier calls to the same method in the replayed view state.
 */
package app.bonus2

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import prophylaxis.ProphylaxisResult

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameInfoView : WelmeTecMvpView {
    fun showBonusInfo(bonusInfo: ProphylaxisResult)
    fun hideBonusInfo()
    fun showBonusDetails(bonusInfo: ProphylaxisResult)
}
