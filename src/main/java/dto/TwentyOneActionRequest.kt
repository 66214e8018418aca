package dto

import com.google.gson.annotations.SerializedName

/**
 * A move in a Twenty One game (draw a card, or stop): the game, its step and the account, under
 * the keys of app.game.BaseActionRequest and BaseWalletRequest.
 */
class TwentyOneActionRequest(
    @SerializedName("GI")
    private val gameId: String,
    @SerializedName("BAC")
    private val accountId: Long,
    @SerializedName("AN")
    private val actionNumber: Int,
    @SerializedName("LG")
    private val extraInfo: String,
    @SerializedName("WH")
    private val eventType: Int
)
