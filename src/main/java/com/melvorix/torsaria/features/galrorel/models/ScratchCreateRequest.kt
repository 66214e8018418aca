/*
 * Builds the body for creating a game. It adds an LT-keyed type field defaulting to 3 and passes
 * the bet, bonus, account, language and server values, plus an empty list, to BaseBonusRequest.
 */
package com.melvorix.torsaria.features.galrorel.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType

class ScratchCreateRequest(
    @SerializedName("LT") private val type: Int = 3,
    betSum: Float,
    bonusId: Long,
    bonusType: LuckyWheelBonusType,
    accountId: Long,
    lng: String,
    serverType: Int
) : BaseBonusRequest(emptyList(), bonusId, bonusType, betSum, accountId, lng, serverType)
