/*
 * Outcome of a single round. Gson maps the JSON strings "0" to "2" onto these constants.
 */
package com.melvorix.torsaria.features.bura.models

import com.google.gson.annotations.SerializedName

enum class BuraRoundResult {
    @SerializedName("0")
    IN_PROGRESS,

    @SerializedName("1")
    BOT_WON,

    @SerializedName("2")
    PLAYER_WON
}
