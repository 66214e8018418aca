/*
 * Gson target for a dice bet reply, with a Code key on the outer object and Value as the type
 * argument passed to GamesBaseResponse. Every constructor parameter has a default, so Kotlin emits
 * a no-arg constructor and any key absent from the JSON keeps its default.
 */
package com.melvorix.torsaria.features.branodex.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse

data class DiceBetResponse(
    @SerializedName("Code")
    private val code: Int = 0
) : GamesBaseResponse<DiceBetResponse.Value>() {

    /**
     * Result payload in which only random, resultMd5, resultString, userInfo and win are public.
     * UserInfo reuses UserInfoDiceResponse.Value, so a bet reply carries balance fields parsed the
     * same way as the user info reply.
     */
    class Value(
        @SerializedName("Message")
        private val message: String? = null,
        @SerializedName("MoneyChange")
        private val moneyChange: Double = 0.0,
        @SerializedName("Random")
        val random: Double = 0.0,
        @SerializedName("ResultMd5")
        val resultMd5: String? = null,
        @SerializedName("ResultString")
        val resultString: String? = null,
        @SerializedName("Status")
        private val status: Int = 0,
        @SerializedName("Summa")
        private val summa: Double = 0.0,
        @SerializedName("UserInfo")
        val userInfo: UserInfoDiceResponse.Value? = null,
        @SerializedName("Win")
        val win: Int = 0
    )
}
