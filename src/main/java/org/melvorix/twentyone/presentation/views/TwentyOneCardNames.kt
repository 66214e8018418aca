package org.melvorix.twentyone.presentation.views

import app.twentyone.model.CardValue
import app.twentyone.model.TwentyOneCardModel

/**
 * The card's value under the name TwentyOneCardsView reads it by.
 */
internal val TwentyOneCardModel.value: CardValue
    get() = cardValue

/**
 * The points a card adds to the hand (CardValue.getPoints).
 */
internal val CardValue.points: Int
    get() = getPoints()
