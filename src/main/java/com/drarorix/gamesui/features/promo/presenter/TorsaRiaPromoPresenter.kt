package com.drarorix.gamesui.features.promo.presenter

import app.analytics.GamesPromoAnalytics
import app.balance.BalanceManager
import app.brilarel.LuckyWheelScreen
import app.ixtebex.actions.SortedGameTypesProvider
import app.payment.router.LockedPaymentRouter
import app.promo.factory.CoreGameView
import app.rx.utils.applySingleSchedulers
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexuser.domain.user.UserInteractor
import games.favorites.FavoriteGamesProvider
import moxy.InjectViewState
import org.melvorix.core.data.BonusType
import org.melvorix.core.data.TorsaRiaPromoType
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.moxy.presenters.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * The games promo screen: the promo list the games config sorts (SortedGameTypesProvider), each
 * promo opening its section screen, and the games wallet of a signed-in user (balance text,
 * change-balance dialog, payment) as the all-games screen keeps it. Constructor order is the one
 * app.promo.factory.TorsaRiaPromoPresenterFactory calls.
 */
@InjectViewState
class TorsaRiaPromoPresenter(
    private val analytics: GamesPromoAnalytics,
    private val appScreens: RouterApi,
    private val favoriteGamesProvider: FavoriteGamesProvider,
    private val sortedGameTypesProvider: SortedGameTypesProvider,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler,
    private val balanceManager: BalanceManager,
    private val paymentNavigator: LockedPaymentRouter,
    private val userInteractor: UserInteractor,
) : BasePresenter<CoreGameView>(errorHandler) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadPromoItems()
        checkAuthorization()
    }

    private fun loadPromoItems() {
        sortedGameTypesProvider.getSortedGameTypes()
            .applySingleSchedulers()
            .subscribe(viewState::showItems, ::handleThrowable)
            .unsubscribeOnDestroy()
    }

    /** The wallet block shows only for a signed-in user, who gets the balance loaded as well. */
    private fun checkAuthorization() {
        userInteractor.checkLoginState()
            .applySingleSchedulers()
            .subscribe({ logged ->
                viewState.showProgress(logged)
                if (logged) updateBalance()
            }, ::handleThrowable)
            .unsubscribeOnDestroy()
    }

    fun updateBalance() {
        balanceManager.getLastBalance(BalanceType.GAMES)
            .map { MoneyFormatter.formatGrouped(it.money, it.currencySymbol) }
            .applySingleSchedulers()
            .subscribe(viewState::showMessage, ::handleThrowable)
            .unsubscribeOnDestroy()
    }

    fun selectBalance(balance: Balance) {
        balanceManager.saveBalance(BalanceType.GAMES, balance)
        updateBalance()
    }

    /** The screen's hideContent opens the change-balance dialog. */
    fun onChangeBalanceClicked() {
        viewState.hideContent()
    }

    fun onPayClicked() {
        balanceManager.getLastBalance(BalanceType.GAMES)
            .applySingleSchedulers()
            .subscribe({ balance ->
                paymentNavigator.openPaymentWithLockAndFlag(router, true, balance.id, true)
            }, ::handleThrowable)
            .unsubscribeOnDestroy()
    }

    fun onBackClicked() {
        router.closeAll()
    }

    fun promoItemClicked(item: BonusType) {
        // BonusType and TorsaRiaPromoType name the same promotions (as PromoAdapter maps them).
        openPromoScreen(enumValueOf<TorsaRiaPromoType>(item.name))
    }

    /**
     * Each promo opens its section screen, as the promo rows of the bonuses tab open them
     * (org.melvorix.slots.feature.stockGames BonusesPresenter); the lucky wheel is a game and
     * opens its game screen. A promo without a section screen (weekly reward, unknown) does
     * nothing.
     */
    fun openPromoScreen(type: TorsaRiaPromoType) {
        when (type) {
            TorsaRiaPromoType.BONUS -> router.navigateTo(AppScreens.BonusItemScreen())
            TorsaRiaPromoType.DAILY_QUEST -> router.navigateTo(AppScreens.DailyQuestScreen())
            TorsaRiaPromoType.BINGO -> router.navigateTo(AppScreens.BingoScreen())
            TorsaRiaPromoType.JACKPOT -> router.navigateTo(AppScreens.JackpotScreen())
            TorsaRiaPromoType.DAILY_TOURNAMENT -> router.navigateTo(AppScreens.DailyTournamentScreen())
            TorsaRiaPromoType.LUCKY_WHEEL -> router.navigateTo(LuckyWheelScreen())
            else -> Unit
        }
    }
}
