/*
 * Retrofit declaration of one GET call returning a currency info list for partner, group, whence,
 * country and language query values, wrapped in BaseResponse with ServerError as an RxJava Single.
 */
package org.melvorix.slots.feature.geo.data.service

import com.melvorix.onexcore.data.errors.ServerError
import currency2.CurrencyInfo
import io.reactivex.Single
import app.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CutCurrencyService {
    @GET("MobileOpen/MbCurrency")
    fun getCutCurrency(
        @Query("partner") partner: Int,
        @Query("gr") group: Int,
        @Query("whence") whence: Int,
        @Query("country") country: Int,
        @Query("lng") lng: String
    ): Single<BaseResponse<List<CurrencyInfo>, ServerError>>
}
