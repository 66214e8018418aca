/*
 * Retrofit calls with an Authorization header: one reads the report years, the other reads a given
 * year's data sent as the r.Data query.
 */
package org.melvorix.data.annual_report.services

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface AnnualReportService {

    @GET("Account/v1/FinReport/GetYear")
    fun getYearDate(@Header("Authorization") token: String): Single<Any>

    @GET("Account/v1/FinReport/GetData")
    fun getDataByYear(@Header("Authorization") token: String, @Query("r.Data") year: Int): Single<Any>
}
