/*
 * Joins the user's favorite list from the repository with the full game list from the manager.
 * loadFavoriteResults fetches the favorites, then streams every game, keeps those whose game id is
 * among the favorites, and emits both lists as a pair. getFavorites exposes that stream as RxJava
 * 2, while addFavorite and getFavoriteGames delegate directly to the repository's add and remove
 * calls.
 */
package com.drarorix.gamesmodel.favorites.managers

import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import com.drarorix.gamesmodel.games.repositories.TorsaRiaRepository
import org.melvorix.slots.toObservableV2
import rx.Observable

class TorsaRiaFavoritesManager(
    private val repository: TorsaRiaRepository,
    private val manager: TorsaRiaManager
) {

    /**
     * Pairs the favorites with the games whose id is among them.
     */
    private fun mapFavoriteGames(
        userId: Long,
        favoriteGames: List<FavoriteGame>
    ): Observable<Pair<List<FavoriteGame>, List<GpResult>>> {
        // Repeated favorite ids do no harm, since the list is only used for membership checks.
        val gameIds = ArrayList<Int>().apply { favoriteGames.forEach { this.add(it.gameId) } }
        // Matched games keep the manager's order, not the favorites' order; if none match, toList
        // emits an empty list.
        return manager.getGames().flatMapIterable { it }
            .filter { gameIds.contains(it.gameType.getGameId()) }
            .toList().map { Pair(favoriteGames, it) }
    }

    fun addFavorite(
        token: String,
        gameId: Int
    ): Observable<List<FavoriteGame>> =
        repository.addFavorite(token, gameId)


    fun loadFavoriteResults(
        token: String,
        userId: Long
    ): Observable<Pair<List<FavoriteGame>, List<GpResult>>> =
        repository.getFavorites(token)
            .flatMap { mapFavoriteGames(userId, it) }

    /**
     * [loadFavoriteResults] as an RxJava 2 stream, the form the older game presenters combine it
     * in (withUserIdObservable).
     */
    fun getFavorites(
        token: String,
        userId: Long
    ): io.reactivex.Observable<Pair<List<FavoriteGame>, List<GpResult>>> =
        loadFavoriteResults(token, userId).toObservableV2()

    fun getFavoriteGames(
        token: String,
        gameId: Int
    ): Observable<List<FavoriteGame>> = repository.removeFavorite(token, gameId)
}
