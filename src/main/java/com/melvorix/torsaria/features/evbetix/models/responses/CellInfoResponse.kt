/*
 * Gson data holder for one map cell, filling these Kotlin properties from the short JSON keys
 * named in each SerializedName annotation.
 */
package com.melvorix.torsaria.features.evbetix.models.responses

import com.google.gson.annotations.SerializedName

data class CellInfoResponse(
    @SerializedName("BNID") val bonusIdCell: Int,
    @SerializedName("ID") val idCell: Int,
    @SerializedName("INF") val informationCell: Int,
    @SerializedName("T") val cellType: Int,
    @SerializedName("WinCF") val winCoef: Double,
    @SerializedName("CurrWS") val currentWS: Float
)
