package com.melvorix.torsaria.features.drabelio.model

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

/**
 * Each field stays null when its key is absent. DrabeLioOpen rejects those nulls.
 */
class DrabeLioOpenResponse : BaseCasinoResponse() {

    @SerializedName("GF")
    val cardsOnTable: List<List<PharaohsCardType?>?>? = null

    @SerializedName("SB")
    val state: DrabeLioState? = null

    @SerializedName("SW")
    val sumWin: Float? = null

    @SerializedName("PS")
    val winCard: PharaohsCardType? = null
}
