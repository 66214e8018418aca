package org.melvorix.slots.feature.tournament.presentation.fullinfo

import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import kotlin.jvm.internal.FunctionReference

/**
 * Forwards one game to onGameFavoriteClicked on the receiver. Any receiver other than a
 * TournamentFullInfoPresenter fails the cast on invoke.
 */
internal class GameFavoriteClickReference(receiver: Any) :
    FunctionReference(1, receiver, TournamentFullInfoPresenter::class.java,
        "onGameFavoriteClicked",
        "onGameFavoriteClicked(Lorg/melvorix/slots/feature/casino/base/data/model/AggregatorGameWrapper;)V",
        0),
    Function1<AggregatorGameWrapper, Unit> {

    override fun invoke(p1: AggregatorGameWrapper) {
        dispatch(p1)
    }

    private fun dispatch(p0: AggregatorGameWrapper) {
        (receiver as TournamentFullInfoPresenter).onGameFavoriteClicked(p0)
    }
}
