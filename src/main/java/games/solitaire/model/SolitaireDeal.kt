/*
 * Table layout that Gson fills from a solitaire reply. For each of seven columns it holds a count
 * and a card list, then the deck face, the deck shirt count and cards, and the four suit houses.
 * All setters are private, so values come only from deserialisation. Counts stay 0 and lists stay
 * null for any key missing from the JSON.
 */
package games.solitaire.model

import com.google.gson.annotations.SerializedName

class SolitaireDeal {
    /**
     * Each column's Count and Face are separate keys, so a column can arrive with a count but a
     * null list.
     */
    @SerializedName("Column1Count")
    var column1Count = 0
        private set

    @SerializedName("Column1Face")
    var column1Face: List<SideCard?>? = null
        private set

    @SerializedName("Column2Count")
    var column2Count = 0
        private set

    @SerializedName("Column2Face")
    var column2Face: List<SideCard?>? = null
        private set

    @SerializedName("Column3Count")
    var column3Count = 0
        private set

    @SerializedName("Column3Face")
    var column3Face: List<SideCard?>? = null
        private set

    @SerializedName("Column4Count")
    var column4Count = 0
        private set

    @SerializedName("Column4Face")
    var column4Face: List<SideCard?>? = null
        private set

    @SerializedName("Column5Count")
    var column5Count = 0
        private set

    @SerializedName("Column5Face")
    var column5Face: List<SideCard?>? = null
        private set

    @SerializedName("Column6Count")
    var column6Count = 0
        private set

    @SerializedName("Column6Face")
    var column6Face: List<SideCard?>? = null
        private set

    @SerializedName("Column7Count")
    var column7Count = 0
        private set

    @SerializedName("Column7Face")
    var column7Face: List<SideCard?>? = null
        private set

    @SerializedName("DeckFace")
    var deckFace: List<SideCard?>? = null
        private set

    @SerializedName("DeckShirtCount")
    var deckShirtCount = 0
        private set

    /**
     * Unlike the other fields, deckShirtFace has no public getter, so nothing outside this class
     * reads it.
     */
    @SerializedName("DeckShirtFace")
    private var deckShirtFace: List<SideCard?>? = null

    @SerializedName("HouseClubs")
    var houseClubs: List<SideCard?>? = null
        private set

    @SerializedName("HouseDiamonds")
    var houseDiamonds: List<SideCard?>? = null
        private set

    @SerializedName("HouseHearts")
    var houseHearts: List<SideCard?>? = null
        private set

    @SerializedName("HouseSpades")
    var houseSpades: List<SideCard?>? = null
        private set
}
