package com.melvorix.torsaria.features.mivevan.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

/**
 * One spin of the money wheel: the sector the wheel stops at, its coefficient and the win, with
 * the account and balance after the bet.
 */
class MiveVanPlayResponse(
    @SerializedName("WS")
    val winSector: Int = 0,
    @SerializedName("CF")
    val coef: Float = 0f,
    @SerializedName("SW")
    val sumWin: Float = 0f
) : BaseCasinoResponse()
