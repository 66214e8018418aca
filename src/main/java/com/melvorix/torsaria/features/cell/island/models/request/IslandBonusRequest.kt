/*
 * Builds the Island request that places a bet with a bonus. The game type goes out as GT, while
 * accountId, betSum and bonusId are passed to BaseBonusRequest as walletId, bet and bonus.
 * additionalInfo defaults to an empty list.
 */
package com.melvorix.torsaria.features.cell.island.models.request

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType

class IslandBonusRequest(
    @SerializedName("GT") private val typeGame: Int,
    additionalInfo: List<Int> = emptyList(),
    accountId: Long,
    bonusType: LuckyWheelBonusType,
    betSum: Float,
    bonusId: Long,
    lng: String,
    whence: Int
) : BaseBonusRequest(
    additionalInfo = additionalInfo,
    walletId = accountId,
    bonusType = bonusType,
    bet = betSum,
    bonus = bonusId,
    lng = lng,
    whence = whence
)
