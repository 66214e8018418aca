package org.melvorix.slots.feature.prophylaxis.data.service

import http.GetRequest
import http.RequestUrl
import prophylaxis.ProphylaxisResult
import reactive.Observable2
import retrofit2.Response

/**
 * Each call takes a full request URL and returns the raw Response, so callers can see the HTTP
 * status.
 */
interface ProphylaxisApiService {

    @GetRequest
    fun checkProphylaxis(
        @RequestUrl url: String
    ): Observable2<Response<ProphylaxisResult>>

    @GetRequest
    fun checkHighLoad(
        @RequestUrl url: String
    ): Observable2<Response<ProphylaxisResult>>

}
