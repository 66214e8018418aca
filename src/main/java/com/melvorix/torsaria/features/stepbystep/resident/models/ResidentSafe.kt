/*
 * One safe on the board: its money, its position counted from 1, and its subject, which is null
 * when absent.
 */
package com.melvorix.torsaria.features.stepbystep.resident.models

import com.google.gson.annotations.SerializedName

class ResidentSafe(
    @SerializedName("Money")
    val money: Float = 0F,
    @SerializedName("Position")
    val position: Int = 0,
    @SerializedName("Subject")
    val safe: ResidentSafeState? = null
)
