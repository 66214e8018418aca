package com.melvorix.torsaria.features.cell.island.models.request

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType

/**
 * "GT" carries the game type. The other fields go to BaseBonusRequest. additionalInfo is sent
 * empty unless given.
 */
class IslandBonusRequest(
    @SerializedName("GT") private val typeGame: Int,
    additionalInfo: List<Int> = emptyList(),
    accountId: Long,
    bonusType: LuckyWheelBonusType,
    betSum: Float,
    bonusId: Long,
    lng: String,
    count: Int
) : BaseBonusRequest(
    additionalInfo = additionalInfo,
    accountId = accountId,
    bonusType = bonusType,
    betSum = betSum,
    bonusId = bonusId,
    lng = lng,
    count = count
)
