package org.melvorix.slots.account.support.callback.services

import io.reactivex.Single
import org.melvorix.slots.account.support.callback.model.CallbackAddRequestNew
import org.melvorix.slots.account.support.callback.model.CallbackAddResponseNew
import org.melvorix.slots.account.support.callback.model.CallbackDeleteRequestNew
import org.melvorix.slots.account.support.callback.model.CallbackDeleteResponseNew
import org.melvorix.slots.account.support.callback.model.CallbackHistoryResponseNew
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Support call-back requests: add, cancel and list the user's requests.
 */
interface SupportCallbackService {

    @POST("/Callback/AddRequest")
    fun sendSupportCallback(
        @Body request: CallbackAddRequestNew
    ): Single<CallbackAddResponseNew>

    @POST("/Callback/CancelRequest")
    fun deleteSupportCallback(
        @Body request: CallbackDeleteRequestNew
    ): Single<CallbackDeleteResponseNew>

    @GET("/Callback/GetUserRequests")
    fun getSupportCallbacks(
        @Header("Authorization") token: String
    ): Single<CallbackHistoryResponseNew>
}
