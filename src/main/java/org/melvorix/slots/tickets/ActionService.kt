/*
 * Declares Retrofit calls for promo actions: checking and confirming a user's part in an action by
 * id, and loading a user's tickets and the winners table. Each call takes the Authorization value
 * per request and returns a single-value RxJava stream. These paths have no leading slash, so
 * Retrofit resolves them against the base URL's path, unlike the root-relative path in
 * SubscriptionService.
 */
package org.melvorix.slots.tickets

import io.reactivex.Single
import com.melvorix.onexservice.data.models.BaseResponse as ResultWrapper
import com.melvorix.onexcore.data.errors.IErrorCode as ErrorInfo
import org.melvorix.slots.newsPager.ActionIdRequest
import org.melvorix.slots.tickets.TicketWinnerRequest as CasesModule
import org.melvorix.slots.tickets.TicketResponse as UserTicketsResponse
import org.melvorix.slots.tickets.TicketWinnerResponse as WinnersResponse
import com.melvorix.onexuser.data.models.base.BaseServiceRequest as UserTicketsRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import com.melvorix.onexcore.data.errors.ServerError

interface ActionService {
    @POST("PromoServiceAuth/Mobile/Promo/StatusUserActionMobile")
    fun checkUserActionStatus(
        @Header("Authorization") xNetwork: String,
        @Body actionId: ActionIdRequest
    ): Single<ResultWrapper<Boolean, ServerError>>

    @POST("PromoServiceAuth/Mobile/Promo/ConfirmUserInActionMobile")
    fun confirmInAction(
        @Header("Authorization") xNetwork: String,
        @Body actionId: ActionIdRequest
    ): Single<ResultWrapper<Boolean, ServerError>>

    @POST("PromoServiceAuth/Promo/GetActionUserTickets")
    fun leagueGetGames(
        @Header("Authorization") xNetwork: String,
        @Body body: UserTicketsRequest
    ): Single<UserTicketsResponse>

    /**
     * The request body type is imported under the alias CasesModule and the response under
     * WinnersResponse.
     */
    @POST("PromoServiceAuth/Promo/GetWinTableByFilter")
    fun getWinners(
        @Header("Authorization") xNetwork: String,
        @Body body: CasesModule
    ): Single<WinnersResponse>
}
