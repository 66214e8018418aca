/*
 * Gson model of a user info reply: a private Code field alongside the ResponseExtractor base that
 * carries UserInfo. UserInfo lists balances, bet limits, stake figures and the next result MD5.
 * Only some of these are readable outside the class, and several have private setters.
 */
package gamemodel

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class UserInfoResponse : ResponseExtractor<UserInfoResponse.UserInfo>() {

    @SerializedName("Code")
    private var code = 0

    class UserInfo {

        @SerializedName("__type")
        private val type: String = ""

        @SerializedName("BonusBalance")
        var bonusBalance: Double = 0.0

        @SerializedName("BonusWorked")
        var bonusWorked: Double = 0.0

        /**
         * Gson writes fields by reflection, so a private setter stops only Kotlin callers, not
         * deserialization.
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

        /**
         * Although this is a val with an empty default, Gson still sets the field from JSON
         * through reflection.
         */
        @SerializedName("NextResultMd5")
        val nextResultMd5: String = ""
    }
}
