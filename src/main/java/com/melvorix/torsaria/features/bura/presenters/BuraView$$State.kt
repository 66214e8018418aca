package com.melvorix.torsaria.features.bura.presenters

import app.bura.events.BuraCombinationEvent
import app.bura.events.BuraDistributionEvent
import app.bura.events.BuraEndGameEvent
import app.bura.events.BuraPauseEvent
import app.bura.events.BuraPickUpEvent
import app.bura.events.BuraSyncStateEvent
import app.bura.events.BuraTableEvent
import app.bura.events.BuraTrickEvent
import com.melvorix.torsaria.features.bura.BuraView
import com.melvorix.torsaria.features.common.BonusesViewState
import games.fenlelia.FenleliaGameResponse
import moxy.viewstate.strategy.SkipStrategy

/**
 * The view state of BuraView, the view BuraPresenter drives: the bonus game view commands, and one
 * command per BuraView method with its interface strategy (AddToEndSingle, Skip for the one-off
 * animations and messages). It stands beside the presenter's provider; the older view state in
 * features/bura/BuraViewState.kt records another set of members and stays out of the build.
 */
class `BuraView$$State` : BonusesViewState<BuraView>(), BuraView {

    override fun syncState(event: BuraSyncStateEvent) = command("syncState") { it.syncState(event) }

    override fun updateGame(response: FenleliaGameResponse) = command("updateGame") { it.updateGame(response) }

    override fun setDiscardEnabled(enabled: Boolean) = command("setDiscardEnabled") { it.setDiscardEnabled(enabled) }

    override fun setButtonsVisible(startGame: Boolean, newGame: Boolean) =
        command("setButtonsVisible") { it.setButtonsVisible(startGame, newGame) }

    override fun setBetEnabled(enabled: Boolean) = command("setBetEnabled") { it.setBetEnabled(enabled) }

    override fun setCardsEnabled(enabled: Boolean) = command("setCardsEnabled") { it.setCardsEnabled(enabled) }

    override fun setAutoMoveVisible(visible: Boolean) = command("setAutoMoveVisible") { it.setAutoMoveVisible(visible) }

    override fun setMenuEnabled(enabled: Boolean) =
        command("setMenuEnabled", SkipStrategy::class) { it.setMenuEnabled(enabled) }

    override fun invalidateMenu() = command("invalidateMenu") { it.invalidateMenu() }

    override fun showDistribution(event: BuraDistributionEvent) =
        command("showDistribution", SkipStrategy::class) { it.showDistribution(event) }

    override fun showTable(event: BuraTableEvent) = command("showTable", SkipStrategy::class) { it.showTable(event) }

    override fun showCombination(event: BuraCombinationEvent) =
        command("showCombination", SkipStrategy::class) { it.showCombination(event) }

    override fun showTrick(event: BuraTrickEvent) = command("showTrick", SkipStrategy::class) { it.showTrick(event) }

    override fun showEndGame(event: BuraEndGameEvent) =
        command("showEndGame", SkipStrategy::class) { it.showEndGame(event) }

    override fun showPause(event: BuraPauseEvent) = command("showPause", SkipStrategy::class) { it.showPause(event) }

    override fun showPickUp(event: BuraPickUpEvent) = command("showPickUp", SkipStrategy::class) { it.showPickUp(event) }

    override fun showMessage(message: String, autoMove: Boolean) =
        command("showMessageAutoMove", SkipStrategy::class) { it.showMessage(message, autoMove) }

    override fun clearTable() = command("clearTable", SkipStrategy::class) { it.clearTable() }

    override fun showGame(game: FenleliaGameResponse) = command("showGame") { it.showGame(game) }

    override fun showEmpty() = command("showEmpty", SkipStrategy::class) { it.showEmpty() }

    override fun showEmptyState(cardsEnabled: Boolean, isWaitingForPlayer: Boolean) =
        command("showEmptyState") { it.showEmptyState(cardsEnabled, isWaitingForPlayer) }

    override fun setPlayerOpensVisible(playerOpens: Boolean) =
        command("setPlayerOpensVisible") { it.setPlayerOpensVisible(playerOpens) }

    override fun setBetMenuVisible(visible: Boolean) = command("setBetMenuVisible") { it.setBetMenuVisible(visible) }

    override fun setActionMenuVisible(visible: Boolean) =
        command("setActionMenuVisible") { it.setActionMenuVisible(visible) }

    override fun setResultMenuVisible(visible: Boolean) =
        command("setResultMenuVisible") { it.setResultMenuVisible(visible) }

    override fun setOpenCardsButtonEnabled(enabled: Boolean) =
        command("setOpenCardsButtonEnabled") { it.setOpenCardsButtonEnabled(enabled) }
}
