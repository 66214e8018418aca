/*
 * Models one solitaire card on top of CardItem, with flags that control what may be dropped on it.
 * canDropCards tries four rules in order, and one of them may mark the dragged card as pending a
 * paired move. Aces have value 14 and kings 13. stackIndex, faceUp and the permission flags are
 * set from outside.
 */
package com.melvorix.torsaria.features.solitaire.view

import android.content.Context
import android.graphics.drawable.Drawable
import cards.ui.CardDrawableProvider
import com.melvorix.torsaria.features.common.views.cards.CardItem
import games.solitaire.model.CardColor
import games.solitaire.model.SideCard
import org.melvorix.core.data.models.cards.CardSuit

class SolitaireCardView2 : CardItem<SideCard> {

    var stackIndex: Int = 0
    var faceUp: Boolean = true
    var kingMoveAllowed: Boolean = false
    var aceMoveAllowed: Boolean = false
    var dragLocked: Boolean = false
    var pairMovePending: Boolean = false

    constructor(cardDrawable: Drawable) : super(cardDrawable)

    constructor(context: Context, card: SideCard) : super(context, card)

    override fun createCardDrawable(context: Context): Drawable {
        return CardDrawableProvider.getCardDrawable(context, card)
    }

    /**
     * dragCards.second must not be empty, because first() throws on an empty list. The rules are:
     * an opposite-colour card one lower onto a face-up, unlocked non-ace (9 on 10); any king when
     * kingMoveAllowed; a lone ace when aceMoveAllowed; and onto a pairMovePending card, a lone
     * same-suit card worth 2 or one higher (2 on an ace, 6 on a 5). skipRemember checks without
     * setting the flag.
     */
    fun canDropCards(dragCards: Pair<Int, List<SolitaireCardView2>>, skipRemember: Boolean = false): Boolean {
        val firstDragCard = dragCards.second.first()
        if (faceUp && !dragLocked && !isSameColor(firstDragCard.card?.cardSuit)) {
            if (firstDragCard.card?.cardValue == card?.cardValue?.dec() && card?.cardValue != 14) {
                return true
            }
        }

        if (kingMoveAllowed && firstDragCard.isKing()) {
            return true
        }

        if (aceMoveAllowed && firstDragCard.card?.cardValue == 14 && dragCards.second.size == 1) {
            if (!skipRemember) firstDragCard.pairMovePending = true

            return true
        }

        if (!pairMovePending || dragCards.second.size != 1 || firstDragCard.card?.cardSuit != card?.cardSuit) return false

        fun pendingUnlock() : Boolean {
            if (!skipRemember) firstDragCard.pairMovePending = true
            return true
        }

        return (firstDragCard.card?.cardValue == 2 || firstDragCard.card?.cardValue == card?.cardValue?.plus(1)) && pendingUnlock()
    }

    /**
     * Puts spades and clubs in one colour group and every other suit, null included, in the other.
     */
    private fun isSameColor(suit: CardSuit?): Boolean {
        fun colorOf(suit: CardSuit?) = if (suit == CardSuit.SPADES || suit == CardSuit.CLUBS) {
            CardColor.RED
        } else {
            CardColor.BLACK
        }

        return colorOf(card?.cardSuit) == colorOf(suit)
    }


    fun isKing() = card?.cardValue == 13
}
