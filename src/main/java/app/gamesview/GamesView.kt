/*
 * Moxy view contract for a game screen that also maps every inherited BelvoBexView command it
 * overrides onto a method declared here. An implementation therefore only has to supply these
 * methods. OpenCard and SymeMexBonusesView are import aliases for jungle.ColorCharacteristic and
 * jungle.SpinResult. Under the interface-wide AddToEndSingleStrategy, the latest call of each
 * command is kept in the view state and replayed to a reattached view.
 */
package app.gamesview

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.belvobex.BelvoBexView
import gamemodels.PlayedGame
import gamemodels.BetInfo
import jungle.ColorCharacteristic as OpenCard
import gamemodels.GameResult
import jungle.SpinResult as SymeMexBonusesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GamesView : BelvoBexView {

    fun showError()
    fun setAutoPlay(isChecked: Boolean)

    fun showCombinations(
        betInfo: BetInfo,
        combinations: List<List<BetInfo>>,
    )

    /**
     * Runs once per call and is not replayed to a reattached view, unlike the other commands.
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

    /*
     * The jungle screen (BelvoBexFragment) under BelvoBexView's names, the view BelvoBexPresenter
     * drives (its first-commit BelvoBexView$$State): each command is shown by this view's method.
     */
    override fun showStartScreen() = showStartDialog()
    override fun showLoseFinishDialog(title: String, message: String) = showMessage(title, message)
    /**
     * closable is passed as isOneButton and footer as buttonName.
     */
    override fun showWinFinishDialog(title: String, message: String, closable: Boolean, footer: String) =
        showDialog(title, message, closable, footer)
    override fun showSelectedCard(animalType: BetInfo) = showBetInfo(animalType)
    override fun setActiveBonus(active: Boolean) = setAutoPlay(active)
    override fun showCharacterCharacteristicChoose(animals: List<PlayedGame>, colors: List<OpenCard>) =
        showGameHistory(animals, colors)
    override fun showBonusScreen(animalType: BetInfo, animalGroups: List<List<BetInfo>>) =
        showCombinations(animalType, animalGroups)
    override fun hideFinishScreen() = showError()
    /**
     * colorType becomes gameRes and roundInfo becomes the text argument.
     */
    override fun showRouletteScreen(game: SymeMexBonusesView, animalType: BetInfo, colorType: GameResult, roundInfo: String) =
        showGameResult(game, animalType, colorType, roundInfo)
}
