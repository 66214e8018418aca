package app.cashback4

import cashback2.ExperienceInfo
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.slots.feature.cashback.slots.data.models.Level
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog

/**
 * Moxy view state of BririZa (the view the slots cashback presenter drives), with the strategies
 * the interfaces declare.
 */
class `BririZa$$State` : MvpViewState<BririZa>(), BririZa {

    private fun dispatch(command: ViewCommand<BririZa>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) = dispatch(ShowProgressCommand(show))
    override fun showDialog(message: String, statusBarType: MessageDialog.StatusImage) =
        dispatch(ShowDialogCommand(message, statusBarType))
    override fun showLevelInfo(experienceInfo: ExperienceInfo, cashbackLevel: Level) =
        dispatch(ShowLevelInfoCommand(experienceInfo, cashbackLevel))
    override fun showErrorMessage(message: String) = dispatch(ShowErrorMessageCommand(message))
    override fun showLevels(cashbackLevels: List<Level>, currentLevel: Int) =
        dispatch(ShowLevelsCommand(cashbackLevels, currentLevel))
    override fun setProgressVisible(visible: Boolean) = dispatch(SetProgressVisibleCommand(visible))
    override fun showError(throwable: Throwable) = dispatch(ShowErrorCommand(throwable))

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<BririZa>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BririZa) = view.showProgress(show)
    }

    inner class ShowDialogCommand(val message: String, val statusBarType: MessageDialog.StatusImage) :
        ViewCommand<BririZa>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BririZa) = view.showDialog(message, statusBarType)
    }

    inner class ShowLevelInfoCommand(val experienceInfo: ExperienceInfo, val cashbackLevel: Level) :
        ViewCommand<BririZa>("showLevelInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BririZa) = view.showLevelInfo(experienceInfo, cashbackLevel)
    }

    inner class ShowErrorMessageCommand(val message: String) :
        ViewCommand<BririZa>("showErrorMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BririZa) = view.showErrorMessage(message)
    }

    inner class ShowLevelsCommand(val cashbackLevels: List<Level>, val currentLevel: Int) :
        ViewCommand<BririZa>("showLevels", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BririZa) = view.showLevels(cashbackLevels, currentLevel)
    }

    inner class SetProgressVisibleCommand(val visible: Boolean) :
        ViewCommand<BririZa>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BririZa) = view.setProgressVisible(visible)
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<BririZa>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BririZa) = view.showError(throwable)
    }
}
