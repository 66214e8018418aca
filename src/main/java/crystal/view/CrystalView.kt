package crystal.view

import com.melvorix.torsaria.features.crystal.models.CrystalType
import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.crystal.models.results.CrystalResult
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The commands the crystal screen takes from its presenter. Results and dialogs run once; the
 * enable flags and coefficients keep their latest call for a reattached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface CrystalView : NewOneXBonusesView {

    fun setLoading(loading: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBetAmount(betAmount: Float)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun clearBoard()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startNewGame(betSum: Float)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showStartDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInfoMessage(result: CrystalResult, currencySymbol: String)

    fun showFactors(coeffs: Map<CrystalType, List<Float>>)

    fun setCardsEnabled(enabled: Boolean)

    fun setAutoPlayEnabled(enabled: Boolean)
}
