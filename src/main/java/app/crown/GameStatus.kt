/*
 * Gson maps the JSON values 1, 2 and 3 onto these three states.
 */
package app.crown

import com.google.gson.annotations.SerializedName

enum class GameStatus(
    private val value: Int
) {
    @SerializedName("1")
    IN_PROGRESS(1),
    @SerializedName("2")
    WON(2),
    @SerializedName("3")
    LOSE(3),
}
