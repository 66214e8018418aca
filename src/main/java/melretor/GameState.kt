/*
 * Case-game outcome, which Gson reads from the JSON strings "1", "2" and "3".
 */
package melretor

import com.google.gson.annotations.SerializedName

enum class GameState {
    @SerializedName("1")
    ACTIVE,
    @SerializedName("2")
    WIN,
    @SerializedName("3")
    LOSE
}
