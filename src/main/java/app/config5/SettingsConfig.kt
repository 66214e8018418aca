/*
 * Holds the Settings section of the remote config as Gson parses it. Constructor properties are
 * filled from capitalized JSON keys through @SerializedName. A second group of nullable lists
 * declared in the class body is filled by property name and read through accessors that turn a
 * missing list into an empty one. equals, hashCode and toString are written by hand over the
 * constructor properties only, so two instances that differ only in the body lists compare equal,
 * hash alike and print the same.
 */
package app.config5

import app.account2.AccountType
import com.google.gson.annotations.SerializedName
import org.melvorix.slots.feature.authentication.registration.presentation.RegistrationType
import org.melvorix.slots.presentation.main.MainTab

class SettingsConfig(
    @SerializedName("ShareApp")
    val shareApp: Boolean,

    @SerializedName("ActualWorkingMirror")
    val actualWorkingMirror: Boolean,

    @SerializedName("EnableSip")
    val enableSip: Boolean,

    @SerializedName("ImageRegistrationHeader")
    val imageRegistrationHeader: Boolean,

    @SerializedName("TypesRegistration")
    val typesRegistration: List<RegistrationType>,

    @SerializedName("CasinoUrlDefaultDataSource")
    val casinoUrlDefaultDataSource: Boolean,

    @SerializedName("GamesTitle")
    val gamesTitle: Boolean,

    @SerializedName("PagerRules")
    val pagerRules: Boolean,

    @SerializedName("ShowGeoBlockButton")
    val showGeoBlockButton: Boolean,

    @SerializedName("UpdateAnimation")
    val updateAnimation: Boolean,

    @SerializedName("FilterBanners")
    val filterBanners: Boolean,

    @SerializedName("RuleIdCashBack")
    val ruleIdCashBack: String,

    @SerializedName("JackpotBannerId")
    val jackpotBannerId: String,

    @SerializedName("OkIdSlots")
    val okIdSlots: Boolean,

    @SerializedName("OkKeySlots")
    val okKeySlots: Boolean,

    @SerializedName("OkRedirectUrlSlots")
    val okRedirectUrlSlots: Boolean,

    @SerializedName("AllowFrame")
    private val allowFrame: Boolean,

    @SerializedName("ProfileSocialView")
    val profileSocialView: Boolean,

    @SerializedName("LotteryType")
    val lotteryType: Int,

    @SerializedName("RulePromoId")
    val rulePromoId: String,

    @SerializedName("SwitchLogin")
    val switchLogin: Boolean,

    @SerializedName("SupportCallBack")
    val supportCallBack: Boolean,

    @SerializedName("ChangePhone")
    val changePhone: Boolean,

    @SerializedName("ShowButtonFavoritesRedirect")
    val showButtonFavoritesRedirect: Boolean,

    @SerializedName("ShowNavbarFavorites")
    val showNavbarFavorites: Boolean,

    @SerializedName("ShowNavbarCashback")
    val showNavbarCashback: Boolean,

    @SerializedName("ShowDailyTournament")
    val showDailyTournament: Boolean,

    @SerializedName("DisplayVK")
    val displayVK: Boolean,

    @SerializedName("WhiteListCountries")
    val whiteListCountries: List<String>,

    @SerializedName("BlackListCountries")
    val blackListCountries: List<String>,

    @SerializedName("WhiteListLanguages")
    private val whiteListLanguages: List<String>,

    @SerializedName("BlackListLanguages")
    private val blackListLanguages: List<String>,

    @SerializedName("SipLangNotSupport")
    private val sipLangNotSupport: List<String>,

    @SerializedName("CallBackLangNotSupport")
    private val callBackLangNotSupport: List<String>,

    @SerializedName("GamesPromoItems")
    val gamesPromoItems: List<Int>,

    @SerializedName("MinPickYear")
    val minPickYear: Int,

    @SerializedName("MainScreenApp")
    val mainScreenApp: MainTab,

    @SerializedName("EnabledNewYearIcon")
    val enabledNewYearIcon: Boolean
) {

    /*
     * The lists SettingsMapper reads (remote.CyberSportSettings). The config gives no keys for them,
     * so Gson reads the property names; a config without them gives empty lists.
     */
    private val authenticatorTypeIds: List<Int>? = null
    // These stay null until Gson assigns them. Because they are private, other code reads them
    // only through the accessors below, which never return null.
    private val extraAuthenticatorTypeIds: List<Int>? = null
    private val defaultAuthenticatorTypeIds: List<Int>? = null
    private val mainAuthenticatorTypeIds: List<Int>? = null
    private val fallbackAuthenticatorTypeIds: List<Int>? = null
    private val hiddenAuthenticatorTypeIds: List<Int>? = null
    private val visibleAuthenticatorTypeIds: List<Int>? = null
    private val itemCategoryIds: List<Int>? = null
    private val filterOptionIds: List<Int>? = null
    private val filterValueIds: List<Int>? = null
    private val filterGroupIds: List<Int>? = null
    private val appSettingIds: List<Int>? = null
    private val gameTypeFilterIds: List<Int>? = null
    private val sortTypeIds: List<Int>? = null
    private val options: List<String>? = null
    private val filters: List<String>? = null
    private val keys: List<String>? = null
    private val codes: List<String>? = null
    private val tags: List<String>? = null
    private val labels: List<String>? = null
    private val numbers: List<Int>? = null
    private val timeFilterIds: List<Int>? = null
    private val names: List<String>? = null
    // Elements are AccountType values rather than raw ids, so Gson converts each JSON entry to
    // that type while reading the list.
    private val disabledPageType: List<AccountType>? = null

    // orEmpty returns the parsed list itself when present and emptyList() when the field is null.
    // An absent key and an empty JSON array therefore both reach callers as an empty list and
    // cannot be told apart.
    fun authenticatorTypeIds(): List<Int> = authenticatorTypeIds.orEmpty()
    fun extraAuthenticatorTypeIds(): List<Int> = extraAuthenticatorTypeIds.orEmpty()
    fun defaultAuthenticatorTypeIds(): List<Int> = defaultAuthenticatorTypeIds.orEmpty()
    fun mainAuthenticatorTypeIds(): List<Int> = mainAuthenticatorTypeIds.orEmpty()
    fun fallbackAuthenticatorTypeIds(): List<Int> = fallbackAuthenticatorTypeIds.orEmpty()
    fun hiddenAuthenticatorTypeIds(): List<Int> = hiddenAuthenticatorTypeIds.orEmpty()
    fun visibleAuthenticatorTypeIds(): List<Int> = visibleAuthenticatorTypeIds.orEmpty()
    fun itemCategoryIds(): List<Int> = itemCategoryIds.orEmpty()
    fun filterOptionIds(): List<Int> = filterOptionIds.orEmpty()
    fun filterValueIds(): List<Int> = filterValueIds.orEmpty()
    fun filterGroupIds(): List<Int> = filterGroupIds.orEmpty()
    fun appSettingIds(): List<Int> = appSettingIds.orEmpty()
    fun gameTypeFilterIds(): List<Int> = gameTypeFilterIds.orEmpty()
    fun sortTypeIds(): List<Int> = sortTypeIds.orEmpty()
    // The String lists follow the same null-to-empty rule as the Int lists above. A caller can
    // iterate the result directly without a null check.
    fun options(): List<String> = options.orEmpty()
    fun filters(): List<String> = filters.orEmpty()
    fun keys(): List<String> = keys.orEmpty()
    fun codes(): List<String> = codes.orEmpty()
    fun tags(): List<String> = tags.orEmpty()
    fun labels(): List<String> = labels.orEmpty()
    fun numbers(): List<Int> = numbers.orEmpty()
    fun timeFilterIds(): List<Int> = timeFilterIds.orEmpty()
    fun names(): List<String> = names.orEmpty()
    // Falls back to an empty list in the same way, so a config without disabledPageType has no
    // entries here.
    fun disabledPageType(): List<AccountType> = disabledPageType.orEmpty()

    // Compares only the constructor properties, in declaration order, returning false at the first
    // difference. The twenty-four body lists are left out. Two configs that match on every keyed
    // setting but carry different authenticator or filter ids are therefore equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsConfig) return false

        if (shareApp != other.shareApp) return false
        if (actualWorkingMirror != other.actualWorkingMirror) return false
        if (enableSip != other.enableSip) return false
        if (imageRegistrationHeader != other.imageRegistrationHeader) return false
        // List equality is element-by-element and ordered, so [A, B] and [B, A] differ here even
        // though they hold the same registration types.
        if (typesRegistration != other.typesRegistration) return false
        if (casinoUrlDefaultDataSource != other.casinoUrlDefaultDataSource) return false
        if (gamesTitle != other.gamesTitle) return false
        if (pagerRules != other.pagerRules) return false
        if (showGeoBlockButton != other.showGeoBlockButton) return false
        if (updateAnimation != other.updateAnimation) return false
        if (filterBanners != other.filterBanners) return false
        if (ruleIdCashBack != other.ruleIdCashBack) return false
        if (jackpotBannerId != other.jackpotBannerId) return false
        if (okIdSlots != other.okIdSlots) return false
        if (okKeySlots != other.okKeySlots) return false
        if (okRedirectUrlSlots != other.okRedirectUrlSlots) return false
        // allowFrame is private but still takes part in equality, like every other constructor
        // property.
        if (allowFrame != other.allowFrame) return false
        if (profileSocialView != other.profileSocialView) return false
        if (lotteryType != other.lotteryType) return false
        if (rulePromoId != other.rulePromoId) return false
        if (switchLogin != other.switchLogin) return false
        if (supportCallBack != other.supportCallBack) return false
        if (changePhone != other.changePhone) return false
        if (showButtonFavoritesRedirect != other.showButtonFavoritesRedirect) return false
        if (showNavbarFavorites != other.showNavbarFavorites) return false
        if (showNavbarCashback != other.showNavbarCashback) return false
        if (showDailyTournament != other.showDailyTournament) return false
        if (displayVK != other.displayVK) return false
        // Country lists compare in order, so the same codes in a different order make the configs
        // unequal.
        if (whiteListCountries != other.whiteListCountries) return false
        if (blackListCountries != other.blackListCountries) return false
        if (whiteListLanguages != other.whiteListLanguages) return false
        if (blackListLanguages != other.blackListLanguages) return false
        if (sipLangNotSupport != other.sipLangNotSupport) return false
        if (callBackLangNotSupport != other.callBackLangNotSupport) return false
        if (gamesPromoItems != other.gamesPromoItems) return false
        if (minPickYear != other.minPickYear) return false
        if (mainScreenApp != other.mainScreenApp) return false
        // The last property is compared and returned directly, which has the same effect as a
        // final check followed by return true.
        return enabledNewYearIcon == other.enabledNewYearIcon
    }

    // Uses exactly the same properties as equals, so equal instances always get equal hashes.
    // Example: shareApp true gives 1; actualWorkingMirror false gives 31*1+0 = 31; enableSip true
    // gives 31*31+1 = 962. The result keeps growing and wraps on Int overflow.
    override fun hashCode(): Int {
        var result = if (shareApp) 1 else 0
        result = 31 * result + (if (actualWorkingMirror) 1 else 0)
        result = 31 * result + (if (enableSip) 1 else 0)
        result = 31 * result + (if (imageRegistrationHeader) 1 else 0)
        // A list's hash depends on both its elements and their order, matching the ordered
        // comparison in equals.
        result = 31 * result + typesRegistration.hashCode()
        result = 31 * result + (if (casinoUrlDefaultDataSource) 1 else 0)
        result = 31 * result + (if (gamesTitle) 1 else 0)
        result = 31 * result + (if (pagerRules) 1 else 0)
        result = 31 * result + (if (showGeoBlockButton) 1 else 0)
        result = 31 * result + (if (updateAnimation) 1 else 0)
        result = 31 * result + (if (filterBanners) 1 else 0)
        result = 31 * result + ruleIdCashBack.hashCode()
        result = 31 * result + jackpotBannerId.hashCode()
        result = 31 * result + (if (okIdSlots) 1 else 0)
        result = 31 * result + (if (okKeySlots) 1 else 0)
        result = 31 * result + (if (okRedirectUrlSlots) 1 else 0)
        result = 31 * result + (if (allowFrame) 1 else 0)
        result = 31 * result + (if (profileSocialView) 1 else 0)
        // Int values are added unchanged, so a lotteryType of 2 adds 2 after the multiply.
        result = 31 * result + lotteryType
        result = 31 * result + rulePromoId.hashCode()
        result = 31 * result + (if (switchLogin) 1 else 0)
        result = 31 * result + (if (supportCallBack) 1 else 0)
        result = 31 * result + (if (changePhone) 1 else 0)
        result = 31 * result + (if (showButtonFavoritesRedirect) 1 else 0)
        result = 31 * result + (if (showNavbarFavorites) 1 else 0)
        result = 31 * result + (if (showNavbarCashback) 1 else 0)
        result = 31 * result + (if (showDailyTournament) 1 else 0)
        result = 31 * result + (if (displayVK) 1 else 0)
        // Each string list contributes its ordered list hash; a reordered but otherwise identical
        // list usually shifts the final value.
        result = 31 * result + whiteListCountries.hashCode()
        result = 31 * result + blackListCountries.hashCode()
        result = 31 * result + whiteListLanguages.hashCode()
        result = 31 * result + blackListLanguages.hashCode()
        result = 31 * result + sipLangNotSupport.hashCode()
        result = 31 * result + callBackLangNotSupport.hashCode()
        result = 31 * result + gamesPromoItems.hashCode()
        // minPickYear is added as a raw Int, like lotteryType and projectId elsewhere.
        result = 31 * result + minPickYear
        // mainScreenApp contributes its own hashCode, consistent with the == comparison in equals.
        result = 31 * result + mainScreenApp.hashCode()
        result = 31 * result + (if (enabledNewYearIcon) 1 else 0)
        return result
    }

    // The output starts with Settings rather than the class name. It covers only the constructor
    // properties, so the body lists read through the accessors never appear in logs that use this
    // string.
    override fun toString(): String {
        return "Settings(shareApp=$shareApp, actualWorkingMirror=$actualWorkingMirror, enableSip=$enableSip, imageRegistrationHeader=$imageRegistrationHeader, typesRegistration=$typesRegistration, casinoUrlDefaultDataSource=$casinoUrlDefaultDataSource, gamesTitle=$gamesTitle, pagerRules=$pagerRules, showGeoBlockButton=$showGeoBlockButton, updateAnimation=$updateAnimation, filterBanners=$filterBanners, ruleIdCashBack=$ruleIdCashBack, jackpotBannerId=$jackpotBannerId, okIdSlots=$okIdSlots, okKeySlots=$okKeySlots, okRedirectUrlSlots=$okRedirectUrlSlots, allowFrame=$allowFrame, profileSocialView=$profileSocialView, lotteryType=$lotteryType, rulePromoId=$rulePromoId, switchLogin=$switchLogin, supportCallBack=$supportCallBack, changePhone=$changePhone, showButtonFavoritesRedirect=$showButtonFavoritesRedirect, showNavbarFavorites=$showNavbarFavorites, showNavbarCashback=$showNavbarCashback, showDailyTournament=$showDailyTournament, displayVK=$displayVK, whiteListCountries=$whiteListCountries, blackListCountries=$blackListCountries, whiteListLanguages=$whiteListLanguages, blackListLanguages=$blackListLanguages, sipLangNotSupport=$sipLangNotSupport, callBackLangNotSupport=$callBackLangNotSupport, gamesPromoItems=$gamesPromoItems, minPickYear=$minPickYear, mainScreenApp=$mainScreenApp, enabledNewYearIcon=$enabledNewYearIcon)"
    }

}
