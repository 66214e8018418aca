/*
 * Fetches a base rate as a bare number; curTo is sent as idCurrency and curFrom as fromCurrency.
 */
package com.garretia.data.info.banners.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CurrencyService {

    @GET("MobileOpen/Mobile_currencyBaseRateGetV2")
    fun getCurrencyRate(
        @Query("idCurrency") curTo: Long,
        @Query("fromCurrency") curFrom: Long
    ): Single<Double>
}
