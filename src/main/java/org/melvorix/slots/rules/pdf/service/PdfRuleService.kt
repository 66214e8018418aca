/*
 * Declares Retrofit GET endpoints that return a rules or report document as a raw ResponseBody
 * inside an RxJava Single, so callers read the bytes themselves. The first three pick the document
 * only through their query parameters, and the annual report also sends an Authorization header.
 */
package org.melvorix.slots.rules.pdf.service

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface PdfRuleService {

    @GET("Account/v1/Rules/GetRulesFile")
    fun getLastPdfRuleByType(@Query("docType") type: Int, @Query("lng") lang: String): Single<ResponseBody>

    @GET("Account/v1/Rules/GetRulesFile")
    fun getPdfRuleByTypeWithVersion(
        @Query("version") version: Long,
        @Query("docType") type: Int,
        @Query("lng") lang: String
    ): Single<ResponseBody>

    @GET("Account/v1/Rules/GetRulesFileByPartner")
    fun getPdfRuleByPartner(
        @Query("Group") group: Int,
        @Query("DocType") type: Int,
        @Query("Language") lang: String
    ): Single<ResponseBody>

    @GET("Account/v1/FinReport/GetPdf")
    fun getAnnualReportPdf(
        @Header("Authorization") token: String?,
        @Query("r.Data") year: Int
    ): Single<ResponseBody>

    /**
     * The caller supplies the whole request path. Retrofit resolves a relative value against its
     * base URL and uses an absolute one as it is.
     */
    @GET
    fun getPdfRuleWithUrl(@Url partialUrl: String): Single<ResponseBody>
}
