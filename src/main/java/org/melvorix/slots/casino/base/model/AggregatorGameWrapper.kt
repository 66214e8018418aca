package org.melvorix.slots.casino.base.model

/**
 * logoUrl becomes service + game.logoUrl. The selection flag is mutable but takes no part in
 * equals or hashCode, which still use id only.
 */
class AggregatorGameWrapper(
    game: AggregatorGame,
    service: String,
    var isSelected: Boolean
) : AggregatorGame(service, game) {

    /** Whether the game is among the user's favourites; set by the repository that loads it. */
    var isFavorite: Boolean = false

}
