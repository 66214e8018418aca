/*
 * Defines the War game screen on top of the bonuses view, with three state transitions that each
 * take a Float and a WarGameStatus; two of them also take the cards to show.
 */
package com.melvorix.torsaria.features.war

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.war.models.WarGameStatus
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Methods with no annotation of their own are queued with AddToEndSingleStrategy.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface WarView : NewOneXBonusesView {
    fun startWarState(cards: List<CasinoCard>, amount: Float, status: WarGameStatus)
    fun startEndGameState(cards: List<CasinoCard>, amount: Float, status: WarGameStatus)
    fun startSurrenderState(amount: Float, status: WarGameStatus)
}
