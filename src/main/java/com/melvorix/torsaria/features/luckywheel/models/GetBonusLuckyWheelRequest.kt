/*
 * Builds the wallet request for fetching lucky wheel bonuses. It adds the user id, app guid and
 * partner id under short Gson keys to the base wallet fields.
 */
package com.melvorix.torsaria.features.luckywheel.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest

class GetBonusLuckyWheelRequest(
        @SerializedName("UI")
        private val userId: Long,
        @SerializedName("AG")
        private val appGuid: String,
        @SerializedName("PID")
        private val partnerId: Int,
        accountId: Long,
        language: String,
        walletType: Int
) : BaseWalletRequest(accountId, language, walletType)
