/*
 * Lists the six bets a round can take; Gson reads and writes each one as the string of its integer
 * value.
 */
package com.melvorix.torsaria.features.altarex.models

import com.google.gson.annotations.SerializedName

enum class AltaRexChoice(val value: Int) {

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
