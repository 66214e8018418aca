/*
 * Game outcome that Gson reads from the codes "1" to "4", starting with IN_PROGRESS.
 */
package com.melvorix.torsaria.features.dalrebex.models

import com.google.gson.annotations.SerializedName

enum class DalreBexGameStatus {
    @SerializedName("1")
    IN_PROGRESS,
    @SerializedName("2")
    VICTORY,
    @SerializedName("3")
    DEFEAT,
    @SerializedName("4")
    DRAW
}
