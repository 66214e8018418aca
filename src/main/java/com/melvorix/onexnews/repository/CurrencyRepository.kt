/*
 * Fetches the exchange rate between two currency ids from the currency service, skipping the
 * network for trivial pairs.
 */
package com.melvorix.onexnews.repository

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexnews.service.CurrencyService
import rx.Observable

class CurrencyRepository(serviceGenerator: ServiceGenerator) {

    private val serviceProvider: () -> CurrencyService = {
        serviceGenerator.getService(CurrencyService::class)
    }

    fun getCurrencyRate2(fromId: Long, toId: Long): Observable<Double> {
        // A zero id or two identical ids return 1.0 directly, for example (3, 3) or (0, 7).
        return if (fromId == 0L || toId == 0L || toId == fromId)
            Observable.just(1.0)
        else
            serviceProvider().getCurrencyRate(fromId, toId)
    }
}
