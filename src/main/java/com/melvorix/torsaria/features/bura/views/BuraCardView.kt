package com.melvorix.torsaria.features.bura.views

import android.content.Context
import android.graphics.drawable.Drawable
import games.fenlelia.EmptyCard
import org.melvorix.core.data.models.cards.CardSuit

/**
 * A bura card drawn as plain text ("10 H"), or face down with the given back.
 */
class BuraCardView : CardState {

    constructor(context: Context, cardBack: Drawable) : super(cardBack)

    constructor(context: Context, card: EmptyCard) : super(context, card)

    override fun createCardDrawable(context: Context): Drawable {
        val card = card ?: return PlainCardDrawable(null)
        val suit = card.cardSuit
        return PlainCardDrawable(
            "${valueName(card.cardValue)} ${suit?.name?.firstOrNull() ?: ""}",
            suit == CardSuit.HEARTS || suit == CardSuit.DIAMONDS
        )
    }

    private fun valueName(value: Int) = when (value) {
        11 -> "J"
        12 -> "Q"
        13 -> "K"
        14 -> "A"
        else -> value.toString()
    }
}
