/*
 * Stands between the daily quest presenter and its views, recording each call as a Moxy command so
 * views that attach later can be brought up to date. Every method builds its command, passes it to
 * viewCommands.beforeApply, returns if no view is attached, and otherwise calls the method on each
 * attached view and then afterApply. Each command's strategy decides what is kept.
 * AddToEndSingleStrategy keeps only the newest command of its kind for replay.
 * OneExecutionStateStrategy keeps a command until a view has received it. SkipStrategy keeps
 * nothing, so a skipped call made with no view attached is lost.
 */
package org.melvorix.slots.games.promo.dailyquest

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestAdapterItem
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesui.features.common.WalletForGame
import com.melvorix.onexnews.rules.RuleData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import org.melvorix.slots.games.main.GameItem

/**
 * Implements DailyQuestView itself, so the presenter calls these methods as if on a view; each
 * call is passed in turn to every attached view.
 */
class `DailyQuestView$$State` : MvpViewState<DailyQuestView>(), DailyQuestView {
    /**
     * Tag is showProgress; as an AddToEndSingleStrategy command, only the latest visibility is
     * replayed to a view that attaches later.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<DailyQuestView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyQuestView) {
            view.showProgress(visible)
        }
    }

    /**
     * For strategies that store commands, this call is recorded before the no-view check, so it
     * still waits for the next view; afterApply is not reached in that case.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.showProgress(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skipped: a rules request made while no view is attached is dropped rather than replayed.
     */
    inner class OpenRulesCommand(val rule: RuleData) :
        ViewCommand<DailyQuestView>("openRules", SkipStrategy::class.java) {
        override fun apply(view: DailyQuestView) {
            view.openRules(rule)
        }
    }

    override fun openRules(rule: RuleData) {
        val command = OpenRulesCommand(rule)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.openRules(rule)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the openAuthDialog tag with OpenAuthDialog1Command below, even though it calls
     * showAuthScreen.
     */
    inner class OpenAuthDialogCommand(
        val gameType: TorsaRiaTypeCommon,
        val gameName: String,
        val bonus: LuckyWheelBonus?
    ) :
        ViewCommand<DailyQuestView>("openAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DailyQuestView) {
            view.showAuthScreen(gameType, gameName, bonus)
        }
    }

    override fun showAuthScreen(gameType: TorsaRiaTypeCommon, gameName: String, bonus: LuckyWheelBonus?) {
        val command = OpenAuthDialogCommand(gameType, gameName, bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.showAuthScreen(gameType, gameName, bonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: an error raised with no view attached is shown once when a view attaches, then
     * forgotten.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<DailyQuestView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DailyQuestView) {
            view.showError(error)
        }
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Tag is startWebGameActivity though it calls openSingleWallet; skipped, so it only reaches
     * views attached at call time.
     */
    inner class StartWebGameActivityCommand(val gameId: Long, val groupId: Int) : ViewCommand<DailyQuestView>("startWebGameActivity", SkipStrategy::class.java) {
        override fun apply(view: DailyQuestView) {
            view.openSingleWallet(gameId, groupId)
        }
    }

    override fun openSingleWallet(gameId: Long, groupId: Int) {
        val command = StartWebGameActivityCommand(gameId, groupId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.openSingleWallet(gameId, groupId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Calls showNoWallets under the showNoBalancesError tag; carries no data and is skipped when
     * no view is attached.
     */
    inner class ShowNoBalancesErrorCommand : ViewCommand<DailyQuestView>("showNoBalancesError", SkipStrategy::class.java) {
        override fun apply(view: DailyQuestView) {
            view.showNoWallets()
        }
    }

    override fun showNoWallets() {
        val command = ShowNoBalancesErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.showNoWallets()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Passes the native game type, name and optional bonus straight through; skipped, so only
     * currently attached views launch it.
     */
    inner class StartSymeMexNativeCommand(val gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative, val gameName: String, val bonus: LuckyWheelBonus?): ViewCommand<DailyQuestView>("startSymeMexNative", SkipStrategy::class.java) {
        override fun apply(view: DailyQuestView) {
            view.startSymeMexNative(gameType, gameName, bonus)
        }
    }

    override fun startSymeMexNative(gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative, gameName: String, bonus: LuckyWheelBonus?) {
        val command = StartSymeMexNativeCommand(gameType, gameName, bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.startSymeMexNative(gameType, gameName, bonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot, so a wallet dialog is offered once to the next view and not reopened on later
     * reattaches; mode is passed through unchanged.
     */
    inner class ShowBalancesListDialogCommand(val wallets: List<WalletForGame>, val mode: Int): ViewCommand<DailyQuestView>("showBalancesListDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DailyQuestView) {
            view.showWalletsDialog(wallets, mode)
        }
    }

    override fun showWalletsDialog(wallets: List<WalletForGame>, mode: Int) {
        val command = ShowBalancesListDialogCommand(wallets, mode)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.showWalletsDialog(wallets, mode)
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle: only the latest games list is kept, so a reattached view is given the
     * current list, not every earlier one.
     */
    inner class SetGamesCommand(val games: List<GameItem>): ViewCommand<DailyQuestView>("setGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyQuestView) {
            view.setGames(games)
        }
    }

    override fun setGames(games: List<GameItem>) {
        val command = SetGamesCommand(games)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.setGames(games)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same replacement rule as SetGamesCommand, applied to the quest list.
     */
    inner class OnQuestLoadedCommand(val list: List<DailyQuestAdapterItem>) : ViewCommand<DailyQuestView>("onQuestLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyQuestView) {
            view.onQuestLoaded(list)
        }
    }

    override fun onQuestLoaded(list: List<DailyQuestAdapterItem>) {
        val command = OnQuestLoadedCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.onQuestLoaded(list)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps only the latest favourites list for replay.
     */
    inner class SetFavouriteGamesCommand(val favouriteGames: List<FavoriteGame>) : ViewCommand<DailyQuestView>("setFavouriteGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyQuestView) {
            view.setFavouriteGames(favouriteGames)
        }
    }

    override fun setFavouriteGames(favouriteGames: List<FavoriteGame>) {
        val command = SetFavouriteGamesCommand(favouriteGames)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.setFavouriteGames(favouriteGames)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Calls onLogoutRequired under the same openAuthDialog tag as OpenAuthDialogCommand; one-shot,
     * so a pending request fires once on the next attach.
     */
    inner class OpenAuthDialog1Command: ViewCommand<DailyQuestView>("openAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DailyQuestView) {
            view.onLogoutRequired()
        }
    }

    override fun onLogoutRequired() {
        val command = OpenAuthDialog1Command()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.onLogoutRequired()
        }
        viewCommands.afterApply(command)
    }
}
