/*
 * Loads the daily tournament once per presenter and passes the item to the view's updatePrizes.
 * Network failures (timeouts, unknown host) go to the view with the exception itself, and other
 * errors go to handleError. The view also calls loadImage to fill an ImageView with a game image,
 * whose address is built from the service URL and a path.
 */
package com.drarorix.gamesui.features.daily.presenters

import android.widget.ImageView
import com.drarorix.gamesui.di.FeatureGamesManager
import org.melvorix.slots.base.BasePresenter
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import com.drarorix.gamesmodel.daily.interactor.DailyInteractor
import com.drarorix.gamesmodel.daily.model.DailyTournamentItem
import com.drarorix.gamesui.features.daily.views.DailyTournamentView
import com.melvorix.onexcore.domain.AppSettingsManager
import org.melvorix.slots.common.module.ServiceModule

@InjectViewState
class DailyTournamentPresenter(
    private val interactor: DailyInteractor,
    private val appSettingsManager: AppSettingsManager,
    private val gamesManager: FeatureGamesManager,
    router: OneXRouter
) : BasePresenter<DailyTournamentView>(router) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The subscription stays alive until the presenter is destroyed, not just until the view
        // detaches, so a screen rotation does not cancel the load.
        interactor.loadTournament()
            .applySchedulers()
            .subscribe(::onTournamentLoaded, ::onTournamentLoadError)
            .disposeOnDestroy()
    }

    private fun onTournamentLoaded(tournament: DailyTournamentItem) {
        viewState.updatePrizes(tournament)
    }

    private fun onTournamentLoadError(throwable: Throwable) {
        when (throwable) {
            is SocketTimeoutException, is UnknownHostException -> viewState.showError(throwable)
            else -> handleError(throwable)
        }
    }

    /**
     * The service base and path are joined with no separator, so path must already start where
     * the service URL ends.
     */
    fun loadImage(imageView: ImageView, path: String) {
        // loadGameImage only builds the request for the joined address. The into call starts it
        // and binds the loaded image to imageView.
        gamesManager.loadGameImage(
            imageView.context,
            ServiceModule.getServiceUrl() + path
        ).into(imageView)
    }

}
