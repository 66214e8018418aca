/*
 * Downloads rule and report files as raw ResponseBody streams, which the caller reads and must
 * close.
 */
package com.garretia.data.info.rules.services

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface PdfRuleService {

    @GET("Account/v1/Rules/GetRulesFile")
    fun getLastPdfRuleByType(
        @Query("docType") type: Int,
        @Query("lng") language: String,
    ): Single<ResponseBody>

    /**
     * Query names are capitalised here, unlike the GetRulesFile calls, and are sent exactly as
     * written.
     */
    @GET("Account/v1/Rules/GetRulesFileByPartner")
    fun getPdfRuleByPartner(
        @Query("Group") group: Int,
        @Query("DocType") type: Int,
        @Query("Language") language: String,
    ): Single<ResponseBody>

    /**
     * Uses the same path as getLastPdfRuleByType, with an added version query that selects a
     * specific version.
     */
    @GET("Account/v1/Rules/GetRulesFile")
    fun getPdfRuleByTypeWithVersion(
        @Query("version") version: Long,
        @Query("docType") type: Int,
        @Query("lng") language: String,
    ): Single<ResponseBody>

    @GET("Account/v1/FinReport/GetPdf")
    fun getAnnualReportPdf(
        @Header("Authorization") auth: String?,
        @Query("r.Data") year: Int,
    ): Single<ResponseBody>

    /**
     * A relative url is resolved against the base URL; an absolute one replaces it.
     */
    @GET
    fun getPdfRuleWithUrl(@Url url: String): Single<ResponseBody>
}
