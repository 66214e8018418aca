package app.casino2.result

import api.catalog.responses.GamesResponse
import casino.games.AggregatorGame

/**
 * One titled page of aggregator games in the casino.games models (the casino games repository's
 * twin of the slots AggregatorGamesResult). Logo urls stay as the server sent them; a missing
 * Games list is an empty page.
 */
class AggregatorGamesResult(
    val title: String,
    val games: List<AggregatorGame>
) {
    constructor(title: String, response: GamesResponse) : this(
        title,
        response.games.orEmpty().map { AggregatorGame("", it) }
    )
}
