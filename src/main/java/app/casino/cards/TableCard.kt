/*
 * Represents a card on the table that Gson can read from short or long field names, and decides
 * whether one card beats another under a given trump suit.
 */
package app.casino.cards

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.models.cards.CardSuit

open class TableCard(
    @SerializedName(value = "CS", alternate = ["Suit", "CardSuit"]) val cardSuit: CardSuit? = null,
    @SerializedName(value = "CV", alternate = ["Value", "CardValue"]) val cardValue: Int = 0,
) {

    /**
     * A trump beats any non-trump and any lower trump; otherwise only a higher card of the same
     * suit wins, so a trump 6 beats a non-trump 11.
     */
    fun beats(cardOnTable: TableCard, trump: CardSuit): Boolean {
        if (cardSuit == trump) {
            if (cardOnTable.cardSuit == trump && cardValue <= cardOnTable.cardValue) return false
            return true
        } else if (cardSuit == cardOnTable.cardSuit && cardValue > cardOnTable.cardValue) {
            return true
        }
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means a subclass instance never equals a plain TableCard, while
        // isSameCard compares only suit and value.
        if (javaClass != other?.javaClass) return false

        other as TableCard

        if (cardSuit != other.cardSuit) return false
        if (cardValue != other.cardValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardSuit?.hashCode() ?: 0
        result = 31 * result + cardValue
        return result
    }

    fun hasSameValue(tableCard: TableCard): Boolean = cardValue == tableCard.cardValue

    fun isSameCard(card: TableCard): Boolean = cardSuit == card.cardSuit && cardValue == card.cardValue

    override fun toString(): String = "$cardSuit $cardValue"

    companion object
}
