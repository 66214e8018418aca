/*
 * Relays main games view calls through Moxy's command queue, with a strategy chosen per command.
 * Progress and bonus-menu visibility keep only their newest value for replay, errors and screen
 * selection are queued until delivered once, and bottom-view configuration is never queued, so it
 * reaches only views attached at the time of the call. Each override records the command before
 * checking for an attached view.
 */
package com.drarorix.gamesui.features.games.views

import android.view.MenuItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class TorsaRiaViewState : MvpViewState<TorsaRiaView>(), TorsaRiaView {
    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.showProgress(visible) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest bonus-menu flag is replayed on attach.
     */
    override fun showBonusMenu(visible: Boolean) {
        val command = ShowBonusMenuCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.showBonusMenu(visible) }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.showError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy records nothing in beforeApply, so a call made while no view is attached is
     * lost; a view attaching later gets a bottom-view setting only from a new call.
     */
    override fun configureBottomView(visible: Boolean) {
        val command = ConfigureBottomViewCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.configureBottomView(visible) }

        viewCommands.afterApply(command)
    }

    /**
     * The MenuItem is held in the queue until delivered; two selections made while detached are
     * both queued and applied in order on attach, since one-shot commands are not deduplicated.
     */
    override fun setCurrentScreen(screen: MenuItem, selectByClick: Boolean) {
        val command = SetCurrentScreenCommand(screen, selectByClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.setCurrentScreen(screen, selectByClick) }

        viewCommands.afterApply(command)
    }

    inner class ShowWaitDialogCommand(val visible: Boolean) : ViewCommand<TorsaRiaView>(
        "showWaitDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TorsaRiaView) {
            view.showProgress(visible)
        }
    }

    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<TorsaRiaView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorsaRiaView) {
            view.showError(error)
        }
    }

    inner class SetCurrentScreenCommand(val screen: MenuItem, val selectByClick: Boolean) :
        ViewCommand<TorsaRiaView>(
            "setCurrentScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaView) {
            view.setCurrentScreen(screen, selectByClick)
        }
    }

    inner class ConfigureBottomViewCommand(val visible: Boolean) :
        ViewCommand<TorsaRiaView>(
            "configureBottomView",
            SkipStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaView) {
            view.configureBottomView(visible)
        }
    }

    inner class ShowBonusMenuCommand(val visible: Boolean) :
        ViewCommand<TorsaRiaView>(
            "showBonusMenu",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaView) {
            view.showBonusMenu(visible)
        }
    }
}
