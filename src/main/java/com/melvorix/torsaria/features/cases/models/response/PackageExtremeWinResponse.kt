/*
 * One record win parsed by Gson: case id, amount won, and a user id that may be null.
 */
package com.melvorix.torsaria.features.cases.models.response

import com.google.gson.annotations.SerializedName

data class PackageExtremeWinResponse(
    @SerializedName("CID")
    val idCase: Int,
    @SerializedName("SW")
    val sumWin: Float,
    @SerializedName("UI")
    val idUser: String?
)
