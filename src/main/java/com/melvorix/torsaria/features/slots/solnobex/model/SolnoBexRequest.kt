/*
 * Request body for one spin. It adds the Gson keys "BC" and "BN" for bonus type and bonus id to
 * the base bet fields, which are passed up unchanged.
 */
package com.melvorix.torsaria.features.slots.solnobex.model

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseBetRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType

class SolnoBexRequest(
        @SerializedName("BC") private val bonusType: LuckyWheelBonusType,
        @SerializedName("BN") private val bonusId: Long,
        sum: Float,
        activeId: Long,
        language: String,
        serverType: Int
) : BaseBetRequest(sum, activeId, language, serverType)
