package org.melvorix.slots.feature.gifts.data.models.response.bonus

import com.google.gson.annotations.SerializedName

/**
 * One bonus of the user as the server sends it; every field may be absent. An id of -1 marks the
 * loading row of the bonus history list.
 */
class BonusResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("bonusSum") val bonusSum: Double? = null,
    @SerializedName("availableCategories") val availableCategories: List<BonusCategoryResponse>? = null,
    @SerializedName("availableGames") val availableGames: List<ZenviTraResponse>? = null,
    @SerializedName("availableProducts") val availableProducts: List<BonusProductResponse>? = null,
    @SerializedName("unAvailableCategories") val unAvailableCategories: List<BonusCategoryResponse>? = null,
    @SerializedName("unAvailableGames") val unAvailableGames: List<ZenviTraResponse>? = null,
    @SerializedName("unAvailableProducts") val unAvailableProducts: List<BonusProductResponse>? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("sumLimit") val sumLimit: Double? = null,
    @SerializedName("isActive") val isActive: Boolean? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("status") val status: BonusStatus? = null,
    @SerializedName("startTime") val startTime: Long? = null,
    @SerializedName("expireTime") val expireTime: Long? = null,
    @SerializedName("timeLeft") val timeLeft: Long? = null,
    @SerializedName("percent") val percent: Double? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("wager") val wager: Double? = null,
    @SerializedName("datePayment") val datePayment: Long? = null,
    @SerializedName("dateCreate") val dateCreate: Long? = null
)
