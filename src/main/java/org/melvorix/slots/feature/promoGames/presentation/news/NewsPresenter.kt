package org.melvorix.slots.feature.promoGames.presentation.news

import app.games.view5.GameView
import app.rx.utils.applySingleSchedulers
import com.garretia.domain.info.banners.BannersInteractor
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * One news page: the banner the screen was opened with (as the older twin, looked up among the
 * loaded banners; the news screens are opened with the banner's translateId). No match shows
 * nothing. Constructor order is the one app.games.view5.NewsPresenterFactory calls.
 */
@InjectViewState
class NewsPresenter(
    private val bannersInteractor: BannersInteractor,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler,
) : BasePresenter<GameView>(errorHandler) {

    fun loadBanner(bannerId: String) {
        bannersInteractor.getBanners()
            .applySingleSchedulers()
            .subscribe({ banners ->
                banners.find { it.translateId == bannerId }?.let(viewState::showData)
            }, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun onBackPressed() {
        router.closeAll()
    }
}
