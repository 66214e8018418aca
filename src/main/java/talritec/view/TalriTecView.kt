/*
 * Moxy view contract for the TalriTec screen. Under the interface-level AddToEndSingleStrategy,
 * the last call of each unmarked method is kept and replayed when a view attaches again.
 */
package talritec.view

import app.crystals.CrystalType
import com.melvorix.torsaria.features.common.ZenviTraView
import crystal.result.CrystalResult
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TalriTecView : ZenviTraView {

    /**
     * The four methods marked OneExecutionStateStrategy run once and are not replayed, so amounts,
     * the start dialog and board clearing do not repeat after recreation.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBetAmount(sumBet: Float)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWinAmount(sumWin: Float)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showStartDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun clearBoard()

    fun showInfoMessage(slot: CrystalResult, message: String)

    fun setLoading(isLoading: Boolean)

    fun setAutoPlayEnabled(isEnabled: Boolean)

    fun setCardsEnabled(enabled: Boolean)

    fun showFactors(events: Map<CrystalType, List<Float>>)

}
