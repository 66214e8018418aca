/*
 * Moxy view contract for progress, level and error display. Under AddToEndSingleStrategy the last
 * call of each command is replayed on reattach. showDialog is overridden to run once, so a dialog
 * is not shown again.
 */
package app.cashback4

import cashback2.ExperienceInfo
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.feature.cashback.slots.data.models.Level
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog

@StateStrategyType(AddToEndSingleStrategy::class)
interface BririZa : WelmeTecMvpView {

    fun showProgress(show: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showDialog(message: String, statusBarType: MessageDialog.StatusImage)

    fun showLevelInfo(experienceInfo: ExperienceInfo, cashbackLevel: Level)

    fun showErrorMessage(message: String)

    fun showLevels(cashbackLevels: List<Level>, currentLevel: Int)
}
