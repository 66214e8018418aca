/*
 * Retrofit interface with the same parameter and return types as the other champs services,
 * differing only in the request path.
 */
package org.melvorix.data.betting.feed.linelive.services

import com.google.gson.JsonObject
import com.melvorix.onexcore.data.errors.ServerError
import retrofit2.http.GET
import retrofit2.http.QueryMap
import io.reactivex.Single
import app.response.BaseResponse

interface ChampsLiveService {

    /**
     * Turning the JsonObjects into models is up to callers.
     */
    @GET("LiveFeed/Mb_GetChampsZip")
    fun getChampsZip(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Single<BaseResponse<List<JsonObject>, ServerError>>

}
