package org.melvorix.slots.feature.dictionary.data.service

import com.google.gson.JsonElement
import io.reactivex.Observable
import io.reactivex.Single
import app.history2.ServerResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import app.dictionary.model.AppStringsResponse

interface DictionariesService {

    @GET("RestCoreService/v1/mb/GetGeoCountryFullInfo")
    fun getCountryFullInfo(
        @Query("lng") language: String,
        @Query("lastUpdate") lastUpdate: Long,
        @Header("Accept") acceptHeader: String = "application/vnd.xenvelop+json"
    ): Observable<JsonElement>

    /**
     * Parameter names differ from the wire names: siteId is sent as "repoId" and lastUpdate as
     * "lastUpd". Every call defaults to the envelope Accept type.
     */
    @GET("translate/v1/mobile/GetTranslates")
    fun getAppStrings(
        @Query("repoId") siteId: Int,
        @Query("lng") lang: String,
        @Query("lastUpd") lastUpdate: Long,
        @Header("Accept") acceptHeader: String = "application/vnd.xenvelop+json"
    ): Single<ServerResponse<AppStringsResponse>>

}
