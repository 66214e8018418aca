/*
 * Card ranks read by Gson from numeric strings, each holding a value that getScore turns into a
 * score.
 */
package com.melvorix.torsaria.features.twentyone.models

import com.google.gson.annotations.SerializedName

enum class CardValue(val value: Int) {
    @SerializedName("2")
    JACK(2),
    @SerializedName("3")
    QUEEN(3),
    @SerializedName("4")
    KING(4),
    @SerializedName("6")
    SIX(6),
    @SerializedName("7")
    SEVEN(7),
    @SerializedName("8")
    EIGHT(8),
    @SerializedName("9")
    NINE(9),
    @SerializedName("10")
    TEN(10),
    @SerializedName("11")
    ACE(11),
    @SerializedName("12")
    IPHONE_VALUE(12);

    /**
     * Values 2 to 4 gain 9, so JACK scores 11 and KING 13; ACE 11 becomes 14; SIX to TEN and
     * IPHONE_VALUE keep their value.
     */
    fun getScore(): Int {
        return when (value) {
            in 2..4 -> value + 9
            11 -> 14
            else -> value
        }
    }
}
