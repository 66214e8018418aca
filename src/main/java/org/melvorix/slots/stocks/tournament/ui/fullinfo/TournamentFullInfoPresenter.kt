/*
 * Loads one tournament for the full info screen and carries out that screen's actions. The
 * fragment sets tournamentId right after creating the presenter. Loading and joining both fetch
 * the geo IP first and send its country code along with the id to the tournament interactor. Game
 * launches and favourite toggles go through the casino repository. Every result goes to viewState,
 * every error goes to handleError, and each subscription is disposed when the presenter is
 * destroyed.
 */
package org.melvorix.slots.stocks.tournament.ui.fullinfo

import org.melvorix.slots.base.BasePresenter

import org.melvorix.slots.casino.maincasino.repository.CasinoRepository as CasinoInteractor

import com.melvorix.onexuser.domain.managers.UserManager

import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher

import org.melvorix.slots.geo.managers.GeoInteractor

import org.melvorix.slots.stocks.tournament.TournamentInteractor

import javax.inject.Inject

import com.garretia.tournaments.data.models.Ribbons as GameFlag
import com.garretia.tournaments.data.models.TournamentGameResult as TournamentGame
import com.garretia.tournaments.data.models.TournamentStatus

import moxy.InjectViewState

import org.melvorix.slots.casino.base.model.AggregatorGame
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.common.QualifyGamesScreen
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import org.melvorix.slots.common.module.ServiceModule
import org.melvorix.slots.util.analytics.StocksLogger
import org.melvorix.ui_common.router.OneXRouter

import com.garretia.tournaments.data.response.ParticipateResponse

import com.melvorix.onexcore.domain.AppSettingsManager

@InjectViewState
class TournamentFullInfoPresenter @Inject constructor(
    private val tournamentInteractor: TournamentInteractor,
    private val appSettingsManager: AppSettingsManager,
    private val userManager: UserManager,
    private val casinoInteractor: CasinoInteractor,
    private val geoInteractor: GeoInteractor,
    router: OneXRouter
) : BasePresenter<TournamentFullInfoView>(router) {

    /**
     * Stays 0 until setTournamentId is called, and also when the fragment had no arguments.
     */
    private var tournamentId = 0L

    /**
     * The load runs on every attachView call, so the tournament is fetched again each time a view
     * attaches.
     */
    override fun attachView(view: TournamentFullInfoView) {
        super.attachView(view)
        geoInteractor.getGeoIp()
            .flatMap {
                tournamentInteractor.getTournamentFullInfo(tournamentId, it.countryCode)
            }
            .applySchedulers()
            .subscribe(
                { tournament ->
                    val canEnter = !tournament.isParticipating &&
                            tournament.status == TournamentStatus.ACTIVE
                    // canEnter is true only for an ACTIVE tournament the user hasn't joined; for
                    // example, an active tournament the user already joined gives false and hides
                    // the button. The image path is relative, so it is joined to the base URL with
                    // a slash, and copy leaves the original result unchanged.
                    viewState.showTournamentFullInfo(
                        tournament.copy(
                            img = ServiceModule.baseUrl + "/" + tournament.img
                        ),
                        canEnter
                    )
                    // Tournament games are converted to the casino wrapper type, which the games
                    // adapter expects.
                    viewState.showQualifyGames(tournament.availableGames.toGameWrappers())
                    // Analytics logs the banner by tournament name after the view has been filled.
                    StocksLogger.logTournamentBanner(tournament.name)
                },
                ::handleError
            )
            .disposeOnDestroy()
    }

    /**
     * Each ribbon flag is true when the game's ribbons list holds that flag's value. For example,
     * ribbons containing only the NEW and HOT values give newGame and hot true and the other two
     * false. Each wrapper also carries the current API token and the game's favourite flag.
     */
    private fun List<TournamentGame>.toGameWrappers(): List<AggregatorGameWrapper> {
        return map {
            AggregatorGameWrapper(
                AggregatorGame(
                    id = it.gameId.toLong(),
                    logoUrl = it.urlImage,
                    name = it.gameName,
                    newGame = it.ribbons.contains(GameFlag.NEW.value),
                    popular = it.ribbons.contains(GameFlag.POPULAR.value),
                    promo = it.ribbons.contains(GameFlag.PROMO.value),
                    hot = it.ribbons.contains(GameFlag.HOT.value)
                ),
                appSettingsManager.apiToken,
                it.isFavorite
            )
        }
    }

    /**
     * setStartTerminateWatcher shows progress while the request runs and hides it when the request
     * ends, whether it succeeds or fails.
     */
    fun onGameClicked(game: AggregatorGameWrapper) {
        // The user id comes from withUserIdSingle. The game URL is requested for the PAY balance.
        userManager.withUserIdSingle { _, userId ->
            casinoInteractor.openGame(false, game, userId)
        }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                {
                    viewState.openGame(it.url)
                },
                ::handleError
            )
            .disposeOnDestroy()
    }

    /**
     * The wrapper's current flag decides whether to remove or add. The flag is flipped on that
     * same object only after success, so after an error the flag and the view stay unchanged.
     */
    fun onGameFavoriteClicked(favourite: AggregatorGameWrapper) {
        if (favourite.isFavorite) {
            casinoInteractor.removeFavorite(
                favourite.id
            )
                .applySchedulers()
                .subscribe(
                    {
                        viewState.updateFavouriteGame(
                            favourite.apply { isFavorite = false }
                        )
                    },
                    ::handleError
                )
                .disposeOnDestroy()
        } else {
            casinoInteractor.addFavorite(
                favourite.id
            )
                .applySchedulers()
                .subscribe(
                    {
                        viewState.updateFavouriteGame(
                            favourite.apply { isFavorite = true }
                        )
                    },
                    ::handleError
                )
                .disposeOnDestroy()
        }
    }

    /**
     * Only the PARTICIPATE_ACCEPTED status counts as success; any other status shows the error
     * dialog. A null message is passed on as an empty string.
     */
    fun joinTournament() {
        geoInteractor.getGeoIp()
            .flatMap {
                tournamentInteractor.participate(tournamentId, it.countryCode)
            }
            .applySchedulers()
            .subscribe(
                {
                    viewState.showParticipateDialog(
                        success = it.status == ParticipateResponse.Status.PARTICIPATE_ACCEPTED,
                        message = it.message.orEmpty()
                    )
                },
                ::handleError
            )
            .disposeOnDestroy()
    }

    fun onQualifyClicked() {
        // The qualify screen gets the same tournament id, so it must already be set.
        router.navigateTo(QualifyGamesScreen(tournamentId))
    }

    /**
     * Must be called before attachView, since the load reads this field. The fragment does this in
     * providePresenter.
     */
    fun setTournamentId(tournamentId: Long) {
        this.tournamentId = tournamentId
    }
}
