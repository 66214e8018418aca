package app.games.view2

import casino.cases2.CategoryItem
import casino.cases2.TopCategoryItems
import com.melvorix.torsaria.features.common.BonusesViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * The view state of GameScreenView (the cases screen that CasesPresenter drives): the commands of
 * the bonus game views, and one command class per GameScreenView method with its interface
 * strategy (AddToEndSingle).
 */
class `GameScreenView$$State` : BonusesViewState<GameScreenView>(), GameScreenView {

    override fun showGames(items: List<TopCategoryItems>) = dispatch(ShowGamesCommand(items))
    override fun showCell(item: CategoryItem) = dispatch(ShowCellCommand(item))
    override fun showCells(cells: List<CategoryItem>) = dispatch(ShowCellsCommand(cells))
    override fun showHistoryMultipliers(multipliers: List<Double>) = dispatch(ShowHistoryMultipliersCommand(multipliers))
    override fun resetGame() = dispatch(ResetGameCommand())
    override fun showBlockedView(show: Boolean) = dispatch(ShowBlockedViewCommand(show))
    override fun setAutoPlay(play: Boolean, multiplier: Float) = dispatch(SetAutoPlayCommand(play, multiplier))
    override fun showCurrentItem(show: Boolean) = dispatch(ShowCurrentItemCommand(show))
    override fun showCoefficient(coefficient: Double) = dispatch(ShowCoefficientCommand(coefficient))
    override fun showBet(bet: Double) = dispatch(ShowBetCommand(bet))
    override fun showWin(win: Double) = dispatch(ShowWin2Command(win))
    override fun setSoundAndVolume(enabled: Boolean, type: Float) = dispatch(SetSoundAndVolumeCommand(enabled, type))

    inner class ShowGamesCommand(val items: List<TopCategoryItems>) :
        ViewCommand<GameScreenView>("showGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GameScreenView) = view.showGames(items)
    }

    inner class ShowCellCommand(val item: CategoryItem) :
        ViewCommand<GameScreenView>("showCell", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GameScreenView) = view.showCell(item)
    }

    inner class ShowCellsCommand(val cells: List<CategoryItem>) :
        ViewCommand<GameScreenView>("showCells", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GameScreenView) = view.showCells(cells)
    }

    inner class ShowHistoryMultipliersCommand(val multipliers: List<Double>) :
        ViewCommand<GameScreenView>("showHistoryMultipliers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GameScreenView) = view.showHistoryMultipliers(multipliers)
    }

    inner class ResetGameCommand :
        ViewCommand<GameScreenView>("resetGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GameScreenView) = view.resetGame()
    }

    inner class ShowBlockedViewCommand(val show: Boolean) :
        ViewCommand<GameScreenView>("showBlockedView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GameScreenView) = view.showBlockedView(show)
    }

    inner class SetAutoPlayCommand(val play: Boolean, val multiplier: Float) :
        ViewCommand<GameScreenView>("setAutoPlay", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GameScreenView) = view.setAutoPlay(play, multiplier)
    }

    inner class ShowCurrentItemCommand(val show: Boolean) :
        ViewCommand<GameScreenView>("showCurrentItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GameScreenView) = view.showCurrentItem(show)
    }

    inner class ShowCoefficientCommand(val coefficient: Double) :
        ViewCommand<GameScreenView>("showCoefficient", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GameScreenView) = view.showCoefficient(coefficient)
    }

    inner class ShowBetCommand(val bet: Double) :
        ViewCommand<GameScreenView>("showBet", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GameScreenView) = view.showBet(bet)
    }

    inner class ShowWin2Command(val win: Double) :
        ViewCommand<GameScreenView>("showWin", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GameScreenView) = view.showWin(win)
    }

    inner class SetSoundAndVolumeCommand(val enabled: Boolean, val type: Float) :
        ViewCommand<GameScreenView>("setSoundAndVolume", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GameScreenView) = view.setSoundAndVolume(enabled, type)
    }
}
