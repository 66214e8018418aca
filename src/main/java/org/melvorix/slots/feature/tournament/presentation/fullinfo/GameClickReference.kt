/*
 * Passes a clicked game on to the receiver's onGameClicked; the receiver must be a
 * TournamentFullInfoPresenter, or the cast throws ClassCastException.
 */
package org.melvorix.slots.feature.tournament.presentation.fullinfo

import casino.games.FavoriteGame as AggregatorGameWrapper

internal class GameClickReference(private val receiver: Any) :
    Function1<AggregatorGameWrapper, Unit> {

    override fun invoke(p1: AggregatorGameWrapper) {
        dispatch(p1)
    }

    private fun dispatch(game: AggregatorGameWrapper) {
        (receiver as TournamentFullInfoPresenter).onGameClicked(game)
    }
}
