/*
 * Retrofit contract for one GET that returns raw JsonObject lists wrapped in a BaseResponse with
 * ServerError.
 */
package org.melvorix.data.betting.feed.linelive.services

import com.google.gson.JsonObject
import com.melvorix.onexcore.data.errors.ServerError
import retrofit2.http.GET
import retrofit2.http.QueryMap
import io.reactivex.Single
import app.response.BaseResponse

interface ChampsLineCyberService {

    /**
     * Without JvmSuppressWildcards, Kotlin emits a wildcard for Any that Retrofit rejects at call
     * creation.
     */
    @GET("LineFeed/Cyber/MbGetChamps")
    fun getChampsZip(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Single<BaseResponse<List<JsonObject>, ServerError>>

}
