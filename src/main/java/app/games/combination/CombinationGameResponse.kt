/*
 * Maps a combination game reply onto the account balance fields, with short JSON keys bound by
 * Gson to properties whose setters are private.
 */
package app.games.combination

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance

public class CombinationGameResponse : AccountBalance() {
    @SerializedName("SB")
    var gameStatus: Int = 0
        private set
    @SerializedName("SW")
    var winningSum: Double = 0.0
        private set
    @SerializedName("POS")
    var playerNumbersList: List<Int>? = null
        private set
    @SerializedName("RES")
    var resultNumbersList: List<Int>? = null
        private set
    /**
     * Each of the two coincidence lists, like the player and result lists, stays null when its key
     * is missing from the reply.
     */
    @SerializedName("CON1")
    var firstCoincidencePositionsList: List<Int>? = null
        private set
    @SerializedName("CON2")
    var secondCoincidencePositionsList: List<Int>? = null
        private set
    @SerializedName("WSET")
    private var winningCards = 0
}
