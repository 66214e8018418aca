/*
 * Builds the body of a bet request for this slot game, serialized by Gson under short keys, and
 * adds four fields to the values that BaseBetRequest already takes.
 */
package com.melvorix.torsaria.features.slots.threerow.telvafen.models.requests

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseBetRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType

/**
 * Only the first four parameters are properties of this class, and they are private; the last four
 * go straight to BaseBetRequest.
 */
class TelvaFenRequest(
    @SerializedName("VU") private val params: List<Int>,
    @SerializedName("BC") private val bonusType: LuckyWheelBonusType,
    @SerializedName("BN") private val bonusId: Long,
    @SerializedName("GT") private val idGame: Int,
    sum: Float,
    accountId: Long,
    lng: String,
    serverType: Int
) :
    BaseBetRequest(sum, accountId, lng, serverType)
