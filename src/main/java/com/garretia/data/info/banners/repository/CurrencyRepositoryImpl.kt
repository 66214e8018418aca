/*
 * Fetches the exchange rate between two currency ids through a network service.
 */
package com.garretia.data.info.banners.repository

import com.garretia.data.info.banners.service.CurrencyService
import com.garretia.domain.info.banners.CurrencyRateService
import app.network2.ServiceGenerator

class CurrencyRepositoryImpl(serviceGenerator: ServiceGenerator) : CurrencyRateService {

    /**
     * The lambda asks serviceGenerator for the service on each getCurrencyRate call instead of
     * keeping one instance.
     */
    private val currencyService: () -> CurrencyService = { serviceGenerator.getService(CurrencyService::class) }

    override fun getCurrencyRate(currencyFrom: Long, currencyTo: Long) =
        currencyService().getCurrencyRate(currencyFrom, currencyTo)

}
