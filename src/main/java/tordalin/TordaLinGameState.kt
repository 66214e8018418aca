/*
 * Maps the server's game-state codes "1" to "4" onto enum constants through Gson. An unrecognised
 * code deserialises to null, which TordaLinActionResult then rejects.
 */
package tordalin

import com.google.gson.annotations.SerializedName

enum class TordaLinGameState {
    @SerializedName("1")
    ACTIVE,
    @SerializedName("2")
    WIN,
    @SerializedName("3")
    LOSE,
    @SerializedName("4")
    RETURN
}
