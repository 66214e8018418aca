/*
 * Lists the symbols a board cell can hold; Gson reads each from a numeric string, so "1" becomes
 * SEVEN and "11" becomes BONUS.
 */
package com.melvorix.torsaria.features.lormemex.models

import com.google.gson.annotations.SerializedName

enum class WildFruitElementType {
    @SerializedName("1") SEVEN,
    @SerializedName("2") RUBIN,
    @SerializedName("3") STAR,
    @SerializedName("4") BELL,
    @SerializedName("5") DICE,
    @SerializedName("6") WATERMELON,
    @SerializedName("7") GRAPE,
    @SerializedName("8") ORANGE,
    @SerializedName("9") PLUM,
    @SerializedName("10") KIWI,
    @SerializedName("11") BONUS
}
