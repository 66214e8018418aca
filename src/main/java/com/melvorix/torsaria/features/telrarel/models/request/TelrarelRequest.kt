package com.melvorix.torsaria.features.telrarel.models.request

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType

/**
 * Per-suit stakes are sent under "BV". The other arguments go to BaseBonusRequest, with serverType
 * passed as whence.
 */
class TelrarelRequest(
    @SerializedName("BV")
    private val suitRates: List<BetCardRequest>,
    betSum: Float,
    bonusId: Long,
    bonusType: LuckyWheelBonusType,
    activeId: Long,
    lng: String,
    serverType: Int
) : BaseBonusRequest(
    emptyList(),
    bet = betSum,
    bonus = bonusId,
    bonusType = bonusType,
    walletId = activeId,
    whence = serverType,
    lng = lng
)
