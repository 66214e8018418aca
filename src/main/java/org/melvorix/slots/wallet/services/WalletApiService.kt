package org.melvorix.slots.wallet.services

import com.melvorix.onexcore.data.errors.IErrorCode as ErrorInfo
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import walletdata.CreateMultiAccountRequest
import walletdata.DeleteMultiAccountRequest
import walletdata.ServerResponse
import walletresponse.CreateMultiAccountResponse
import walletresponse.DeleteMultiAccountResponse
import com.melvorix.onexcore.data.errors.ServerError

/**
 * Both calls send the raw token in the Authorization header and get a ServerResponse typed with
 * ErrorInfo for failures.
 */
interface WalletApiService {

    @POST("Account/v1/Mb/AddCurrency")
    fun createMultiAccount(
        @Header("Authorization") token: String,
        @Body request: CreateMultiAccountRequest
    ): Single<ServerResponse<CreateMultiAccountResponse, ServerError>>

    /**
     * Counterpart of AddCurrency. The account to remove is identified inside the request body.
     */
    @POST("Account/v1/Mb/DeleteCurrency")
    fun deleteMultiAccount(
        @Header("Authorization") token: String,
        @Body request: DeleteMultiAccountRequest
    ): Single<ServerResponse<DeleteMultiAccountResponse, ServerError>>
}
