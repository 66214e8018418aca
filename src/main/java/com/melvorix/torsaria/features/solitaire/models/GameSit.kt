/*
 * Gson fills this snapshot of a solitaire board from JSON. It holds a deck section, seven numbered
 * columns and four suit-keyed houses. Each column comes as a card list plus a separate Int count.
 * The two are kept apart, so a column's count need not match the size of its list. Every list is
 * null when its key is missing from the JSON, so readers must null-check before iterating. Every
 * count falls back to 0.
 */
package com.melvorix.torsaria.features.solitaire.models

import com.google.gson.annotations.SerializedName

class GameSit {
    @SerializedName("DeckFace") val deckFace: List<ColumnFaceCard>? = null
    /**
     * This field is private and has no accessor in this class, so it is only reachable through
     * Gson or reflection.
     */
    @SerializedName("DeckShirtFace") private val deckShirtFace: List<ColumnFaceCard>? = null
    @SerializedName("DeckShirtCount") val deckShirtCount: Int = 0

    /**
     * Column N's list pairs with ColumnNCount below, for N from 1 to 7.
     */
    @SerializedName("Column1Face") val column1Face: List<ColumnFaceCard>? = null
    @SerializedName("Column2Face") val column2Face: List<ColumnFaceCard>? = null
    @SerializedName("Column3Face") val column3Face: List<ColumnFaceCard>? = null
    @SerializedName("Column4Face") val column4Face: List<ColumnFaceCard>? = null
    @SerializedName("Column5Face") val column5Face: List<ColumnFaceCard>? = null
    @SerializedName("Column6Face") val column6Face: List<ColumnFaceCard>? = null
    @SerializedName("Column7Face") val column7Face: List<ColumnFaceCard>? = null

    @SerializedName("Column1Count") val column1Count: Int = 0
    @SerializedName("Column2Count") val column2Count: Int = 0
    @SerializedName("Column3Count") val column3Count: Int = 0
    @SerializedName("Column4Count") val column4Count: Int = 0
    @SerializedName("Column5Count") val column5Count: Int = 0
    @SerializedName("Column6Count") val column6Count: Int = 0
    @SerializedName("Column7Count") val column7Count: Int = 0

    /**
     * Each house list is keyed by a single suit, in the order spades, clubs, diamonds, hearts.
     * Position.H_* follows the same order.
     */
    @SerializedName("HouseSpades") val houseSpades: List<ColumnFaceCard>? = null   //♠
    @SerializedName("HouseClubs") val houseClubs: List<ColumnFaceCard>? = null     //♣
    @SerializedName("HouseDiamonds") val houseDiamonds: List<ColumnFaceCard>? = null //♦
    @SerializedName("HouseHearts") val houseHearts: List<ColumnFaceCard>? = null   //♥
}
