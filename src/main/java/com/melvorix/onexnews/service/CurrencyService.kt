/*
 * Declares one Retrofit GET that returns, as an RxJava 1 Observable, a Double rate for a currency
 * pair.
 */
package com.melvorix.onexnews.service

import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface CurrencyService {

    @GET("MobileOpen/Mobile_currencyBaseRateGetV2")
    fun getCurrencyRate(
        @Query("idCurrency") currencyId: Long,
        @Query("fromCurrency") fromCurrency: Long
    ): Observable<Double>

}
