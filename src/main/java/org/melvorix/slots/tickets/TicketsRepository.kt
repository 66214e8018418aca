/*
 * Sends the lottery calls to ActionService and maps the responses into Tickets and TicketWinner.
 * getTable wraps its parameters in a BaseServiceRequest, and loadWinners sends a
 * TicketWinnerRequest for the lottery id.
 */
package org.melvorix.slots.tickets

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.data.models.base.BaseServiceRequest
import io.reactivex.Single
import org.melvorix.slots.util.toTicketWinner

class TicketsRepository(
    private val appSettingsManager: AppSettingsManager,
    serviceGenerator: ServiceGenerator
) {
    /**
     * A lambda rather than a value, so each request asks serviceGenerator for the service again
     * when it runs.
     */
    private val service = {
        serviceGenerator.getService(ActionService::class)
    }

    fun getTable(token: String, userId: Long, id: Int): Single<Tickets> {
        return Single
            .just(
                BaseServiceRequest(
                    userId = userId,
                    userBonusId = userId,
                    appGUID = appSettingsManager.getCountryCode(),
                    language = appSettingsManager.getUserAgent(),
                    params = listOf(id)
                )
            )
            .flatMap { service().leagueGetGames(token, it) }
            .map { Tickets(it) }
    }

    /**
     * The response is unwrapped with extractValue, then converted with toTicketWinner; an error
     * from either step fails the Single.
     */
    fun loadWinners(token: String, lotteryId: Int): Single<TicketWinner> {
        return service()
            .getWinners(token, TicketWinnerRequest(lotteryId))
            .map { it.extractValue() }
            .map { it.toTicketWinner() }
    }
}
