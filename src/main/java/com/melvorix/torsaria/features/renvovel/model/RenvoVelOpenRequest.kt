/*
 * Body for opening a case: adds the case index under JSON key "CC" to the base bonus fields,
 * passing an empty list as the base's first argument.
 */
package com.melvorix.torsaria.features.renvovel.model

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType

class RenvoVelOpenRequest(
        @SerializedName("CC") private val caseIndex: Int,
        sum: Float,
        bonusId: Long,
        bonusType: LuckyWheelBonusType,
        accountId: Long,
        lng: String,
        serverType: Int,
) : BaseBonusRequest(emptyList(), bonusId, bonusType, sum, accountId, lng, serverType)
