/*
 * Maps a card's rank to a prize label or a point score, both through getCardValue, falling back on
 * an empty label or zero.
 */
package com.melvorix.torsaria.utils

import android.content.Context
import app.casino.cards.CardRank
import org.melvorix.core.data.models.cards.CardTOne
import res.StringRes

object CardPrizeUtils {
    fun getPrizeLabel(one: CardTOne?, context: Context): String {
        // A null card makes the subject null, which matches no branch, so the label is empty, as
        // it is for any rank other than IPHONE_VALUE.
        return when (one?.getCardValue()) {
            CardRank.IPHONE_VALUE -> context.getString(StringRes.iphone_prize)
            else -> ""
        }
    }

    // Point value of a card; cards not listed count as zero
    fun getCardValue(card: CardTOne): Int {
        return when (card.getCardValue()) {
            CardRank.TEN -> 10
            CardRank.JACK -> 2
            CardRank.QUEEN -> 3
            CardRank.KING -> 4
            CardRank.SIX -> 6
            CardRank.SEVEN -> 7
            CardRank.EIGHT -> 8
            CardRank.NINE -> 9
            CardRank.ACE -> 11
            else -> 0
        }
    }
}
