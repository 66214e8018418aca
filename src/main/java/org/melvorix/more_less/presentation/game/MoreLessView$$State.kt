package org.melvorix.more_less.presentation.game

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records each MoreLessView call as a command so that a view attaching later still receives it,
 * according to that command's strategy.
 */
class `MoreLessView$$State` : MvpViewState<MoreLessView>(), MoreLessView {

    override fun setButtonsClickable(clickable: Boolean) {
        val command: ViewCommand<MoreLessView> = SetButtonsClickableCommand(clickable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setButtonsClickable(clickable)
        }

        viewCommands.afterApply(command)
    }

    override fun showCoefficients(coefficients: List<String>) {
        val command: ViewCommand<MoreLessView> = ShowCoefficientsCommand(coefficients)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCoefficients(coefficients)
        }

        viewCommands.afterApply(command)
    }

    override fun highlightCoefficient(coef: Int) {
        val command: ViewCommand<MoreLessView> = HighlightCoefficientCommand(coef)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.highlightCoefficient(coef)
        }

        viewCommands.afterApply(command)
    }

    override fun showScreenState(screen: MoreLessView.Screen) {
        val command: ViewCommand<MoreLessView> = ShowScreenStateCommand(screen)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showScreenState(screen)
        }

        viewCommands.afterApply(command)
    }

    override fun showExitDialog() {
        val command: ViewCommand<MoreLessView> = ShowExitDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showExitDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun setProgressVisible(isVisible: Boolean) {
        val command: ViewCommand<MoreLessView> = SetProgressVisibleCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setProgressVisible(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun resetTimer() {
        val command: ViewCommand<MoreLessView> = ResetTimerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.resetTimer()
        }

        viewCommands.afterApply(command)
    }

    override fun hideTimer() {
        val command: ViewCommand<MoreLessView> = HideTimerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideTimer()
        }

        viewCommands.afterApply(command)
    }

    override fun showTimer() {
        val command: ViewCommand<MoreLessView> = ShowTimerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showTimer()
        }

        viewCommands.afterApply(command)
    }

    override fun setTimerSeconds(seconds: Int) {
        val command: ViewCommand<MoreLessView> = SetTimerSecondsCommand(seconds)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setTimerSeconds(seconds)
        }

        viewCommands.afterApply(command)
    }

    override fun setTimerProgress(progress: Int) {
        val command: ViewCommand<MoreLessView> = SetTimerProgressCommand(progress)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setTimerProgress(progress)
        }

        viewCommands.afterApply(command)
    }

    inner class SetButtonsClickableCommand(val clickable: Boolean) :
            ViewCommand<MoreLessView>("setButtonsClickable", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.setButtonsClickable(clickable)
        }
    }

    inner class ShowCoefficientsCommand(val coefficients: List<String>) :
            ViewCommand<MoreLessView>("showCoefficients", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showCoefficients(coefficients)
        }
    }

    inner class HighlightCoefficientCommand(val coef: Int) :
            ViewCommand<MoreLessView>("highlightCoefficient", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.highlightCoefficient(coef)
        }
    }

    inner class ShowScreenStateCommand(val screen: MoreLessView.Screen) :
            ViewCommand<MoreLessView>("showScreenState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showScreenState(screen)
        }
    }

    inner class ShowExitDialogCommand() :
            ViewCommand<MoreLessView>("showExitDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showExitDialog()
        }
    }

    inner class SetProgressVisibleCommand(val isVisible: Boolean) :
            ViewCommand<MoreLessView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.setProgressVisible(isVisible)
        }
    }

    inner class ResetTimerCommand() :
            ViewCommand<MoreLessView>("resetTimer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.resetTimer()
        }
    }

    inner class HideTimerCommand() :
            ViewCommand<MoreLessView>("hideTimer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.hideTimer()
        }
    }

    inner class ShowTimerCommand() :
            ViewCommand<MoreLessView>("showTimer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showTimer()
        }
    }

    inner class SetTimerSecondsCommand(val seconds: Int) :
            ViewCommand<MoreLessView>("setTimerSeconds", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.setTimerSeconds(seconds)
        }
    }

    inner class SetTimerProgressCommand(val progress: Int) :
            ViewCommand<MoreLessView>("setTimerProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.setTimerProgress(progress)
        }
    }
}
