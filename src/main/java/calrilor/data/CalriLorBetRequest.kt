/*
 * Gson request body for a bet: bet types, game id, language and a whence code.
 */
package calrilor.data

import com.google.gson.annotations.SerializedName

class CalriLorBetRequest(
    @SerializedName("VU") private val typeBet: List<Int>,
    @SerializedName("GI") private val gameId: String,
    @SerializedName("LG") private val lng: String,
    @SerializedName("WH") private val whence: Int
)
