/*
 * Loads one tournament and its leaders for the user's country and sends them to the leaders view.
 * Each attach fetches the geo IP, then zips the tournament request and the winners request, both
 * keyed by tournamentId and the country code. publishTournament then renders the card, the user's
 * own row and the list, in that order. setTournamentId must run before the first attach, or
 * tournament 0 is requested.
 */
package org.melvorix.slots.feature.tournament.presentation.leaders

import app.country.choice.CalsaRoInteractor
import app.promo.view2.GameListView
import app.rx.utils.applySingleSchedulers
import tournaments.CurrencyPresenter
import javax.inject.Inject
import moxy.InjectViewState
import org.melvorix.slots.di.ApiConfig
import org.melvorix.slots.feature.analytics.domain.PromoAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import tournament.TournamentFullInfo
import tournament.TournamentWinner
import prefs.PrefsManager

@InjectViewState
class TournamentLeadersPresenter @Inject constructor(
    private val tournamentInteractor: CurrencyPresenter,
    private val prefsManager: PrefsManager,
    private val geoInteractor: CalsaRoInteractor,
    private val stocksLogger: PromoAnalytics,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler,
) : BasePresenter<GameListView>(errorHandler) {

    private var tournamentId: Long = 0

    private fun publishTournament(
        tournamentResponse: TournamentFullInfo,
        winners: List<TournamentWinner>,
    ) {
        // Logs the tournament name to analytics each time data is published.
        stocksLogger.trackTournamentName(tournamentResponse.name)

        // The image path comes relative, so it is prefixed with the API base URL.
        tournamentResponse.copy(
            imageUrl = "${ApiConfig.baseUrl}/${tournamentResponse.imageUrl}"
        ).apply {
            viewState.showStatus(this)

            // The user's own entry is the winner whose id equals userStatus.id; if there is no
            // such winner, the prize list is empty.
            val placeWinner = winners.firstOrNull { it.id == userStatus.id }

            val prizeWinner = placeWinner?.prizes ?: listOf()

            // With no prizes the text is the currency followed by "0", for example "USD0" for
            // currency "USD"; prizes A, B and C join to "A, B, C", and a single prize gets no
            // separator.
            val prizes =
                if (prizeWinner.isEmpty())
                    currency + "0"
                else {
                    var result = StringBuilder()
                    prizeWinner.forEachIndexed { i, it ->
                        result.append(it.toString())
                        if (prizeWinner.size > 1 && i != prizeWinner.lastIndex) result.append(", ")
                    }
                    result.toString()
                }

            // Points are sent as they are, while place 0 stands for no ranking and is sent as "-",
            // which the fragment swaps for a long dash.
            viewState.showDialog(
                userStatus.points.toString(),
                if (userStatus.place == 0) "-" else userStatus.place.toString(),
                prizes
            )
        }
        viewState.showItems(winners)
    }

    override fun attachView(view: GameListView) {
        super.attachView(view)
        // Runs on every attach, so a reattached view triggers a fresh load; the two requests start
        // only after the geo IP arrives, and their results are emitted together as one pair.
        geoInteractor.getGeoIp()
            .flatMap { geoIp ->
                    tournamentInteractor.getLastBalance(tournamentId,geoIp.countryCode)
                        .zipWith(tournamentInteractor.getCurrencyList(tournamentId, geoIp.countryCode)) { tour, leaders ->
                            tour to leaders
                        }
            }
            .applySingleSchedulers()
            .subscribe({
                publishTournament(it.first, it.second)
            }, {
                handleError(it)
            }).also {
                // The subscription is disposed together with the presenter, and failures go to
                // handleError.
                disposeOnDestroy(it)
            }

    }

    /**
     * The tournament the screen was opened for (its fragment's argument), set before the first
     * attach.
     */
    fun setTournamentId(tournamentId: Long) {
        this.tournamentId = tournamentId
    }

    fun openRules() {
        // Opens the full-info screen for the same tournament.
        router.navigateTo(AppScreens.TournamentFullInfoScreen(tournamentId))
    }

    /**
     * True when the given id equals the stored user id; the fragment passes this method to the
     * adapter as its checker.
     */
    fun userIdChecker(convertUserId: Long): Boolean {
        return convertUserId == prefsManager.getUserIdLong()
    }
}
