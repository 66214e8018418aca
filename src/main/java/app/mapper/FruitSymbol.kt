/*
 * Lists eleven slot symbols. Gson maps each one from a numeric string, "1" through "11", in
 * declaration order.
 */
package app.mapper

import com.google.gson.annotations.SerializedName

enum class FruitSymbol {
    @SerializedName("1")
    SEVEN,

    @SerializedName("2")
    RUBIN,

    @SerializedName("3")
    STAR,

    @SerializedName("4")
    BELL,

    @SerializedName("5")
    DICE,

    @SerializedName("6")
    WATERMELON,

    @SerializedName("7")
    GRAPE,

    @SerializedName("8")
    ORANGE,

    @SerializedName("9")
    PLUM,

    @SerializedName("10")
    KIWI,

    @SerializedName("11")
    BONUS
}
