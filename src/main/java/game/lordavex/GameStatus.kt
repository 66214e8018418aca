/*
 * Game state that Gson decodes from the codes 1, 2 and 3.
 */
package game.lordavex

import com.google.gson.annotations.SerializedName

enum class GameStatus {
    @SerializedName("1")
    GAME_IS_ACTIVE,
    @SerializedName("2")
    WIN_GAME,
    @SerializedName("3")
    LOSE_GAME
}
