/*
 * Builds a bonus request body with a bonus number (BN), a bonus type (BC) and an int list (VU), on
 * top of the bet fields.
 */
package com.drarorix.gamesmodel.common.models.base

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType

/**
 * VU defaults to an empty list, so Gson writes it as [] instead of leaving it out.
 */
open class BaseBonusRequest constructor(@SerializedName("VU") private val additionalInfo: List<Int> = emptyList(),
                                         @SerializedName("BN") private val bonus: Long,
                                         @SerializedName("BC") private val bonusType: LuckyWheelBonusType,
                                         bet: Float,
                                         walletId: Long,
                                         lng: String, whence: Int) : BaseBetRequest(bet, walletId, lng, whence)
