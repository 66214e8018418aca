package santa.model

import com.google.gson.annotations.SerializedName

/**
 *  SC  -> santa cards
 *  SCI -> santa choose card
 *  UC  -> user cards
 *  PT  -> win points
 *  UCI -> user choose card
 */
class GameState() {

    /**
     * Missing keys leave the lists null and the int fields 0, so a missing choice reads as 0.
     */
    @SerializedName("SC")
    var santaCards: List<SantaCardType>? = null

    @SerializedName("SCI")
    var santaChoiceCard: Int = 0

    @SerializedName("UC")
    var userCards: List<SantaCardType>? = null

    @SerializedName("UCI")
    var userChoiceCard: Int = 0

    @SerializedName("PT")
    var winPoints: Int = 0
}
