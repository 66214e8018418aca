/*
 * Gson request body that sends the game id, action number and language under short JSON keys.
 */
package domino

import com.google.gson.annotations.SerializedName

class DominoActionRequest(
    @SerializedName("GI") private val gameId: String,
    @SerializedName("AN") private val actionNumber: Int,
    @SerializedName("LG") private val language: String
)
