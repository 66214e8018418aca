/*
 * Retrofit contract for downloading translated app strings and country details. Each call is keyed
 * by language and a last-update timestamp, and asks for a vendor JSON type by default.
 */
package org.melvorix.slots.dictionary.repository

import com.google.gson.JsonElement
import io.reactivex.Observable
import io.reactivex.Single
import response.ResponseWrapper
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import translations.CasesModule

interface DictionariesService {

    @GET("translate/v1/mobile/GetTranslates")
    fun getAppStrings(
        @Query("repoId") repo: Int,
        @Query("lng") lang: String,
        @Query("lastUpd") lastUpd: Long,
        @Header("Accept") type: String = "application/vnd.xenvelop+json"
    ): Single<ResponseWrapper<CasesModule>>

    /**
     * Unlike the strings call, this returns untyped JSON as an Observable, so the caller does the
     * parsing.
     */
    @GET("RestCoreService/v1/mb/GetGeoCountryFullInfo")
    fun getCountryFullInfo(
        @Query("lng") lang: String,
        @Query("lastUpdate") lastUpdate: Long,
        @Header("Accept") type: String = "application/vnd.xenvelop+json"
    ): Observable<JsonElement>
}
