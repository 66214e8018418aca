/*
 * Loads one tournament's full info and handles the screen's actions. On attach it gets the country
 * code from geo IP, fetches the tournament for that country, and sends the view the header and the
 * mapped games, and logs the name. A game click starts a paid session and opens its URL. A
 * favourite click adds or removes the game. Enter shows the result dialog, and qualify navigates
 * away. setTournamentId must come before the first attach.
 */
package org.melvorix.slots.feature.tournament.presentation.fullinfo

import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import app.country.choice.CalsaRoInteractor
import casino.favourites.CasinoFavouritesInteractor
import casino.games.AggregatorGame
import casino.games.FavoriteGame as AggregatorGameWrapper
import tournaments.CurrencyPresenter as TournamentInteractor
import moxy.InjectViewState
import org.melvorix.slots.di.ApiConfig
import org.melvorix.slots.feature.analytics.domain.PromoAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.feature.dialogs.presentation.PlayOption
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import com.garretia.tournaments.data.response.ParticipateResponse as TournamentInfoResponse
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import common.model.GameInfo as AppSettingsManager
import tournaments.GameTag
import tournaments.TournamentFullInfo
import tournaments.TournamentGame
import com.garretia.tournaments.data.models.TournamentStatus

@InjectViewState
class TournamentFullInfoPresenter(
    private val tournamentInteractor: TournamentInteractor,
    private val appSettingsManager: AppSettingsManager,
    private val userManager: TokenManager,
    private val casinoInteractor: CasinoFavouritesInteractor,
    private val geoInteractor: CalsaRoInteractor,
    private val stocksLogger: PromoAnalytics,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler,
) : BasePresenter<TournamentFullInfoView>(errorHandler) {

    /**
     * Stays 0L until setTournamentId runs; every request and the qualify navigation read its
     * current value.
     */
    private var tournamentId: Long = 0L

    override fun attachView(view: TournamentFullInfoView) {
        super.attachView(view)

        // Fetches the tournament again on each attach.
        geoInteractor.getGeoIp().flatMap {
            tournamentInteractor.getLastBalance(tournamentId, it.countryCode)
        }.applySingleSchedulers()
            .subscribe(
                { tournament: TournamentFullInfo ->
                    val enterButtonVisible =
                        !tournament.isFinished && tournament.status == TournamentStatus.ACTIVE
                    // Passes a copy whose imageUrl has the base URL and a slash in front, e.g.
                    // "img/a.png" becomes baseUrl + "/img/a.png"; the received object is not
                    // changed.
                    viewState.showHeader(tournament.copy(imageUrl = ApiConfig.baseUrl + "/" + tournament.imageUrl),
                        enterButtonVisible)
                    viewState.showTournaments(mapGames(tournament.games))

                    stocksLogger.trackTournamentName(tournament.name)
                }, ::handleError
            ).disposeOnDestroy()
    }

    fun onGameClicked(game: AggregatorGameWrapper) {
        // Gets the user id, creates a PAY session for the game, shows progress while it loads,
        // then opens the returned URL through showMessage.
        userManager.withUserIdSingle { _, userId ->
            casinoInteractor.createGame(PlayOption.PAY, game, userId)
        }
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe({
                viewState.showMessage(it.url)
            }, ::handleError)
            .disposeOnDestroy()
    }

    private fun onStatusLoaded(response: TournamentInfoResponse) {
        // Counts as success only for PARTICIPATE_ACCEPTED; any other status shows the error
        // dialog, and a null message becomes an empty string.
        viewState.showStatus(
            response.status == TournamentInfoResponse.Status.PARTICIPATE_ACCEPTED,
            response.message ?: ""
        )
    }

    fun onGameFavoriteClicked(favourite: AggregatorGameWrapper) {
        // isSelected is flipped only after the server call completes, so on error the item keeps
        // its old state; the same changed object is then redrawn.
        if (favourite.isSelected) {
            casinoInteractor.removeFavourite(favourite)
                .applyCompletableSchedulers()
                .subscribe({
                    viewState.run {
                        favourite.isSelected = false
                        showTournament(favourite)
                    }
                }, ::handleError
                ).disposeOnDestroy()
        } else {
            casinoInteractor.addFavourite(favourite)
                .applyCompletableSchedulers()
                .subscribe({
                    viewState.run {
                        favourite.isSelected = true
                        showTournament(favourite)
                    }
                }, ::handleError
                ).disposeOnDestroy()
        }
    }

    fun onEnterClick() {
        // Gets the country code the same way attachView does, then sends the request and hands the
        // response to onStatusLoaded.
        geoInteractor.getGeoIp().flatMap {
            tournamentInteractor.getBalanceInfo(tournamentId, it.countryCode)
        }.applySingleSchedulers()
            .subscribe(
                ::onStatusLoaded, ::handleError
            ).disposeOnDestroy()
    }

    private fun mapGames(list: List<TournamentGame>): List<AggregatorGameWrapper> {
        // Each tag flag is true when the game's tags contain that tag's key; for example, tags
        // holding only HOT's key give hot = true and false for the rest. The service name and the
        // selection state are copied over.
        return list.map {
            AggregatorGameWrapper(
                game = AggregatorGame(id = it.id,
                    logoUrl = it.logoUrl,
                    name = it.name,
                    newGame = it.tags.contains(GameTag.NEW.key),
                    popular = it.tags.contains(GameTag.POPULAR.key),
                    promo = it.tags.contains(GameTag.PROMO.key),
                    hot = it.tags.contains(GameTag.HOT.key)),
                service = appSettingsManager.sportName,
                isSelected = it.isSelected)
        }
    }

    /**
     * The tournament the screen was opened for (its fragment's argument), set before the first
     * attach.
     */
    fun setTournamentId(tournamentId: Long) {
        this.tournamentId = tournamentId
    }

    fun onQualifyClick() {
        router.navigateTo(AppScreens.TournamentQualifyScreen(tournamentId = tournamentId))
    }
}
