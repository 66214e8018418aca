/*
 * Round outcome, where Gson reads the JSON strings "1", "2" and "3" as ACTIVE, WIN and LOSE.
 */
package crystal

import com.google.gson.annotations.SerializedName

enum class GameStatus {
    @SerializedName("1")
    ACTIVE,

    @SerializedName("2")
    WIN,

    @SerializedName("3")
    LOSE
}
