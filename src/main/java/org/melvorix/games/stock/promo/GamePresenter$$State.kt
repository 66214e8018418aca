package org.melvorix.games.stock.promo

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesui.features.common.WalletForGame
import kotlin.reflect.KClass
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy
import org.melvorix.games.stock.promo.model.PromoShopItemData
import org.melvorix.slots.games.main.GameItem
import promoresponses.PromoBonusResponse.PromoInfo

/**
 * Moxy view state of GamePresenter (the view the promo shop presenter drives): each call becomes a
 * command tagged with its method name and queued by the strategy the view gives it, then passed to
 * every attached view.
 */
class `GamePresenter$$State` : MvpViewState<GamePresenter>(), GamePresenter {

    private fun command(
        tag: String,
        strategy: KClass<out StateStrategy> = AddToEndSingleStrategy::class,
        action: (GamePresenter) -> Unit
    ) {
        val command = object : ViewCommand<GamePresenter>(tag, strategy.java) {
            override fun apply(view: GamePresenter) = action(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) action(view)
        viewCommands.afterApply(command)
    }

    override fun setGames(games: List<GameItem>) = command("setGames") { it.setGames(games) }

    override fun setFavouriteGames(favouriteGames: List<FavoriteGame>) =
        command("setFavouriteGames") { it.setFavouriteGames(favouriteGames) }

    override fun showAuthScreen(gameType: TorsaRiaTypeCommon, gameName: String, bonus: LuckyWheelBonus?) =
        command("showAuthScreen", OneExecutionStateStrategy::class) { it.showAuthScreen(gameType, gameName, bonus) }

    override fun showNoWallets() = command("showNoWallets", SkipStrategy::class) { it.showNoWallets() }

    override fun openSingleWallet(walletId: Long, gameId: Int) =
        command("openSingleWallet", SkipStrategy::class) { it.openSingleWallet(walletId, gameId) }

    override fun showWalletsDialog(wallets: List<WalletForGame>, gameId: Int) =
        command("showWalletsDialog", OneExecutionStateStrategy::class) { it.showWalletsDialog(wallets, gameId) }

    override fun startSymeMexNative(gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative, gameName: String, bonus: LuckyWheelBonus?) =
        command("startSymeMexNative", SkipStrategy::class) { it.startSymeMexNative(gameType, gameName, bonus) }

    override fun onLogoutRequired() = command("onLogoutRequired", OneExecutionStateStrategy::class) { it.onLogoutRequired() }

    override fun showProgress(show: Boolean) = command("showProgress") { it.showProgress(show) }

    override fun showError(throwable: Throwable) =
        command("showError", OneExecutionStateStrategy::class) { it.showError(throwable) }

    override fun setBalance(balance: Int) = command("setBalance") { it.setBalance(balance) }

    override fun showShopItems(items: List<PromoShopItemData>) = command("showShopItems") { it.showShopItems(items) }

    override fun setLoading(isLoading: Boolean) = command("setLoading") { it.setLoading(isLoading) }

    override fun showPromoDetails(promo: PromoShopItemData, balance: Int, points: Int) =
        command("showPromoDetails", SkipStrategy::class) { it.showPromoDetails(promo, balance, points) }

    override fun setLastBonus(money: String, symbol: String) = command("setLastBonus") { it.setLastBonus(money, symbol) }

    override fun setPromoInfo(promoInfo: PromoInfo) =
        command("setPromoInfo", OneExecutionStateStrategy::class) { it.setPromoInfo(promoInfo) }

    override fun setProgressVisible(visible: Boolean) = command("setProgressVisible") { it.setProgressVisible(visible) }

    override fun showLastBonus(bonus: String) = command("showLastBonus", SkipStrategy::class) { it.showLastBonus(bonus) }

    override fun showPromoDialog(title: String, promoName: String) =
        command("showPromoDialog", SkipStrategy::class) { it.showPromoDialog(title, promoName) }

    override fun setAuthorizeHint(show: Boolean) = command("setAuthorizeHint") { it.setAuthorizeHint(show) }
}
