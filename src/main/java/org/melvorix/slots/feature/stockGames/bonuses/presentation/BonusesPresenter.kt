package org.melvorix.slots.feature.stockGames.bonuses.presentation

import app.bonuses.di.PromoType
import app.bonuses.di.PromoView
import app.brilarel.ScreenFactory
import app.rx.utils.applySingleSchedulers
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.TestRepository
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * The bonuses tab: each promo row opens its section (the sections BannerNavigator opens for the
 * same promos); a signed-out user is asked to log in first. The lucky wheel banner opens the lucky
 * wheel game as the games lists do (ScreenFactory). Constructor order is the one
 * app.bonuses.di.BonusesPresenterFactory calls.
 */
@InjectViewState
class BonusesPresenter(
    private val userInteractor: UserInteractor,
    private val router: NavigationRouter,
    private val testRepository: TestRepository,
    errorHandler: ErrorHandler,
) : BasePresenter<PromoView>(errorHandler) {

    fun onPromoSelected(promo: PromoType) {
        userInteractor.isAuthorized()
            .applySingleSchedulers()
            .subscribe({ logged ->
                if (logged) router.navigateTo(promoScreen(promo)) else viewState.showPromoType(promo)
            }, ::handleError)
            .unsubscribeOnDestroy()
    }

    /**
     * The positive button of the "log in first" dialog.
     */
    fun onRegistrationConfirmed(promo: PromoType) {
        router.navigateTo(AppScreens.LoginScreen())
    }

    fun onLuckyWheelClicked() {
        userInteractor.isAuthorized()
            .applySingleSchedulers()
            .subscribe({ logged ->
                if (logged) {
                    ScreenFactory.createScreen(
                        TorsaRiaType.LUCKY_WHEEL.getGameId(),
                        "",
                        testRepository = testRepository
                    )?.let { router.navigateTo(it) }
                } else {
                    router.navigateTo(AppScreens.LoginScreen())
                }
            }, ::handleError)
            .unsubscribeOnDestroy()
    }

    private fun promoScreen(promo: PromoType) = when (promo) {
        PromoType.DAILY_TOURNAMENTS -> AppScreens.DailyTournamentScreen()
        PromoType.BONUS -> AppScreens.BonusItemScreen()
        PromoType.DAILY_QUEST -> AppScreens.DailyQuestScreen()
        PromoType.BINGO -> AppScreens.BingoScreen()
        PromoType.JACKPOT -> AppScreens.JackpotScreen()
    }
}
