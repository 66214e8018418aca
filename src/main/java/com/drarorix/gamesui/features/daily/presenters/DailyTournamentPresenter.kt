package com.drarorix.gamesui.features.daily.presenters

import android.widget.ImageView
import e6.FeatureGamesManager
import org.melvorix.slots.base.BasePresenter
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import r5.DailyTournamentInteractor
import s5.TournamentData
import s9.AppSettingsManager
import x6.DailyTournamentView

@InjectViewState
class DailyTournamentPresenter(
    private val interactor: DailyTournamentInteractor,
    private val appSettingsManager: AppSettingsManager,
    private val gamesManager: FeatureGamesManager,
    router: OneXRouter
) : BasePresenter<DailyTournamentView>(router) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Loaded once on first attach and disposed only when the presenter is destroyed.
        interactor.loadTournament()
            .applySchedulers()
            .subscribe(::onTournamentLoaded, ::onTournamentLoadError)
            .apply { disposeOnDestroy(this) }
    }

    private fun onTournamentLoaded(tournamentData: TournamentData) {
        viewState.showTournament(tournamentData)
        viewState.showNetworkError(false)
    }

    /**
     * Only timeouts and unknown hosts count as network errors here. Every other throwable goes to
     * handleError.
     */
    private fun onTournamentLoadError(throwable: Throwable) {
        when (throwable) {
            is SocketTimeoutException, is UnknownHostException -> {
                viewState.showNetworkError(true) }
            else -> handleError(throwable)
        }
    }

    /**
     * The CDN base and path are joined with no separator, so path must already start where
     * getCdnUrl ends.
     */
    fun loadImage(imageView: ImageView, path: String) {
        gamesManager.getImage(
            imageView.context,
            appSettingsManager.getCdnUrl() + path
        ).into(imageView)
    }

}
