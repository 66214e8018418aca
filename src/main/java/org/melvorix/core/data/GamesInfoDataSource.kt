/*
 * Keeps the game catalog in memory, along with a previous catalog that is set separately.
 */
package org.melvorix.core.data

import io.reactivex.Observable

class GamesInfoDataSource {
    private var gamesInfo: GameCatalog? = null
    private var lastGamesInfo: GameCatalog? = null

    /**
     * The cache is checked at call time. When no catalog is set, the observable completes without
     * items, so callers can fall back with switchIfEmpty.
     */
    fun observeGamesInfo(): Observable<GameCatalog> =
            gamesInfo?.let { Observable.just(it) } ?: Observable.empty()

    fun setGamesInfo(gamesInfo: GameCatalog) {
        this.gamesInfo = gamesInfo
    }

    fun setLastGamesInfo(games: GameCatalog?) {
        lastGamesInfo = games
    }

    fun getLastGamesInfo(): GameCatalog? {
        return lastGamesInfo
    }
}
