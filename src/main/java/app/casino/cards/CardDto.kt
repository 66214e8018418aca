/*
 * Gson-deserialized card with an optional suit and an integer value that defaults to zero.
 */
package app.casino.cards

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.models.cards.CardSuit

class CardDto(
    @SerializedName("CardSuit") val cardSuit: CardSuit? = null,
    @SerializedName("CardValue") val cardValue: Int = 0,
)
