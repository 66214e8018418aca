/*
 * Gson maps "1", "2" and "3" to these statuses; an unmatched value leaves gameStatus null.
 */
package com.melvorix.torsaria.features.leftright.common.models

import com.google.gson.annotations.SerializedName

enum class GarageGameStatus {
    @SerializedName("1")
    IN_PROGRESS,
    @SerializedName("2")
    WON,
    @SerializedName("3")
    LOSE
}
