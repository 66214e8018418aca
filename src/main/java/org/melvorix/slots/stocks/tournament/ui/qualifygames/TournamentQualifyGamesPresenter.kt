/*
 * Loads the games that a tournament accepts for qualification, keeps them as a master list, and
 * drives the fragment's grid, search, game launch and favourites. attachView looks up the geo
 * country, fetches the tournament's full info, converts its available games into adapter wrappers
 * and replaces the master list. filterGames then narrows that list locally without another
 * request. setTournamentId has to run before the view attaches, because attachView reads
 * tournamentId. Every Rx chain uses applySchedulers, sends failures to handleError and is disposed
 * when the presenter is destroyed.
 */
package org.melvorix.slots.stocks.tournament.ui.qualifygames

import org.melvorix.slots.geo.managers.GeoInteractor
import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository
import moxy.InjectViewState
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.stocks.tournament.ui.qualifygames.TournamentQualifyGamesView
import com.melvorix.onexcore.domain.AppSettingsManager
import org.melvorix.slots.casino.base.model.AggregatorGame
import org.melvorix.slots.stocks.tournament.TournamentInteractor
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import com.garretia.tournaments.data.models.TournamentGameResult as GameItem
import com.garretia.tournaments.data.models.Ribbons as GameCategory
import javax.inject.Inject

@InjectViewState
class TournamentQualifyGamesPresenter @Inject constructor(
    private val tournamentInteractor: TournamentInteractor,
    private val appSettingsManager: AppSettingsManager,
    private val userManager: UserManager,
    private val casinoRepository: CasinoRepository,
    private val geoInteractor: GeoInteractor,
    router: OneXRouter,
) : BasePresenter<TournamentQualifyGamesView>(router) {

    /**
     * Master list of all loaded games; only attachView replaces it, and filterGames reads from it.
     */
    private val games = ArrayList<AggregatorGameWrapper>()
    /**
     * Stays 0 until setTournamentId is called.
     */
    private var tournamentId: Long = 0

    /**
     * Keeps the input order. Each ribbon flag is true when the item's ribbons contain that
     * category's value: ribbons holding the NEW and HOT values give newGame and hot true, and
     * popular and promo false.
     */
    private fun mapToGames(
        list: List<GameItem>
    ): List<AggregatorGameWrapper> {
        val result = ArrayList<AggregatorGameWrapper>(list.size)

        for (item in list) {
            val game = AggregatorGame(
                id = item.gameId.toLong(),
                name = item.gameName,
                logoUrl = item.urlImage,
                newGame = item.ribbons.contains(GameCategory.NEW.value),
                popular = item.ribbons.contains(GameCategory.POPULAR.value),
                promo = item.ribbons.contains(GameCategory.PROMO.value),
                hot = item.ribbons.contains(GameCategory.HOT.value),
            )
            // Both isSelected and isFavorite come from the item's favourite state, and service is
            // the app's apiToken.
            result.add(
                AggregatorGameWrapper(
                    game = game,
                    service = appSettingsManager.apiToken,
                    isSelected = item.isFavorite
                ).apply { isFavorite = item.isFavorite }
            )
        }
        return result
    }

    /**
     * Shows progress while the URL is requested and opens the returned url on success.
     */
    fun onGameClicked(game: AggregatorGameWrapper) {
        // withUserIdSingle supplies the user id, so the game URL is requested for the signed-in user.
        userManager.withUserIdSingle { _, userId ->
            casinoRepository.openGame(false, game, userId)
        }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { viewState.openGameUrl(it.url) },
                ::handleError
            )
            .disposeOnDestroy()
    }

    /**
     * Chooses remove or add from the current flag. The local flag flips only after the request
     * succeeds, so a failed call leaves the wrapper and its display unchanged.
     */
    fun onGameFavoriteClicked(favourite: AggregatorGameWrapper) {
        if (favourite.isFavorite) {
            casinoRepository.removeFavorite(favourite.id)
                .applySchedulers()
                .subscribe({
                    favourite.isFavorite = false
                    viewState.updateGame(favourite)
                }, ::handleError)
                .disposeOnDestroy()
        } else {
            casinoRepository.addFavorite(favourite.id)
                .applySchedulers()
                .subscribe({
                    favourite.isFavorite = true
                    viewState.updateGame(favourite)
                }, ::handleError)
                .disposeOnDestroy()
        }
    }

    /**
     * Case-insensitive substring match on the name, so "LUCKY" matches "Lucky Seven". Empty text
     * matches every game and restores the full list.
     */
    fun filterGames(newSearchText: String) {
        val filteredList = ArrayList<AggregatorGameWrapper>()
        games.forEach {
            if (it.name.contains(newSearchText, true)) {
                filteredList.add(it)
            }
        }
        viewState.showGames(filteredList)
    }

    fun setTournamentId(tournamentId: Long) {
        this.tournamentId = tournamentId
    }

    override fun attachView(view: TournamentQualifyGamesView) {
        super.attachView(view)
        // Reloads on every attach; the tournament request needs the geo country code.
        geoInteractor.getGeoIp()
            .flatMap { geo ->
                tournamentInteractor.getTournamentFullInfo(
                    tournamentId = tournamentId,
                    countryCode = geo.countryCode
                )
            }
            .map { mapToGames(it.availableGames) }
            .applySchedulers()
            .subscribe({ visibleData ->
                games.clear()
                // The list is cleared first so that reattaching does not duplicate games;
                // showGames receives the master list itself.
                games.addAll(visibleData)
                viewState.showGames(games)
            }, ::handleError)
            .disposeOnDestroy()
    }
}
