package org.melvorix.slots.casino.base.model.result

import org.melvorix.slots.casino.base.model.AggregatorGame
import org.melvorix.slots.casino.base.model.response.AggregatorGamesResponse

/**
 * One titled page of aggregator games. Logo urls stay as the server sent them; a missing Games
 * list is an empty page.
 */
class AggregatorGamesResult(
    val title: String,
    val games: List<AggregatorGame>
) {
    constructor(title: String, response: AggregatorGamesResponse) : this(
        title,
        response.games.orEmpty().map { AggregatorGame("", it) }
    )
}
