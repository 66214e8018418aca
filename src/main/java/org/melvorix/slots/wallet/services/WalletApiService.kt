/*
 * Declares two Retrofit POST endpoints, one adding a currency account and one deleting it, each
 * returning a single RxJava Single.
 */
package org.melvorix.slots.wallet.services

import com.melvorix.onexservice.data.models.BaseResponse as ServerResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import org.melvorix.slots.wallet.models.AddCurrencyRequest as CreateMultiAccountRequest
import org.melvorix.slots.wallet.models.DeleteCurrencyRequest as DeleteMultiAccountRequest
import org.melvorix.slots.wallet.models.responses.AddCurrencyResponse as CreateMultiAccountResponse
import org.melvorix.slots.wallet.models.responses.WalletResponse as DeleteMultiAccountResponse
import com.melvorix.onexcore.data.errors.ServerError

/**
 * Both calls send the raw token in the Authorization header and get a ServerResponse typed with
 * ServerError for failures.
 */
interface WalletApiService {

    /**
     * The body is AddCurrencyRequest and the result AddCurrencyResponse, both seen here under
     * their import aliases.
     */
    @POST("Account/v1/Mb/AddCurrency")
    fun createMultiAccount(
        @Header("Authorization") token: String,
        @Body request: CreateMultiAccountRequest
    ): Single<ServerResponse<CreateMultiAccountResponse, ServerError>>

    /**
     * The deletion's result type is WalletResponse, imported under the alias
     * DeleteMultiAccountResponse.
     */
    @POST("Account/v1/Mb/DeleteCurrency")
    fun deleteMultiAccount(
        @Header("Authorization") token: String,
        @Body request: DeleteMultiAccountRequest
    ): Single<ServerResponse<DeleteMultiAccountResponse, ServerError>>
}
