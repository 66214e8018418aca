/*
 * Routes each DaldeViaView call through Moxy's command queue, so a view that detaches and
 * reattaches sees a consistent screen. Every override wraps its arguments in a tagged command and
 * lets the strategy record it. It then forwards the call straight to all attached views and lets
 * the strategy finish. With no view attached, the command stays queued and is applied on the next
 * attach. Display commands keep only their latest copy per tag, while error and play commands are
 * removed after one delivery.
 */
package com.drarorix.gamesui.features.daldevia.presentation

import com.drarorix.gamesmodel.weekly.domain.DayInfo

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state for DaldeViaView; display commands keep their latest value for replay,
 * action commands are delivered once.
 */
class `DaldeViaView$$State` : MvpViewState<DaldeViaView>(), DaldeViaView {

    /**
     * Uses the tag "onError". OneExecutionStateStrategy removes it once it has been delivered, so
     * a reattached view does not see the same error twice.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<DaldeViaView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DaldeViaView) {
            view.showError(error)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest progress flag: showProgress(true) followed by
     * showProgress(false) leaves just false for replay.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<DaldeViaView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DaldeViaView) {
            view.showProgress(visible)
        }
    }

    inner class PlayLuckyWheelCommand :
        ViewCommand<DaldeViaView>("playLuckyWheel", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DaldeViaView) {
            view.playLuckyWheel()
        }
    }

    inner class PlayGamesCommand :
        ViewCommand<DaldeViaView>("playGames", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DaldeViaView) {
            view.playGames()
        }
    }

    /**
     * Replayed, so a recreated view gets the adapter flag before the replayed days.
     */
    inner class CreateAdapterCommand(val adapterEnabled: Boolean) :
        ViewCommand<DaldeViaView>("createAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DaldeViaView) {
            view.createAdapter(adapterEnabled)
        }
    }

    inner class ShowTimeCommand(val time: Long, val timeZone: Int) :
        ViewCommand<DaldeViaView>("showTime", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DaldeViaView) {
            view.showTime(time, timeZone)
        }
    }

    /**
     * Because the tag is shared, calling setCurrentDayPosition(2, true) and then (3, false) leaves
     * only (3, false) in the queue.
     */
    inner class SetCurrentDayPositionCommand(val position: Int, val selected: Boolean) :
        ViewCommand<DaldeViaView>("setCurrentDayPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DaldeViaView) {
            view.setCurrentDayPosition(position, selected)
        }
    }

    /**
     * Stores the list reference it was given, and a replay passes that same list object to the new
     * view.
     */
    inner class ShowDaysCommand(val days: List<DayInfo>) :
        ViewCommand<DaldeViaView>("showDays", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DaldeViaView) {
            view.showDays(days)
        }
    }

    /**
     * Every override below follows the same order. beforeApply comes first, so the command is
     * queued even when no view exists, and the early return keeps it for the next attach.
     * afterApply then lets the strategy drop one-shot commands that were just delivered. Placing
     * beforeApply after the return would lose calls made while detached.
     */
    override fun showProgress(visible: Boolean) {
        val command =
            ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgress(visible)
        }
        viewCommands.afterApply(command)
    }

    override fun showTime(time: Long, timeZone: Int) {
        val command = ShowTimeCommand(time, timeZone)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showTime(time, timeZone)
        }
        viewCommands.afterApply(command)
    }

    override fun showDays(days: List<DayInfo>) {
        val command = ShowDaysCommand(days)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showDays(days)
        }
        viewCommands.afterApply(command)
    }

    override fun setCurrentDayPosition(position: Int, selected: Boolean) {
        val command = SetCurrentDayPositionCommand(position, selected)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setCurrentDayPosition(position, selected)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Delivered directly to attached views and then removed by afterApply. If none are attached,
     * it waits in the queue until the next attach.
     */
    override fun playGames() {
        val command = PlayGamesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.playGames()
        }
        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    override fun playLuckyWheel() {
        val command = PlayLuckyWheelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.playLuckyWheel()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replay order follows the latest call order. AddToEndSingleStrategy moves this command to the
     * end, so calling it after showDays replays the days first.
     */
    override fun createAdapter(isEnableAdapter: Boolean) {
        val command =
            CreateAdapterCommand(isEnableAdapter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.createAdapter(isEnableAdapter)
        }
        viewCommands.afterApply(command)
    }

}
