/*
 * Retrofit contract for one GET call that emits, once, a currency list wrapped together with a
 * possible ServerError.
 */
package org.melvorix.slots.cutcurrency

import org.melvorix.slots.cutcurrency.model.CutCurrencyResponse
import io.reactivex.Single
import com.melvorix.onexservice.data.models.BaseResponse as ResultWrapper
import retrofit2.http.GET
import retrofit2.http.Query
import com.melvorix.onexcore.data.errors.ServerError

interface CutCurrencyService {

    /**
     * The Kotlin names differ from the query keys: countryIds is sent as gr, and tcType is sent as
     * whence.
     */
    @GET("MobileOpen/MbCurrency")
    fun getCutCurrency(
        @Query("partner") partner: Int,
        @Query("gr") countryIds: Int,
        @Query("whence") tcType: Int,
        @Query("country") country: Int,
        @Query("lng") lang: String
    ): Single<ResultWrapper<List<CutCurrencyResponse>, ServerError>>

}
