/*
 * Maps twenty-one game cards to point values, and gives a prize text for one special card value.
 */
package com.melvorix.torsaria.utils

import android.content.Context
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.twentyone.models.CardTOne
import com.melvorix.torsaria.features.twentyone.models.CardValue

object TwentyOneUtils {

    /**
     * Face cards count low (jack 2, queen 3, king 4) and the ace counts 11; any value not listed,
     * including the prize value, scores 0.
     */
    fun getCardPoints(card: CardTOne): Int {
        return when (card.cardValue) {
            CardValue.JACK -> 2
            CardValue.QUEEN -> 3
            CardValue.KING -> 4
            CardValue.SIX -> 6
            CardValue.SEVEN -> 7
            CardValue.EIGHT -> 8
            CardValue.NINE -> 9
            CardValue.TEN -> 10
            CardValue.ACE -> 11
            else -> 0
        }
    }

    /**
     * A null card, or any value other than IPHONE_VALUE, gives an empty string.
     */
    fun getCardDescription(card: CardTOne?, context: Context): String {
        return when (card?.cardValue) {
            CardValue.IPHONE_VALUE -> context.getString(R.string.iphone_prize)
            else -> ""
        }
    }
}
