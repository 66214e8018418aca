/*
 * Gson model of a dice bet reply: a private Code field alongside the ResponseExtractor base, whose
 * payload type is the nullable DiceBetResult. That result exposes the random value, result MD5,
 * result string, Win value and user info. Message, money change, status and sum stay private.
 */
package gamemodel

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

data class DiceBetResponse(@SerializedName("Code") private val code: Int = 0) :
    ResponseExtractor<DiceBetResponse.DiceBetResult?>() {

    class DiceBetResult(
        @SerializedName("Message") private val message: String? = null,
        @SerializedName("MoneyChange") private val moneyChange: Double = 0.0,
        @SerializedName("Random") val random: Double = 0.0,
        @SerializedName("ResultMd5") val resultMd5: String? = null,
        @SerializedName("ResultString") val resultString: String? = null,
        @SerializedName("Status") private val status: Int = 0,
        @SerializedName("Summa") private val summa: Double = 0.0,
        @SerializedName("UserInfo") val userInfo: UserInfoResponse.UserInfo? = null,
        @SerializedName("Win") val win: Int = 0
    )
}
