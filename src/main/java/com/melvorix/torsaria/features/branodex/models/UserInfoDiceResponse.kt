/*
 * Gson target for the user info reply, with an outer Code key and a Value payload passed as
 * GamesBaseResponse's type argument. DiceBetResponse.Value also reuses Value under its UserInfo
 * key.
 */
package com.melvorix.torsaria.features.branodex.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse

class UserInfoDiceResponse : GamesBaseResponse<UserInfoDiceResponse.Value>() {

    @SerializedName("Code")
    private var code: Int = 0

    class Value {
        @SerializedName("__type")
        private val type: String = ""
        /**
         * BonusBalance, BonusWorked and MoneyBalance have public setters, so callers can change
         * them after parsing.
         */
        @SerializedName("BonusBalance")
        var bonusBalance: Double = 0.0
        @SerializedName("BonusWorked")
        var bonusWorked: Double = 0.0
        /**
         * Public to read, but outside code cannot set it; Gson fills it by reflection. MaxBetSum
         * and MinBetSum work the same way.
         */
        @SerializedName("CurrencyId")
        var currencyId: Long = 0
            private set
        @SerializedName("FeeDepoSum")
        private var feeDepoSum: Double = 0.0
        @SerializedName("MaxBetSum")
        var maxBetSum: Double = 0.0
            private set
        @SerializedName("MinBetSum")
        var minBetSum: Double = 0.0
            private set
        @SerializedName("MoneyBalance")
        var moneyBalance: Double = 0.0
        /**
         * Declared val with an empty default, so only a value in the JSON replaces it.
         */
        @SerializedName("NextResultMd5")
        val nextResultMd5: String = ""
        @SerializedName("RefID")
        private var refID: Int = 0
        @SerializedName("StakeCount")
        private var stakeCount: Int = 0
        @SerializedName("StakeSum")
        private var stakeSum: Double = 0.0
        @SerializedName("Summa")
        private var summa: Double = 0.0
        @SerializedName("WinStakeCount")
        private var winStakeCount: Int = 0
        @SerializedName("WinSum")
        private var winSum: Double = 0.0
    }
}
