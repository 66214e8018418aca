package com.garretia.domain.info.banners

import app.content.RuleModel
import io.reactivex.Single
import translation.TranslationModel

/**
 * Rules and banner texts of the info API (implemented by BannerRulesRepository).
 */
interface BannersApiService {
    /** https:// and the rules domain of the partner (refId) and test group. */
    fun getBannerLink(
        refId: Int,
        testGroup: Int,
        lang: String,
    ): Single<String>

    /**
     * The rules of one rule id as display rows; placeholders are filled from items and the
     * currency (getCurrencyFunc turns a currency id into its symbol).
     */
    fun getBannersList(
        id: String,
        items: Map<String, String>,
        lang: String,
        currencyId: Long,
        currencySymbol: String,
        countryId: String,
        refId: Int,
        testGroup: Int,
        imageUrl: String,
        getCurrencyFunc: (Long) -> Single<String>,
        isBanner: Boolean,
        countryCode: String,
        url: String,
    ): Single<List<RuleModel>>

    fun getCountryIdByCode(token: String): Single<String>

    /** The rules domain joined with halfLink. */
    fun getRulesUrl(
        halfLink: String,
        refId: Int,
        testGroup: Int,
        lang: String,
    ): Single<String>

    fun loadBannerSettings(
        id: String,
        lang: String,
        currencyId: Long,
        currencySymbol: String,
        countryCode: String,
        refId: Int,
        url: String,
    ): Single<TranslationModel>
}
