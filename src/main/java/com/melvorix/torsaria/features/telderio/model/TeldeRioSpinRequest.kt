/*
 * Wraps a list of bets into a spin request that also carries bonus and language fields.
 */
package com.melvorix.torsaria.features.telderio.model

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType

/**
 * Hands the base constructor an empty list first and betSum before bonusId, while the bets travel
 * separately under BV.
 */
class TeldeRioSpinRequest(
    @SerializedName("BV") val rouletteBets: List<TeldeRioBet>,
    betSum: Float,
    activeId: Long,
    bonusType: LuckyWheelBonusType,
    bonusId: Long,
    lng: String,
    whence: Int
) : BaseBonusRequest(emptyList(), activeId, bonusType, betSum, bonusId, lng, whence)
