/*
 * Game states that Gson reads from the JSON strings 1 to 4.
 */
package com.melvorix.torsaria.features.tordalin.models.response

import com.google.gson.annotations.SerializedName

enum class TordaLinStateGame {
    @SerializedName("1")
    ACTIVE,

    @SerializedName("2")
    WIN,

    @SerializedName("3")
    LOSE,

    @SerializedName("4")
    RETURN
}
