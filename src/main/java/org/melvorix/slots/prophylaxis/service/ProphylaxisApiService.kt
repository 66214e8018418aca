/*
 * Declares two Retrofit GET calls that take their full address at call time; each emits the raw
 * Response, status code included.
 */
package org.melvorix.slots.prophylaxis.service

import io.reactivex.Observable
import org.melvorix.slots.prophylaxis.models.ProphylaxisResult
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ProphylaxisApiService {

    @GET
    fun checkProphylaxis(@Url url: String): Observable<Response<ProphylaxisResult>>

    @GET
    fun checkHighLoad(@Url url: String): Observable<Response<ProphylaxisResult>>
}
