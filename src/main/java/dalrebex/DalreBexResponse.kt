/*
 * Gson model of the game's server reply, adding status, sums, action number and card layout to the
 * BonusInfoResponse fields. Setters are private, so outside code can only read them.
 */
package dalrebex

import bonus.BonusInfoResponse
import com.google.gson.annotations.SerializedName

class DalreBexResponse : BonusInfoResponse() {

    @SerializedName(value = "GI")
    private var gameId: String? = null

    @SerializedName(value = "SB")
    var gameStatus: GameStatus? = null
        private set

    @SerializedName(value = "SW")
    var winSum: Float = 0F
        private set

    @SerializedName(value = "BS")
    var betSum: Float = 0F
        private set

    @SerializedName(value = "AN")
    var actionNumber: Int = 0
        private set

    /**
     * DalreBexGame reads only the first entry.
     */
    @SerializedName(value = "RS")
    var gameDescription: List<GameField>? = null
        private set

    @SerializedName(value = "CF")
    private var coefficient = 0
}
