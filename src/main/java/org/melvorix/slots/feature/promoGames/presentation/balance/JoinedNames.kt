package org.melvorix.slots.feature.promoGames.presentation.balance

import app.brilarel.LuckyWheelScreen
import app.config6.ConfigProvider
import app.promo.games.PromoGameType
import app.promo.games.PromoGamesView
import app.rx.utils.applySingleSchedulers
import com.melvorix.onexuser.domain.user.UserInteractor
import moxy.InjectViewState
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.AppScreen
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * Presenter of the current promo games list (PromoGamesFragment), built by
 * app/di/balance/BalancePresenterFactory. The configured promo items are shown on the first
 * attach; a click opens the game for a signed-in user and otherwise asks to log in first.
 */
@InjectViewState
class BalancePresenter(
    private val userInteractor: UserInteractor,
    private val gamesAnalytics: GamesAnalytics,
    private val configProvider: ConfigProvider,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<PromoGamesView>(errorHandler) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val items = configProvider.getPaymentConfig().gamesPromoItems
            .map { PromoGameType.fromId(it.toLong()) }
        viewState.showPromoItems(items)
    }

    fun onPromoGameClicked(item: PromoGameType) {
        userInteractor.isAuthorized()
            .applySingleSchedulers()
            .subscribe({ authorized ->
                if (authorized) router.navigateTo(screenOf(item)) else viewState.showPromoGame(item)
            }, { handleError(it) })
            .disposeOnDestroy()
    }

    fun openLoginScreen(item: PromoGameType) {
        router.navigateTo(AppScreens.LoginScreen())
    }

    private fun screenOf(item: PromoGameType): AppScreen = when (item) {
        PromoGameType.LUCKY_WHEEL -> LuckyWheelScreen()
        PromoGameType.DAILY_TOURNAMENT -> AppScreens.DailyTournamentScreen()
        PromoGameType.BONUS -> AppScreens.BonusItemScreen()
        PromoGameType.DAILY_QUEST -> AppScreens.DailyQuestScreen()
        PromoGameType.BINGO -> AppScreens.BingoScreen()
        PromoGameType.JACKPOT -> AppScreens.JackpotScreen()
    }
}
