package org.melvorix.slots.feature.stockGames.promo.presentation

import app.component.GamesImageLoader
import app.di.factory.TorsaRiaFilterInteractor
import app.favorites.FavoritesRepository
import app.luckywheel.model.LuckyWheelBonusModel
import app.prefs.TestPrefsRepository
import app.promocode.GameTypeMapper
import app.rx.utils.applySingleSchedulers
import casino.CasinoUrlDataSource
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.GameInfo
import common.model.TestRepository
import connection.ConnectionObserver
import feature.banners.di.PromoShopInteractor
import moxy.InjectViewState
import org.melvorix.slots.domain.GameStorage
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.feature.stockGames.promo.data.model.PromoShopItemData
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import shortcuts.GameShortcutCreator

/**
 * The promo shop: the games that can be bought for points, the user's points and the daily points
 * bonus. Picking a game shows its purchase sheet with the points it costs; a purchase is offered to
 * be played at once. Constructor order is the one the promo model factory
 * (app.di.promo.PromoPresenterFactory) calls: the shop interactor, then the games screens' list.
 */
@InjectViewState
class PromoPresenter(
    private val promoInteractor: PromoShopInteractor,
    torsaRiaManager: TorsaRiaFilterInteractor,
    userInteractor: UserInteractor,
    favoriteInteractor: FavoritesRepository,
    userManager: TokenManager,
    appSettingsManager: GameInfo,
    casinoUrlDataSource: CasinoUrlDataSource,
    test: TestPrefsRepository,
    featureGamesManager: GamesImageLoader,
    slotsPrefsManager: GameStorage,
    shortcutManger: GameShortcutCreator,
    favoriteLogger: FavoriteAnalytics,
    gamesLogger: GamesAnalytics,
    testRepository: TestRepository,
    luckyWheelBonusMapper: ConnectionObserver,
    errorHandler: ErrorHandler,
    router: NavigationRouter,
) : BaseGamesPresenter<PromoShopView>(
    userInteractor,
    favoriteInteractor,
    torsaRiaManager,
    userManager,
    appSettingsManager,
    casinoUrlDataSource,
    test,
    featureGamesManager,
    slotsPrefsManager,
    shortcutManger,
    favoriteLogger,
    gamesLogger,
    router,
    testRepository,
    luckyWheelBonusMapper,
    errorHandler,
) {

    private var authorized = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showEmpty()
        loadShopItems()
    }

    /**
     * The login state is read on every attach: it decides the bonus button and whether the
     * account balance is shown.
     */
    override fun attachView(view: PromoShopView) {
        super.attachView(view)
        userInteractor.isAuthorized()
            .applySingleSchedulers()
            .subscribe({ logged ->
                authorized = logged
                viewState.setCounterEnabled(logged)
                if (logged) loadAccountBalance()
            }, ::handleError)
            .unsubscribeOnDetach()
    }

    private fun loadShopItems() {
        viewState.showLoading(true)
        promoInteractor.getPromoShopItems()
            .applySingleSchedulers()
            .doFinally { viewState.showLoading(false) }
            .subscribe({ viewState.showPromoItems(it) }, ::handleError)
            .unsubscribeOnDestroy()
    }

    private fun loadAccountBalance() {
        promoInteractor.getCurrentBalance()
            .applySingleSchedulers()
            .subscribe({ balance ->
                viewState.showPromoInfo(MoneyFormatter.formatAmount(balance.money), balance.currencySymbol)
            }, ::handleError)
            .unsubscribeOnDetach()
    }

    /**
     * The bonus button: a guest is sent to login; a user asks for the daily points bonus and is
     * told what came of it, with the points balance it left.
     */
    fun onBonusButtonClicked() {
        if (!authorized) {
            navigateToAuth()
            return
        }
        viewState.setButtonsEnabled(false)
        promoInteractor.getPromoBonus()
            .applySingleSchedulers()
            .doFinally { viewState.setButtonsEnabled(true) }
            .subscribe({ data ->
                viewState.showBalance(data.xCoinsBalance)
                viewState.showAlert(data)
            }, ::handleError)
            .unsubscribeOnDestroy()
    }

    /**
     * A shop game was tapped: its promo balance (the user's points and the games already bought)
     * is loaded and its purchase sheet shown. A guest is sent to login.
     */
    fun getPromoPoints(item: PromoShopItemData) {
        if (!authorized) {
            navigateToAuth()
            return
        }
        promoInteractor.selectedItem = item
        viewState.showLoading(true)
        promoInteractor.loadAccountBalance()
            .applySingleSchedulers()
            .doFinally { viewState.showLoading(false) }
            .subscribe({ result ->
                viewState.showBalance(result.bonusBalance)
                viewState.showPurchaseDialog(item, result.bonusBalance, result.rotationCount)
            }, ::handleError)
            .unsubscribeOnDestroy()
    }

    /**
     * Buys the selected game for [points]; the points left are shown and the screen offers to
     * open the game.
     */
    fun buyPromo(points: Int) {
        viewState.showLoading(true)
        promoInteractor.placeBet(points)
            .applySingleSchedulers()
            .doFinally { viewState.showLoading(false) }
            .subscribe({ data ->
                viewState.showBalance(data.xCoinsBalance)
                viewState.showError(data.message.orEmpty())
            }, ::handleError)
            .unsubscribeOnDestroy()
    }

    /** Opens the game of the selected shop item. */
    fun navigateToGame() {
        val item = promoInteractor.selectedItem
        onGameClicked(GameTypeMapper.toGameType(item.promoId), item.title.orEmpty(), LuckyWheelBonusModel.getEmpty())
    }
}
