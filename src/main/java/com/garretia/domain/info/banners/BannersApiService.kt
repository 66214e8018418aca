package com.garretia.domain.info.banners

import content.BannerItem
import io.reactivex.Single
import translation.TranslationModel

interface BannersApiService {
    /**
     * The link may come back null, and callers must handle that.
     */
    fun getBannerLink(
        token: String,
        bannerId: Int,
        accBonusType: Int,
        partnerId: String,
    ): Single<String?>

    /**
     * loadCurrency takes a currency id and returns its string form asynchronously. The caller
     * supplies it, so this service does no currency lookup of its own.
     */
    fun getBannersList(
        token: String,
        params: Map<String, String>,
        languageId: String,
        currencyId: Long,
        partnerId: String,
        userId: String,
        typeId: Int,
        locationId: Int,
        accountId: String,
        loadCurrency: (Long) -> Single<String>,
        forAuthorizedUser: Boolean,
        categoryId: String,
        country: String,
    ): Single<List<BannerItem>>

    /**
     * The result may be null if there is no country id for the code.
     */
    fun getCountryIdByCode(code: String): Single<String?>

    fun getRulesUrl(
        bonusId: Int,
        bonusTypeId: Int,
        partnerId: String,
    ): Single<String?>

    fun loadBannerSettings(
        token: String,
        languageId: String,
        userId: Long,
        partnerId: String,
        country: String,
        accountId: Int,
        categoryId: String,
    ): Single<TranslationModel?>
}
