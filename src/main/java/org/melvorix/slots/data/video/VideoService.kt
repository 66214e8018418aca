package org.melvorix.slots.data.video

import io.reactivex.Single
import app.profit.ProfitResponse
import com.melvorix.onexuser.data.models.base.BaseServiceRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface VideoService {
    /**
     * The token goes out as the Authorization header and the request as the body. The response is
     * wrapped in Single.
     */
    @POST("MobileSecureX/MobileProfitByUser2")
    fun profitByUser(
        @Header("Authorization") token: String,
        @Body request: BaseServiceRequest
    ): Single<ProfitResponse>
}
