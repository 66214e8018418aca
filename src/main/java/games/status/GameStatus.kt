/*
 * Game outcome states that Gson maps to and from the strings "0" to "3".
 */
package games.status

import com.google.gson.annotations.SerializedName

enum class GameStatus {
    @SerializedName("0")
    ACTIVE,

    @SerializedName("1")
    LOSE,

    @SerializedName("2")
    WON,

    @SerializedName("3")
    DRAW
}
