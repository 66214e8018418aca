/*
 * Declares one Retrofit GET endpoint whose Single yields a BaseResponse holding raw JsonObjects or
 * a ServerError.
 */
package org.melvorix.data.betting.feed.linelive.services

import com.google.gson.JsonObject
import com.melvorix.onexcore.data.errors.ServerError
import retrofit2.http.GET
import retrofit2.http.QueryMap
import io.reactivex.Single
import app.response.BaseResponse

interface ChampsLiveCyberService {

    /**
     * The relative path is resolved under the base URL's own path.
     */
    @GET("LiveFeed/Cyber/MbGetChamps")
    fun getChampsZip(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Single<BaseResponse<List<JsonObject>, ServerError>>

}
