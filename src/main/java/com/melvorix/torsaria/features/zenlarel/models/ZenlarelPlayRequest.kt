package com.melvorix.torsaria.features.zenlarel.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType

/**
 * A bonus of 0 with type NOTHING means no bonus, as ZenlarelRepository fills it.
 */
class ZenlarelPlayRequest(
    @SerializedName("BETS") private val bets: List<ZenlarelBet>?,
    @SerializedName("BN") private val bonus: Long,
    @SerializedName("BC") private val bonusType: LuckyWheelBonusType,
    accountId: Long,
    lng: String,
    serverZip: Int
) : BaseWalletRequest(accountId, lng, serverZip)
