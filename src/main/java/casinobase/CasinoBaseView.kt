package casinobase

import aggregator.AggregatorWebResult
import casino.games.AggregatorGame
import casino.games.FavoriteGame
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.feature.dialogs.presentation.PlayOption
import welmetec.WelmeTecMvpView

/**
 * The commands every casino screen takes from BaseCasinoPresenter: opening a game's page, the
 * launch and nickname dialogs, and the favourite state.
 */
interface CasinoBaseView : WelmeTecMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openWebResult(result: AggregatorWebResult, balanceId: Long, providerId: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openGameResult(result: AggregatorWebResult)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDemoNotExists()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGameLaunch(game: AggregatorGame, money: Pair<String, String>, isLoggedIn: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNicknameDialog(mode: PlayOption, game: AggregatorGame, balanceId: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFavourite(favourite: FavoriteGame)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAuthRequired()
}
