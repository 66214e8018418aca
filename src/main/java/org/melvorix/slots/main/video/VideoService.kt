package org.melvorix.slots.main.video

import io.reactivex.Single
import profitrequest.ProfitRequest
import profitresponse.ProfitResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface VideoService {
    /**
     * The token goes in the Authorization header, and the request body carries the profit query.
     */
    @POST("MobileSecureX/MobileProfitByUser2")
    fun profitByUser(
        @Header("Authorization") token: String,
        @Body profitRequest: ProfitRequest,
    ): Single<ProfitResponse>
}
