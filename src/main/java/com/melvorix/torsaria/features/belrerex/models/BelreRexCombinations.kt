/*
 * Lists the winning hand types; Gson reads them from the numeric codes "2" to "6" in a response.
 */
package com.melvorix.torsaria.features.belrerex.models

import com.google.gson.annotations.SerializedName

enum class BelreRexCombinations {
    @SerializedName("2")
    PAIR,
    @SerializedName("3")
    FLUSH,
    @SerializedName("4")
    STRAIGHT,
    @SerializedName("5")
    STRAIGHTFLUSH,
    @SerializedName("6")
    THREEOFAKIND
}
