/*
 * Declares Retrofit GET calls that fetch rule documents and a yearly report as raw ResponseBody
 * content, each wrapped in an Rx Single, so callers read the bytes themselves.
 */
package org.melvorix.slots.feature.rules.data.pdf.service

import okhttp3.ResponseBody
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface PdfRuleService {

    @GET("Account/v1/Rules/GetRulesFile")
    fun getLastPdfRuleByType(
        @Query("docType") type: Int,
        @Query("lng") lng: String
    ): Single<ResponseBody>

    /**
     * Uses the same path as getLastPdfRuleByType and differs only by the added version query.
     */
    @GET("Account/v1/Rules/GetRulesFile")
    fun getPdfRuleByTypeWithVersion(
        @Query("version") version: Long,
        @Query("docType") type: Int,
        @Query("lng") lng: String
    ): Single<ResponseBody>

    @GET
    fun getPdfRuleWithUrl(
        @Url url: String
    ): Single<ResponseBody>

    @GET("Account/v1/Rules/GetRulesFileByPartner")
    fun getPdfRuleByPartner(
        @Query("Group") group: Int,
        @Query("DocType") type: Int,
        @Query("Language") lng: String
    ): Single<ResponseBody>

    @GET("Account/v1/FinReport/GetPdf")
    fun getAnnualReportPdf(
        @Header("Authorization") header: String,
        @Query("r.Data") year: Int
    ): Single<ResponseBody>
}
