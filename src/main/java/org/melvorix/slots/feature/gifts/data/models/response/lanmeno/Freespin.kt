package org.melvorix.slots.feature.gifts.data.models.response.lanmeno

import app.bonus.PaymentType
import com.google.gson.annotations.SerializedName

/**
 * One free-spin offer of the user as the server sends it; every field may be absent.
 */
class Freespin(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("betSum") val betSum: Long? = null,
    @SerializedName("totalSum") val totalSum: Long? = null,
    @SerializedName("gameInfo") val gameInfo: GameInfo? = null,
    @SerializedName("providerInfo") val providerInfo: ProviderInfo? = null,
    @SerializedName("conditionsReceivingWin") val conditionsReceivingWin: ConditionsReceivingWin? = null,
    @SerializedName("maxWinSum") val maxWinSum: Long? = null,
    @SerializedName("summWinCurrency") val summWinCurrency: String? = null,
    @SerializedName("paymentType") val paymentType: PaymentType? = null
) {
    class GameInfo(
        @SerializedName("gameId") val gameId: Int? = null,
        @SerializedName("gameName") val gameName: String? = null
    )

    class ProviderInfo(
        @SerializedName("providerId") val providerId: Int? = null,
        @SerializedName("productName") val productName: String? = null
    )

    class ConditionsReceivingWin(
        @SerializedName("conditionId") val conditionId: Int? = null,
        @SerializedName("depositCurrency") val depositCurrency: String? = null,
        @SerializedName("multiplier") val multiplier: Int? = null
    )
}
