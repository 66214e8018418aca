/*
 * Request body for starting a thimbles round: it adds the factor, serialized under key FB, to the
 * BaseBetRequest fields.
 */
package com.melvorix.torsaria.features.thimbles.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseBetRequest

class NewGameRequest(
    @SerializedName("FB")
    private val factor: Int,
    bet: Float,
    accountId: Long,
    lng: String,
    serverType: Int
) : BaseBetRequest(
    bet,
    accountId,
    lng,
    serverType
)
