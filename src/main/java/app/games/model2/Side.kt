/*
 * Parses side codes "1" and "2" from JSON, and getCode returns those same codes as Ints.
 */
package app.games.model2

import com.google.gson.annotations.SerializedName

enum class Side {
    @SerializedName("1")
    LEFT,

    @SerializedName("2")
    RIGHT;

    fun getCode(): Int {
        return when (this) {
            LEFT -> 1
            RIGHT -> 2
        }
    }
}
