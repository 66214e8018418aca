/*
 * Declares the Retrofit endpoints for fetching, counting, marking read and deleting account
 * messages. Each call passes the authorization token as a header. MessagesRepository wraps these
 * calls with a token provider and turns their responses into plain values.
 */
package org.melvorix.slots.feature.account.messages.data

import com.melvorix.onexcore.data.errors.ServerError
import app.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Observable
import io.reactivex.Single
import org.melvorix.slots.feature.account.messages.data.responses.MessagesResponse
import org.melvorix.slots.account.messages.data.requests.MessagesRequest
import org.melvorix.slots.account.messages.data.requests.MessageListRequest

interface MessagesService {
    @POST(value = "MesService/MobileAuth/MbGetMessagesAuth")
    fun getMessages(
        @Header("Authorization") token: String,
        @Body body: MessagesRequest
    ): Observable<MessagesResponse>

    /**
     * Unlike the other calls, the token here may be null, and the result is a Single with the
     * count wrapped in BaseResponse. The cacheKey and partner values go in the query string.
     */
    @GET(value = "MesService/MobileAuth/MbGetCountMessagesNew")
    fun getMessagesCount(
        @Header(value = "Authorization") token: String?,
        @Query(value = "cacheKey") cacheKey: String?,
        @Query(value = "partner") partner: Int
    ): Single<BaseResponse<Int, ServerError>>

    /**
     * The reply has no typed body, so callers only learn that the call finished. It uses the same
     * MessageListRequest body as deleteMessage.
     */
    @POST(value = "MesService/MobileAuth/MbReadMessageAuth")
    fun readMessage(
        @Header("Authorization") token: String, @Body body: MessageListRequest
    ): Observable<Any>

    @POST(value = "MesService/MobileAuth/MbDelMessageAuth")
    fun deleteMessage(
        @Header("Authorization") token: String, @Body body: MessageListRequest
    ): Observable<BaseResponse<Boolean, ServerError>>
}
