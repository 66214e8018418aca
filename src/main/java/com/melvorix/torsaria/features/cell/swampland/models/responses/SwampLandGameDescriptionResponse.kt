/*
 * Gson model of one game description entry. Each list is null when its JSON key is absent.
 */
package com.melvorix.torsaria.features.cell.swampland.models.responses

import com.google.gson.annotations.SerializedName

data class SwampLandGameDescriptionResponse(
    @SerializedName("LVL")
    val coefs: List<Double>?,

    @SerializedName("WS")
    val winSums: List<Double>?,

    @SerializedName("RND")
    val rounds: List<SwampLandRoundDescriptionResponse>?
)
