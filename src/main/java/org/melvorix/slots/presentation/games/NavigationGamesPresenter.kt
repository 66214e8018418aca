package org.melvorix.slots.presentation.games

import app.balance.BalanceInteractor
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import com.melvorix.onexuser.domain.user.UserInteractor
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import views.NavigationGamesView

/**
 * Toolbar of the games tab (NavigationGamesFragment): balance or login button, the category filter
 * and the game search.
 */
@InjectViewState
class NavigationGamesPresenter(
    private val userInteractor: UserInteractor,
    private val balanceInteractor: BalanceInteractor,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<NavigationGamesView>(errorHandler) {

    private val searchQueries = PublishSubject.create<String>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The search opens once typing pauses, and not again for the same text.
        searchQueries
            .debounce(SEARCH_DELAY_MS, TimeUnit.MILLISECONDS)
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinctUntilChanged()
            .applyObservableSchedulers()
            .subscribe({ router.navigateTo(AppScreens.GamesSearchResultScreen(it)) }, ::handleError)
            .unsubscribeOnDestroy()
    }

    /**
     * Read again on every resume and tab change, so the toolbar follows a login or logout.
     */
    fun checkAuthorization() {
        userInteractor.checkLoginState()
            .applySingleSchedulers()
            .subscribe(viewState::showLoading, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun updateBalance() {
        balanceInteractor.getBalance()
            .applySingleSchedulers()
            .subscribe({ viewState.showMessage(it.money.toString(), it.currencySymbol) }, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun onLoginClicked() {
        router.navigateTo(AppScreens.LoginScreen())
    }

    /** The logo leads nowhere on this tab. */
    fun onLogoClicked() = Unit

    fun onFilterClicked() {
        router.navigateTo(AppScreens.GameCategoriesScreen())
    }

    fun onSearchQueryChanged(query: String) {
        searchQueries.onNext(query)
    }

    private companion object {
        const val SEARCH_DELAY_MS = 500L
    }
}
