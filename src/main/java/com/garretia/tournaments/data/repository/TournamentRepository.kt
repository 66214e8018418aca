/*
 * Builds every tournament network call by fetching a TournamentService from the generator and
 * passing the caller's arguments plus values read from AppSettingsManager, returning the service's
 * Rx Observable untouched. Settings are read anew on each call, so a changed setting affects the
 * next request without rebuilding the repository. Participation differs from the three queries:
 * its fields travel inside a ParticipateRequest body, while the others pass them as separate
 * arguments.
 */
package com.garretia.tournaments.data.repository

import com.garretia.tournaments.data.request.ParticipateRequest
import com.garretia.tournaments.data.response.AvailableTournamentsResponse
import com.garretia.tournaments.data.response.ParticipateResponse
import com.garretia.tournaments.data.response.TournamentFullInfoResponse
import com.garretia.tournaments.data.response.TournamentWinnersResponse
import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import rx.Observable

class TournamentRepository(
        serviceGenerator: ServiceGenerator,
        private val appSettingsManager: AppSettingsManager
) {
    // Requests a service instance from the generator on every call
    private val service: () -> TournamentService = {
        serviceGenerator.getService(TournamentService::class)
    }

    /**
     * token and userId default to null, so this is the only call usable without a session. Both
     * the settings country code (right after token) and the caller's countryCode (after currency)
     * are sent.
     */
    fun getAvailableTournaments2(
            token: String? = null,
            userId: Long? = null,
            currency: String,
            countryCode: String
    ): Observable<AvailableTournamentsResponse> = service().getAvailableTournaments(
            token,
            appSettingsManager.getCountryCode(),
            userId,
            appSettingsManager.getServerType(),
            appSettingsManager.getUserAgent(),
            currency,
            countryCode,
            appSettingsManager.getPartnerId()
    )

    /**
     * All arguments are positional, so swapping userId and tournamentId, both Long, would still
     * compile but send wrong values; keep this order in step with the service method.
     */
    fun getTournamentFullInfo2(
            tournamentId: Long,
            token: String,
            userId: Long,
            currency: String,
            countryCode: String
    ): Observable<TournamentFullInfoResponse> = service().getTournamentFullInfo(
            token,
            appSettingsManager.getCountryCode(),
            userId,
            tournamentId,
            appSettingsManager.getServerType(),
            appSettingsManager.getUserAgent(),
            currency,
            countryCode,
            appSettingsManager.getPartnerId()
    )

    /**
     * Uses the same argument layout as getTournamentFullInfo2.
     */
    fun getWinners2(
            tournamentId: Long,
            token: String,
            userId: Long,
            currency: String,
            countryCode: String
    ): Observable<TournamentWinnersResponse> = service().getWinners(
            token,
            appSettingsManager.getCountryCode(),
            userId,
            tournamentId,
            appSettingsManager.getServerType(),
            appSettingsManager.getUserAgent(),
            currency,
            countryCode,
            appSettingsManager.getPartnerId()
    )

    /**
     * Only token and the settings country code stay separate; the rest fill ParticipateRequest in
     * constructor order, so server type lands in Whence, user agent in Lng and partner id in Ref.
     */
    fun participateInTournament2(
            tournamentId: Long,
            token: String,
            userId: Long,
            currency: String,
            countryCode: String
    ): Observable<ParticipateResponse> = service().participateInTournament(
            token,
            appSettingsManager.getCountryCode(),
            ParticipateRequest(
                    tournamentId,
                    userId,
                    appSettingsManager.getServerType(),
                    appSettingsManager.getUserAgent(),
                    currency,
                    countryCode,
                    appSettingsManager.getPartnerId())
    )
}
