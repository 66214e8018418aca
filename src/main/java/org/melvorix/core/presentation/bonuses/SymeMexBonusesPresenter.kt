/*
 * Loads a game's bonuses together with quick promo games, decides which of the two lists the view
 * shows, and routes each click either to bonus selection or to promo navigation. Every attach to a
 * view starts a forced reload. Load errors are split into network failures and everything else,
 * and each kind gets its own error view. A chosen promo game goes out to the view and comes back
 * through navigateToGameType.
 */
package org.melvorix.core.presentation.bonuses

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as OneXGamesType
import app.bet2.Bonus
import app.bet2.GamesInteractor
import mappers.BonusItemMapper
import app.casino.ui.CasinoItem as BonusModel
import moxy.InjectViewState
import io.reactivex.Single
import org.melvorix.core.data.TorsaRiaPromoType
import org.melvorix.ui_common.moxy.presenters.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import usecases.GetSortedGameTypesProviderUseCase
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@InjectViewState
class SymeMexBonusesPresenter(
    private val gamesInteractor: GamesInteractor,
    private val getPromoItemsSingleUseCase: GetSortedGameTypesProviderUseCase,
    private val appScreensProvider: RouterApi,
    private val router: NavigationRouter,
    private val gameType: OneXGamesType,
    errorHandler: ErrorHandler,
) : BasePresenter<SelectableBonusesView>(errorHandler) {

    override fun attachView(view: SelectableBonusesView) {
        super.attachView(view)
        loadBonuses(force = true)
    }

    fun loadBonuses(force: Boolean) {
        // Both sources must succeed: if either Single fails, the zip fails and onBonusesError runs
        // instead of onBonusesLoaded.
        val loadLuckyWheelBonusesAction = gamesInteractor.getBonuses(force, gameType.getGameId())
        val loadCraftingItemsAction = loadPromoItems()
        // The subscription is disposed together with the presenter. doAfterTerminate stops the
        // refresh spinner after success and failure alike.
        disposeOnDestroy(
            Single.zip(
                loadLuckyWheelBonusesAction,
                loadCraftingItemsAction
            ) { luckyWheelBonusList: List<Bonus>, craftingBonusList: List<BonusModel> ->
                Pair(luckyWheelBonusList, craftingBonusList)
            }
                .applySingleSchedulers()
                .loadingSingle(viewState::setPlayEnabled)
                .doAfterTerminate(::hideRefreshing)
                .subscribe(::onBonusesLoaded, ::onBonusesError)
        )
    }

    private fun onBonusesLoaded(bonusLists: Pair<List<Bonus>, List<BonusModel>>) {
        val (luckyWheelBonusList, craftingBonusList) = bonusLists
        // When any game bonuses exist, they replace the promo list entirely. For example, 2
        // bonuses and 3 quick games show 2 items, while 0 bonuses and 3 quick games show 4: the
        // EmptyItem plus the 3 games.
        var bonusList = craftingBonusList
        if (luckyWheelBonusList.isNotEmpty()) {
            bonusList = luckyWheelBonusList.map {
                // A bonus is marked chosen when its id equals the bonusId in the current game
                // settings.
                BonusItemMapper.mapBonus(it, it.bonusId == gamesInteractor.getGameSettings().bonusId)
            }
        }
        viewState.showBonuses(bonusList)
        viewState.showError()
    }

    private fun onBonusesError(error: Throwable) {
        showLoadError(error)
    }

    // Clicking an already chosen bonus selects the empty bonus instead
    fun onBonusClicked(model: BonusModel) = when (model) {
        is BonusModel.GameBonusItem -> showSelectedBonus(if (model.chosen) Bonus.empty() else model.gameBonus)
        is BonusModel.GameForCraftingBonusesItem -> openGame(model.torsaRiaPromoType)
        else -> kotlin.Unit
    }

    private fun showSelectedBonus(bonus: Bonus) {
        viewState.onBonusSelected(bonus)
    }

    fun navigateToGameType(item: TorsaRiaPromoType) {
        // Only these three promo types lead to a screen; any other type is ignored.
        when (item) {
            TorsaRiaPromoType.BINGO ->
                router.navigateTo(appScreensProvider.openPromoScreen())
            TorsaRiaPromoType.DAILY_QUEST ->
                router.navigateTo(appScreensProvider.backToRoot())
            TorsaRiaPromoType.LUCKY_WHEEL ->
                router.navigateTo(appScreensProvider.openHomeScreen())
            else -> kotlin.Unit
        }
    }

    private fun openGame(type: TorsaRiaPromoType) {
        // The timer flag is set before the view is told, and the view then hands the type back to
        // navigateToGameType.
        gamesInteractor.setTimerFlag(true)
        viewState.sendSelectedGameType(type)
    }

    private fun loadPromoItems(): Single<List<BonusModel>> {
        return getPromoItemsSingleUseCase()
            .map(::filterPromoItems)
    }

    private fun filterPromoItems(promoList: List<TorsaRiaPromoType>): List<BonusModel> {
        val craftingItems = promoList
            .filter { it.isQuickGame }
            .map { BonusItemMapper.mapPromoGame(it) }
        // The EmptyItem always comes first, so this list is never empty, even when no promo type
        // is a quick game.
        return listOf(BonusModel.EmptyItem).plus(craftingItems)
    }

    private fun hideRefreshing() {
        viewState.showProgress()
    }

    private fun showLoadError(error: Throwable) {
        // Timeouts and unknown hosts show the data-error view without going to handleError. Any
        // other error shows the universal error view and is passed to handleError, with a stack
        // trace print as the callback.
        when (error) {
            is SocketTimeoutException,
            is UnknownHostException -> viewState.hideBonuses()
            else -> {
                viewState.showEmptyState()
                handleError(error) { it.printStackTrace() }
            }
        }
    }

    fun goBack() {
        router.closeAll()
    }
}
