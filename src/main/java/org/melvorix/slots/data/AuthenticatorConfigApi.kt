/*
 * A Retrofit GET that fetches rules by id and language as an RxJava Single. The Accept header
 * carries the caller's device value.
 */
package org.melvorix.slots.data

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface AuthenticatorConfigApi {

    @GET("translate/v1/mobile/GetRules")
    fun getConfig(
        @Query("ids") ruleId: String,
        @Query("lng") language: String,
        @Header("Accept") device: String,
    ): Single<Any>

}
