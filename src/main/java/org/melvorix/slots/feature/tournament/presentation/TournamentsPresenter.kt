/*
 * Drives the tournament list screen. Each time a view attaches, it watches the login state, and on
 * every distinct value it reloads tournaments for the geo-IP country code and logs an analytics
 * event. Loaded items get absolute image URLs and are kept in a local list, which participation
 * later searches by id and mutates. Authorization failures switch the screen to the unauthorized
 * banner, while other errors go to the base error handling. The row callbacks either call the
 * repository or navigate through the router.
 */
package org.melvorix.slots.feature.tournament.presentation

import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.user.UserInteractor
import app.country.choice.CalsaRoInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import moxy.InjectViewState
import org.melvorix.slots.di.ApiConfig
import org.melvorix.slots.feature.analytics.domain.PromoAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import participation.TournamentInfoResponse
import com.garretia.tournaments.data.response.ParticipateResponse
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import tournamentdomain.TournamentsRepository
import tournamentmodel.TournamentFullInfo
import tournamentmodel.TournamentItem
import com.garretia.tournaments.data.models.TournamentType
import com.melvorix.onexuser.domain.exceptions.QuietLogoutException
import java.util.Date

@InjectViewState
class TournamentsPresenter @AssistedInject constructor(
    private val tournamentInteractor: TournamentsRepository,
    private val geoInteractor: CalsaRoInteractor,
    private val stocksLogger: PromoAnalytics,
    private val userInteractor: UserInteractor,
    @Assisted private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<TournamentView>(errorHandler) {
    /**
     * Holds the last non-empty list loaded, and that same mutable list is passed to the view.
     * handleParticipateResult changes its items in place.
     */
    private val tournaments = mutableListOf<TournamentItem>()

    override fun attachView(view: TournamentView) {
        super.attachView(view)
        // The subscription is disposed on detach, so each attach subscribes again.
        // distinctUntilChanged only filters repeats within one subscription.
        subscribeToUserChanges()
    }

    private fun subscribeToUserChanges() {
        userInteractor.observeLoginState().distinctUntilChanged()
            .applyObservableSchedulers()
            .subscribe({
                loadTournaments()
                stocksLogger.trackTournament()
            }, {
                handleError(it)
            })
            .disposeOnDetach()
    }

    private fun loadTournaments() {
        // The region lookup comes first because the tournament request needs its country code.
        // Progress is shown while the chain runs. The result is disposed only when the presenter
        // is destroyed, so it outlives a detach.
        geoInteractor.getGeoIp().flatMap { region ->
            tournamentInteractor.getCurrencies(region.countryCode)
        }.doOnSuccess(::withNumberOfStages).map(::withImageUrls).applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe({
                onTournamentsLoaded(it)
            }, {
                onTournamentsError(it)
            })
            .disposeOnDestroy()
    }

    // The filtered list is not used further.
    private fun withNumberOfStages(tournaments: List<TournamentItem>) {
        val promoWithStagesTournaments = tournaments.filter {
            it.type == TournamentType.PROMO_WITH_STAGES
        }
    }

    /**
     * Prefixes each image path with the API base URL and a slash, so base B and image a.png give
     * B/a.png. The items are copied, not changed in place.
     */
    private fun withImageUrls(tournaments: List<TournamentItem>): List<TournamentItem> =
        tournaments.map { it.copy(image = "${ApiConfig.baseUrl}/${it.image}") }

    /**
     * An empty result only shows the placeholder and leaves the cached list and the adapter as
     * they were.
     */
    private fun onTournamentsLoaded(list: List<TournamentItem>) {
        viewState.showUnauthBanner(false)
        if (list.isEmpty()) {
            viewState.setSoonVisible(true)
        } else {
            viewState.setSoonVisible(false)
            tournaments.clear()
            tournaments.addAll(list)
            viewState.setTournaments(tournaments)
        }
    }

    private fun onTournamentsError(e: Throwable) {
        // A logged-out or unauthorized failure shows the banner instead of an error dialog.
        if (e is QuietLogoutException || e is UnauthorizedException) {
            viewState.showUnauthBanner(true)
            viewState.setSoonVisible(false)
        } else {
            handleError(e)
        }
    }

    /**
     * Requests balance info for this tournament in the user's region. Only the status of the reply
     * decides what happens next.
     */
    fun onParticipateClicked(tournamentId: Long) {
        geoInteractor.getGeoIp().flatMap { region ->
            tournamentInteractor.getBalanceInfo(tournamentId, region.countryCode)
        }.applySingleSchedulers().subscribe({ handleParticipateResult(it, tournamentId) }, ::handleError)
            .disposeOnDestroy()
    }

    private fun handleParticipateResult(response: TournamentInfoResponse, tournamentId: Long) {
        if (response.status == ParticipateResponse.Status.PARTICIPATE_ACCEPTED) {
            // If the id is missing from the cached list, tournament stays null and only the period
            // dialog is shown later.
            val tournament = tournaments.firstOrNull { it.id == tournamentId }
            tournament?.isParticipating = true
            // Fetches the tournament's full info only to take its start and end dates, with
            // progress shown in the meantime.
            geoInteractor.getGeoIp().flatMap { region ->
                tournamentInteractor.getLastBalance(tournamentId, region.countryCode)
            }.map(::toDatePair).applySingleSchedulers().loadingSingle(viewState::setProgressVisible)
                .subscribe({
                    onParticipateResult(response, tournament, it)
                }, ::handleError).disposeOnDestroy()
        } else {
            // Any other status shows the server message, or empty text when the message is null.
            viewState.showErrorMessage(response.message.orEmpty())
        }
    }

    private fun onParticipateResult(
        response: TournamentInfoResponse,
        tournament: TournamentItem?,
        dates: Pair<Date, Date>
    ) {
        viewState.showTournamentPeriod(response.message.orEmpty(), dates.first, dates.second)
        // Pushes the item that was already marked as participating, so its row can be redrawn.
        tournament?.let {
            viewState.updateTournament(it)
        }
    }

    private fun toDatePair(info: TournamentFullInfo): Pair<Date, Date> {
        return info.startDate to info.endDate
    }

    fun openPromoScreen() {
        router.navigateTo(AppScreens.LoginScreen())
    }

    fun onFullInfoClicked(tournamentId: Long) {
        router.navigateTo(AppScreens.TournamentFullInfoScreen(tournamentId))
    }

    fun onShowLeadersClicked(tournamentId: Long) {
        router.navigateTo(AppScreens.TournamentLeadersScreen(tournamentId))
    }
}
