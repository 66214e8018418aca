/*
 * Models a playing card read by Gson, with a nullable suit and an integer value; equality and
 * hashing compare both fields, and beats decides one card against another under a trump suit.
 */
package com.melvorix.torsaria.features.common.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.twentyone.models.CardSuit

open class CasinoCard(
    @SerializedName(value = "CS", alternate = ["Suit", "CardSuit"])
    val cardSuit: CardSuit? = null,
    @SerializedName(value = "CV", alternate = ["Value", "CardValue"])
    val cardValue: Int = 0
) {

    /**
     * Compares values only, so cards of different suits can match.
     */
    fun isSameValue(tableCard: CasinoCard) = cardValue == tableCard.cardValue

    // A trump card beats any non-trump card; otherwise a higher card of the same suit wins.
    fun beats(cardOnTable: CasinoCard, trump: CardSuit): Boolean {
        return when {
            // A trump against a non-trump wins whatever its value; trump against trump needs the
            // higher value, so a trump 6 loses to a trump 10.
            cardSuit == trump -> cardOnTable.cardSuit != trump || cardValue > cardOnTable.cardValue
            // Two cards with null suits count as the same suit here, so their values alone decide;
            // any other suit mismatch returns false.
            cardSuit == cardOnTable.cardSuit -> cardValue > cardOnTable.cardValue
            else -> false
        }
    }

    fun isSameCard(card: CasinoCard): Boolean {
        return cardSuit == card.cardSuit && cardValue == card.cardValue
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of the javaClass check, a subclass instance never equals a plain CasinoCard even
        // with equal fields, while isSameCard ignores the class.
        if (javaClass != other?.javaClass) return false

        other as CasinoCard

        if (cardSuit != other.cardSuit) return false
        if (cardValue != other.cardValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardSuit?.hashCode() ?: 0
        result = 31 * result + cardValue
        return result
    }

    override fun toString() = "$cardSuit $cardValue"

    companion object
}
