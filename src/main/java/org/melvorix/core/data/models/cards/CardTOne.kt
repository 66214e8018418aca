/*
 * Pairs a nullable suit and rank read from the JSON keys CardSuit and CardValue, parcelled by
 * Parcelize and read only through two getters.
 */
package org.melvorix.core.data.models.cards

import android.os.Parcelable
import app.casino.cards.CardRank
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardTOne(
    @SerializedName("CardSuit")
    private val cardSuit: CardSuit?,
    @SerializedName("CardValue")
    private val cardValue: CardRank?
) : Parcelable {


    fun getCardSuit(): CardSuit? = cardSuit
    fun getCardValue(): CardRank? = cardValue
}
