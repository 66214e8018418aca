/*
 * Commands the registration screen gets through Moxy; by default each is kept, replacing older
 * calls of that method, and replayed on attach.
 */
package app.registrationview

import com.melvorix.torsaria.features.common.ZenviTraView
import com.melvorix.torsaria.utils.moxy.LatestUpdateStrategy
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RegistrationView : ZenviTraView {

    @StateStrategyType(LatestUpdateStrategy::class)
    fun showBalance(balance: Float)

    fun setLoading(show: Boolean)

    /**
     * SkipStrategy keeps no state, so a visibility change sent while no view is attached is lost.
     */
    @StateStrategyType(SkipStrategy::class)
    fun setFieldVisibility(field: Int, visible: Boolean)

    fun showPasswordTimeout(time: Int)

    fun showCoefficients(event: List<Float>)

    fun showContent()
}
