/*
 * Game states that Gson reads from the string codes "1", "2" and "3".
 */
package games.ixvitec

import com.google.gson.annotations.SerializedName

enum class GameStatus {
    @SerializedName("1")
    ACTIVE,

    @SerializedName("2")
    WIN,

    @SerializedName("3")
    LOSE
}
