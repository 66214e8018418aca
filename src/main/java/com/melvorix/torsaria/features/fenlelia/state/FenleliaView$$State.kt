package com.melvorix.torsaria.features.fenlelia.state

import app.casino.cards.TableCard
import cards.FenleliaState
import com.melvorix.torsaria.features.common.BonusesViewState
import com.melvorix.torsaria.features.fenlelia.FenleliaView
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy

/**
 * The view state of FenleliaView (the screen FenleliaPresenter drives; in its own package, as the
 * older first-commit FenleliaViewState.kt, which stays out of the build, holds a class of the same
 * name): the commands of the bonus game views, and one command class per FenleliaView method with
 * the interface's strategy (SkipStrategy).
 */
class `FenleliaView$$State` : BonusesViewState<FenleliaView>(), FenleliaView {
    override fun showPlayerHand() = dispatch(ShowPlayerHandCommand())
    override fun showNewGame() = dispatch(ShowNewGameCommand())
    override fun showGameOver() = dispatch(ShowGameOverCommand())
    override fun showEmptyState() = dispatch(ShowEmptyStateCommand())
    override fun showState(state: FenleliaState) = dispatch(ShowStateCommand(state))
    override fun showWinState(state: FenleliaState) = dispatch(ShowWinStateCommand(state))
    override fun showLoseState(state: FenleliaState) = dispatch(ShowLoseStateCommand(state))
    override fun showConcedeState(state: FenleliaState) = dispatch(ShowConcedeStateCommand(state))
    override fun showGameState(state: FenleliaState, animate: Boolean) = dispatch(ShowGameStateCommand(state, animate))
    override fun showRoundState(state: FenleliaState, animate: Boolean) = dispatch(ShowRoundStateCommand(state, animate))
    override fun showRoundResult(state: FenleliaState) = dispatch(ShowRoundResultCommand(state))
    override fun setCardSelected(card: TableCard, selected: Boolean) = dispatch(SetCardSelectedCommand(card, selected))
    override fun setControlsEnabled(enabled: Boolean) = dispatch(SetControlsEnabledCommand(enabled))
    override fun showBetPanel() = dispatch(ShowBetPanelCommand())
    override fun hideBetPanel() = dispatch(HideBetPanelCommand())
    override fun hideDialogs() = dispatch(HideDialogsCommand())
    override fun hideProgress() = dispatch(HideProgressCommand())
    override fun invalidateMenu() = dispatch(InvalidateMenuCommand())

    inner class ShowPlayerHandCommand :
        ViewCommand<FenleliaView>("showPlayerHand", SkipStrategy::class.java) {
        override fun apply(view: FenleliaView) = view.showPlayerHand()
    }

    inner class ShowNewGameCommand :
        ViewCommand<FenleliaView>("showNewGame", SkipStrategy::class.java) {
        override fun apply(view: FenleliaView) = view.showNewGame()
    }

    inner class ShowGameOverCommand :
        ViewCommand<FenleliaView>("showGameOver", SkipStrategy::class.java) {
        override fun apply(view: FenleliaView) = view.showGameOver()
    }

    inner class ShowEmptyStateCommand :
        ViewCommand<FenleliaView>("showEmptyState", SkipStrategy::class.java) {
        override fun apply(view: FenleliaView) = view.showEmptyState()
    }

    inner class ShowStateCommand(val state: FenleliaState) :
        ViewCommand<FenleliaView>("showState", SkipStrategy::class.java) {
        override fun apply(view: FenleliaView) = view.showState(state)
    }

    inner class ShowWinStateCommand(val state: FenleliaState) :
        ViewCommand<FenleliaView>("showWinState", SkipStrategy::class.java) {
        override fun apply(view: FenleliaView) = view.showWinState(state)
    }

    inner class ShowLoseStateCommand(val state: FenleliaState) :
        ViewCommand<FenleliaView>("showLoseState", SkipStrategy::class.java) {
        override fun apply(view: FenleliaView) = view.showLoseState(state)
    }

    inner class ShowConcedeStateCommand(val state: FenleliaState) :
        ViewCommand<FenleliaView>("showConcedeState", SkipStrategy::class.java) {
        override fun apply(view: FenleliaView) = view.showConcedeState(state)
    }

    inner class ShowGameStateCommand(val state: FenleliaState, val animate: Boolean) :
        ViewCommand<FenleliaView>("showGameState", SkipStrategy::class.java) {
        override fun apply(view: FenleliaView) = view.showGameState(state, animate)
    }

    inner class ShowRoundStateCommand(val state: FenleliaState, val animate: Boolean) :
        ViewCommand<FenleliaView>("showRoundState", SkipStrategy::class.java) {
        override fun apply(view: FenleliaView) = view.showRoundState(state, animate)
    }

    inner class ShowRoundResultCommand(val state: FenleliaState) :
        ViewCommand<FenleliaView>("showRoundResult", SkipStrategy::class.java) {
        override fun apply(view: FenleliaView) = view.showRoundResult(state)
    }

    inner class SetCardSelectedCommand(val card: TableCard, val selected: Boolean) :
        ViewCommand<FenleliaView>("setCardSelected", SkipStrategy::class.java) {
        override fun apply(view: FenleliaView) = view.setCardSelected(card, selected)
    }

    inner class SetControlsEnabledCommand(val enabled: Boolean) :
        ViewCommand<FenleliaView>("setControlsEnabled", SkipStrategy::class.java) {
        override fun apply(view: FenleliaView) = view.setControlsEnabled(enabled)
    }

    inner class ShowBetPanelCommand :
        ViewCommand<FenleliaView>("showBetPanel", SkipStrategy::class.java) {
        override fun apply(view: FenleliaView) = view.showBetPanel()
    }

    inner class HideBetPanelCommand :
        ViewCommand<FenleliaView>("hideBetPanel", SkipStrategy::class.java) {
        override fun apply(view: FenleliaView) = view.hideBetPanel()
    }

    inner class HideDialogsCommand :
        ViewCommand<FenleliaView>("hideDialogs", SkipStrategy::class.java) {
        override fun apply(view: FenleliaView) = view.hideDialogs()
    }

    inner class HideProgressCommand :
        ViewCommand<FenleliaView>("hideProgress", SkipStrategy::class.java) {
        override fun apply(view: FenleliaView) = view.hideProgress()
    }

    inner class InvalidateMenuCommand :
        ViewCommand<FenleliaView>("invalidateMenu", SkipStrategy::class.java) {
        override fun apply(view: FenleliaView) = view.invalidateMenu()
    }
}
