/*
 * Fetches the cut currency list for one type, using four GameInfo values as the other query
 * arguments, and maps each CurrencyInfo to a CutCurrency.
 */
package app.di.session3

import app.currency2.CutCurrency
import app.network2.ServiceGenerator
import common.model.GameInfo
import currency2.CurrencyInfo
import io.reactivex.Single
import org.melvorix.slots.feature.geo.data.service.CutCurrencyService

class CutCurrencyRepository(private val appSettingsManager: GameInfo, serviceGenerator: ServiceGenerator) {
    private val serviceProvider: () -> CutCurrencyService = { serviceGenerator.getService(CutCurrencyService::class) }
    private fun List<CurrencyInfo>.toCutCurrencies(): List<CutCurrency> = map { CutCurrency(it) }
    /**
     * Arguments go in the order sport id, group id, event type, type, extra info. An empty reply
     * gives an empty list.
     */
    fun getCutCurrencies(type: Int): Single<List<CutCurrency>> = serviceProvider().getCutCurrency(
        appSettingsManager.getSportId(),
        appSettingsManager.getGroupId(),
        appSettingsManager.getEventType(),
        type,
        appSettingsManager.getExtraInfo()
    ).map { it.unwrap() }.map { it.toCutCurrencies() }
}
