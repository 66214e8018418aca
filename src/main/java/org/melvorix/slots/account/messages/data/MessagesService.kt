/*
 * Declares the Retrofit endpoints for user messages: an unread count, the message list, and
 * per-message read and delete calls. Each call carries the token in the Authorization header. The
 * list, read and delete calls post a request body, while the count call sends cacheKey and partner
 * as query parameters.
 */
package org.melvorix.slots.account.messages.data

import io.reactivex.Observable
import io.reactivex.Single
import wrappers.ResultWrapper
import com.melvorix.onexcore.data.errors.IErrorCode as ErrorInfo
import org.melvorix.slots.account.messages.data.responses.MessagesResponse
import requests.MessageIdRequest
import requests.MessagesRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import com.melvorix.onexcore.data.errors.ServerError

interface MessagesService {

    @GET("MesService/MobileAuth/MbGetCountMessagesNew")
    fun getMessagesCount(
        @Header("Authorization") token: String,
        @Query("cacheKey") key: String,
        @Query("partner") partner: Int
    ): Single<ResultWrapper<Int, ServerError>>

    @POST("MesService/MobileAuth/MbGetMessagesAuth")
    fun getMessages(
        @Header("Authorization") token: String,
        @Body params: MessagesRequest
    ): Observable<MessagesResponse>

    /**
     * The reply is typed Any, so callers get no parsed result from marking a message read.
     */
    @POST("MesService/MobileAuth/MbReadMessageAuth")
    fun readMessage(
        @Header("Authorization") token: String,
        @Body params: MessageIdRequest
    ): Observable<Any>

    @POST("MesService/MobileAuth/MbDelMessageAuth")
    fun deleteMessage(
        @Header("Authorization") token: String,
        @Body params: MessageIdRequest
    ): Observable<ResultWrapper<Boolean, ServerError>>
}
