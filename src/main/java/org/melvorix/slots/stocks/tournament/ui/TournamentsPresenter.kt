/*
 * Drives the tournaments screen: on attach it resolves the user's geo IP, fetches the tournaments
 * available for that country code, prefixes each square image with the module's base URL, and
 * shows the view a list, an empty state or an unauthorized banner. Joining a tournament is a chain
 * of calls: a participate request, then, only if it is accepted, a details request whose start and
 * end dates fill the success dialog. The tournaments list is state shared by loading and joining,
 * because joining marks the cached entry. Every subscription is passed to disposeOnDestroy so it
 * ends with the presenter.
 */
package org.melvorix.slots.stocks.tournament.ui

import org.melvorix.slots.geo.managers.GeoInteractor
import com.garretia.feature.info.rules.presentation.models.RuleData
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import org.melvorix.slots.balance.BalanceInteractor
import geoip.GeoIp
import com.garretia.tournaments.data.models.AvailableTournamentResult as Tournament
import com.garretia.tournaments.data.models.TournamentFullInfoResult as TournamentDetails
import com.garretia.tournaments.data.models.TournamentType
import com.garretia.tournaments.data.response.ParticipateResponse
import java.util.Date
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import org.melvorix.slots.stocks.tournament.TournamentInteractor
import org.melvorix.slots.common.RulesScreen
import org.melvorix.slots.common.TournamentDetailsScreen
import org.melvorix.slots.common.TournamentGamesScreen
import org.melvorix.slots.common.TournamentsListScreen
import org.melvorix.slots.common.module.ModuleUrls
import org.melvorix.slots.util.analytics.StocksAnalytics as Analytics
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.configs.domain.MainConfigRepository
import com.melvorix.onexuser.domain.exceptions.QuietLogoutException

@InjectViewState
class TournamentsPresenter(
    private val balanceInteractor: BalanceInteractor,
    private val tournamentInteractor: TournamentInteractor,
    private val geoInteractor: GeoInteractor,
    mainConfigRepository: MainConfigRepository,
    router: OneXRouter
) : BasePresenter<TournamentsView>(router) {

    /**
     * Holds the config that was read once at construction, so openRules uses this snapshot.
     */
    private val mainConfigRepository = mainConfigRepository.getConfig()

    /**
     * Holds the tournaments from the last non-empty load; handleParticipate looks entries up here
     * by id, so an id that was never loaded gives a null tournament and no row update.
     */
    private val tournaments = arrayListOf<Tournament>()

    override fun attachView(view: TournamentsView) {
        super.attachView(view)

        Analytics.logTournamentsOpened()

        // The watcher toggles showProgress around the whole chain, including the geo lookup.
        geoInteractor.getGeoIp()
            .flatMap { requestTournaments(it) }
            .doOnSuccess { filterPromoWithStages(it) }
            .map { addImageUrls(it) }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { onTournamentsLoaded(it) },
                { onTournamentsError(it) }
            ).also { disposeOnDestroy(it) }
    }

    private fun requestTournaments(geoIp: GeoIp) =
        tournamentInteractor.getAvailableTournaments(geoIp.countryCode)

    private fun filterPromoWithStages(list: List<Tournament>) {
        // The filtered list is not used further.
        val result = list.filter { it.type == TournamentType.PROMO_WITH_STAGES }
    }

    private fun addImageUrls(tournaments: List<Tournament>): List<Tournament> {
        return tournaments.map {
            // For example, a squareImg of "t1.png" becomes the base URL plus "/t1.png"; copy
            // leaves all other fields unchanged.
            it.copy(squareImg = ModuleUrls.SQUARE_IMAGES.getBaseUrl() + "/" + it.squareImg)
        }
    }

    private fun onTournamentsLoaded(list: List<Tournament>) {
        // A successful load hides any unauthorized banner that an earlier failed attempt showed.
        viewState.setupUnauthView(false)

        // An empty result leaves the previous cache untouched and only shows the empty view.
        if (list.isEmpty()) {
            viewState.setupEmptyView(true)
        } else {
            viewState.setupEmptyView(false)
            // Clearing before adding replaces the cache, so a reload does not append duplicates.
            tournaments.clear()
            tournaments.addAll(list)
            viewState.showTournamentsList(tournaments)
        }
    }

    private fun onTournamentsError(e: Throwable) {
        // Auth failures show the login banner instead of an error message.
        if (e is QuietLogoutException || e is UnauthorizedException) {
            viewState.setupUnauthView(true)
            viewState.setupEmptyView(false)
        } else {
            // All other errors go to the inherited handleError.
            handleError(e)
        }
    }

    fun openTournamentsList() {
        router.navigateTo(TournamentsListScreen())
    }

    fun openRules() {
        Analytics.logRulesOpened(mainConfigRepository.rulesUrl)
        router.navigateTo(RulesScreen(RuleData(mainConfigRepository.rulesUrl)))
    }

    fun openTournamentDetails(id: Long) {
        router.navigateTo(TournamentDetailsScreen(id))
    }

    fun participate(id: Long) {
        // This first request has no progress watcher; progress is shown only during the details
        // request after acceptance.
        geoInteractor.getGeoIp()
            .flatMap { requestTournamentInfo(id, it) }
            .applySchedulers()
            .subscribe(
                { onParticipateResponse(id, it) },
                { handleError(it) }
            ).also { disposeOnDestroy(it) }
    }

    private fun requestTournamentInfo(
        id: Long,
        geoIp: GeoIp
    ) = tournamentInteractor.participate(id, geoIp.countryCode)

    private fun onParticipateResponse(id: Long, response: ParticipateResponse) {
        handleParticipate(response, id)
    }

    private fun handleParticipate(response: ParticipateResponse, id: Long) {
        // Only an accepted status goes on to the details request; every other status shows the
        // failure dialog with the response message.
        if (response.status == ParticipateResponse.Status.PARTICIPATE_ACCEPTED) {
            val tournament = tournaments.find { it.id == id }
            // Changes the cached item in place, so updateTournament later receives the flagged
            // object; this does nothing when the id is not cached.
            tournament?.isParticipate = true

            // The geo IP is fetched again because the details request also needs a country code.
            geoInteractor.getGeoIp()
                .flatMap { requestTournamentDetails(id, it) }
                .map(::toDatePair)
                .applySchedulers()
                .setStartTerminateWatcher(viewState::showProgress)
                .subscribe(
                    { showResponseDialog(response, tournament, it) },
                    { handleError(it) }
                ).also { disposeOnDestroy(it) }
        } else {
            viewState.showParticipateFailedDialog(response.message ?: "")
        }
    }

    private fun requestTournamentDetails(
        id: Long,
        geoIp: GeoIp
    ) = tournamentInteractor.getTournamentFullInfo(id, geoIp.countryCode)

    private fun toDatePair(details: TournamentDetails): Pair<Date, Date> {
        // The first value is the start date and the second is the end date; showResponseDialog
        // depends on this order.
        return details.dtStartUTC to details.dtEndUTC
    }

    private fun showResponseDialog(
        response: ParticipateResponse,
        tournament: Tournament?,
        dates: Pair<Date, Date>
    ) {
        viewState.showParticipateSuccessDialog(response.message ?: "", dates.first, dates.second)
        // Skipped when the tournament was not in the cache.
        tournament?.let { viewState.updateTournament(it) }
    }

    fun openTournamentGames(id: Long) {
        router.navigateTo(TournamentGamesScreen(id))
    }

    fun loadBalance() {
        // Balance errors never reach the view; only errors other than UnauthorizedException are
        // printed.
        balanceInteractor.getBalance()
            .applySchedulers()
            .subscribe(
                { viewState.setBalance(it) },
                { logErrorIfNotUnauthorized(it) }
            ).also { disposeOnDestroy(it) }
    }

    private fun logErrorIfNotUnauthorized(e: Throwable) {
        if (e !is UnauthorizedException) e.printStackTrace()
    }

}
