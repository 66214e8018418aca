package com.melvorix.torsaria.features.zentalio.models

import com.google.gson.annotations.SerializedName

/**
 * Game outcome as Gson reads it: "1" is active, "2" is a win and "3" is a loss.
 */
enum class ZentaLioGameState {
    @SerializedName("1")
    ACTIVE,
    @SerializedName("2")
    WIN,
    @SerializedName("3")
    LOSE
}
