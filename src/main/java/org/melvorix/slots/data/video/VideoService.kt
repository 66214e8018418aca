package org.melvorix.slots.data.video

import mu.v_2
import app.profit.ProfitResponse
import request.BaseRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface VideoService {
    /**
     * The token goes out as the Authorization header and the request as the body. The response is
     * wrapped in v_2.
     */
    @POST("MobileSecureX/MobileProfitByUser2")
    fun profitByUser(
        @Header("Authorization") token: String,
        @Body request: BaseRequest
    ): v_2<ProfitResponse>
}
