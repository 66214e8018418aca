/*
 * Gson reads and writes each status as the string in its SerializedName annotation, from "0" for
 * NO_GAME up to "4" for LOSE.
 */
package app.game.state2

import com.google.gson.annotations.SerializedName

enum class GameStatus {
    @SerializedName("0")
    NO_GAME,
    @SerializedName("1")
    PLAYER_SHOT,
    @SerializedName("2")
    BOT_SHOT,
    @SerializedName("3")
    WON,
    @SerializedName("4")
    LOSE
}
