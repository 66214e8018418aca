/*
 * Supplies geo data by combining local stores with GeoService calls: the device's geo-IP record,
 * countries with phone masks, regions, cities, block status and allowed countries. The geo-IP
 * record, regions, cities and phone masks are read from their stores first. The network is used
 * when a store is empty or, for masks, when the read fails, and each fetched result is written
 * back. Countries are paired with phone masks before geoMapper turns them into models.
 */
package geo

import app.access.restriction.AccessStatus
import app.coefs.repository.CoefsRepository
import com.melvorix.onexuser.domain.entity.CheckBlock
import common.model.GameInfo
import common.model.TestRepository
import app.country.CountryEntry
import app.country.CountryList
import app.countries.FakeCountry
import app.countries.ItemsCache
import app.countries.PhoneMaskRepository
import geoip.GeoIp
import geoip.GeoIpResponse
import io.reactivex.Single
import app.geo2.Country
import app.geo2.GeoRegionCity
import geo.country.AllowedCountry
import geo.country.GeoLevel
import app.network2.ServiceGenerator
import org.melvorix.slots.data.AllowedCountryMapper
import org.melvorix.slots.feature.geo.data.GeoRepository as GeoMapper
import org.melvorix.slots.feature.geo.data.GeoRegionCityResponse as RegionList
import org.melvorix.slots.feature.geo.data.service.GeoService
import com.melvorix.onexuser.data.models.phone.PhoneMask
import com.melvorix.onexuser.data.models.phone.PhoneMaskResponse
import com.melvorix.onexcore.data.errors.ServerError
import app.response.BaseResponse
import app.session.GeoIpHolder

class GeoRepository(
    private val dataStore: GeoIpHolder,
    private val appSettingsManager: GameInfo,
    private val phoneMaskDataStore: PhoneMaskRepository,
    private val testSectionDataStore: FakeCountry,
    private val countryRepository: CoefsRepository,
    private val geoInfoDataSource: ItemsCache,
    private val allowedCountryMapper: AllowedCountryMapper,
    private val geoMapper: GeoMapper,
    private val testRepository: TestRepository,
    serviceGenerator: ServiceGenerator
) {
    /**
     * Each call of this lambda asks serviceGenerator for GeoService again, so the service is
     * obtained at request time rather than when the repository is built.
     */
    private val serviceLazy: () -> GeoService = { serviceGenerator.getService(GeoService::class) }

    /**
     * On a cache miss, the record is stored after any test-country override, so later calls also
     * get the overridden country.
     */
    fun getGeoIp(): Single<GeoIp> {
        // Loads from the network only when nothing is cached yet
        return dataStore.getGeoIpOptional().switchIfEmpty(
            Single.defer {
                serviceLazy()
                    .getFullGeoIpInfo(appSettingsManager.getExtraInfo())
                    .map { response: BaseResponse<GeoIpResponse, ServerError> -> response.unwrap() }
                    .map { response: GeoIpResponse -> GeoIp(response) }
                    .flatMap { geoIp: GeoIp ->
                        testSectionDataStore.getFakeCountry()
                            .map {
                                // A non-zero test country overrides the detected one
                                if (it.first != 0) {
                                    geoIp.copy(countryId = it.first, countryName = it.second, countryCode = it.third)
                                } else {
                                    geoIp
                                }
                            }
                    }
                    .doOnSuccess { geoIp: GeoIp -> dataStore.setGeoIp(geoIp) }
            }
        )
    }

    /**
     * Sends the level's index and the country id. A null unwrapped list becomes empty and null
     * entries are dropped, so [a, null] yields [a].
     */
    fun loadGeoData(geoType: GeoLevel, countryId: Int): Single<List<CountryList.Country>> {
        return serviceLazy().loadGeoDataFull(geoType.levelIndex, countryId, appSettingsManager.getExtraInfo())
            .map { geoResponse: CountryList -> geoResponse.unwrap().orEmpty().filterNotNull() }
    }

    /**
     * Waits for both the stored countries and the phone masks, then hands the pair to geoMapper,
     * so an error in either fails the whole result.
     */
    fun getCountries(): Single<List<Country>> {
        return countryRepository.observeItems()
            .flatMap { countries ->
                getPhoneMasks()
                    .map { phoneMasks: List<PhoneMask> -> countries to phoneMasks }
            }
            .map { countriesWithMasks -> geoMapper.toCountryModels(countriesWithMasks) }
    }

    /**
     * Regions are cached per country id. On a miss they are fetched with the language and a fixed
     * 0L argument, mapped, and then stored under that id.
     */
    fun getRegions(language: String, countryId: Int): Single<List<GeoRegionCity>> {
        return geoInfoDataSource.getSecondaryItems(countryId).switchIfEmpty(
            Single.defer {
                serviceLazy()
                    .getRegionFullInfo(language, 0L, countryId)
                    .map { region: RegionList -> geoMapper.getRegions(region) }
                    .doOnSuccess { list: List<GeoRegionCity> -> 
                        geoInfoDataSource.setSecondaryItems(countryId, list)
                    }
            }
        )
    }

    /**
     * Works like getRegions, but cached per region id and converted with the same
     * geoMapper.getRegions call.
     */
    fun getCities(language: String, regionId: Int): Single<List<GeoRegionCity>> {
        return geoInfoDataSource.getPrimaryItems(regionId).switchIfEmpty(
            Single.defer {
                serviceLazy()
                    .getCityFullInfo(language, 0L, regionId)
                    .map { cities: RegionList -> geoMapper.getRegions(cities) }
                    .doOnSuccess { list: List<GeoRegionCity> -> 
                        geoInfoDataSource.setPrimaryItems(regionId, list)
                    }
            }
        )
    }

    fun checkBlock(access: Int): Single<CheckBlock> {
        // The access value (the country id) is sent with the app's sport, group and event type,
        // and the unwrapped status is wrapped in CheckBlock.
        return serviceLazy().checkBlock(
            appSettingsManager.getSportId(), appSettingsManager.getGroupId(), 
            appSettingsManager.getEventType(), access, appSettingsManager.getExtraInfo()
        ).map { obj: BaseResponse<AccessStatus, ServerError> -> obj.unwrap() }
            .map { checkBlockResponse: AccessStatus -> CheckBlock(checkBlockResponse) }
    }

    /**
     * Sends resId in the slot where checkBlock sends the access value, then maps each unwrapped
     * entry through allowedCountryMapper, keeping order and count.
     */
    fun getAllowedCountries2(resId: Int): Single<List<AllowedCountry>> {
        return serviceLazy().getAllowedCountries(
            appSettingsManager.getSportId(), appSettingsManager.getGroupId(), 
            appSettingsManager.getEventType(), resId, appSettingsManager.getExtraInfo()
        ).map { obj: BaseResponse<List<CountryEntry>, ServerError> -> obj.unwrap() }
            .map { countries: List<CountryEntry> -> countries.map(allowedCountryMapper::map) }
    }

    /**
     * Stored masks win; only if reading them errors is the network result used, converted to
     * PhoneMask and written back with replacePhoneMasks.
     */
    private fun getPhoneMasks(): Single<List<PhoneMask>> {
        return phoneMaskDataStore.getPhoneMasks()
            .onErrorResumeNext(
                serviceLazy().getPhoneMask(
                    appSettingsManager.getExtraInfo(), 
                    appSettingsManager.getSportId(),
                    appSettingsManager.getGroupId(), appSettingsManager.getEventType()
                )
                    .map { obj: BaseResponse<List<PhoneMaskResponse>, ServerError> -> obj.unwrap() }
                    .map { listPhoneMaskResponse: List<PhoneMaskResponse> ->
                        listPhoneMaskResponse.map { phoneMaskResponse: PhoneMaskResponse -> PhoneMask(phoneMaskResponse) }
                    }
                    .doOnSuccess { phoneMasks: List<PhoneMask> -> 
                        phoneMaskDataStore.replacePhoneMasks(phoneMasks)
                    }
            )
    }

    companion object
}
