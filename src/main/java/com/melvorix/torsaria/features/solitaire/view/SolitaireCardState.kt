package com.melvorix.torsaria.features.solitaire.view

import android.content.Context
import android.graphics.drawable.Drawable

import com.melvorix.torsaria.features.common.views.cards.BaseCardState
import com.melvorix.torsaria.features.solitaire.models.Color
import com.melvorix.torsaria.features.solitaire.models.ColumnFaceCard
import com.melvorix.torsaria.features.twentyone.models.CardSuit
import com.melvorix.torsaria.utils.CasinoCardUtils

class SolitaireCardState : BaseCardState<ColumnFaceCard> {

    var stackable = true

    var locked = false

    var kingMoveAllowed = false
    var aceAllowed = false
    var foundationAllowed = false

    var stackIndex = 0

    /**
     * King is value 13; aces use 14 in canAcceptDrag.
     */
    val isKing
        get() = card?.cardValue == 13

    constructor(cardDrawable: Drawable) : super(cardDrawable)

    constructor(context: Context, card: ColumnFaceCard) : super(context, card)

    private fun colorOfSuit(suit: CardSuit?) = when (suit) {
        CardSuit.SPADES, CardSuit.CLUBS -> Color.RED
        else -> Color.BLACK
    }

    private fun isSameColor(suit: CardSuit?) = colorOfSuit(card?.cardSuit) == colorOfSuit(suit)

    /**
     * Checks the first card of the dragged run against this card. Throws on an empty run, and in
     * the column check when this state holds no card.
     */
    fun canAcceptDrag(dragCards: Pair<Int, List<SolitaireCardState>>): Boolean {
        val state = dragCards.second.first()
        // Column: alternating colors, each card one lower than the one below
        if (stackable && !locked) {
            if (!isSameColor(state.card?.cardSuit)
                && state.card?.cardValue == card!!.cardValue - 1) {
                return true
            }
        }

        if (kingMoveAllowed && state.isKing) {
            return true
        }

        // A single ace (value 14) may be dropped here
        if (aceAllowed && state.card?.cardValue == 14 && dragCards.second.size == 1) {
            // Marks the dropped ace so the next card of its suit can land on it.
            state.foundationAllowed = true
            return true
        }

        // Same suit, ascending: a 2 or the next value after this card
        return if (foundationAllowed && dragCards.second.size == 1
            && state.card?.cardSuit == card?.cardSuit) {
            // A 2 follows the ace, whose value here is 14 rather than 1.
            if (state.card?.cardValue == 2) {
                state.foundationAllowed = true
                true
            } else if (state.card?.cardValue == card?.cardValue?.plus(1)) {
                state.foundationAllowed = true
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    override fun createDrawable(context: Context) = CasinoCardUtils.drawableForCasinoCard(context, card)
}
