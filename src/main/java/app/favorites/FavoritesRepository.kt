/*
 * Reads a user's favourite games and hands them to callers as Rx streams. observeFavorites pairs
 * the login state with the favourites and their games, turned into GameItem rows. hasAnyFavorites
 * zips those favourites with two casino category lists and reports whether any of the three is
 * non-empty. Failures in the login check or in loading favourites are replaced by false or by
 * empty lists, but errors from loading the casino categories are not caught. getGameFavorites
 * calls addFavorite, and getCasinoGameFavorites calls removeFavorite, each with the token and the
 * count.
 */
package app.favorites

import casino.favourites.CasinoFavouritesInteractor
import casino.games.FavoriteGame
import casino.games.GameCategory
import casino.CasinoUrlDataSource
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import gamedata.FavouriteGame
import gamedata.Game
import games.favorites.FavoriteGamesProvider
import io.reactivex.Observable
import io.reactivex.Single
import org.melvorix.slots.feature.games.presentation.games.GameItem

class FavoritesRepository(
    private val userInteractor: UserInteractor,
    private val userManager: TokenManager,
    private val torsaRiaFavoritesManager: FavoriteGamesProvider,
    private val casinoUrlDataSource: CasinoUrlDataSource,
    private val casinoInteractor: CasinoFavouritesInteractor,
) {
    fun observeFavorites(): Observable<Triple<Boolean, List<FavouriteGame>, List<GameItem>>> {
        // combineLatest emits once both sources have produced a value, then again whenever either
        // one does. onErrorReturn turns a failed login check into false instead of ending the
        // combined stream.
        return Observable.combineLatest(
            userInteractor.checkLoginState().toObservable().onErrorReturn(::falseOnError),
            getFavorites()
        ) { isAuthorized, pair -> createFavoritesState(isAuthorized, pair) }
    }

    fun hasAnyFavorites(): Observable<Boolean> {
        return getAllFavorites()
            .map(::hasFavorites)
    }

    private fun getAllFavorites(): Observable<Triple<List<FavouriteGame>, List<FavoriteGame>, List<FavoriteGame>>> {
        // The two casino lists come from Singles, so each emits once and completes. zip therefore
        // emits at most one result, and an error from either casino load fails the whole stream.
        return Observable.zip(
            getFavorites(),
            getCasinoFavorites(GameCategory.SLOTS).toObservable(),
            getCasinoFavorites(GameCategory.SLOTS_AND_LIVECASINO).toObservable(),
            ::combineFavorites
        )
    }

    private fun combineFavorites(
        gameFavorites: Pair<List<FavouriteGame>, List<Game>>,
        slotsFavorites: List<FavoriteGame>,
        casinoFavorites: List<FavoriteGame>,
    ): Triple<List<FavouriteGame>, List<FavoriteGame>, List<FavoriteGame>> {
        // Only the favourites list is kept; the games half of the pair is dropped here.
        return Triple(gameFavorites.first, slotsFavorites, casinoFavorites)
    }

    private fun getFavorites(): Observable<Pair<List<FavouriteGame>, List<Game>>> {
        // Any error while loading favourites becomes a pair of empty lists, so observers see
        // "nothing saved" rather than a failure.
        return userManager
            .withUserIdObservable { token, userId ->
                torsaRiaFavoritesManager.getFavoriteGames(token, userId)
            }
            .onErrorReturn(::emptyFavoritesOnError)
    }

    private fun getCasinoFavorites(category: GameCategory): Single<List<FavoriteGame>> {
        return casinoInteractor.loadCategoryGamesList(category)
    }

    private fun createFavoritesState(
        isAuthorized: Boolean,
        pair: Pair<List<FavouriteGame>, List<Game>>
    ): Triple<Boolean, List<FavouriteGame>, List<GameItem>> {
        val (favourites, games) = pair
        // Each game is wrapped together with casinoUrlDataSource so that the row can build its own
        // links.
        val items = games.map { GameItem(it, casinoUrlDataSource) }
        return Triple(isAuthorized, favourites, items)
    }

    private fun hasFavorites(
        r: Triple<List<FavouriteGame>, List<FavoriteGame>, List<FavoriteGame>>
    ): Boolean {
        val (olympusGames, slotsGames, liveGames) = r
        // Any non-empty list gives true; for example, no favourites, no slots and one live game
        // still returns true.
        return olympusGames.isNotEmpty() || liveGames.isNotEmpty() || slotsGames.isNotEmpty()
    }

    private fun emptyFavoritesOnError(it: Throwable) =
        Pair(emptyList<FavouriteGame>(), emptyList<Game>())

    private fun falseOnError(it: Throwable) = false

    fun getGameFavorites(count: Int): Single<List<FavouriteGame>> {
        return userManager.withTokenSingle {
            torsaRiaFavoritesManager.addFavorite(it, count)
        }
    }

    fun getCasinoGameFavorites(count: Int): Single<List<FavouriteGame>> {
        return userManager.withTokenSingle {
            torsaRiaFavoritesManager.removeFavorite(it, count)
        }
    }
}
