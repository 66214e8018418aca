/*
 * Gathers registration geo data and region lists, keeping both in GeoInfoCache. The geo IP, its
 * country and the currency list are zipped into a triple, and a currency is chosen from config or
 * from the country. A second zip then checks whether regions and cities exist and builds
 * FieldsGeoInfoData. getServiceGeoInfo wraps that result in CountryGeoInfo and caches it.
 * getRegions serves regions from the cache or loads them and maps each one to a choice item.
 */
package app.data.bonus

import app.cache.GeoInfoCache
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import app.config6.ConfigProvider
import app.country.choice.CalsaRoInteractor
import currency.model.Currency
import app.geo2.Country
import app.geo2.GeoRegionCity
import app.geoip.GeoIp
import game_config.RegistrationChoiceMapper
import game_config.RegistrationChoiceSlots
import geo.country.CountryGeoInfo
import geo.country.FieldsGeoInfoData
import geo.country.GeoLevel
import kotlin.Triple
import io.reactivex.Single
import io.reactivex.SingleSource

class GeoDataLoader(
    private val preLoadingDataStore: GeoInfoCache,
    private val geoInteractor: CalsaRoInteractor,
    mainConfigRepository: ConfigProvider,
    private val registrationChoiceMapper: RegistrationChoiceMapper
) {

    /**
     * Fetched once when the loader is built; getGeoInfo reuses this value on every load.
     */
    private val userSettings = mainConfigRepository.getGeneralConfig()

    /**
     * The three requests are combined with zip, so an error in any one of them fails the whole
     * load.
     */
    private fun loadGeoInfo() = Single.zip(
        geoInteractor.getGeoIp(),
        geoInteractor.getCountryFromGeoIp(),
        geoInteractor.getCleanCurrencyListWithCut2(),
        ::getGeoInfo
    ).flatMap(::loadGeoDetails)

    /**
     * For example, with registrationCurrencyId 0 and a country whose currencyId is 5, the currency
     * with id 5 is chosen. If no currency in the list matches the id, the triple carries null.
     */
    private fun getGeoInfo(
        geo: GeoIp, country: Country, currencies: List<Currency>
    ): Triple<GeoIp, Country, Currency?> {
        // Without a configured registration currency, use the country's currency.
        val choiceCurrency = if (userSettings.registrationCurrencyId == 0L) {
            val countryCurrencyId = country.currencyId
            currencies.firstOrNull { it.id == countryCurrencyId }
        } else {
            currencies.firstOrNull { it.id == userSettings.registrationCurrencyId }
        }

        return Triple(geo, country, choiceCurrency)
    }

    private fun loadGeoDetails(triple: Triple<GeoIp, Country, Currency?>): SingleSource<FieldsGeoInfoData> {
        // Regions are checked by the country id and cities by the region id of the same GeoIp.
        // Both results must arrive before the data object is built.
        return Single.zip(
            checkRegionsAvailable(triple.first),
            checkCitiesAvailable(triple.first)
        ) { isRegionAvailable: Boolean, isCityAvailable: Boolean ->
            FieldsGeoInfoData(
                geoIp = triple.first,
                countryInfo = triple.second,
                currency = triple.third,
                hasRegions = isRegionAvailable,
                hasCities = isCityAvailable
            )
        }
    }

    private fun checkRegionsAvailable(geoIp: GeoIp): Single<Boolean> {
        // A country id of 0 skips the lookup and reports no regions.
        return if (geoIp.countryId != 0) {
            geoInteractor.getGeoData(GeoLevel.REGIONS, geoIp.countryId).map {
                it.isNotEmpty()
            }
        } else {
            Single.just(false)
        }
    }

    private fun checkCitiesAvailable(geoIp: GeoIp): Single<Boolean> {
        // Cities are looked up by region id; a region id of 0 reports no cities.
        return if (geoIp.regionId != 0) {
            geoInteractor.getGeoData(GeoLevel.CITIES, geoIp.regionId).map {
                it.isNotEmpty()
            }
        } else {
            Single.just(false)
        }
    }

    fun getRegions(countryId: Int): Single<List<RegistrationChoiceSlots>> {
        // On a cache miss the loaded regions are stored for this countryId before mapping, so
        // later calls skip the request.
        return preLoadingDataStore.getRegions(countryId).switchIfEmpty(
            geoInteractor.getGeoData(GeoLevel.REGIONS, countryId).doOnSuccess {
                preLoadingDataStore.putRegions(countryId, it)
            }).map {
            // A region with a null name is mapped with an empty name. Every item gets the REGION
            // type and the requested countryId.
            it.map { region ->
                registrationChoiceMapper.fromGeoRegionCity(
                    GeoRegionCity(
                        id = region.id,
                        name = region.name ?: ""
                    ), ChoiceType.REGION, countryId
                )
            }
        }
    }

    fun getServiceGeoInfo(): Single<CountryGeoInfo> {
        // The full loadGeoInfo chain runs only when no service geo info is cached. A successful
        // result is stored, so later calls return it directly.
        return preLoadingDataStore.serviceGeoInfo.switchIfEmpty(loadGeoInfo().map {
            CountryGeoInfo(it)
        }.doOnSuccess {
            preLoadingDataStore.setServiceGeoInfo(it)
        })
    }

}
