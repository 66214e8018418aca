/*
 * Moxy view for the MiveVan game screen, covering messages, play results, coefficients, the spin
 * control and the wheel. Calls are replayed on reattach under AddToEndSingleStrategy, keeping the
 * latest of each.
 */
package app.injection.mivevan

import com.melvorix.torsaria.features.common.ZenviTraView
import com.melvorix.torsaria.features.mivevan.models.MiveVanCoefs
import com.melvorix.torsaria.features.mivevan.models.MiveVanPlayResponse
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface MiveVanView : ZenviTraView {
    fun showMessage(onProgress: Boolean, withBalanceUpdate: Boolean, title: String)
    fun showPlayResult(result: MiveVanPlayResponse)
    /**
     * OneExecutionStateStrategy runs this call once and does not store it, so a reattached view
     * gets no coefficients from the view state.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCoefficients(coefs: MiveVanCoefs)
    fun setSpinEnabled(isEnable: Boolean)
    fun resetWheel()
    fun showProgress8()
    fun showWinMessage(message: String, winAmount: String)
}
