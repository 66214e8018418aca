package org.melvorix.slots.feature.stockGames.promo.presentation

import app.promocode2.XCoinsResponse
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import org.melvorix.slots.feature.games.presentation.games.GameItem
import org.melvorix.slots.feature.stockGames.promo.data.model.PromoShopItemData

/**
 * Moxy view state of PromoShopView (what the promo shop's PromoPresenter drives): each command
 * keeps the strategy its view method declares.
 */
class `PromoShopView$$State` : MvpViewState<PromoShopView>(), PromoShopView {

    private fun run(command: ViewCommand<PromoShopView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            command.apply(view)
        }
        viewCommands.afterApply(command)
    }

    private fun command(name: String, strategy: Class<out moxy.viewstate.strategy.StateStrategy>, block: (PromoShopView) -> Unit) =
        run(object : ViewCommand<PromoShopView>(name, strategy) {
            override fun apply(view: PromoShopView) = block(view)
        })

    override fun showLoading(loading: Boolean) =
        command("showLoading", AddToEndSingleStrategy::class.java) { it.showLoading(loading) }

    override fun showPromoItems(items: List<PromoShopItemData>) =
        command("showPromoItems", AddToEndSingleStrategy::class.java) { it.showPromoItems(items) }

    override fun showPromoInfo(title: String, description: String) =
        command("showPromoInfo", AddToEndSingleStrategy::class.java) { it.showPromoInfo(title, description) }

    override fun showError(error: String) =
        command("showError", SkipStrategy::class.java) { it.showError(error) }

    override fun showEmpty() =
        command("showEmpty", AddToEndSingleStrategy::class.java) { it.showEmpty() }

    override fun showAlert(data: XCoinsResponse.XCoinsData) =
        command("showAlert", SkipStrategy::class.java) { it.showAlert(data) }

    override fun setButtonsEnabled(enabled: Boolean) =
        command("setButtonsEnabled", AddToEndSingleStrategy::class.java) { it.setButtonsEnabled(enabled) }

    override fun setCounterEnabled(enabled: Boolean) =
        command("setCounterEnabled", AddToEndSingleStrategy::class.java) { it.setCounterEnabled(enabled) }

    override fun showPurchaseDialog(promoItem: PromoShopItemData, balance: Int, bonusBalance: Int) =
        command("showPurchaseDialog", SkipStrategy::class.java) { it.showPurchaseDialog(promoItem, balance, bonusBalance) }

    override fun showBalance(balance: Int) =
        command("showBalance", AddToEndSingleStrategy::class.java) { it.showBalance(balance) }

    override fun showGames(games: List<GameItem>) =
        command("showGames", AddToEndSingleStrategy::class.java) { it.showGames(games) }

    override fun showFavourites(favourites: List<FavoriteGame>) =
        command("showFavourites", AddToEndSingleStrategy::class.java) { it.showFavourites(favourites) }

    override fun showBalanceError() =
        command("showBalanceError", SkipStrategy::class.java) { it.showBalanceError() }

    override fun onLoginRequired() =
        command("onLoginRequired", OneExecutionStateStrategy::class.java) { it.onLoginRequired() }

    override fun setProgressVisible(visible: Boolean) =
        command("setProgressVisible", AddToEndSingleStrategy::class.java) { it.setProgressVisible(visible) }

    override fun showError(throwable: Throwable) =
        command("showError", OneExecutionStateStrategy::class.java) { it.showError(throwable) }
}
