/*
 * Builds the play request body: the bets go out under the BV key, while sum, bonus, account,
 * language and server fields are passed to BaseBonusRequest.
 */
package com.melvorix.torsaria.features.garterix.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType

/**
 * The base class receives an empty list as its first argument; the bets are handed only to this
 * class's BV field.
 */
class GarteRixPlayRequest(@SerializedName("BV") private val betUser: List<BetUser>,
                            sum: Float,
                            bonusId: Long,
                            bonusType: LuckyWheelBonusType,
                            accountId: Long,
                            lng: String,
                            serverType: Int)
    : BaseBonusRequest(emptyList(),
        bonusId, bonusType, sum, accountId, lng, serverType)
