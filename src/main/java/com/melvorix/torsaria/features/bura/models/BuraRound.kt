/*
 * One round of play as Gson reads it: the bot's and player's cards, their discards and
 * combinations, the deck count and the round result.
 */
package com.melvorix.torsaria.features.bura.models

import com.google.gson.annotations.SerializedName

/**
 * Every setter is private, so only Gson's reflection fills these fields. Counts stay 0, and lists
 * and enums stay null, when their key is absent.
 */
class BuraRound {

    @SerializedName("BA")
    var botAttack: Boolean = false
        private set

    @SerializedName("BAF")
    var botAttackFactual: Boolean = false
        private set

    @SerializedName("BCC")
    var botCardCombination: BuraCombination? = null
        private set

    @SerializedName("BC")
    var botCardsCount: Int = 0
        private set

    @SerializedName("BCV")
    var botDiscardCards: List<BuraCard>? = null
        private set

    @SerializedName("BCH")
    var botDiscardCount: Int = 0
        private set

    @SerializedName("CCHP")
    var cardsDiscardedByPlayer: List<BuraCard>? = null
        private set

    @SerializedName("CC")
    var currentCards: List<BuraCard>? = null
        private set

    @SerializedName("DC")
    var deckCardsCount: Int = 0
        private set

    /**
     * Unlike the other fields, this one has no public getter, so no code outside this class can
     * read it.
     */
    @SerializedName("CCH")
    private var discardCardCount: Int = 0

    @SerializedName("PCC")
    var playerCardCombination: BuraCombination? = null
        private set

    @SerializedName("PC")
    var playerCards: List<BuraCard>? = null
        private set

    @SerializedName("PCV")
    var playerDiscardCards: List<BuraCard>? = null
        private set

    @SerializedName("PCH")
    var playerDiscardCount: Int = 0
        private set

    @SerializedName("RW")
    var result: BuraRoundResult? = null
        private set
}
