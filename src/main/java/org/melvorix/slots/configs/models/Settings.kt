package org.melvorix.slots.configs.models

import com.google.gson.annotations.SerializedName
import org.melvorix.slots.authentication.registration.RegistrationType

/**
 * The SerializedName strings must match the config JSON keys, while the Kotlin property names can
 * be renamed freely. When Gson builds this class, the Kotlin defaults are not applied. A missing
 * key leaves a Boolean false, lotteryType 0 and nullable fields null, and a JSON null can still
 * reach a non-null property.
 */
data class Settings(
    @SerializedName("ShareApp") val shareApp: Boolean,
    @SerializedName("ActualWorkingMirror") val actualWorkingMirror: Boolean,
    @SerializedName("EnableSip") val enableSip: Boolean = false,
    @SerializedName("ImageRegistrationHeader") val imageRegistrationHeader: Boolean,
    @SerializedName("TypesRegistration") val typesRegistration: List<RegistrationType>? = null,
    @SerializedName("CasinoUrlDefaultDataSource") val casinoUrlDefaultDataSource: Boolean = false,
    @SerializedName("GamesTitle") val gamesTitle: Boolean,
    @SerializedName("PagerRules") val pagerRules: Boolean,
    @SerializedName("ShowGeoBlockButton") val showGeoBlockButton: Boolean = false,
    @SerializedName("UpdateAnimation") val updateAnimation: Boolean,
    @SerializedName("FilterBanners") val filterBanners: Boolean,
    @SerializedName("RuleIdCashBack") val ruleIdCashBack: String? = null,
    @SerializedName("JackpotBannerId") val jackpotBannerId: String? = null,
    @SerializedName("OkIdSlots") val okIdSlots: Boolean,
    @SerializedName("OkKeySlots") val okKeySlots: Boolean,
    @SerializedName("OkRedirectUrlSlots") val okRedirectUrlSlots: Boolean,
    @SerializedName("AllowFrame") val allowFrame: Boolean = false,
    @SerializedName("ProfileSocialView") val profileSocialView: Boolean,
    @SerializedName("LotteryType") val lotteryType: Int,
    @SerializedName("RulePromoId") val rulePromoId: String? = null,
    @SerializedName("SwitchLogin") val switchLogin: Boolean,
    @SerializedName("SupportCallBack") val supportCallBack: Boolean,
    @SerializedName("ChangePhone") val changePhone: Boolean = false
) {

    /**
     * The rule id the promotions screens open their rules with (RuleData(rulesUrl)): the promo
     * rule of RulePromoId, empty when the config gives none. No backing field, so Gson skips it.
     */
    val rulesUrl: String
        get() = rulePromoId.orEmpty()

    /** GamesTitle (the games-list flag) under the names the older game screens read. */
    val featureEnabled: Boolean
        get() = gamesTitle

    val isEnabled: Boolean
        get() = gamesTitle

    fun isFlagEnabled(): Boolean = gamesTitle

    fun isBonusEnabled(): Boolean = gamesTitle

    /** FilterBanners (keep only the promo banners of one action type) as the stocks screens read it. */
    val isActionInfoOnly: Boolean
        get() = filterBanners

    val isFilterEnabled: Boolean
        get() = filterBanners
}
