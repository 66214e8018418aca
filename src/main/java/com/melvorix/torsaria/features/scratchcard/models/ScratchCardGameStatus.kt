/*
 * Gson maps the server statuses "2" and "3" to WON and LOSE, and any other value deserializes to
 * null.
 */
package com.melvorix.torsaria.features.scratchcard.models

import com.google.gson.annotations.SerializedName

enum class ScratchCardGameStatus {
    @SerializedName("2")
    WON,

    @SerializedName("3")
    LOSE
}
