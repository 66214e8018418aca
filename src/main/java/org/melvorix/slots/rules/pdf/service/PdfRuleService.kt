package org.melvorix.slots.rules.pdf.service

import ev.v_2
import okhttp3.ResponseBody
import wa0.f_2
import wa0.i_2
import wa0.t
import wa0.y_2

/**
 * Both rules calls below share this path; this one sends no version parameter, unlike
 * getPdfRuleByTypeWithVersion.
 */
interface PdfRuleService {

    @f_2("Account/v1/Rules/GetRulesFile")
    fun getLastPdfRuleByType(@t("docType") type: Int, @t("lng") lang: String): v_2<ResponseBody>

    @f_2("Account/v1/Rules/GetRulesFile")
    fun getPdfRuleByTypeWithVersion(
        @t("version") version: Long,
        @t("docType") type: Int,
        @t("lng") lang: String
    ): v_2<ResponseBody>

    /**
     * Query names here are capitalised, unlike the other rules calls, and are sent exactly as
     * written.
     */
    @f_2("Account/v1/Rules/GetRulesFileByPartner")
    fun getPdfRuleByPartner(
        @t("Group") group: Int,
        @t("DocType") type: Int,
        @t("Language") lang: String
    ): v_2<ResponseBody>

    @f_2("Account/v1/FinReport/GetPdf")
    fun getAnnualReportPdf(
        @i_2("Authorization") token: String?,
        @t("r.Data") year: Int
    ): v_2<ResponseBody>

    @f_2
    fun getPdfRuleWithUrl(@y_2 partialUrl: String): v_2<ResponseBody>
}
