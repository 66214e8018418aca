/*
 * Gson body sending a player's Nick together with PlayerId, ProviderId and Lang under those JSON
 * keys.
 */
package game.request

import com.google.gson.annotations.SerializedName

class PlayerNickRequest(
    @SerializedName("PlayerId")
    private val playerId: Long,
    @SerializedName("ProviderId")
    private val providerId: Long,
    @SerializedName("Nick")
    private val nick: String,
    @SerializedName("Lang")
    private val lang: String
)
