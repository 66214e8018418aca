/*
 * Declares the rules screen commands. Under AddToEndSingleStrategy, each command keeps only its
 * latest call, which is replayed when a view reattaches.
 */
package veldetor

import games.Game
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RulesView : WelmeTecMvpView {

    fun showRules(list: List<Game>, list2: List<GameType2>)

    fun showContent()
    fun setLoading(show: Boolean)
    fun showError()
    fun showEmpty()

}
