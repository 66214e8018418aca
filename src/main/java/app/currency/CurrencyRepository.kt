package app.currency

import com.melvorix.onexuser.data.network.services.CurrencyService
import common.model.GameInfo

class CurrencyRepository(
    private val currencyService: CurrencyService,
    private val appSettingsManager: GameInfo
) {
    /**
     * Language and SDK are read from settings on each call, not stored when the repository is
     * built.
     */
    fun loadCurrency(id: Long) = currencyService.getCurrency(
        appSettingsManager.getLang(),
        appSettingsManager.getSdk(),
        id
    )
}
