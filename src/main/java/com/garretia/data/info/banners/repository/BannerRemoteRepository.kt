/*
 * Wraps the BannersService endpoints, passing caller arguments through and returning the service's
 * Single responses unchanged. Lists of ids are joined into one comma-separated parameter. The
 * domain check sends an MD5 signature built from the site id.
 */
package com.garretia.data.info.banners.repository

import app.network.model.DomainCheckResponse
import app.network2.ServiceGenerator
import app.response.DataResponse
import banner.response.BannerImagesResponse
import banner.response.BannerResponse
import banner.response.BannerTitleEntry
import banner.response.BannerTranslationEntry
import com.garretia.data.info.banners.service.BannersService
import com.melvorix.onexcore.utils.Md5Hasher
import io.reactivex.Single

class BannerRemoteRepository(
    serviceGenerator: ServiceGenerator,
) {

    // Resolves the service anew on every call.
    private val service: () -> BannersService = { serviceGenerator.getService(BannersService::class) }

    fun loadDomain(siteId: Int): Single<DomainCheckResponse> {
        // The site id sits between fixed text before hashing, so each site id gives its own
        // signature.
        val sign = Md5Hasher.md5("2${siteId}0HASH_SALT_PLACEHOLDER")
        return service().getDomain(sign, siteId)
    }

    fun loadBanners(
        partnerId: Int,
        lng: String,
        bannerId: Int
    ): Single<DataResponse<BannerResponse>> {
        return service().getBannerById(partnerId, lng, bannerId)
    }

    fun loadBannersByType(
        partnerId: Int,
        types: String,
        type: Int,
        lang: String,
        countryId: String,
        walletId: Int
    ): Single<DataResponse<List<BannerResponse>>> {
        // Arguments are reordered to match the service method: country id goes before types, and
        // type comes after language.
        return service().getBanners(partnerId, countryId, types, lang, type, walletId)
    }

    fun loadBannerTypes(lng: String): Single<DataResponse<List<BannerImagesResponse>>> {
        return service().getBannerTypes(lng)
    }

    fun loadBannersByIds(lng: String, ids: List<String>): Single<DataResponse<List<BannerTranslationEntry>>> {
        // The ids go as one value, so ["3","5"] becomes "3,5".
        return service().getConfig(ids.joinToString(","), lng)
    }

    fun loadBannerItems(lng: String, ids: List<String>): Single<DataResponse<List<BannerTitleEntry>>> {
        return service().getRules(ids.joinToString(","), lng)
    }

    fun loadBannersByCountry(
        partnerId: Int,
        types: String,
        type: Int,
        lang: String,
        countryId: String
    ): Single<DataResponse<List<BannerResponse>>> {
        // Takes the same inputs as loadBannersByType without a wallet id, but calls the
        // test-banner endpoint.
        return service().getTestBanners(partnerId, countryId, types, lang, type)
    }

    fun loadBannerToken(token: String): Single<DataResponse<String>> {
        return service().getWebToken(token)
    }
}
