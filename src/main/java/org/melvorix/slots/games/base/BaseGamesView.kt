/*
 * Moxy view contract for the game screens. By default, AddToEndSingleStrategy keeps only the
 * latest call of each method and replays it to a re-attached view, so the games and favourites
 * lists survive recreation. Navigation and dialog commands override this with one-shot or skip
 * strategies.
 */
package org.melvorix.slots.games.base

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesui.features.common.WalletForGame
import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.games.main.GameItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface BaseGamesView : BaseNewView {
    fun setGames(games: List<GameItem>)
    fun setFavouriteGames(favouriteGames: List<FavoriteGame>)

    /**
     * OneExecutionStateStrategy queues the call until a view runs it once, so the auth screen is
     * not reopened on re-attach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAuthScreen(gameType: TorsaRiaTypeCommon, gameName: String, bonus: LuckyWheelBonus?)

    // show wallets
    @StateStrategyType(SkipStrategy::class)
    fun showNoWallets()

    /**
     * SkipStrategy drops the call if no view is attached at that moment.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openSingleWallet(walletId: Long, gameId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWalletsDialog(wallets: List<WalletForGame>, gameId: Int)

    @StateStrategyType(SkipStrategy::class)
    fun startSymeMexNative(gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative, gameName: String, bonus: LuckyWheelBonus? = null)

    /**
     * Delivered once, even if no view is attached when the favourite call fails.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLogoutRequired()
}
