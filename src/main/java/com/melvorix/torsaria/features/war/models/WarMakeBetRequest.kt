/*
 * Bet request that carries separate win and draw stakes under BSW and BSD and passes the remaining
 * values unchanged to BaseBonusRequest, with an empty list as the first argument.
 */
package com.melvorix.torsaria.features.war.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType

class WarMakeBetRequest(
    @SerializedName("BSW")
    private val betSumWin: Float,
    @SerializedName("BSD")
    private val betSumDraw: Float,
    betSum: Float,
    bonusId: Long,
    bonusType: LuckyWheelBonusType,
    activeId: Long,
    lng: String,
    serverType: Int
) : BaseBonusRequest(
    emptyList(),
    bonusId,
    bonusType,
    betSum,
    activeId,
    lng,
    serverType
)
