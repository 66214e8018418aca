/*
 * Lets Gson turn the string codes "0" to "3" of a game status into four enum states.
 */
package com.melvorix.torsaria.features.getbonus.models

import com.google.gson.annotations.SerializedName

enum class GetZenviTraStatus {
    @SerializedName("0")
    ACTIVE,
    @SerializedName("1")
    LOSE,
    @SerializedName("2")
    WON,
    @SerializedName("3")
    DRAW
}
