/*
 * Wraps fetchToken with the current status for one game.
 */
package webgame

import gameplay.GameEventSource

class WebGameBalanceLoader(private val webGamesRepository: GameEventSource) {
    /**
     * A null fetch result becomes two empty strings, so callers never get null.
     */
    suspend fun loadBalanceAndCurrency(gameId: Long, withBalance: Boolean = false): Pair<String, String> =
        webGamesRepository.fetchToken(webGamesRepository.getStatus(), gameId, withBalance) ?: Pair("", "")
}
