/*
 * Request body for a three-row slot spin. It adds the game id under key GT to the common bonus
 * request fields.
 */
package com.melvorix.torsaria.features.slots.threerow.common.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType

/**
 * The parameters come in a different order from BaseBonusRequest, so callers must follow this
 * constructor's order.
 */
class GardeDexRequest(
    @SerializedName("GT") private val gameId: Int,
    additionalInfo: List<Int>, betSum: Float, bonusId: Long,
    bonusType: LuckyWheelBonusType, accountId: Long,
    lng: String, serverType: Int
) : BaseBonusRequest(additionalInfo, bonusId, bonusType, betSum, accountId, lng, serverType)
