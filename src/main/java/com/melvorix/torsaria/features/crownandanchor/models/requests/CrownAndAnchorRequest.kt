/*
 * Request body for one round: the suit bets serialize under "BV", and the other arguments pass to
 * BaseBonusRequest along with an empty list.
 */
package com.melvorix.torsaria.features.crownandanchor.models.requests

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType

class CrownAndAnchorRequest(
        @SerializedName("BV") private val suitRates: List<RateRequest>,
        sum: Float,
        accountId: Long,
        bonusType: LuckyWheelBonusType,
        gameId: Long,
        lng: String,
        walletId: Int
) : BaseBonusRequest(emptyList(), accountId, bonusType, sum, gameId, lng, walletId)
