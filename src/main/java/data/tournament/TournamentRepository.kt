/*
 * Wraps TournamentService calls that list tournaments, fetch one tournament's details or winners,
 * and register a user for a tournament, each returning a Single. Every method combines the
 * caller's token, ids, currency and country code with the league name, event type, extra info and
 * sport id read from the GameInfo given at construction. Those GameInfo values are read at call
 * time, so each request carries their current values. Each service result passes through
 * toSingleSafe before it is returned.
 */
package data.tournament

import com.garretia.tournaments.data.repository.TournamentService
import app.network2.ServiceGenerator
import common.model.GameInfo
import io.reactivex.Single
import org.melvorix.slots.toSingleSafe
import com.garretia.tournaments.data.request.ParticipateRequest
import tournament.response.TournamentFullInfoResponse
import tournament.response.TournamentInfoResponse
import tournament.response.TournamentsResponse
import tournament.response.WinnersResponse

/**
 * serviceGenerator is not stored as a property. The lambda below captures it, which is why
 * tournamentService is invoked with ().
 */
class TournamentRepository(
    serviceGenerator: ServiceGenerator,
    private val appSettingsManager: GameInfo
) {

    // The service is obtained from the generator on every call
    private val tournamentService = serviceGenerator.run {
        { getService(TournamentService::class) }
    }

    /**
     * token and currentId default to null and are then forwarded to the service as null.
     */
    fun getAvailableTournaments(
        token: String? = null,
        currentId: Long? = null,
        currency: String,
        countryCode: String
    ): Single<TournamentsResponse> {
        // The arguments are positional: league name sits between token and currentId, and sport id
        // comes last. Values of the same type could be swapped here without a compile error.
        return tournamentService().getAvailableTournaments(
            token,
            appSettingsManager.getLeagueName(),
            currentId,
            appSettingsManager.getEventType(),
            appSettingsManager.getExtraInfo(),
            currency,
            countryCode,
            appSettingsManager.getSportId()
        ).toSingleSafe()
    }

    /**
     * Unlike getAvailableTournaments, token is required here, and userId comes before tournamentId
     * in the service call.
     */
    fun getTournamentFullInfo(
        tournamentId: Long,
        token: String,
        userId: Long,
        currency: String,
        countryCode: String,
    ): Single<TournamentFullInfoResponse> {
        return tournamentService().getTournamentFullInfo(
            token,
            appSettingsManager.getLeagueName(),
            userId,
            tournamentId,
            appSettingsManager.getEventType(),
            appSettingsManager.getExtraInfo(),
            currency,
            countryCode,
            appSettingsManager.getSportId()
        ).toSingleSafe()
    }

    /**
     * This sends the same arguments in the same order as getTournamentFullInfo.
     */
    fun getWinners(
        tournamentId: Long,
        token: String,
        userId: Long,
        currency: String,
        countryCode: String
    ): Single<WinnersResponse> {
        return tournamentService().getWinners(
            token,
            appSettingsManager.getLeagueName(),
            userId,
            tournamentId,
            appSettingsManager.getEventType(),
            appSettingsManager.getExtraInfo(),
            currency,
            countryCode,
            appSettingsManager.getSportId()
        ).toSingleSafe()
    }

    fun participateInTournament(
        tournamentId: Long,
        token: String,
        userId: Long,
        currency: String,
        countryCode: String
    ): Single<TournamentInfoResponse> {
        // Only token and league name are passed separately here. The other fields go inside
        // ParticipateRequest, whose constructor arguments are also positional.
        return tournamentService().participateInTournament(
            token,
            appSettingsManager.getLeagueName(),
            ParticipateRequest(
                tournamentId,
                userId,
                appSettingsManager.getEventType(),
                appSettingsManager.getExtraInfo(),
                currency,
                countryCode,
                appSettingsManager.getSportId()
            )
        ).toSingleSafe()
    }
}
