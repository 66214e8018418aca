/*
 * Queues and relays filter-view calls through Moxy's command queue. Each override builds a
 * command, lets its strategy record it, returns early when no view is attached, forwards to every
 * attached view, then calls afterApply. Every command except the error uses
 * AddToEndSingleStrategy, so a reattached view is rebuilt from the latest counter, chips, active
 * chip, coef and sort values, while an error is shown only once.
 */
package com.drarorix.gamesui.features.games.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class TorsaRiaFilterViewState : MvpViewState<TorsaRiaFilterView>(), TorsaRiaFilterView {
    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)

        // The early return leaves the recorded command in the queue, so a view that attaches later
        // still receives it on restore.
        if (hasNotView()) return

        this.views.forEach { v -> v.showProgress(visible) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest counter is kept for replay, so a burst of updates while detached costs one
     * command.
     */
    override fun setCounter(counter: Int) {
        val command = SetCounterCommand(counter)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.setCounter(counter) }

        viewCommands.afterApply(command)
    }

    /**
     * Chips and the active chip are separate commands, so their replay order is their last-call
     * order: calling setActiveChips and then showChips replays the selection before the list is
     * shown.
     */
    override fun showChips(chips: List<Pair<String, String>>) {
        val command = ShowChipsCommand(chips)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.showChips(chips) }

        viewCommands.afterApply(command)
    }

    /**
     * The error stays queued until its single delivery and is then removed.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.showError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest coefState survives: setCoefState(1) then setCoefState(2) while detached
     * replays just 2.
     */
    override fun setCoefState(coefState: Int) {
        val command = SetCoefStateCommand(coefState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.setCoefState(coefState) }

        viewCommands.afterApply(command)
    }

    override fun setActiveChips(activeId: Int) {
        val command = SetActiveChipsCommand(activeId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.setActiveChips(activeId) }

        viewCommands.afterApply(command)
    }

    /**
     * Sort state is replaced in the queue the same way, independently of coef state and chips.
     */
    override fun setSortState(sortState: Int) {
        val command = SetSortStateCommand(sortState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { v -> v.setSortState(sortState) }

        viewCommands.afterApply(command)
    }

    inner class ShowWaitDialogCommand(val visible: Boolean) : ViewCommand<TorsaRiaFilterView>(
        "showWaitDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TorsaRiaFilterView) {
            view.showProgress(visible)
        }
    }

    /**
     * OneExecutionStateStrategy keeps this command only until afterApply runs after its delivery.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<TorsaRiaFilterView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorsaRiaFilterView) {
            view.showError(error)
        }
    }

    inner class SetActiveChipsCommand(val activeId: Int) :
        ViewCommand<TorsaRiaFilterView>(
            "setActiveChips",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaFilterView) {
            view.setActiveChips(activeId)
        }
    }

    inner class ShowChipsCommand(val chips: List<Pair<String, String>>) :
        ViewCommand<TorsaRiaFilterView>(
            "showChips",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaFilterView) {
            view.showChips(chips)
        }
    }

    inner class SetSortStateCommand(val sortState: Int) :
        ViewCommand<TorsaRiaFilterView>(
            "setSortState",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaFilterView) {
            view.setSortState(sortState)
        }
    }

    inner class SetCoefStateCommand(val coefState: Int) :
        ViewCommand<TorsaRiaFilterView>(
            "setCoefState",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaFilterView) {
            view.setCoefState(coefState)
        }
    }

    inner class SetCounterCommand(val counter: Int) :
        ViewCommand<TorsaRiaFilterView>(
            "setCounter",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaFilterView) {
            view.setCounter(counter)
        }
    }
}
