/*
 * Declares authorized Retrofit calls for user messages. Fetching, deleting and reading are POSTs
 * with a request body, and the count is a GET with query values.
 */
package org.melvorix.data.messages.services

import com.melvorix.onexcore.data.errors.ServerError
import app.response.BaseResponse
import messages.MessageIdRequest
import messages.MessagesRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface MessagesService {

    @POST("MesService/MobileAuth/MbGetMessagesAuth")
    fun getMessages(
        @Header("Authorization") token: String,
        @Body requestBody: MessagesRequest
    ): Single<Any>

    /**
     * Both the Single's value and the BaseResponse are nullable here. deleteMessage and
     * readMessage take the same MessageIdRequest body type.
     */
    @POST("MesService/MobileAuth/MbDelMessageAuth")
    fun deleteMessage(
        @Header("Authorization") token: String,
        @Body accountBonus: MessageIdRequest
    ): Single<BaseResponse<Boolean, ServerError>?>

    @POST("MesService/MobileAuth/MbReadMessageAuth")
    fun readMessage(
        @Header("Authorization") token: String,
        @Body messageId: MessageIdRequest
    ): Single<Any>

    /**
     * cacheKey, partner and tz are all sent as query parameters. Both partner and tz are Ints, and
     * the result is a wrapped Int.
     */
    @GET("MesService/MobileAuth/MbGetCountMessagesNew")
    fun getMessagesCount(
        @Header("Authorization") token: String,
        @Query(value = "cacheKey") cacheKey: String,
        @Query(value = "partner") partner: Int,
        @Query(value = "tz") timezone: Int,
    ): Single<BaseResponse<Int, ServerError>>
}
