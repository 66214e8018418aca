package org.melvorix.slots.wallet.services

import com.melvorix.onexcore.data.errors.ErrorInfo
import ev.v_2
import wa0.a_2
import wa0.i_2
import wa0.o_2
import walletdata.CreateMultiAccountRequest
import walletdata.DeleteMultiAccountRequest
import walletdata.ServerResponse
import walletresponse.CreateMultiAccountResponse
import walletresponse.DeleteMultiAccountResponse

/**
 * Both calls send the raw token in the Authorization header and get a ServerResponse typed with
 * ErrorInfo for failures.
 */
interface WalletApiService {

    @o_2("Account/v1/Mb/AddCurrency")
    fun createMultiAccount(
        @i_2("Authorization") token: String,
        @a_2 request: CreateMultiAccountRequest
    ): v_2<ServerResponse<CreateMultiAccountResponse, ErrorInfo>>

    /**
     * Counterpart of AddCurrency. The account to remove is identified inside the request body.
     */
    @o_2("Account/v1/Mb/DeleteCurrency")
    fun deleteMultiAccount(
        @i_2("Authorization") token: String,
        @a_2 request: DeleteMultiAccountRequest
    ): v_2<ServerResponse<DeleteMultiAccountResponse, ErrorInfo>>
}
