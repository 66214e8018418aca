/*
 * Gson body sending GameId, PlayerId and Lang under those exact JSON keys.
 */
package game.request

import com.google.gson.annotations.SerializedName

class GameLangRequest(
    @SerializedName("GameId")
    private val gameId: Long,
    @SerializedName("PlayerId")
    private val playerId: Long,
    @SerializedName("Lang")
    private val lang: String
)
