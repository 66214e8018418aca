/*
 * Declares the Retrofit endpoints for adding and removing a currency account. Each call takes the
 * Authorization header value from the caller and emits one ServerResponse through a Single.
 */
package org.melvorix.slots.feature.wallet.data.services

import com.melvorix.onexcore.data.errors.ServerError
import io.reactivex.Single
import org.melvorix.slots.wallet.models.AddCurrencyRequest as CreateMultiAccountRequest
import org.melvorix.slots.wallet.models.DeleteCurrencyRequest as DeleteMultiAccountRequest
import app.data.response.MessageResponse
import app.data.response.ServerResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface WalletApiService {
    @POST("Account/v1/Mb/AddCurrency")
    fun createMultiAccount(
        @Header("Authorization") token: String,
        @Body body: CreateMultiAccountRequest
    ): Single<ServerResponse<Any, ServerError>>

    /**
     * Adding returns an untyped payload, while deleting returns a MessageResponse.
     */
    @POST("Account/v1/Mb/DeleteCurrency")
    fun deleteMultiAccount(
        @Header("Authorization") token: String,
        @Body body: DeleteMultiAccountRequest
    ): Single<ServerResponse<MessageResponse, ServerError>>
}
