package app.gamesview

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import gamemodels.PlayedGame
import gamemodels.BetInfo
import jungle.ColorCharacteristic as OpenCard
import gamemodels.GameResult
import jungle.SpinResult as SymeMexBonusesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every command keeps only its latest call for replay unless a method overrides the strategy.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface GamesView : NewOneXBonusesView {

    fun showError()
    fun setAutoPlay(isChecked: Boolean)

    fun showCombinations(
        betInfo: BetInfo,
        combinations: List<List<BetInfo>>,
    )

    /**
     * History is delivered once and never replayed when the view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGameHistory(
        lastPlayGame: List<PlayedGame>,
        lastOpenCards: List<OpenCard>,
    )

    fun showGameResult(
        bonus: SymeMexBonusesView,
        betInfo: BetInfo,
        gameRes: GameResult,
        text: String,
    )

    fun showBetInfo(betInfo: BetInfo)

    fun setSoundEnabled3(enabled: Boolean)

    fun showDialog(title: String, body: String, isOneButton: Boolean, buttonName: String)

    fun hideProgress()

    fun showStartDialog()

    fun showMessage(title: String, message: String)
}
