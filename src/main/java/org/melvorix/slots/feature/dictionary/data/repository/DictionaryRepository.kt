/*
 * Loads app strings, currencies and countries from the server and stores them locally. Strings are
 * also pushed into the in-memory localized strings repository. Currency and country loads pass the
 * timestamp from DictionaryPreferences, and the extract and save helpers record the new timestamp
 * under the current language. Some failed responses clear every timestamp instead.
 * loadDictionaries runs the three loads through mergeArray, and loadDefaultStrings separately
 * fills translations from the local store.
 */
package org.melvorix.slots.feature.dictionary.data.repository

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvorix.onexuser.domain.entity.ProfileLoader
import app.coefs.repository.CoefsRepository
import app.currency.CurrencyRepository
import app.currency.mapping.CurrencyMapper
import app.dictionary.model.AppStringsMapper
import app.dictionary.model.AppStringsResponse
import app.dictionary.model.TranslationsMapper
import app.dictionary.model.TranslationsResponse
import app.history2.ServerResponse
import org.melvorix.onexdatabase.repository.AppStringsRepository
import app.localization.LocaleString
import app.localization.getLocalizedStringsRepository
import app.network2.ServiceGenerator
import app.rx.utils.retryObservableWithDelay
import app.rx.utils.retrySingleWithDelay
import com.melvorix.onexcore.domain.AppSettingsManager
import currency.model.Currency
import io.reactivex.Completable
import io.reactivex.Single
import org.melvorix.slots.data.DictionaryUpdateKey
import org.melvorix.slots.feature.dictionary.data.service.DictionariesService
import org.melvorix.slots.feature.geo.data.GeoRepository
import org.melvorix.slots.util.DebugLog

class DictionaryRepository(
    private val serviceGenerator: ServiceGenerator,
    private val context: Context,
    private val settingsManager: AppSettingsManager,
    private val currencies: app.currency.repository.CurrencyRepository,
    private val dictionaryAppRepository: DictionaryPreferences,
    private val appStrings: AppStringsRepository,
    private val currencyToCurrencyModelMapper: CurrencyMapper,
    private val currencyRemoteDataSource: CurrencyRepository,
    private val countryRepository: CoefsRepository,
    private val geoMapper: GeoRepository,
) {

    /**
     * Reads the stored strings for the current language, with "en" as the second argument, and
     * adds them to the localized repository. cacheLocalStrings then removes the matching bundled
     * asset pairs from it.
     */
    fun loadDefaultStrings() =
        appStrings.getCurrent(settingsManager.lang, "en")
            .map { it.map { pair -> pair.key to pair.value } }
            .doOnSuccess(getLocalizedStringsRepository(context)::addTranslations)
            .ignoreElement()
            .doOnComplete {
                cacheLocalStrings()
            }

    fun loadDictionaries(): Completable {
        DebugLog.logDebug("ALARM1 START loadDictionaries")
        val langs = loadAppStrings()
        val currencies = loadCurrencies()
        val loadCountries = loadCountries()
        // mergeArray subscribes to all three loads at once. The first error terminates the merged
        // Completable.
        return Completable.mergeArray(langs, currencies, loadCountries).doOnComplete {
            DebugLog.logDebug("ALARM1 END loadDictionaries")
        }
    }

    /**
     * retrySingleWithDelay (5, 5L) wraps the fetch and both maps, so a retry re-runs extraction
     * and its preference writes.
     */
    private fun loadCurrencies() =
        currencyRemoteDataSource.loadCurrency(
            dictionaryAppRepository.getLastUpdate(
                DictionaryUpdateKey.CURRENCIES
            )
        )
            .doOnSubscribe { DebugLog.logDebug("ALARM1 START loadCurrencies") }
            .map { extractCurrencies(it) }
            .map { mapCurrencyModels(it) }
            .retrySingleWithDelay("getCurrencies", 5, 5L)
            .flatMapCompletable { currencies.updateCurrencies(it) }

    private fun mapCurrencyModels(items: List<Currency>) =
        items.map { currencyToCurrencyModelMapper.mapCurrency(it) }

    private fun loadAppStrings(): Completable {
        // Passes 0L rather than the stored APP_STRINGS timestamp to getAppStrings.
        val stringsFlow = dictionariesService()
            .getAppStrings(settingsManager.appId, settingsManager.lang, 0L)
            .doOnSubscribe {
                DebugLog.logDebug("ALARM1 START loadLanguages")
            }
            .map { extractAppStrings(it, settingsManager.lang) }
            .retrySingleWithDelay("getAppStrings", 5, 5L)
            .onErrorReturn { listOf() }

        // Errors that remain after the retries become an empty list. The flag is therefore true
        // only when nothing arrived and the stored APP_STRINGS timestamp is 0: never saved,
        // cleared, or the language changed.
        return stringsFlow
            .map { (it.isEmpty() && dictionaryAppRepository.getLastUpdate(DictionaryUpdateKey.APP_STRINGS) == 0L) to it }
            .flatMap {
                val isEmpty = it.first
                val loadedStrings = it.second
                // Nothing was loaded yet: fall back to the bundled asset translations if the local store is empty too
                if (isEmpty) {
                    appStrings.isEmpty().flatMap { sizeZero ->
                        if (sizeZero) {
                            // The bundled asset translations are inserted only when the local
                            // store is also empty. Otherwise an empty list goes to insertAndGet.
                            Single.just(readAssetTranslations(context)).map { resp -> TranslationsMapper.toLocaleStrings(resp) }
                        } else {
                            Single.just(listOf())
                        }
                    }
                } else {
                    Single.just(loadedStrings)
                }
            }
            .flatMapCompletable { localStrings ->
                appStrings.insertAndGet(
                    localStrings,
                    settingsManager.lang,
                    "en"
                ).flatMapCompletable {
                    // Replaces the localized repository's translations with the pairs that
                    // insertAndGet returns for the current language and "en".
                    Completable.fromAction {
                        val storage = getLocalizedStringsRepository(context)
                        storage.setTranslations(it.map { pair -> pair.key to pair.value })
                    }
                }
            }
            .doOnComplete {
                DebugLog.logDebug("ALARM1 END loadLanguages")
            }
    }

    /**
     * Keeps asset entries in "ru" when the app language is "ru", and in "en" otherwise, then
     * removes those key/value pairs from the localized repository. For example, language "de"
     * keeps only the "en" entries.
     */
    private fun cacheLocalStrings() {
        val localizedStringsRepository = getLocalizedStringsRepository(context)
        val strings = TranslationsMapper.toLocaleStrings(readAssetTranslations(context))
            .filter {
                if (settingsManager.lang == "ru") {
                    it.lang == "ru"
                } else {
                    it.lang == "en"
                }
            }
            .map { it.key to it.value }
        localizedStringsRepository.removeTranslations(strings)
    }

    /**
     * Reads the whole asset on the calling thread. A missing file or malformed JSON throws.
     */
    private fun readAssetTranslations(context: Context): TranslationsResponse {
        val json =
            context.assets.open("translations/ApplicationTranslations.json").bufferedReader()
                .use {
                    it.readText()
                }
        val type = object : TypeToken<TranslationsResponse>() {}.type
        return Gson().fromJson(json, type)
    }

    /**
     * The countries timestamp is read when loadCountries is called, not on subscription, so every
     * retry reuses that value.
     */
    private fun loadCountries() =
        dictionariesService().getCountryFullInfo(
            settingsManager.lang,
            dictionaryAppRepository.getLastUpdate(DictionaryUpdateKey.COUNTRIES)
        )
            .map { geoMapper.parseCountries(it) }
            .map(::saveCountries)
            .retryObservableWithDelay("getCountries", 5, 5L)
            .flatMapCompletable(countryRepository::saveItems)

    /**
     * Saves the timestamp from parseCountries under the current language and passes only the list
     * on to saveItems.
     */
    private fun <T> saveCountries(result: Pair<List<T>, Long>): List<T> {
        dictionaryAppRepository.saveLastUpdate(
            DictionaryUpdateKey.COUNTRIES,
            result.second,
            settingsManager.lang
        )
        return result.first
    }

    private fun extractAppStrings(
        it: ServerResponse<AppStringsResponse>,
        lang: String
    ): List<LocaleString> {
        val result = it.value
        return if (result != null) {
            // A null lastUpdate leaves the stored timestamp untouched. A null response value
            // clears all timestamps and yields no strings.
            result.lastUpdate?.let { lastUpdate ->
                dictionaryAppRepository.saveLastUpdate(
                    DictionaryUpdateKey.APP_STRINGS,
                    lastUpdate,
                    settingsManager.lang
                )
            }
            DebugLog.logDebug("ALARM1 DICTIONARY ${DictionaryUpdateKey.APP_STRINGS} time ${result.lastUpdate}")
            result.items?.let { AppStringsMapper.map(it, lang) } ?: emptyList()
        } else {
            dictionaryAppRepository.clearLastUpdates()
            listOf()
        }
    }

    private fun extractCurrencies(result: ProfileLoader): List<Currency> {
        // A missing currencies section returns empty without touching timestamps, and an error
        // clears every timestamp. A null value also returns empty, while a missing lastUpdate is
        // saved as 0.
        val profileDictionaryOperationResultEntity = result.currencies ?: return emptyList()
        if (profileDictionaryOperationResultEntity.error != null) {
            dictionaryAppRepository.clearLastUpdates()
            return emptyList()
        }
        val value = profileDictionaryOperationResultEntity.value ?: return listOf()
        dictionaryAppRepository.saveLastUpdate(
            DictionaryUpdateKey.CURRENCIES,
            profileDictionaryOperationResultEntity.lastUpdate ?: 0,
            settingsManager.lang
        )
        DebugLog.logDebug("ALARM1 DICTIONARY ${DictionaryUpdateKey.CURRENCIES} time ${result.currencies?.lastUpdate}")
        return value
    }

    /**
     * Each dictionariesService() call invokes serviceGenerator.getService again.
     */
    private val dictionariesService: () -> DictionariesService = {
        serviceGenerator.getService(DictionariesService::class)
    }

}
