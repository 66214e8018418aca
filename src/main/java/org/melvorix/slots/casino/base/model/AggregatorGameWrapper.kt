package org.melvorix.slots.casino.base.model

/**
 * logoUrl becomes service + game.logoUrl. The selection flag is mutable but takes no part in
 * equals or hashCode, which still use id only.
 */
class AggregatorGameWrapper(
    game: AggregatorGame,
    service: String,
    private var selected: Boolean
) : AggregatorGame(service, game) {

    fun isSelected(): Boolean = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
