/*
 * Declares two Retrofit POSTs that add or remove a currency for the token's user. Each sends its
 * body object through the configured converter. Adding answers with user data and deleting answers
 * with a message, and both are typed with ServerError.
 */
package org.melvorix.data.wallet.services

import app.account.CurrencyAccountBody
import app.account.CurrencyUserBody
import com.melvorix.onexcore.data.errors.ServerError
import io.reactivex.Single
import response.message.MessageResponse
import app.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import user.model.UserResponse

interface WalletApiService {

    @POST("Account/v1/Mb/AddCurrency")
    fun addCurrency(
        @Header("Authorization") token: String,
        @Body currencyAccountBody: CurrencyAccountBody,
    ): Single<ApiResponse<UserResponse, ServerError>>

    @POST("Account/v1/Mb/DeleteCurrency")
    fun deleteCurrency(
        @Header("Authorization") token: String,
        @Body currencyUserBody: CurrencyUserBody,
    ): Single<ApiResponse<MessageResponse, ServerError>>
}
