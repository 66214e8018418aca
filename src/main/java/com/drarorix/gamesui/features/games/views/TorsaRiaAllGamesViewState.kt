/*
 * Records and relays every all-games view call through Moxy's command queue. Each override wraps
 * its arguments in a command, lets the command's strategy add it to the queue, forwards the call
 * to every attached view, then lets the strategy clean up. Commands with AddToEndSingleStrategy
 * keep only the newest of their kind, so games, chips, filter and visibility state come back when
 * a view reattaches. Commands with OneExecutionStateStrategy are dropped after one delivery, so
 * navigation, dialogs and errors fire once. The inner command classes hold the arguments until
 * they are applied.
 */
package com.drarorix.gamesui.features.games.views

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesui.features.common.WalletForGame
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class TorsaRiaAllGamesViewState : MvpViewState<TorsaRiaAllGamesView>(), TorsaRiaAllGamesView {
    /**
     * Every override keeps this order: beforeApply records the command first, so a call made while
     * no view is attached is still queued, and only then does the early return apply; swapping
     * those steps would lose every call made while detached.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped as well, so a one-shot command stays queued
        // and is delivered, then removed, on the next attach.
        if (hasNotView()) return

        this.views.forEach { v -> v.showProgress(visible) }

        viewCommands.afterApply(command)
    }

    /**
     * Example: calling showChips twice while detached leaves only the second ShowChipsCommand
     * queued, so the reattached view receives just that list and activeId.
     */
    override fun showChips(chips: List<Pair<String, String>>, activeId: Int) {
        val command = ShowChipsCommand(chips, activeId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.showChips(chips, activeId) }

        viewCommands.afterApply(command)
    }

    /**
     * setInVisibleGames and setVisibleGames are separate command kinds, so each replaces only its
     * own earlier copy: after setVisibleGames, setInVisibleGames, setVisibleGames the queue holds
     * SetInVisible then SetVisible, and replay ends visible.
     */
    override fun setInVisibleGames() {
        val command = SetInVisibleGamesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.setInVisibleGames() }

        viewCommands.afterApply(command)
    }

    override fun setVisibleGames() {
        val command = SetVisibleGamesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.setVisibleGames() }

        viewCommands.afterApply(command)
    }

    override fun showActiveFilter(active: Boolean) {
        val command = ActiveFilterCommand(active)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.showActiveFilter(active) }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot: delivered once to the attached views, or held until the next attach if none is
     * attached, then removed so a later reattach does not open the game again.
     */
    override fun openNativeGame(type: TorsaRiaType, url: String) {
        val command = OpenNativeGameCommand(type, url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.openNativeGame(type, url) }

        viewCommands.afterApply(command)
    }

    /**
     * The Throwable is held in the queue while no view is attached and dropped after its single
     * delivery.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.showError(error) }

        viewCommands.afterApply(command)
    }

    override fun startWebGameActivity(id: Long, popularClick: Int) {
        val command = StartWebGameActivityCommand(id, popularClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.startWebGameActivity(id, popularClick) }

        viewCommands.afterApply(command)
    }

    override fun showNoBalancesError() {
        val command = ShowNoBalancesErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.showNoBalancesError() }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot commands are not deduplicated, so two calls made while detached both stay queued
     * and both dialogs are requested in order on attach.
     */
    override fun showBalancesListDialog(balances: List<WalletForGame>, gameId: Int) {
        val command = ShowBalancesListDialogCommand(balances, gameId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.showBalancesListDialog(balances, gameId) }

        viewCommands.afterApply(command)
    }

    override fun setGames(games: List<GpResult>) {
        val command = SetGamesCommand(games)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.setGames(games) }

        viewCommands.afterApply(command)
    }

    /**
     * Kept like setGames, so a reattached view gets both the latest favorites and the latest
     * games, replayed in the order the two were last called.
     */
    override fun setFavoriteGames(favoriteList: List<FavoriteGame>) {
        val command = SetFavoriteGamesCommand(favoriteList)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.setFavoriteGames(favoriteList) }

        viewCommands.afterApply(command)
    }

    /**
     * The tag reads showWaitDialog although the command forwards showProgress; only the newest
     * progress flag is restored on attach.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) : ViewCommand<TorsaRiaAllGamesView>(
        "showWaitDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TorsaRiaAllGamesView) {
            view.showProgress(visible)
        }
    }

    /**
     * Keeps the error until a view receives it; OneExecutionStateStrategy then removes it, so
     * later attaches do not show it again.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<TorsaRiaAllGamesView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorsaRiaAllGamesView) {
            view.showError(error)
        }
    }

    inner class ShowBalancesListDialogCommand(val balances: List<WalletForGame>, val gameId: Int) :
        ViewCommand<TorsaRiaAllGamesView>(
            "showBalancesListDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaAllGamesView) {
            view.showBalancesListDialog(balances, gameId)
        }
    }

    inner class StartWebGameActivityCommand(val id: Long, val popularClick: Int) :
        ViewCommand<TorsaRiaAllGamesView>(
            "startWebGameActivity",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaAllGamesView) {
            view.startWebGameActivity(id, popularClick)
        }
    }

    inner class ShowNoBalancesErrorCommand : ViewCommand<TorsaRiaAllGamesView>(
        "showNoBalancesError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TorsaRiaAllGamesView) {
            view.showNoBalancesError()
        }
    }

    inner class OpenNativeGameCommand(val type: TorsaRiaType, val url: String) :
        ViewCommand<TorsaRiaAllGamesView>(
            "openNativeGame",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaAllGamesView) {
            view.openNativeGame(type, url)
        }
    }

    inner class SetVisibleGamesCommand :
        ViewCommand<TorsaRiaAllGamesView>(
            "setVisibleGames",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaAllGamesView) {
            view.setVisibleGames()
        }
    }

    inner class SetInVisibleGamesCommand :
        ViewCommand<TorsaRiaAllGamesView>(
            "setInVisibleGames",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaAllGamesView) {
            view.setInVisibleGames()
        }
    }

    /**
     * games is passed to the view unchanged.
     */
    inner class SetGamesCommand(val games: List<GpResult>) :
        ViewCommand<TorsaRiaAllGamesView>(
            "setGames",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaAllGamesView) {
            view.setGames(games)
        }
    }

    inner class SetFavoriteGamesCommand(val favoriteList: List<FavoriteGame>) :
        ViewCommand<TorsaRiaAllGamesView>(
            "setFavoriteGames",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaAllGamesView) {
            view.setFavoriteGames(favoriteList)
        }
    }

    /**
     * Tagged activeFilter but applied through showActiveFilter; only the newest flag survives in
     * the queue.
     */
    inner class ActiveFilterCommand(val active: Boolean) :
        ViewCommand<TorsaRiaAllGamesView>(
            "activeFilter",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaAllGamesView) {
            view.showActiveFilter(active)
        }
    }

    /**
     * The chips and activeId stay paired in one command, so replay restores the selection together
     * with the list it was sent with.
     */
    inner class ShowChipsCommand(val chips: List<Pair<String, String>>, val activeId: Int) :
        ViewCommand<TorsaRiaAllGamesView>(
            "showChips",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaAllGamesView) {
            view.showChips(chips, activeId)
        }
    }
}
