package app.data.bonus

import app.cache.GeoInfoCache
import app.choice.ChoiceType
import app.config6.ConfigProvider
import app.country.choice.CalsaRoInteractor
import app.currency.Currency
import app.geo2.Country
import app.geo2.GeoRegionCity
import app.geoip.GeoIp
import game_config.RegistrationChoiceMapper
import game_config.RegistrationChoiceSlots
import geo.country.CountryGeoInfo
import geo.country.FieldsGeoInfoData
import geo.country.GeoLevel
import hv.r_2
import mu.v_2
import mu.z_2

class GeoDataLoader(
    private val preLoadingDataStore: GeoInfoCache,
    private val geoInteractor: CalsaRoInteractor,
    mainConfigRepository: ConfigProvider,
    private val registrationChoiceMapper: RegistrationChoiceMapper
) {

    private val userSettings = mainConfigRepository.getGeneralConfig()

    private fun loadGeoInfo() = v_2.W(
        geoInteractor.getGeoIpInfo(),
        geoInteractor.getGeoCountryInfo(),
        geoInteractor.getCleanCurrencyListWithCut2(),
        ::getGeoInfo
    ).u(::loadGeoDetails)

    /**
     * A configured id of 0 means none is set; in both cases the currency is null when no listed
     * currency has that id.
     */
    private fun getGeoInfo(
        geo: GeoIp, country: Country, currencies: List<Currency>
    ): r_2<GeoIp, Country, Currency?> {
        // Without a configured registration currency, use the country's currency.
        val choiceCurrency = if (userSettings.getRegistrationCurrencyId() == 0L) {
            val countryCurrencyId = country.getCurrencyId()
            currencies.firstOrNull { it.getId() == countryCurrencyId }
        } else {
            currencies.firstOrNull { it.getId() == userSettings.getRegistrationCurrencyId() }
        }

        return r_2(geo, country, choiceCurrency)
    }

    /**
     * Both availability checks use the detected GeoIp; country and currency pass through
     * unchanged.
     */
    private fun loadGeoDetails(triple: r_2<GeoIp, Country, Currency?>): z_2<FieldsGeoInfoData> {
        return v_2.X(
            checkRegionsAvailable(triple.a()),
            checkCitiesAvailable(triple.a())
        ) { isRegionAvailable: Boolean, isCityAvailable: Boolean ->
            FieldsGeoInfoData(
                geoIp = triple.a(),
                country = triple.b(),
                currency = triple.c(),
                isRegionAvailable = isRegionAvailable,
                isCityAvailable = isCityAvailable
            )
        }
    }

    private fun checkRegionsAvailable(geoIp: GeoIp): v_2<Boolean> {
        // A region id of 0 skips the lookup and reports no regions.
        return if (geoIp.getRegionId() != 0) {
            geoInteractor.getGeoTypeItems(GeoLevel.REGIONS, geoIp.getRegionId()).C {
                it.isNotEmpty()
            }
        } else {
            v_2.B(false)
        }
    }

    private fun checkCitiesAvailable(geoIp: GeoIp): v_2<Boolean> {
        // Cities are looked up by country id, not region id; a country id of 0 reports no cities.
        return if (geoIp.getCountryId() != 0) {
            geoInteractor.getGeoTypeItems(GeoLevel.CITIES, geoIp.getCountryId()).C {
                it.isNotEmpty()
            }
        } else {
            v_2.B(false)
        }
    }

    /**
     * Null region names become empty strings, and each entry is mapped as a REGION choice for
     * countryId.
     */
    fun getRegions(countryId: Int): v_2<List<RegistrationChoiceSlots>> {
        return preLoadingDataStore.getRegions(countryId).w(
            geoInteractor.getGeoTypeItems(GeoLevel.REGIONS, countryId).p {
                // Stores the fetched list under the same countryId used for the lookup.
                preLoadingDataStore.putRegions(countryId, it)
            }).C {
            it.map { region ->
                registrationChoiceMapper.fromGeoRegionCity(
                    GeoRegionCity(
                        id = region.getId(),
                        nameRus = region.getName() ?: ""
                    ), ChoiceType.REGION, countryId
                )
            }
        }
    }

    fun getServiceGeoInfo(): v_2<CountryGeoInfo> {
        return preLoadingDataStore.getServiceGeoInfo().w(loadGeoInfo().C {
            CountryGeoInfo(it)
        }.p {
            preLoadingDataStore.setServiceGeoInfo(it)
        })
    }

}
