/*
 * Builds the spin request for the wallet API. It carries the free-spin value as an Int under key
 * WF next to the base wallet fields.
 */
package com.melvorix.torsaria.features.luckywheel.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest

class LuckyWheelSpinWheelRequest(
        @SerializedName("WF")
        private val freeSpin: Int,
        accountId: Long,
        language: String,
        walletType: Int
) : BaseWalletRequest(accountId, language, walletType)
