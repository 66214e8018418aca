/*
 * Maps ST codes 1, 2 and 3 to in progress, won and lost.
 */
package app.games.model2

import com.google.gson.annotations.SerializedName

enum class GameStatus {
    @SerializedName("1")
    IN_PROGRESS,

    @SerializedName("2")
    WON,

    @SerializedName("3")
    LOSE
}
