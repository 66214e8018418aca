/*
 * Two GET calls that take the same arbitrary query map and share one response shape. One targets
 * line data and the other live data.
 */
package org.melvorix.data.betting.dayexpress.services

import app.response.BaseResponse
import com.melvorix.onexcore.data.errors.ServerError
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface DayExpressService {

    @GET("LineFeed/Mb_GetExpressDayExtendedZip")
    fun getDayExpressZipLine(
        @QueryMap params: Map<String?, @JvmSuppressWildcards Any?>
    ): Single<BaseResponse<List<Any?>?, ServerError>>

    @GET("LiveFeed/Mb_GetLiveExpressExtendedZip")
    fun getDayExpressZipLive(
        @QueryMap params: Map<String?, @JvmSuppressWildcards Any?>
    ): Single<BaseResponse<List<Any?>?, ServerError>>

}
