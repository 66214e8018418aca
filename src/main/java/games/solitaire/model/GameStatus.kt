/*
 * Solitaire game states that Gson reads from the codes "0" to "5"; a code not listed here decodes
 * to null.
 */
package games.solitaire.model

import com.google.gson.annotations.SerializedName

enum class GameStatus {
    @SerializedName("0")
    EMPTY,
    @SerializedName("1")
    WIN,
    @SerializedName("2")
    LOSE,
    @SerializedName("3")
    CAPITULATE,
    @SerializedName("4")
    IN_ACTIVE,
    @SerializedName("5")
    TIME_DOUT
}
