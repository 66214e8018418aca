/*
 * Retrofit endpoint that posts a request body with an Authorization header and emits a single
 * parsed StartAppSettingsResponse, or an error, through an RxJava Single.
 */
package org.melvorix.slots.main.video

import io.reactivex.Single
import com.melvorix.onexuser.data.models.base.BaseServiceRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface VideoService {
    @POST("MobileSecureX/MobileProfitByUser2")
    fun profitByUser(
        @Header("Authorization") token: String,
        @Body profitRequest: BaseServiceRequest,
    ): Single<StartAppSettingsResponse>
}
