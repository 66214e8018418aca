/*
 * Gson model of one round: the user's action and the list of actions, which is null if missing.
 */
package com.melvorix.torsaria.features.cell.swampland.models.responses

import com.google.gson.annotations.SerializedName

data class SwampLandRoundDescriptionResponse(
    @SerializedName("UA")
    val userAction: Int,

    @SerializedName("ACT")
    val actions: List<Int>?
)
