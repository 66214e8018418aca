/*
 * Retrofit endpoints for prophylaxis and high-load checks; each takes its full URL at call time
 * through @Url and emits the raw Response, so callers see status and body.
 */
package org.melvorix.slots.feature.prophylaxis.data.service

import prophylaxis.ProphylaxisResult
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ProphylaxisApiService {

    @GET
    fun checkProphylaxis(
        @Url url: String
    ): Observable<Response<ProphylaxisResult>>

    @GET
    fun checkHighLoad(
        @Url url: String
    ): Observable<Response<ProphylaxisResult>>

}
