/*
 * Declares two Retrofit GET calls for settings data. Each call returns an RxJava Single that emits
 * one result or an error, and passes the caller's Accept header through unchanged.
 */
package org.melvorix.data.settings.services

import io.reactivex.Single
import app.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SettingsService {

    @GET(value = "RestCoreService/v1/mb/AppLinks")
    fun getAppLink(
        @Query("ref") ref: Int,
        @Query("gr") groupId: Int,
        @Query("lng") language: String,
        @Header("Accept") accept: String
    ): Single<Any?>

    /**
     * ids is sent as one string query value, not as repeated parameters.
     */
    @GET(value = "translate/v1/mobile/GetRules")
    fun getBankConfig(
        @Query("ids") ids: String,
        @Query("lng") lng: String,
        @Header("Accept") accept: String
    ): Single<DataResponse<List<Any>>>

}
