/*
 * Relays each BoughtBonusGamesView call to the attached views through Moxy commands. Every method
 * builds a command, registers it with viewCommands.beforeApply, forwards the call to all attached
 * views, then calls afterApply. With no view attached it returns before afterApply, so the command
 * stays queued and its apply repeats the call when a view attaches.
 */
package com.melvorix.torsaria.features.dalvoto.views

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class BoughtBonusGamesViewState: MvpViewState<BoughtBonusGamesView>(), BoughtBonusGamesView {
    /**
     * This is sent under the tag showWaitDialog, not showProgress, and the tag names the command
     * in the queue.
     */
    override fun showProgress(visible: Boolean) {
        ShowWaitDialogCommand(visible).also {
            viewCommands.beforeApply(it)
            // Returning here skips both the forwarding and afterApply, which is what leaves the
            // command pending.
            if (hasNotView()) return
            views.forEach { view ->
                view.showProgress(visible)
            }
            viewCommands.afterApply(it)
        }
    }

    override fun showBoughtGames(gameCount: Int, fromBonus: Boolean) {
        BoughtGamesCommand(gameCount, fromBonus).also {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach { view ->
                view.showBoughtGames(gameCount, fromBonus)
            }
            viewCommands.afterApply(it)
        }
    }

    override fun showError(error: Throwable) {
        OnErrorCommand(error).also {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach { view ->
                view.showError(error)
            }
            viewCommands.afterApply(it)
        }
    }

    override fun showShopDialog(type: TorsaRiaType) {
        ShowShopDialogCommand(type).also {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach { view ->
                view.showShopDialog(type)
            }
            viewCommands.afterApply(it)
        }
    }

    override fun showEmptyGamesCountPopup() {
        ShowEmptyGamesCountPopupCommand().also {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach { view ->
                view.showEmptyGamesCountPopup()
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * Each inner command stores the call's arguments so that apply can repeat the same call on a
     * view that attaches later.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) : ViewCommand<BoughtBonusGamesView>("showWaitDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BoughtBonusGamesView) {
            view.showProgress(visible)
        }
    }

    inner class OnErrorCommand(val error: Throwable) : ViewCommand<BoughtBonusGamesView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BoughtBonusGamesView) {
            view.showError(error)
        }
    }

    inner class ShowEmptyGamesCountPopupCommand() :
            ViewCommand<BoughtBonusGamesView>("showEmptyGamesCountPopup", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BoughtBonusGamesView) {
            view.showEmptyGamesCountPopup()
        }
    }

    inner class ShowShopDialogCommand(val type: TorsaRiaType) : ViewCommand<BoughtBonusGamesView>("showShopDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BoughtBonusGamesView) {
            view.showShopDialog(type)
        }
    }

    /**
     * It carries both arguments, so a replay shows the same game count and the same bonus flag.
     */
    inner class BoughtGamesCommand(val gameCount: Int, val fromBonus: Boolean) : ViewCommand<BoughtBonusGamesView>("boughtGames", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BoughtBonusGamesView) {
            view.showBoughtGames(gameCount, fromBonus)
        }
    }
}
