/*
 * Gson target for one game state, as found in the play response's list, holding position, shot
 * data and up to three maps.
 */
package com.melvorix.torsaria.features.evbetix.models.responses

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

/**
 * Fields declared in BaseCasinoResponse are parsed alongside these, and any of the three maps may
 * be absent.
 */
data class EvbeTixResponse(
    @SerializedName("POS") val positionInField: Int,
    @SerializedName("PUZZLE_IDS") val puzzleList: List<Int>?,
    @SerializedName("TCs") val shotsValue: Int,
    @SerializedName("NEW_PUZZLE_ID") val newPuzzle: Int,
    @SerializedName("NEW_MAP") val flagNewMap: Boolean?,
    @SerializedName("TH_VL") val shotResult: List<Int>?,
    @SerializedName("IS_WINNER") val flagWin: Boolean?,
    @SerializedName("MAP_CUR") val currentMap: EvbeTixMapResponse?,
    @SerializedName("MAP_OLD") val oldMap: EvbeTixMapResponse?,
    @SerializedName("MAP_NEW") val newMap: EvbeTixMapResponse?
) : BaseCasinoResponse()
