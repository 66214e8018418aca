/*
 * Holds one card's nullable suit and integer value, where a missing value decodes as 0.
 */
package com.melvorix.torsaria.features.calrilor.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.twentyone.models.CardSuit

class PokerCard(
    @SerializedName("CardSuit") val cardSuit: CardSuit? = null,
    @SerializedName("CardValue") val cardValue: Int = 0
)
