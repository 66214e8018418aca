package com.melvorix.torsaria.features.ixvitec.views

import app.casino.cards.TableCard
import org.melvorix.core.data.models.cards.CardSuit

/**
 * The plain face of a card as text, e.g. "10♥" or "A♠"; values 11 to 14 are J, Q, K and A.
 */
internal fun TableCard.faceText(): String {
    val value = when (cardValue) {
        11 -> "J"
        12 -> "Q"
        13 -> "K"
        1, 14 -> "A"
        else -> cardValue.toString()
    }
    val suit = when (cardSuit) {
        CardSuit.SPADES -> "\u2660"
        CardSuit.CLUBS -> "\u2663"
        CardSuit.DIAMONDS -> "\u2666"
        CardSuit.HEARTS -> "\u2665"
        else -> ""
    }
    return value + suit
}
