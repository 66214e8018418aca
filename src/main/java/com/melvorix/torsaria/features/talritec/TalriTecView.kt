/*
 * Declares what the presenter can tell the card game screen to do: show coefficient events, reveal
 * one card or all cards with a play result, show progress, and show suit choice, on top of the
 * shared bonus view.
 */
package com.melvorix.torsaria.features.talritec

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.talritec.models.TalriTecPlayResponse
import com.melvorix.torsaria.features.talritec.models.mappers.TalriTecFactors
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Moxy applies this strategy to every method of the interface that does not name its own, so a
 * repeated call replaces the earlier queued one instead of piling up.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TalriTecView : NewOneXBonusesView {

    fun setCoefficients(events: List<TalriTecFactors.Event>)

    fun showCard(cardIndex: Int, result: TalriTecPlayResponse)

    fun showCards()

    override fun showProgress()

    fun showChoiceSuit()

    fun showSuitChoiced(suit: Int)
}
