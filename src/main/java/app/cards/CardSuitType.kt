/*
 * Lists four suits and two colour groups, each carrying an int value equal to its Gson serialized
 * code.
 */
package app.cards

import com.google.gson.annotations.SerializedName

enum class CardSuitType(val value: Int) {
    @SerializedName("0")
    SPADES(0),

    @SerializedName("1")
    CLUBS(1),

    @SerializedName("2")
    DIAMONDS(2),

    @SerializedName("3")
    HEARTS(3),

    @SerializedName("4")
    BLACK(4),

    @SerializedName("5")
    RED(5)
}
