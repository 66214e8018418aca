/*
 * Declares the commands a presenter sends to the bet details screen through Moxy's view state. By
 * default, each command keeps only its latest call and replays it when a view attaches. Loading
 * and close run once without replay, while visibility and keyboard commands are dropped if no view
 * is attached.
 */
package veldetor

import cashback.CashBackInfoModel
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BetDetailsView : WelmeTecMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoading()

    fun setButtonEnabled(isBet: Boolean)

    fun showDetails(gameType: GameType2, isBet: Boolean, sign: String)

    @StateStrategyType(SkipStrategy::class)
    fun setVisible(visible: Boolean)

    /**
     * hasError defaults to false, so callers may pass only the visibility flag.
     */
    fun setErrorVisibility(visible: Boolean, hasError: Boolean = false)

    fun setProgressVisible14(visible: Boolean)

    fun setEnabled(enabled: Boolean)

    fun showMessage(msg: String)

    @StateStrategyType(SkipStrategy::class)
    fun hideKeyboard()

    fun clearInput()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()

    fun showBet(gameType: GameType2, isBet: Boolean, isOperation: Boolean, sign: String)

    fun showOperation(data: CashBackInfoModel, sign: String, isOperation: Boolean)

    fun showSuccess()

    fun showDetailsWithFlag(gameType: GameType2, isBet: Boolean, isOperation: Boolean, sign: String)


}
