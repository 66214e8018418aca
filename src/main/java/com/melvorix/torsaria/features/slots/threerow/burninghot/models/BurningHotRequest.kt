/*
 * Bet request body. It adds the bonus type and bonus id under the JSON keys BC and BN and hands
 * sum, accountId, lng and whence to BaseBetRequest.
 */
package com.melvorix.torsaria.features.slots.threerow.burninghot.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseBetRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType

class BurningHotRequest(
    @SerializedName("BC") private val bonusType: LuckyWheelBonusType,
    @SerializedName("BN") private val bonusId: Long,
    sum: Float,
    accountId: Long,
    lng: String,
    whence: Int
) : BaseBetRequest(sum, accountId, lng, whence)
