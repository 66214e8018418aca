/*
 * Gson model of one spin's server reply, read from short JSON keys. Every field has a default, so
 * a key missing from the JSON leaves 0, 0f or null.
 */
package com.melvorix.torsaria.features.slots.threerow.burninghot.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

data class BurningHotResponse(

    @SerializedName("CF")
    val winCoefficient: Float = 0f,

    @SerializedName("JS")
    val jackPot: JackpotResponse? = null,

    @SerializedName("SW")
    val sumWin: Float = 0f,

    @SerializedName("CFD")
    val dollarsCoeff: Float = 0f,

    @SerializedName("CFS")
    val starsCoeff: Float = 0f,

    @SerializedName("GF")
    val states: List<List<Int>>? = null,

    @SerializedName("GI")
    val gameId: String? = null,

    @SerializedName("GS")
    val gameStatus: Int = 0,

    @SerializedName("LW")
    val winLines: List<LineInfo>? = null

) : BaseCasinoResponse()
