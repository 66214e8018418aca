package app.currency

import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.data.network.services.CurrencyService

class CurrencyRepository(
    private val currencyService: CurrencyService,
    private val appSettingsManager: AppSettingsManager
) {
    /**
     * Language and partner are read from settings on each call, not stored when the repository is
     * built. lastUpdate is the time of the last stored currency list (0 loads all).
     */
    fun loadCurrency(lastUpdate: Long) = currencyService.getCurrencies(
        appSettingsManager.getLanguageCode(),
        appSettingsManager.getPartnerId(),
        lastUpdate
    )
}
