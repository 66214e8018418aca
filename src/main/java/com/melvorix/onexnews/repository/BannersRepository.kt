/*
 * Loads banners, banner types, rules, config and the actual domain from the banners service,
 * returning RxJava 1 Observables. Loading banners first resolves a country id, then queries the
 * service with it. The id comes from the user profile, or from geo-IP when the user is not
 * authorized. The service is requested from the generator on every call through serviceProvider
 * rather than being kept in a field.
 */
package com.melvorix.onexnews.repository

import com.garretia.utilities.rx.toRxJava1Observable
import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.utils.SecurityUtil
import com.melvorix.onexnews.data.entity.BannerResponse
import com.melvorix.onexnews.data.entity.BannerTypeResponse
import com.melvorix.onexnews.data.entity.ConfigResponse
import com.melvorix.onexnews.data.entity.RulesRequest
import com.melvorix.onexnews.data.entity.TranslationResponse
import com.melvorix.onexnews.data.entity.info.ActualDomain
import com.melvorix.onexnews.service.BannersService
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.data.models.geo.GeoIp
import com.melvorix.onexuser.domain.IGeoRepository
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.BackpressureStrategy
import rx.Observable

class BannersRepository(
    private val geoRepository: IGeoRepository,
    private val userManager: UserManager,
    serviceGenerator: ServiceGenerator
) {

    private val serviceProvider: () -> BannersService = {
        serviceGenerator.getService(BannersService::class)
    }

    /**
     * The RxJava 2 form of the geo lookup; loadGeoIpFallback is the RxJava 1 form used inside
     * loadBanners.
     */
    val loadGeoIp: io.reactivex.Observable<GeoIp>
        get() = geoRepository.getGeoIp().toObservable()

    // The rx1 bridge types its items nullable; the geo source never emits null.
    val loadGeoIpFallback: Observable<GeoIp?>
        get() = geoRepository.getGeoIp().toObservable().toRxJava1Observable()

    /**
     * A profile without a country falls back to the fixed id "225". An UnauthorizedException
     * switches to the geo-IP country, and any other error is passed on unchanged. The lottery flag
     * is sent as the string "true" or "false", and one request is made for each country id
     * emitted.
     */
    fun loadBanners(siteId: Int, lottery: Boolean, types: String, refId: Int, lang: String): Observable<BannerResponse> =
        userManager.userProfile().toObservable()
            .toRxJava1Observable(BackpressureStrategy.DROP).map { profileInfo -> profileInfo?.idCountry ?: "225" }
            .onErrorResumeNext {
                if (it is UnauthorizedException)
                    loadGeoIpFallback.map { ip -> ip!!.countryId.toString() }
                else
                    Observable.error(it)
            }
            .flatMap { countryId ->
                serviceProvider().getBanners(
                    siteId,
                    if (lottery) "true" else "false",
                    countryId,
                    types,
                    lang,
                    refId)
            }

    fun loadBannerTypes(lng: String): Observable<BannerTypeResponse> =
        serviceProvider().getBannerTypes(lng)

    fun loadDomain(currencyId: Int): Observable<ActualDomain> {
        val salt = "2"
        val privateKey = "PRIVATE_KEY_PLACEHOLDER"

        // The request is signed with the MD5 of the salt, the currency id and the key, joined in
        // that order; for currency 5 the hashed text is "2" + "5" + key.
        return SecurityUtil.md5(salt + currencyId.toString() + privateKey).let {
            serviceProvider().getDomain(it, currencyId)
        }
    }

    fun loadRules(lng: String, ids: List<String>): Observable<TranslationResponse> {
        return serviceProvider().getRules(RulesRequest(lng, ids))
    }

    /**
     * Sends the same request shape as loadRules, but to the config endpoint.
     */
    fun loadConfig(lng: String, ids: List<String>): Observable<ConfigResponse> {
        return serviceProvider().getConfig(RulesRequest(lng, ids))
    }
}
