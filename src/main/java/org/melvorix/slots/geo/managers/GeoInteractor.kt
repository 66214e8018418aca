/*
 * Wraps geo-IP lookup, country lists and registration currency lists as RxJava Singles. Most flows
 * start with the repository's geo-IP call, which also saves the country code to prefs, and use its
 * country id to fetch allowed countries or cut currencies. Countries are filtered to the allowed
 * list and ordered by it, currencies are filtered to the cut list and ordered by it, and the
 * currencies are then turned into registration choices with section headers. The proxyBlocked
 * value that checkBlock writes is what cachedCheckBlock reads back later.
 */
package org.melvorix.slots.geo.managers

import com.melvorix.onexuser.data.models.geo.GeoIp
import com.melvorix.onexuser.domain.repositories.CaptchaRepository
import com.melvorix.utils.Prefs
import io.reactivex.Single
import org.melvorix.onexdatabase.entity.Currency
import org.melvorix.onexdatabase.repository.CurrencyRepository
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.cutcurrency.CutCurrencyRepository
import org.melvorix.slots.cutcurrency.model.CutCurrency
import org.melvorix.slots.cutcurrency.model.CutCurrencyForReg
import com.melvorix.balance.toSingleSafe
import org.melvorix.slots.geo.models.AllowedCountry
import org.melvorix.slots.geo.models.CheckBlock
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.geo.models.GeoType
import org.melvorix.slots.geo.models.responses.GeoResponse
import org.melvorix.slots.geo.repositories.GeoRepository
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import org.melvorix.slots.util.exceptions.UnknownCountryCode

class GeoInteractor(
    private val currencyRepository: CurrencyRepository,
    captchaRepository: CaptchaRepository,
    private val repository: GeoRepository,
    private val cutCurrencyRepository: CutCurrencyRepository,
    private val testRepository: TestPrefsRepository,
    private val prefs: Prefs,
) {

    /**
     * When the test prefs turn the geo check off, it returns CheckBlock(true, true) without
     * calling the repository; otherwise it saves proxyBlocked under PARTNER so cachedCheckBlock
     * can return it later.
     */
    val checkBlock: Single<CheckBlock>
        get() = if (testRepository.isCheckGeoEnabled) geoIpData
            .flatMap { repository.checkRefBlocking(it.countryId) }
            .doOnSuccess { prefs.putBoolean(PARTNER, it.proxyBlocked) }
        else Single.just(CheckBlock(true, true))

    val allCountries: Single<List<CountryInfo>>
        get() = repository.getCountries()

    /**
     * The first field is always true; the second is the last saved proxyBlocked, or true if
     * nothing has been saved yet.
     */
    val cachedCheckBlock: Single<CheckBlock>
        get() = Single.just(
            CheckBlock(
                true,
                prefs.getBoolean(
                    PARTNER,
                    true
                )
            )
        )

    fun getCountryById(id: Long): Single<CountryInfo> = allCountries
        .map { list ->
            list.firstOrNull {
                // The id is widened to Long for the comparison; if no country matches, the Single
                // fails with UnknownCountryCode.
                id == it.id.toLong()
            } ?: throw UnknownCountryCode()
        }

    /**
     * Returns the code last saved by getGeoIpFullInfo, or the DEFAULT_COUNTRY constant before any
     * successful lookup.
     */
    fun getSavedCountry() = Single.just(prefs.getString(SAVE_COUNTRY, DEFAULT_COUNTRY))

    val currencyListSort: Single<List<Currency>>
        get() = getCleanCurrencyListWithCut()
            .map { it.first }

    val countriesWithoutBlocked: Single<List<CountryInfo>>
        get() = Single.zip(
            allCountries,
            allowedCountries,
            { countriesList: List<CountryInfo>, allowedList: List<AllowedCountry> ->
                val list = countriesList.filter { countryInfo ->
                    allowedList.any { it.id == countryInfo.id }
                }.map {
                    // Each kept country takes its top flag from its allowed entry, and defaults to
                    // false.
                    it.copy(
                        top = allowedList.firstOrNull { a -> it.id == a.id }?.top ?: false
                    )
                }
                list to allowedList
            }
        ).map { pair ->
            val list = pair.first
            val allowedList = pair.second
            val sort = allowedList.map { it.id }
            sort.let { countryOrder ->
                val orderMap = countryOrder.withIndex().associateBy({ it.value }, { it.index })
                // Orders by position in the allowed list; allowed ids [7, 3] put country 7 before
                // 3. Every kept country has an entry in orderMap because of the filter above.
                list.sortedBy { orderMap[it.id] }
            }
        }

    fun getCurrentCountry(): Single<CountryInfo> = Single.zip(
        geoIpData,
        countriesWithoutBlocked,
        { geo, list -> findCountryInfoOrDefault(list, geo.countryCode, geo.countryId) }
    )

    fun getGeoValues(
        geoType: GeoType,
        countryCode: Int
    ): Single<List<GeoResponse.Value>> = repository
        .getGeoData(geoType, countryCode)

    /** getGeoValues under the names the older restore and profile edit presenters call. */
    fun getFilterItems(filterOption: GeoType, optionId: Int) = getGeoValues(filterOption, optionId)

    fun getGeoData(filterOption: GeoType, optionId: Int) = getGeoValues(filterOption, optionId)

    val geoIpData: Single<GeoIp>
        get() = getGeoIpFullInfo()

    fun getGeoIp(): Single<GeoIp> = getGeoIpFullInfo()

    fun getGeoIpFullInfo(): Single<GeoIp> = repository.getGeoIpInfoSingle()
        .doOnSuccess { prefs.putString(SAVE_COUNTRY, it.countryCode) }

    private fun findCountryInfoOrDefault(
        list: List<CountryInfo>,
        zone: String,
        countryId: Int
    ): CountryInfo =
        list.firstOrNull {
            // Matches on id only; a country missing from the allowed list yields CountryInfo(-1,
            // "").
            it.id == countryId
        } ?: CountryInfo(
            -1,
            ""
        )

    private fun insertSectionHeaders(list: MutableList<RegistrationChoice>): MutableList<RegistrationChoice> {
        if (list.size > 1) {
            // sortByDescending is stable, so the later sort by top keeps choice items first within
            // each top group.
            list.sortByDescending { it.isChoice }
        }
        if (list.size > 1) {
            list.sortByDescending { it.top }
        }
        // If no item is top, no headers are added and the list is returned as it is.
        if (list.none { it.top }) {
            return list
        }

        val indexPopular = list.indexOfFirst { it.top }
        if (indexPopular != -1) {
            // The header is inserted before the first top item, and it is itself marked top, so
            // the search below still finds the first real non-top item.
            list.add(indexPopular, RegistrationChoice(top = true, title = true))
        }
        val indexUnpopular = list.indexOfFirst { !it.top }
        val addIndex = indexUnpopular
        if (addIndex != -1) {
            // Example: [A(top), B(top), C] becomes [top header, A, B, non-top header, C].
            list.add(addIndex, RegistrationChoice(top = false, title = true))
        }
        return list
    }

    fun getCurrencyListSortWithTitle(popular: Long, id: Int): Single<List<RegistrationChoice>> {
        return getCleanCurrencyListWithCut(id)
            .map { mapToRegItem(it) }
            .map { list ->
                list.map {
                    // The third argument marks the currency whose id equals popular. top comes
                    // from the selected field and title from the top field.
                    RegistrationChoice(
                        it.currency.id,
                        it.currency.name + "  (" + it.currency.code + ")",
                        it.currency.id == popular,
                        RegistrationChoiceType.CURRENCY,
                        top = it.selected,
                        title = it.top
                    )
                }
            }
            .map { prepareChoiceList(it) }
    }

    private fun prepareChoiceList(list: List<RegistrationChoice>): MutableList<RegistrationChoice> {
        return list.map {
            // Choice items are forced into the top group so they appear under the popular header.
            if (it.isChoice) {
                it.copy(top = true)
            } else it
        }.toMutableList().also { insertSectionHeaders(it) }
    }

    /**
     * A countryId of -1 means the country is resolved from geo IP, which also saves the country
     * code.
     */
    private fun getCutCurrencyListSort(
        countryId: Int
    ): Single<List<CutCurrency>> =
        (if (countryId == -1) getGeoIpFullInfo()
            .map { it.countryId } else Single.just(
            countryId
        ))
            .flatMap { id -> cutCurrencyRepository.getCutCurrency(id) }

    private fun getCleanCurrencyListWithCut(
        countryId: Int = -1
    ): Single<Pair<List<Currency>, List<CutCurrency>>> =
        Single.zip(
            currencyRepository.getVisibleCurrencies().toSingleSafe(),
            getCutCurrencyListSort(countryId)
        ) { allCurrency: List<Currency>, cutCurrency: List<CutCurrency> ->
            allCurrency.filter {
                // Only visible currencies that appear in the cut list are kept.
                val id = it.id
                cutCurrency.any { id == it.currencyId }
            } to cutCurrency
        }.map {
            val list = it.first
            val cutList = it.second

            // Maps each currency id to its position in the cut list; cut ids [5, 2] put currency 5
            // before 2.
            val orderMap = cutList.map { it.currencyId }.withIndex()
                .associateBy({ it.value }, { it.index })
            list.sortedBy { orderMap[it.id] } to cutList
        }

    private fun mapToRegItem(cleanSortCutCurrencies: Pair<List<Currency>, List<CutCurrency>>): List<CutCurrencyForReg> =
        cleanSortCutCurrencies.first.map { currency ->
            val cutCurrency =
                cleanSortCutCurrencies.second.firstOrNull { it.currencyId == currency.id }
            // top is copied from the matching cut entry, or false when there is none; the last
            // flag always starts as false.
            CutCurrencyForReg(currency, cutCurrency?.top ?: false, false)
        }.toList()

    // get only allowed countries
    private val allowedCountries: Single<List<AllowedCountry>>
        get() = getGeoIpFullInfo().flatMap { geo ->
            repository.getAllowedCountries(geo.countryId)
        }

    /**
     * Prefs keys are shared by the writers and readers above.
     */
    companion object {
        private const val PARTNER = "PARTNER_BLOCK"
        private const val SAVE_COUNTRY = "SAVE_COUNTRY"
        private const val DEFAULT_COUNTRY = "DEFAULT_COUNTRY"
    }

}
