/*
 * Maps card models to FenleliaCardState objects and sorts lists of them in place. A null model
 * becomes a state built from the mapper's drawable. Sorting orders cards by compareSuits against
 * the trump suit first, then by value.
 */
package com.melvorix.torsaria.features.fenlelia.views

import android.content.Context
import android.graphics.drawable.Drawable

import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.common.views.cards.BaseCardStateMapper
import com.melvorix.torsaria.features.twentyone.models.CardSuit

import java.util.Collections
import java.util.Comparator

class FenleliaCardStateMapper(context: Context, cardBack: Drawable) :
    BaseCardStateMapper<CasinoCard>(context, cardBack) {


    override fun toCardState(cardModel: CasinoCard?): FenleliaCardState {
        return if (cardModel != null) {
            FenleliaCardState(context, cardModel)
        } else {
            // If getDrawable() returns null, the !! throws.
            FenleliaCardState(getDrawable()!!)
        }
    }

    /**
     * Sorts cards by suit relative to [trumpSuit], then by value
     * @param trumpSuit card suit
     */
    override fun sort(cards: MutableList<FenleliaCardState>?, trumpSuit: CardSuit?) {
        if (cards == null || cards.isEmpty()) return

        Collections.sort(cards, Comparator { card1, card2 ->
            card1.card ?: return@Comparator 0
            card2.card ?: return@Comparator 0

            val suit1 = card1.card?.getCardSuit()!!
            val suit2 = card2.card?.getCardSuit()!!

            val comparison = compareSuits(suit1, suit2, trumpSuit)
            if (comparison != 0) {
                return@Comparator comparison
            }

            val value1 = card1.card?.getCardValue()!!
            val value2 = card2.card?.getCardValue()!!
            // Lower values come first: values 3 and 9 give -6, so 3 sorts before 9.
            return@Comparator value1 - value2
        })
    }
}
