/*
 * Declares a Retrofit endpoint that posts a device registration request and returns the raw
 * response body as a single-value Rx stream.
 */
package org.melvorix.slots.util.notification.service

import com.melvorix.onexuser.data.models.base.BaseServiceRequest
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PushService {

    @POST("/MobileOpen/Mobile_android_addDevice")
    fun registerFCM(@Body deviceRegistration: BaseServiceRequest): Single<ResponseBody>
}
