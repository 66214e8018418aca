/*
 * Describes one case as Gson parses it from its JSON keys: the coin set, raise costs, win range,
 * price and counts.
 */
package com.melvorix.torsaria.features.cases.models.response

import com.google.gson.annotations.SerializedName

/**
 * Only the two lists and the name may be null here.
 */
data class InfoCaseResponse(
    @SerializedName("CID")
    val idCase: Int,
    @SerializedName("CNA")
    val setOfCoins: List<Float>?,
    @SerializedName("IPRC")
    val costOfRaisingWinnings: List<Float>?,
    @SerializedName("MAX")
    val maxWin: Float,
    @SerializedName("MIN")
    val minWin: Float,
    @SerializedName("NM")
    val nameCase: String?,
    @SerializedName("PRC")
    val costCase: Float,
    @SerializedName("TO")
    val countOpenCase: Int,
    @SerializedName("TP")
    val countWimMoneyCase: Float
)
