/*
 * Declares the commands a presenter sends to a game screen: loading and input toggles, balance and
 * win results, and crystal state. With AddToEndSingleStrategy, reattaching replays only the latest
 * call of each method, so the screen is rebuilt from the last value per command.
 */
package app.factory.dorretro

import app.dorretro.DorreTroGame
import app.dorretro.DorreTroSymbol
import com.melvorix.torsaria.features.common.ZenviTraView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameView : ZenviTraView {
    fun setLoading(show: Boolean)
    fun setInputEnabled3(isEnabled: Boolean)
    fun showBalance(sum: Float, currencySymbol: String)
    fun hideDialog()
    fun setBetButtonEnabled(state: Boolean)
    fun setAutoPlayEnabled(isEnabled: Boolean)
    fun showWinResult(sum: Float, currencySymbol: String, coeff: Float, item: MutableList<DorreTroGame.Result.Bonus>?)
    fun setRepeatEnabled(isEnabled: Boolean)
    fun showCrystalsState(data: DorreTroGame.Result.StepInfo?, crystals: Map<DorreTroSymbol, List<Float>>)
}
