/*
 * Gson reads the status codes 1, 2 and 3 into these values through their serialized names.
 */
package moreless

import com.google.gson.annotations.SerializedName

enum class GameStatus(private val value: Int) {
    @SerializedName("1") IN_PROGRESS(1),
    @SerializedName("2") WON(2),
    @SerializedName("3") LOSE(3)
}
