/*
 * Declares Retrofit POST calls to the promo service. Every call sends the caller's token in the
 * Authorization header along with a request body. Each returns an Rx Single that emits one parsed
 * response or an error. The confirm and status calls share ActionIdRequest and return a
 * BaseResponse that wraps either a Boolean result or a ServerError.
 */
package org.melvorix.slots.feature.tickets.data.service

import com.melvorix.onexcore.data.errors.ServerError
import io.reactivex.Single
import org.melvorix.slots.newsPager.ActionIdRequest
import app.promo.data.TicketsResponse
import app.promo.data.WinInfoResponse as WinnersResponse
import request.BaseRequest
import app.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import org.melvorix.slots.tickets.TicketWinnerRequest as WinTableRequest

interface ActionService {
    @POST("PromoServiceAuth/Promo/GetWinTableByFilter")
    fun getWinners(
        @Header("Authorization") token: String,
        @Body request: WinTableRequest
    ): Single<WinnersResponse>

    @POST("PromoServiceAuth/Mobile/Promo/ConfirmUserInActionMobile")
    fun confirmInAction(
        @Header("Authorization") token: String,
        @Body request: ActionIdRequest
    ): Single<BaseResponse<Boolean, ServerError>>

    @POST("PromoServiceAuth/Mobile/Promo/StatusUserActionMobile")
    fun checkUserActionStatus(
        @Header("Authorization") token: String,
        @Body request: ActionIdRequest
    ): Single<BaseResponse<Boolean, ServerError>>

    /**
     * Takes the generic BaseRequest rather than an action id, and returns a TicketsResponse.
     */
    @POST("PromoServiceAuth/Promo/GetActionUserTickets")
    fun leagueGetGames(
        @Header("Authorization") token: String,
        @Body request: BaseRequest
    ): Single<TicketsResponse>
}
