/*
 * Loads tickets and ticket winners from ActionService as RxJava Singles. loadTickets builds a
 * BaseRequest from GameInfo values and the language code, sends it with the token and maps the
 * reply through TicketsResponseMapper. loadWinners unwraps the reply and converts it to a
 * TicketWinner.
 */
package app.di.games

import app.tickets.confirm.TicketConfirmation
import org.melvorix.slots.tickets.TicketWinnerRequest as WinnersRequest
import app.network2.ServiceGenerator
import io.reactivex.Single
import common.model.GameInfo
import org.melvorix.slots.feature.tickets.data.models.TicketWinner
import org.melvorix.slots.feature.tickets.data.service.ActionService
import org.melvorix.slots.util.toTicketWinner
import request.BaseRequest
import app.singleton.di.TicketsResponseMapper

class TicketsRepository(
    private val appSettingsManager: GameInfo,
    private val ticketsMapper: TicketsResponseMapper,
    serviceGenerator: ServiceGenerator
) {
    /**
     * This is a function, not a stored service, so the generator is asked for the service on every
     * call.
     */
    private val service: () -> ActionService = { serviceGenerator.getService(ActionService::class) }

    fun loadTickets(token: String, userId: Long, lng: Int): Single<TicketConfirmation> {
        // The BaseRequest is built as soon as loadTickets is called, and only the network call
        // waits for subscription.
        return Single.just(
            BaseRequest(
                userId = userId,
                userBonusId = userId,
                appGUID = appSettingsManager.getLeagueName(),
                language = appSettingsManager.getExtraInfo(),
                params = listOf(lng)
            )
        ).flatMap { baseRequest ->
            service().leagueGetGames(token, baseRequest)
        }.map { ticketsMapper.mapResponse(it) }
    }

    fun loadWinners(token: String, userId: Int): Single<TicketWinner> {
        return service().getWinners(token, WinnersRequest(userId))
            .map { it.unwrap() }
            .map { it.toTicketWinner() }
    }
}
