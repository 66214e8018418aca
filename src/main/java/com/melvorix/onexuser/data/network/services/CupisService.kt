/*
 * Declares three Retrofit POSTs whose first path segment is the caller's serviceName, each with an
 * Authorization header. One sends ClientDetails and two send CustomerInfo, and none binds the
 * reply to a model.
 */
package com.melvorix.onexuser.data.network.services

import app.identity.ClientDetails
import app.identity.CustomerInfo
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface CupisService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root. serviceName is
     * URL-encoded, so a slash inside it becomes %2F.
     */
    @POST("/{service_name}/SendPersonalDataCupisV4_errorCheck")
    fun sendPersonalDataCupis(
            @Header("Authorization") token: String,
            @Path("service_name") serviceName: String,
            @Body request: ClientDetails
    ): Single<Any>

    @POST("/{service_name}/DataConfirm")
    fun smsCodeCheckCupis(
            @Header("Authorization") token: String,
            @Path("service_name") serviceName: String,
            @Body request: CustomerInfo
    ): Single<Any>

    @POST("/{service_name}/DataAuth")
    fun activatePhoneCupis(
            @Header("Authorization") token: String,
            @Path("service_name") serviceName: String,
            @Body request: CustomerInfo
    ): Single<Any>
}
