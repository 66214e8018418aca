package views

import aggregator.AggregatorWebResult
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import org.melvorix.slots.casino.base.model.AggregatorGame
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.common.dialogs.PlayBottomDialog

/**
 * Moxy view state of CasinoByProductView: each call is a command kept by its method's strategy.
 */
class `CasinoByProductView$$State` : MvpViewState<CasinoByProductView>(), CasinoByProductView {

    private fun applyCommand(command: ViewCommand<CasinoByProductView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            command.apply(view)
        }
        viewCommands.afterApply(command)
    }

    override fun showGames(games: List<AggregatorGameWrapper>) = applyCommand(ShowGamesCommand(games))

    override fun updateFavourite(game: AggregatorGameWrapper) = applyCommand(UpdateFavouriteCommand(game))

    override fun showNothingFound(empty: Boolean) = applyCommand(ShowNothingFoundCommand(empty))

    override fun showGamesCount(size: Int) = applyCommand(ShowGamesCountCommand(size))

    override fun showCreateNicknameDialog(mode: PlayBottomDialog.ModeGame, game: AggregatorGame, userId: Long) =
        applyCommand(ShowCreateNicknameDialogCommand(mode, game, userId))

    override fun showPlayDialog(game: AggregatorGame, balanceString: String, auth: Boolean) =
        applyCommand(ShowPlayDialogCommand(game, balanceString, auth))

    override fun openWebGameWithBalance(it: AggregatorWebResult, balanceId: Long, providerId: Long) =
        applyCommand(OpenWebGameWithBalanceCommand(it, balanceId, providerId))

    override fun showLoginRequired() = applyCommand(ShowLoginRequiredCommand())

    override fun showUnauthorized() = applyCommand(ShowUnauthorizedCommand())

    override fun openWebGame(it: AggregatorWebResult) = applyCommand(OpenWebGameCommand(it))

    override fun showProgress(show: Boolean) = applyCommand(ShowProgressCommand(show))

    override fun showError(throwable: Throwable) = applyCommand(ShowErrorCommand(throwable))

    inner class ShowGamesCommand(val games: List<AggregatorGameWrapper>) :
        ViewCommand<CasinoByProductView>("showGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoByProductView) = view.showGames(games)
    }

    inner class UpdateFavouriteCommand(val game: AggregatorGameWrapper) :
        ViewCommand<CasinoByProductView>("updateFavourite", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoByProductView) = view.updateFavourite(game)
    }

    inner class ShowNothingFoundCommand(val empty: Boolean) :
        ViewCommand<CasinoByProductView>("showNothingFound", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoByProductView) = view.showNothingFound(empty)
    }

    inner class ShowGamesCountCommand(val size: Int) :
        ViewCommand<CasinoByProductView>("showGamesCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoByProductView) = view.showGamesCount(size)
    }

    inner class ShowCreateNicknameDialogCommand(
        val mode: PlayBottomDialog.ModeGame,
        val game: AggregatorGame,
        val userId: Long
    ) : ViewCommand<CasinoByProductView>("showCreateNicknameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoByProductView) = view.showCreateNicknameDialog(mode, game, userId)
    }

    inner class ShowPlayDialogCommand(val game: AggregatorGame, val balanceString: String, val auth: Boolean) :
        ViewCommand<CasinoByProductView>("showPlayDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoByProductView) = view.showPlayDialog(game, balanceString, auth)
    }

    inner class OpenWebGameWithBalanceCommand(val result: AggregatorWebResult, val balanceId: Long, val providerId: Long) :
        ViewCommand<CasinoByProductView>("openWebGameWithBalance", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoByProductView) = view.openWebGameWithBalance(result, balanceId, providerId)
    }

    inner class ShowLoginRequiredCommand :
        ViewCommand<CasinoByProductView>("showLoginRequired", SkipStrategy::class.java) {
        override fun apply(view: CasinoByProductView) = view.showLoginRequired()
    }

    inner class ShowUnauthorizedCommand :
        ViewCommand<CasinoByProductView>("showUnauthorized", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoByProductView) = view.showUnauthorized()
    }

    inner class OpenWebGameCommand(val result: AggregatorWebResult) :
        ViewCommand<CasinoByProductView>("openWebGame", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoByProductView) = view.openWebGame(result)
    }

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<CasinoByProductView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoByProductView) = view.showProgress(show)
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<CasinoByProductView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoByProductView) = view.showError(throwable)
    }
}
