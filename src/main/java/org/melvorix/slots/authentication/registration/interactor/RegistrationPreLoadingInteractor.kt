/*
 * Loads geo data for registration, using RegistrationPreLoadingDataStore when a value is cached
 * and otherwise fetching through GeoInteractor and storing the result. loadServiceGeoInfo merges
 * IP geo data, the current country, its currency and region and city availability into one
 * ServiceGeoInfoResult, while loadRegions caches region lists per country.
 */
package org.melvorix.slots.authentication.registration.interactor

import com.melvorix.onexuser.data.models.geo.GeoIp
import io.reactivex.Single
import org.melvorix.onexdatabase.repository.CurrencyRepository
import org.melvorix.slots.authentication.registration.datastore.RegistrationPreLoadingDataStore
import org.melvorix.slots.geo.managers.GeoInteractor
import org.melvorix.slots.geo.models.FieldsGeoInfoData
import org.melvorix.slots.geo.models.GeoType
import org.melvorix.slots.geo.models.ServiceGeoInfoResult
import org.melvorix.slots.geo.models.responses.GeoResponse

class RegistrationPreLoadingInteractor(
    private val preLoadingDataStore: RegistrationPreLoadingDataStore,
    currencyRepository: CurrencyRepository,
    private val geoInteractor: GeoInteractor
) {
    private fun getGeoData(): Single<FieldsGeoInfoData> {
        // zip waits for all three sources, and an error from any of them fails the whole result.
        // The currency is null when no listed currency id matches the country's currencyId.
        return Single.zip(
            geoInteractor.geoIpData,
            geoInteractor.getCurrentCountry(),
            geoInteractor.currencyListSort,
            { ipInfo, countryInfo, currencyList ->
                val currency = currencyList.find { currency ->
                    currency.id == countryInfo.currencyId
                }
                Triple(ipInfo, countryInfo, currency)
            }
        ).flatMap { infoData ->
            Single.zip(
                hasRegions(infoData.first),
                hasCities(infoData.first)
            ) { hasRegions, hasCities ->
                FieldsGeoInfoData(
                    geoIp = infoData.first,
                    countryInfo = infoData.second,
                    currency = infoData.third,
                    hasRegions = hasRegions,
                    hasCities = hasCities
                )
            }
        }
    }

    private fun hasCities(ip: GeoIp): Single<Boolean> {
        // An id of 0 answers false without a request. Otherwise the flag is true only when the
        // fetched list is non-empty.
        return if (ip.regionId != 0) {
            geoInteractor.getGeoValues(GeoType.CITIES, ip.regionId).map {
                it.isNotEmpty()
            }
        } else Single.just(false)
    }

    private fun hasRegions(ip: GeoIp): Single<Boolean> {
        return if (ip.countryId != 0) {
            geoInteractor.getGeoValues(GeoType.REGIONS, ip.countryId).map {
                it.isNotEmpty()
            }
        } else Single.just(false)
    }

    fun loadRegions(countryId: Int): Single<List<GeoResponse.Value>> {
        // The fetch is subscribed only on a cache miss. doOnSuccess stores only successful
        // results, so after a failed fetch the next call tries again.
        return preLoadingDataStore.getRegions(countryId).switchIfEmpty(
            geoInteractor.getGeoValues(
                GeoType.REGIONS,
                countryId
            ).doOnSuccess { regions ->
                preLoadingDataStore.putRegions(countryId, regions)
            }
        )
    }

    fun loadServiceGeoInfo(): Single<ServiceGeoInfoResult> {
        // Once the first load succeeds, every later call returns that stored result without asking
        // GeoInteractor again.
        return preLoadingDataStore.getServiceGeoInfo().switchIfEmpty(
            getGeoData().map {
                ServiceGeoInfoResult(it)
            }.doOnSuccess {
                preLoadingDataStore.setServiceGeoInfo(it)
            }
        )
    }
}
