/*
 * Gson reads the response's SB codes "1" to "4" into these four constants.
 */
package app.dorretro

import com.google.gson.annotations.SerializedName

enum class GameState {
    @SerializedName("1")
    ACTIVE,
    @SerializedName("2")
    WIN,
    @SerializedName("3")
    LOSE,
    @SerializedName("4")
    RETURN
}
