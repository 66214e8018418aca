/*
 * Overall game outcome. Gson maps the JSON strings "1" to "4" onto these constants.
 */
package com.melvorix.torsaria.features.bura.models

import com.google.gson.annotations.SerializedName

enum class BuraGameStatus {
    @SerializedName("1")
    IN_PROGRESS,

    @SerializedName("2")
    VICTORY,

    @SerializedName("3")
    DEFEAT,

    @SerializedName("4")
    DRAW
}
