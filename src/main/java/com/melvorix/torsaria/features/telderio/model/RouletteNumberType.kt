/*
 * Lists thirteen roulette results that Gson reads from the JSON strings "0" to "12", each paired
 * with a fixed float coefficient returned by getCoef.
 */
package com.melvorix.torsaria.features.telderio.model

import com.google.gson.annotations.SerializedName

enum class RouletteNumberType {
    @SerializedName("0") ZERO,
    @SerializedName("1") ONE,
    @SerializedName("2") TWO,
    @SerializedName("3") THREE,
    @SerializedName("4") FOUR,
    @SerializedName("5") FIVE,
    @SerializedName("6") SIX,
    @SerializedName("7") SEVEN,
    @SerializedName("8") EIGHT,
    @SerializedName("9") NINE,
    @SerializedName("10") TEN,
    @SerializedName("11") ELEVEN,
    @SerializedName("12") TWELVE;

    /**
     * The when covers every constant, so it needs no else branch; all values are distinct, with
     * ONE at 0.0 and TEN highest at 332.4.
     */
    fun getCoef(): Float {
        return when(this) {
            ZERO -> 221.6F
            ONE -> 0.0F
            TWO -> 83.1F
            THREE -> 304.7F
            FOUR -> 193.9F
            FIVE -> 249.3F
            SIX -> 138.5F
            SEVEN -> 110.8F
            EIGHT -> 27.7F
            NINE -> 55.4F
            TEN -> 332.4F
            ELEVEN -> 166.2F
            TWELVE -> 277.0F
        }
    }
}
