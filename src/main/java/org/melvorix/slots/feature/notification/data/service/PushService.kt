package org.melvorix.slots.feature.notification.data.service

import io.reactivex.Single
import okhttp3.ResponseBody
import request.BaseRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit call posting a BaseRequest to register a device; emits the raw response body.
 */
interface PushService {

    @POST("/MobileOpen/Mobile_android_addDevice")
    fun registerFCM(@Body data: BaseRequest): Single<ResponseBody>
}
