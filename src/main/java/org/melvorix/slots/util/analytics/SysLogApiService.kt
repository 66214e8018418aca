/*
 * Retrofit interface for two POST endpoints, each taking a body and an Authorization header value
 * and emitting the raw response once as a Single.
 */
package org.melvorix.slots.util.analytics

import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SysLogApiService {

    @POST("/u/")
    fun referralLogging(@Body data: BodyReq, @Header("Authorization") auth: String): Single<ResponseBody>

    @POST("/log/Android")
    fun logToServer(@Body data: RequestBody, @Header("Authorization") auth: String): Single<ResponseBody>

}
