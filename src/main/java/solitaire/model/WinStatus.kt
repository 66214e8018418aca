/*
 * Maps result codes 0 to 4 to game outcomes, read through each constant's serialized name.
 */
package solitaire.model

import com.google.gson.annotations.SerializedName

enum class WinStatus(private val value: Int) {

    @SerializedName("0")
    NO_RESULT(0),

    @SerializedName("1")
    LOSE(1),

    @SerializedName("2")
    WIN(2),

    @SerializedName("3")
    DRAW(3),

    @SerializedName("4")
    WIN_PRIZE(4)

}
