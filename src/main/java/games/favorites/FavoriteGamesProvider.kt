package games.favorites

import app.di.factory.TorsaRiaFilterInteractor
import favorites.FavoritesRepository
import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import gamesdomain.GameLastActionsInteractor
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The games favourites source the games screens are built with (TorsaRiaComponent builds it from
 * the favourites repository, the games filter and the last-actions interactor). getLastActions
 * records a game as last played before it opens (CashBackPresenter).
 */
class FavoriteGamesProvider(
    private val favoritesRepository: FavoritesRepository,
    private val filterInteractor: TorsaRiaFilterInteractor,
    private val lastActionsInteractor: GameLastActionsInteractor
) {

    fun getLastActions(gameId: Long): Completable = lastActionsInteractor.fetchLastAction(gameId)

    fun addFavorite(token: String, gameId: Int): Single<List<FavoriteGame>> =
        favoritesRepository.addFavorite(token, gameId)

    fun removeFavorite(token: String, gameId: Int): Single<List<FavoriteGame>> =
        favoritesRepository.removeFavorite(token, gameId)

    /**
     * Each favourites update paired with the catalogue games whose id is among the favourites
     * (catalogue order; no favourites gives no games).
     */
    fun getFavoriteGames(token: String, userId: Long): Observable<Pair<List<FavoriteGame>, List<GpResult>>> =
        favoritesRepository.getFavorites(token).flatMapSingle { favorites ->
            val ids = favorites.map { it.gameId }.toSet()
            filterInteractor.getGames().map { games -> favorites to games.filter { it.gameType.getGameId() in ids } }
        }
}
