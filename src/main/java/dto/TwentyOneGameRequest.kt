package dto

import com.google.gson.annotations.SerializedName

/**
 * The active game request of Twenty One: language and whence, under the keys the other games of
 * this API send them (app.game.BaseWalletRequest).
 */
class TwentyOneGameRequest(
    @SerializedName("LG")
    private val extraInfo: String,
    @SerializedName("WH")
    private val eventType: Int
)
