/*
 * Builds the registration choice lists (countries, regions, cities, currencies) as RxJava Singles
 * from the geo, currency and cut-currency repositories. Country lists join the full country list
 * with the server's allowed list for the geo-ip country, keep that list's order and `top` flags,
 * then apply the payment config's white or black list. Currency lists join all currencies with the
 * cut list for a country, keeping the cut order. `insertCurrencyItemLayouts` then orders the slots
 * and adds title rows. Geo-ip lookups store the country code in preferences, and `checkBlock`
 * stores the partner flag that `checkBlockFromPrefs` later reads.
 */
package app.country.choice

import app.config6.ConfigProvider
import currency.model.Currency
import app.currency.repository.CurrencyRepository
import app.currency2.CurrencyStatus
import app.currency2.CutCurrency
import app.di.session3.CutCurrencyRepository
import app.error.FailureException
import app.geo2.Country
import app.geo2.GeoRegionCity
import app.geoip.GeoIp
import app.prefs.TestPrefsRepository
import app.prefs2.UnsecurePreferences
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import com.melvorix.onexuser.domain.entity.CheckBlock
import common.model.GameInfo
import common.model.TestRepository
import game_config.RegistrationChoiceMapper
import game_config.RegistrationChoiceSlots
import geo.country.AllowedCountry
import geo.country.GeoLevel
import geo.GeoRepository
import app.country.CountryList
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Comparator

class CalsaRoInteractor(
    private val currencyRepository: CurrencyRepository,
    private val repository: GeoRepository,
    private val cutCurrencyRepository: CutCurrencyRepository,
    private val testPrefsRepository: TestPrefsRepository,
    private val testRepository: TestRepository,
    private val registrationChoiceMapper: RegistrationChoiceMapper,
    private val prefs: UnsecurePreferences,
    private val mainConfigRepository: ConfigProvider,
    private val appSettingsManager: GameInfo
) {

    /**
     * Read once, when the interactor is constructed, so later config changes are not seen by
     * `mapByConfigList`.
     */
    private val countryFilterConfig = mainConfigRepository.getPaymentConfig()
    private val partnerConfig = mainConfigRepository.getGeneralConfig()

    /** The client's location by IP address. */
    fun getGeoIpInfo(): Single<GeoIp> = repository.getGeoIp()

    /**
     * Each call makes its own geo-ip request through `getGeoIpFullInfo`, which also rewrites the
     * saved country code.
     */
    private fun getAllowedCountries(): Single<List<AllowedCountry>> =
        getGeoIpFullInfo().flatMap { countryInfo -> repository.getAllowedCountries2(countryInfo.countryId) }

    /**
     * A non-empty white list wins and the black list is then ignored. For example, white ["DE"]
     * with black ["DE"] keeps only DE.
     */
    private fun mapByConfigList(list: List<Country>): List<Country> {
        val whiteList = countryFilterConfig.whiteListCountries
        val blackList = countryFilterConfig.blackListCountries

        return when {
            whiteList.isNotEmpty() -> list.filter { whiteList.contains(it.countryCode) }
            blackList.isNotEmpty() -> list.filter { !blackList.contains(it.countryCode) }
            else -> list
        }
    }

    /**
     * `top` comes from the matching cut entry and is false if there is none. `selected` is always
     * false here.
     */
    private fun mergeCurrencySwitchStatuses(
        currencies: Pair<List<Currency>, List<CutCurrency>>
    ): List<CurrencyStatus> =
        currencies.first.map { currency ->
            val cut = currencies.second.find { it.currencyId == currency.id }
            CurrencyStatus(currency, cut?.top ?: false, false)
        }.toMutableList()

    /**
     * The default -1 makes `buildCutCurrencyRegistration` take the country from geo-ip. Only
     * currencies with a cut entry are kept, and they are then sorted by cut position. For example,
     * cut ids [5, 2] and currencies [2, 5, 7] give [5, 2].
     */
    private fun getCleanCurrencyListWithCut(countryId: Int = -1): Single<Pair<List<Currency>, List<CutCurrency>>> {
        return Single.zip(
            currencyRepository.getAllCurrencies(),
            buildCutCurrencyRegistration(countryId),
            BiFunction { allCurrency: List<Currency>, cutCurrency: List<CutCurrency> ->
                allCurrency.filter { currency ->
                    cutCurrency.find { it.currencyId == currency.id } != null
                } to cutCurrency
            }
        ).map { (allCurrency, cutCurrency) ->
            // Keep the order in which the cut currencies are listed
            val positionById = cutCurrency.map { it.currencyId }
                .withIndex()
                .associate { it.value to it.index }
            // Every kept currency has a cut entry, so its position is never null. If the cut list
            // repeats an id, `associate` keeps the last index for it.
            allCurrency.sortedBy { positionById[it.id] } to cutCurrency
        }
    }

    /**
     * The currencies open to the user's geo-ip country, in the order of its cut list.
     */
    fun getCleanCurrencyListWithCut2(): Single<List<Currency>> =
        getCleanCurrencyListWithCut().map { it.first }

    private fun getCountriesWithoutBlockByConfig(): Single<List<Country>> =
        getCountriesWithoutBlock()
            .map(::mapByConfigList)

    /**
     * Makes a further geo-ip request and passes its country id to `fromGeoCountry`. It marks
     * `selectedId` as chosen before the slots get their layout.
     */
    private fun mapGeoCountries(
        geoCountry: List<Country>,
        selectedId: Int,
        registrationChoiceType: ChoiceType
    ): Single<List<RegistrationChoiceSlots>> {
        return getGeoIp().map { geoIp ->
            geoCountry.map { registrationChoiceMapper.fromGeoCountry(it, registrationChoiceType, geoIp.countryId) }
        }.map { registrationChoices ->
            registrationChoices.map { registrationChoiceMapper.withSelected(it, selectedId.toLong()) }
        }.map { registrationChoice ->
            insertCurrencyItemLayouts(registrationChoice.toMutableList())
        }
    }

    // -1 means the country is taken from the geo ip info
    private fun buildCutCurrencyRegistration(localCountryId: Int): Single<List<CutCurrency>> {
        // The sentinel -1 triggers a geo-ip request; any other id is used as given.
        return (if (localCountryId == -1) {
            getGeoIpFullInfo().map { it.countryId }
        } else Single.just(localCountryId))
            .flatMap { countryId -> cutCurrencyRepository.getCutCurrencies(countryId) }
    }

    /**
     * Sorts the given mutable list in place and returns that same list. Both sorts are stable, so
     * the result puts the top group first, with chosen items first inside each group. For example,
     * [A, B(top), C(choice)] becomes [C, A, B] after the first sort and [B, C, A] after the
     * second.
     */
    fun insertCurrencyItemLayouts(items: MutableList<RegistrationChoiceSlots>): List<RegistrationChoiceSlots> {
        if (items.size > 1) {
            items.sortWith(SelectedCountryComparator())
        }
        if (items.size > 1) {
            items.sortWith(TopCountryComparator())
        }
        val topSlots = items.filter { it.top }
        // With no top items, no titles are added and the list is returned only sorted.
        if (topSlots.isEmpty()) {
            return items
        }
        // Title before the top items
        val startSeparatorIndex = items.indexOfFirst { it.top }
        // After the sort, the top items start at index 0, so the top title goes first. The example
        // list becomes [T, B, C, A].
        if (startSeparatorIndex != -1) {
            items.add(
                startSeparatorIndex,
                RegistrationChoiceSlots(top = true, title = true)
            )
        }
        // Title before the remaining items
        val endSeparatorIndex = items.indexOfFirst { !it.top }
        // The top title has `top = true`, so this search skips it and lands after the last top
        // item, giving [T, B, F, C, A]. If every item is top, no second title is added.
        if (endSeparatorIndex != -1) {
            items.add(
                endSeparatorIndex,
                RegistrationChoiceSlots(top = false, title = true)
            )
        }

        return items
    }

    /**
     * Chosen items are promoted to `top`, so they appear in the titled top section.
     */
    fun insertCurrencyItemLayoutsWithFindChoice(items: List<RegistrationChoiceSlots>): List<RegistrationChoiceSlots> =
        insertCurrencyItemLayouts(
            items.map { if (it.isChoice) it.copy(top = true) else it }.toMutableList()
        )

    /**
     * A null region name becomes an empty string. The country id goes to the mapper as its third
     * argument, and no title rows are added.
     */
    fun getRegionChoices(countryId: Int): Single<List<RegistrationChoiceSlots>> {
        return repository.getRegions(appSettingsManager.getExtraInfo(), countryId).map { regions ->
            regions.map {
                registrationChoiceMapper.fromGeoRegionCity(
                    GeoRegionCity(it.id, it.name.orEmpty()),
                    ChoiceType.REGION,
                    countryId
                )
            }
        }
    }

    /**
     * When the test preference `isCheckGeo` is off, an all-allowed result is returned without a
     * request. Otherwise `allowedPartner` is saved under `PARTNER` for `checkBlockFromPrefs`.
     */
    fun checkBlock(): Single<CheckBlock> {
        return if (testPrefsRepository.isCheckGeo()) {
            getGeoIpFullInfo()
                .flatMap { info -> repository.checkBlock(info.countryId) }
                .doOnSuccess { prefs.putBoolean(PARTNER, it.allowedPartner) }
        } else {
            Single.just(CheckBlock(true, allowedPartner = true))
        }
    }

    /**
     * Unlike `getRegionChoices`, this passes `selectedId` to the mapper and adds title rows.
     */
    fun getRegionsChoiceItems(countryId: Int, selectedId: Int): Single<List<RegistrationChoiceSlots>> {
        return getRegions(countryId)
            .map { regions ->
                regions.map { registrationChoiceMapper.fromGeoRegionCity(it, ChoiceType.REGION, selectedId) }
            }
            .map { insertCurrencyItemLayouts(it.toMutableList()) }
    }

    /**
     * A null city name becomes an empty string, and `regionId` is passed to the mapper.
     */
    fun getCities(regionId: Int): Single<List<RegistrationChoiceSlots>> {
        return getCitiesInfo(regionId).map { cities ->
            cities.map {
                registrationChoiceMapper.fromGeoRegionCity(
                    GeoRegionCity(it.id, it.name.orEmpty()),
                    ChoiceType.CITY,
                    regionId
                )
            }
        }
    }

    fun getCitiesInfo(regionId: Int): Single<List<GeoRegionCity>> {
        return repository.getCities(
            appSettingsManager.getExtraInfo(),
            regionId
        )
    }

    /**
     * The chosen city is promoted to the top section, which gets a title.
     */
    fun getCityChoices(selectedRegion: Int): Single<List<RegistrationChoiceSlots>> =
        getCities(selectedRegion).map { insertCurrencyItemLayoutsWithFindChoice(it) }

    /**
     * Keeps only countries that appear in the allowed list and copies that list's `top` flag onto
     * them. It then orders them as the allowed list does. Allowed ids that are missing from the
     * full list are dropped.
     */
    fun getCountriesWithoutBlock(): Single<List<Country>> {
        return Single.zip(
            getAllCountries(),
            getAllowedCountries(),
            BiFunction { countriesList: List<Country>, allowedList: List<AllowedCountry> ->
                countriesList
                    .filter { country -> allowedList.find { country.id == it.id } != null }
                    .map { country ->
                        val allowed = allowedList.find { country.id == it.id }
                        country.copy(top = allowed?.top ?: false)
                    } to allowedList
            }
        ).map { (countries, allowed) ->
            // Keep the order in which the allowed countries are listed
            val positionById = allowed.map { it.id }
                .withIndex()
                .associate { it.value to it.index }
            countries.sortedBy { positionById[it.id] }
        }
    }

    /**
     * Applies the config filter and marks chosen items as top. No sorting or titles are applied
     * here.
     */
    fun getCountryItemsForChoice(countryId: Int, type: ChoiceType): Single<List<RegistrationChoiceSlots>> {
        return getCountriesWithoutBlockByConfig()
            .map { countries -> countries.map { registrationChoiceMapper.fromGeoCountry(it, type, countryId) } }
            .map { items -> items.map { if (it.isChoice) it.copy(top = true) else it } }
    }

    fun getCountryItemsForChoiceWithTitle(countryId: Int, type: ChoiceType): Single<List<RegistrationChoiceSlots>> =
        getCountryItemsForChoice(countryId, type).map { insertCurrencyItemLayouts(it.toMutableList()) }

    fun getCountryItems(countryId: Int, type: ChoiceType): Single<List<RegistrationChoiceSlots>> =
        getCountryItemsForChoice(countryId, type)

    /** The countries of the server's allowed list, in its order. */
    fun loadAllowedCountries(): Single<List<Country>> = getCountriesWithoutBlock()

    /**
     * A missing id makes the Single fail with `FailureException`, since an exception thrown inside
     * `map` is delivered as an error.
     */
    fun getCurrencyIdByCountry(countryId: Long): Single<Long> {
        return getAllCountries().map { countryList ->
            val country = countryList.find { it.id.toLong() == countryId }
                ?: throw FailureException()
            country.currencyId
        }
    }

    /**
     * Passing -1 as `countryId` takes the cut list from geo-ip. `selected` from
     * `mergeCurrencySwitchStatuses` is always false, so the choice depends on `selectedCurrencyId`
     * inside the mapper.
     */
    fun getCurrencyChoices(selectedCurrencyId: Long, countryId: Int): Single<List<RegistrationChoiceSlots>> {
        return getCleanCurrencyListWithCut(countryId)
            .map(::mergeCurrencySwitchStatuses)
            .map { statuses ->
                statuses.map {
                    registrationChoiceMapper.fromCurrency(it.currency, it.selected, it.top, selectedCurrencyId)
                }
            }
            .map { insertCurrencyItemLayoutsWithFindChoice(it) }
    }

    /**
     * Both zipped sources make their own geo-ip request. If the geo-ip country is not in the
     * allowed list, the result is `Country(-1, "")`.
     */
    fun getCountryFromGeoIp(): Single<Country> {
        return Single.zip(
            getGeoIp(),
            getCountriesWithoutBlock(),
            BiFunction { geoIpData: GeoIp, countries: List<Country> ->
                findCountry(countries, geoIpData.countryCode, geoIpData.countryId)
            }
        )
    }

    /**
     * Matches on id only.
     */
    private fun findCountry(countries: List<Country>, countryCode: String, countryId: Int): Country =
        countries.find { it.id == countryId } ?: Country(-1, "")

    fun getGeoData(geoType: GeoLevel, id: Int): Single<List<CountryList.Country>> =
        repository.loadGeoData(geoType, id)

    fun getGeoIp(): Single<GeoIp> = getGeoIpFullInfo()

    /**
     * Every successful lookup overwrites `SAVE_COUNTRY`, which `getSavedCountryCode` reads.
     * `getGeoIpInfo` does not save anything.
     */
    fun getGeoIpFullInfo(): Single<GeoIp> =
        repository.getGeoIp().doOnSuccess { prefs.putString(SAVE_COUNTRY, it.countryCode) }

    fun getRegions(countryId: Int): Single<List<GeoRegionCity>> {
        return repository.getRegions(
            appSettingsManager.getExtraInfo(),
            countryId
        )
    }

    fun getAllCountries(): Single<List<Country>> = repository.getCountries()

    /**
     * The first flag is always true. The partner flag defaults to true until `checkBlock` has
     * stored a value.
     */
    fun checkBlockFromPrefs(): Single<CheckBlock> =
        Single.just(CheckBlock(true, prefs.getBoolean(PARTNER, true)))

    /**
     * Fails with `FailureException` when no country has the id.
     */
    fun getCountryById(countryId: Long): Single<Country> {
        return getAllCountries().map { countryInfoList ->
            countryInfoList.find { it.id.toLong() == countryId }
                ?: throw FailureException()
        }
    }

    /**
     * Returns `DEFAULT_COUNTRY` until a geo-ip lookup has stored a code.
     */
    fun getSavedCountryCode(): Single<String> =
        Single.just(prefs.getString(SAVE_COUNTRY, DEFAULT_COUNTRY))

    fun getCountryItemsForChoiceWithGeo(
        selectedId: Int,
        registrationChoiceType: ChoiceType
    ): Single<List<RegistrationChoiceSlots>> {
        // The config-filtered allowed countries are mapped with the geo-ip country, marked with
        // the selection, then sorted and titled.
        return getCountriesWithoutBlockByConfig().flatMap { geoCounty ->
            mapGeoCountries(
                geoCounty,
                selectedId,
                registrationChoiceType
            )
        }
    }

    /**
     * Gives the same result as `getCleanCurrencyListWithCut2`.
     */
    fun getCurrencies(): Single<List<Currency>> =
        getCleanCurrencyListWithCut().map { it.first }

    class TopCountryComparator : Comparator<RegistrationChoiceSlots> {
        override fun compare(o1: RegistrationChoiceSlots, o2: RegistrationChoiceSlots): Int {
            // The arguments are reversed, so true sorts before false and top items come first.
            return naturalOrder<Boolean>().compare(o2.top, o1.top)
        }
    }

    class SelectedCountryComparator : Comparator<RegistrationChoiceSlots> {
        override fun compare(o1: RegistrationChoiceSlots, o2: RegistrationChoiceSlots): Int {
            // The arguments are reversed, so chosen items sort first.
            return naturalOrder<Boolean>().compare(o2.isChoice, o1.isChoice)
        }
    }

    /**
     * Preference keys, and the fallback value for the saved country code.
     */
    companion object {
        private const val SAVE_COUNTRY = "SAVE_COUNTRY"
        private const val DEFAULT_COUNTRY = "DEFAULT_COUNTRY"
        private const val PARTNER = "PARTNER_BLOCK"
    }
}
