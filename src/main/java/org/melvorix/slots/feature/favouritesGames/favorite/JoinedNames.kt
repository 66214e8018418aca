package org.melvorix.slots.feature.favouritesGames.favorite

import app.injector.favorite.CasesView
import app.rx.utils.applySingleSchedulers
import com.melvorix.onexuser.domain.user.UserInteractor
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * Presenter of the current favourites navigation screen (built by
 * app/injector/favorite/NavigationFavoritePresenterFactory). As in the older twin
 * (feature.favorite.presentation.NavigationFavoritePresenter) the check runs on every attach and
 * decides whether the second tab shows; here the recent-games tab needs a signed-in user.
 */
@InjectViewState
class NavigationFavoritePresenter(
    private val userInteractor: UserInteractor,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<CasesView>(errorHandler) {

    override fun attachView(view: CasesView) {
        super.attachView(view)
        userInteractor.isAuthorized()
            .applySingleSchedulers()
            .subscribe({ viewState.showProgress(it) }, { handleError(it) })
            .disposeOnDetach()
    }

    fun onLogoClicked() = Unit
}
