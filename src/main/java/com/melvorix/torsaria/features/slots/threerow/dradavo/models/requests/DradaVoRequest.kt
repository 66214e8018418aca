/*
 * Request body for placing a bet, serialized with Gson under short keys.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo.models.requests

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseBetRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType

/**
 * Adds the VU integer list, the bonus type (BC) and the bonus id (BN) to the bet sum, account,
 * language and wallet passed to BaseBetRequest.
 */
class DradaVoRequest(
    @SerializedName("VU")
    private val params: MutableList<Int>,

    @SerializedName("BC")
    private val bonusType: LuckyWheelBonusType,

    @SerializedName("BN")
    private val bonusId: Long,

    betSum: Float,
    accountId: Long,
    lng: String,
    walletId: Int
) : BaseBetRequest(betSum, accountId, lng, walletId)
