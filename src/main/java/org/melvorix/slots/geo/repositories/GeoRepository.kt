/*
 * Serves geo data for the app: country lists, phone masks, geo-IP info, block checks and allowed
 * countries. Three reads (geo IP, countries and phone masks) try a local store first and, if it
 * errors, call the remote service and write the result back. The country path calls the phone-mask
 * path to fill in each country's mask. Block checks, allowed countries and getGeoData always go to
 * the service. Request parameters are read from the settings manager on each call.
 */
package org.melvorix.slots.geo.repositories

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.data.models.geo.GeoIp
import com.melvorix.onexuser.data.models.phone.PhoneMask
import com.melvorix.onexuser.data.store.GeoDataStore
import com.melvorix.onexuser.domain.IGeoRepository
import io.reactivex.Single
import org.melvorix.slots.geo.data_stores.CountryInfoDataStore
import org.melvorix.slots.geo.data_stores.PhoneMaskDataStore
import org.melvorix.slots.geo.models.AllowedCountry
import org.melvorix.slots.geo.models.CheckBlock
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.geo.models.GeoType
import org.melvorix.slots.geo.models.responses.GeoResponse
import org.melvorix.slots.geo.services.GeoService

class GeoRepository(
    private val dataStore: GeoDataStore,
    private val countryDataStore: CountryInfoDataStore,
    private val appSettingsManager: AppSettingsManager,
    private val phoneMaskDataStore: PhoneMaskDataStore,
    serviceGenerator: ServiceGenerator
) : IGeoRepository {
    /**
     * A lambda, so each invoke asks the generator for the service again instead of holding one
     * instance.
     */
    private val service: () -> GeoService = { serviceGenerator.getService(GeoService::class) }

    // On a cache error, loads the masks from the service and stores them.
    private fun getPhoneMasks(): Single<List<PhoneMask>> =
        phoneMaskDataStore.getPhoneMasksSingle()
            .onErrorResumeNext(
                service.invoke().getPhoneMask(
                    language = appSettingsManager.getUserAgent(),
                    partnerId = appSettingsManager.getPartnerId(),
                    group = appSettingsManager.getGroupId(),
                    whence = appSettingsManager.getServerType()
                ).map { it.extractValue() }
                    .map { responseValues -> responseValues.map { PhoneMask(it) } }
                    .doOnSuccess { phoneMaskDataStore.setPhoneMasks(it) }
            )

    /**
     * Meets the interface by delegating to the cached geo-IP lookup.
     */
    override fun getGeoIp(): Single<GeoIp> = getGeoIpInfoSingle()

    fun checkRefBlocking(refCountryId: Int): Single<CheckBlock> {
        // Not cached: every call builds a fresh request, and the unwrapped response value is
        // wrapped in CheckBlock.
        return service.invoke().checkBlock(
            partner = appSettingsManager.getPartnerId(),
            group = appSettingsManager.getGroupId(),
            whence = appSettingsManager.getServerType(),
            country = refCountryId,
            lang = appSettingsManager.getUserAgent()
        ).map { it.extractValue() }.map { CheckBlock(it) }
    }

    fun getAllowedCountries(refCountryId: Int): Single<List<AllowedCountry>> {
        // Not cached: each item of the unwrapped response list becomes one AllowedCountry.
        return service.invoke().getAllowedCountries(
            partner = appSettingsManager.getPartnerId(),
            group = appSettingsManager.getGroupId(),
            whence = appSettingsManager.getServerType(),
            country = refCountryId,
            lang = appSettingsManager.getUserAgent()
        ).map { it.extractValue() }.map { it.map { item -> AllowedCountry(item) } }
    }

    // On a cache error, loads the countries, attaches their phone masks and stores them.
    fun getCountries(): Single<List<CountryInfo>> {
        // As in getPhoneMasks, the fallback Single is built when this method runs, so the service
        // lookup and settings reads happen even when the store succeeds. Masks are matched by
        // countryId equal to the country's id, and the first match wins. With masks for ids 5 and
        // 7, country 5 gets the first mask for 5, and country 9 gets PhoneMask.empty(). If loading
        // the masks fails, the whole result fails and nothing is stored.
        return countryDataStore.getCountryInfoSingle()
            .onErrorResumeNext(
                service.invoke()
                    .loadGeoDataFull(
                        GeoType.COUNTRIES.toApiValue(),
                        0,
                        appSettingsManager.getUserAgent()
                    )
                    .map { response -> response.extractValue().orEmpty().filterNotNull().map { CountryInfo(it) } }
                    .flatMap { countries ->
                        getPhoneMasks().map { masks ->
                            countries.map { info ->
                                info.copy(
                                    phoneMask = masks.firstOrNull { it.countryId == info.id }
                                        ?: PhoneMask.empty()
                                )
                            }
                        }
                    }
                    .doOnSuccess { countryDataStore.setCountryInfoList(it) }
            )
    }

    fun getGeoData(
        geoType: GeoType,
        refId: Int
    ): Single<List<GeoResponse.Value>> {
        // No store is involved; a missing response value yields an empty list, and null entries
        // are dropped.
        return service.invoke()
            .loadGeoDataFull(
                geoType.toApiValue(),
                refId,
                appSettingsManager.getUserAgent()
            )
            .map { it.extractValue().orEmpty().filterNotNull() }
    }

    // On a cache error, loads the geo info from the service and stores it.
    fun getGeoIpInfoSingle(): Single<GeoIp> =
        dataStore.getGeoIp()
            .onErrorResumeNext {
                // Unlike the other cached paths, the lambda form of onErrorResumeNext plus defer
                // means the service lookup and settings reads run only after the store fails, once
                // per subscription.
                Single.defer {
                    service.invoke()
                        .getFullGeoIpInfo(lang = appSettingsManager.getUserAgent())
                        .map { it.extractValue() }
                        .map { GeoIp(it) }
                        .doOnSuccess { dataStore.setGeoIp(it) }
                }
            }

}
