/*
 * Gson-mapped chests game response: "CF" fills the nullable coefficient string and "SW" the win
 * sum, which defaults to 0.
 */
package com.melvorix.torsaria.features.chests.common.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

class CasinoChestsResponse: BaseCasinoResponse() {
    @SerializedName("CF")
    val coefficient: String? = null
    @SerializedName("SW")
    val sumWin: Float = 0f
}
