/*
 * Game outcome codes that Gson maps from the strings "0" to "5".
 */
package com.melvorix.torsaria.features.solitaire.models

import com.google.gson.annotations.SerializedName

/**
 * Gson yields null for a code not listed here.
 */
enum class SolitaireGameStatus {
    @SerializedName("0")
    EMPTY,

    @SerializedName("1")
    WIN,

    @SerializedName("2")
    LOSE,

    @SerializedName("3")
    CAPITULATE,

    @SerializedName("4")
    IN_ACTIVE,

    @SerializedName("5")
    TIME_DOUT
}
