/*
 * Backs the favourites host screen. It checks whether any favourites exist and reflects that in
 * the view's delete item, deletes all casino favourites on request, and closes all screens on
 * back. A check runs on every view attach, and each subscription is passed to
 * unsubscribeOnDestroy.
 */
package org.melvorix.slots.feature.favorite.presentation

import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import app.favorites.FavoritesRepository
import app.favorite.di.ActivationView
import casino.favourites.CasinoFavouritesInteractor
import javax.inject.Inject
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applyObservableSchedulers

@InjectViewState
class NavigationFavoritePresenter @Inject constructor(
    private val router: NavigationRouter,
    private val casinoInteractor: CasinoFavouritesInteractor,
    private val favoriteInteractor: FavoritesRepository,
    errorHandler: ErrorHandler
) : BasePresenter<ActivationView>(errorHandler) {

    /**
     * Re-checks favourites so the delete item can follow the new state, then tells the view to
     * refresh its child pages.
     */
    private fun onDeleteSuccess() {
        checkFavorites()
        viewState.showCodeSent()
    }

    private fun handleFavoritesError(throwable: Throwable) {
        // Unauthorized failures hide the delete item and are not passed to handleError; every
        // other error is.
        if (throwable is UnauthorizedException) {
            viewState.setProgressVisible11(false)
        } else {
            handleError(throwable)
        }
    }

    override fun attachView(view: ActivationView) {
        super.attachView(view)
        checkFavorites()
    }

    fun deleteAllFavorites() {
        // Errors here go straight to handleError, with no special case for UnauthorizedException.
        casinoInteractor.deleteAllFavorites()
            .applyCompletableSchedulers()
            .subscribe(this::onDeleteSuccess, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun checkFavorites() {
        favoriteInteractor.hasAnyFavorites()
            .applyObservableSchedulers()
            .subscribe(this::onFavoritesChecked, this::handleFavoritesError)
            .unsubscribeOnDestroy()
    }

    private fun onFavoritesChecked(hasFavorites: Boolean) {
        viewState.setProgressVisible11(hasFavorites)
    }

    fun onLogoClicked() = Unit

    fun goBack() {
        router.closeAll()
    }
}
