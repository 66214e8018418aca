/*
 * Fetches the currency dictionary from the user service and reads app translations from a bundled
 * JSON asset, then stores both locally. Both loads return Completables and are run together by
 * loadDictionaries. The currency load sends the timestamp kept by DictionaryAppRepository and
 * saves the new one only on a successful response. Otherwise it resets all timestamps.
 * Translations are converted to database entities, inserted with the device language and "en" as
 * fallback, and the result is pushed into the localized strings.
 */
package org.melvorix.slots.dictionary.repository

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garretia.utilities.retryWithDelay
import com.melvorix.onexcore.domain.AppSettingsManager
import currency.model.Currency
import com.melvorix.onexuser.domain.entity.DictionaryCurrencyResponse
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Completable
import io.reactivex.Single
import org.melvorix.onexdatabase.entity.AppString
import org.melvorix.onexdatabase.repository.AppStringsRepository
import org.melvorix.onexdatabase.repository.CurrencyRepository
import org.melvorix.onexlocalization.LocalizedStringsRepository
import org.melvorix.slots.common.toDbEntities
import org.melvorix.slots.toObservableV2
import org.melvorix.slots.util.DebugLog
import org.melvorix.slots.util.starter.DictionariesItems
import org.melvorix.slots.util.starter.translating.AppTranslationsResponse
import org.melvorix.slots.util.starter.translating.toDbEntities
import org.melvorix.slots.util.starter.translating.toPairs

class DictionariesRepository(
    private val context: Context,
    private val userManager: UserManager,
    private val settingsManager: AppSettingsManager,
    private val currencies: CurrencyRepository,
    private val dictionaryAppRepository: DictionaryAppRepository,
    private val localizedStrings: LocalizedStringsRepository,
    private val appStrings: AppStringsRepository
) {
    fun loadCurrencies(): Completable {
        // A response counts as successful only when success is true and error is a non-null empty
        // string, so a null error takes the reset branch. A successful response with a null value
        // yields an empty list and saves no timestamp.
        return userManager.currencies(dictionaryAppRepository.getLastUpdate(DictionariesItems.CURRENCIES))
            .map { response: DictionaryCurrencyResponse ->
                if (response.success && response.error?.isEmpty() == true)
                    response.value?.also { dictionaryItems ->
                        dictionaryAppRepository.saveLastUpdate(DictionariesItems.CURRENCIES, dictionaryItems.updateTime)
                        DebugLog.logDebug("DICTIONARY ${DictionariesItems.CURRENCIES} time ${dictionaryItems.updateTime}")
                    }?.items ?: emptyList()
                else {
                    // Zeroing every stored timestamp makes the next request for each dictionary
                    // start from 0.
                    dictionaryAppRepository.resetTimestamps()
                    emptyList<Currency>()
                }
            }.map(List<Currency>::toDbEntities)
            .retryWithDelay("getCurrencies", 5, 5L)
            .flatMapCompletable {
                // Insertion comes after the retry step, so a failing insert is not retried here.
                currencies.insertCurrencies(it).toObservable<Any>().toObservableV2().ignoreElements()
            }
    }

    fun loadDictionaries(): Completable {
        DebugLog.logDebug("ALARM1 START loadDictionaries")
        // Both loads are subscribed at once. The result completes when both have completed and
        // fails as soon as either fails.
        return Completable.mergeArray(
            loadLanguages(),
            loadCurrencies()
        )
            .doOnComplete { DebugLog.logDebug("ALARM1 END loadDictionaries") }
    }

    fun loadLanguages(): Completable {
        return loadStrings()
            .doOnSubscribe { DebugLog.logDebug("ALARM1 START loadLanguages") }
            .onErrorReturn { emptyList() }
            .switchToAssetsStringsIfEmpty()
            .flatMapCompletable { appStringsList -> insertAppStrings(appStringsList) }
            .doOnComplete { DebugLog.logDebug("ALARM1 END loadLanguages") }
    }

    private fun loadAppStringsFromAssets(context: Context): AppTranslationsResponse {
        // The whole file is read into memory, and use closes the reader even if reading throws.
        val jsonString = context.assets.open(APP_TRANSLATIONS_PATH)
            .bufferedReader()
            .use { it.readText() }

        val type = object : TypeToken<AppTranslationsResponse>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    private fun loadStrings(): Single<List<AppString>> {
        // Single.just takes an already computed value, so the asset is read and parsed when
        // loadStrings is called, not on subscription. A failure there is thrown to the caller
        // rather than emitted to onErrorReturn.
        return Single.just(loadAppStringsFromAssets(context)).map { it.toDbEntities() }
    }

    // Always loads the bundled strings; the receiver is not used.
    private fun Single<List<AppString>>.switchToAssetsStringsIfEmpty(): Single<List<AppString>> {
        return Single.just(loadAppStringsFromAssets(context)).map { it.toDbEntities() }
    }

    private fun insertAppStrings(appStringsList: List<AppString>): Completable {
        return appStrings.insertAndLoadFallback(
            appStringsList,
            settingsManager.languageCode,
            "en"
        ).flatMapCompletable { appStrings ->
            Completable.fromAction {
                // Runs after insertAndLoadFallback emits; the emitted strings are turned into
                // pairs and added to the localized strings.
                localizedStrings.addStrings(appStrings.toPairs())
            }
        }
    }

    companion object {
        private const val APP_TRANSLATIONS_PATH = "translations/ApplicationTranslations.json"
    }
}
