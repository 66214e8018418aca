/*
 * Loads tournament lists, full tournament info, winners and participation data from
 * TournamentRepository as RxJava Singles. The list path first asks userInteractor whether the user
 * is authorized, then fetches with or without the user's token and id, and turns the response into
 * TournamentItems with hidden types and statuses removed. The other public methods always pass
 * through userManager.withUserIdSingle to get a token and user id before calling the repository.
 * No mutable state is kept; each call builds a new chain.
 */
package app.tournaments

import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.user.UserInteractor
import model.TournamentFullInfo
import model.TournamentItem
import com.garretia.tournaments.data.models.TournamentStatus
import com.garretia.tournaments.data.models.TournamentType
import model.TournamentWinner
import io.reactivex.Single
import data.tournament.TournamentRepository
import com.garretia.tournaments.data.response.ParticipateResponse
import response.TournamentInfoResponse
import response.TournamentsResponse
import response.WinnersResponse

open class TournamentsUseCase
constructor(
    private val tournamentRepository: TournamentRepository,
    private val userManager: UserManager,
    private val userInteractor: UserInteractor,
) {
    fun getTournaments(countryCode: String, currency: String): Single<List<TournamentItem>> {
        // The public method takes countryCode before currency, but the private helpers take
        // currency first, so argument order must be kept straight when editing either side.
        return userInteractor.isAuthorized().flatMap { authorized -> loadTournamentsForUser(currency, countryCode, authorized) }
    }

    private fun loadTournamentsForUser(currency: String, countryCode: String, authorized: Boolean): Single<List<TournamentItem>> {
        // defer postpones building the repository Single until subscription, so each subscriber
        // triggers its own fetch with the authorization result it received.
        return Single.defer { fetchTournaments(authorized, currency, countryCode) }
            .map { tournamentsList: TournamentsResponse -> filterActiveTournaments(tournamentsList) }
    }

    // Authorized users send token and userId; guests send only currency and countryCode by name,
    // relying on the repository's defaults for the remaining parameters.
    private fun fetchTournaments(authorized: Boolean, currency: String, countryCode: String): Single<TournamentsResponse> {
        return if (authorized) {
            userManager.withUserIdSingle { token, userId -> tournamentRepository.getAvailableTournaments(token, userId, currency, countryCode) }
        } else {
            tournamentRepository.getAvailableTournaments(currency = currency, countryCode = countryCode)
        }
    }

    // Staged promos and archived, interrupted, canceled or unknown tournaments are hidden
    private fun filterActiveTournaments(tournamentsList: TournamentsResponse): List<TournamentItem> {
        // A null tournaments list gives an empty list. Example: ARCHIVED, ACTIVE PROMO_WITH_STAGES
        // and an ACTIVE non-promo tournament leave only the last one.
        return tournamentsList.tournaments
            ?.map { response: TournamentInfoResponse -> TournamentItem(response) }
            ?.filter { tournament: TournamentItem ->
                !(tournament.type == TournamentType.PROMO_WITH_STAGES
                        || tournament.status in arrayOf(
                    TournamentStatus.ARCHIVED,
                    TournamentStatus.INTERRUPTED,
                    TournamentStatus.CANCELED,
                    TournamentStatus.UNKNOWN
                ))
            } ?: emptyList()
    }

    open fun getTournamentFullInfo(
        tournamentId: Long,
        countryCode: String,
        currency: String
    ): Single<TournamentFullInfo> {
        // Unlike the list path, no authorization check happens here; the token and user id always
        // come from withUserIdSingle.
        return userManager.withUserIdSingle { token, userId ->
            tournamentRepository.getTournamentFullInfo(
                tournamentId,
                token,
                userId,
                currency,
                countryCode
            )
        }
            .map { response -> TournamentFullInfo(response) }
    }

    fun getWinners(tournamentId: Long, countryCode: String, currency: String): Single<List<TournamentWinner>> {
        // parseWinners runs inside map, so a ServerException it throws reaches subscribers as the
        // Single's error rather than escaping the call.
        return userManager.withUserIdSingle { token, userId -> tournamentRepository.getWinners(tournamentId, token, userId, currency, countryCode) }
            .map { winnersResponse: WinnersResponse -> parseWinners(winnersResponse) }
    }

    @Throws(ServerException::class)
    private fun parseWinners(winnersResponse: WinnersResponse): List<TournamentWinner> {
        // Error code 1000 is treated as a server error
        if (winnersResponse.errorCode == 1000) {
            throw ServerException()
        }
        // A null winners list yields an empty list, not an error.
        return winnersResponse.winners?.map { winner -> TournamentWinner(winner) } ?: emptyList()
    }

    fun getTournamentDetails(tournamentId: Long, countryCode: String, currency: String): Single<ParticipateResponse> {
        // Each subscription calls participateInTournament on the repository and passes its
        // response through unchanged.
        return userManager.withUserIdSingle { token, userId -> tournamentRepository.participateInTournament(tournamentId, token, userId, currency, countryCode) }
    }
}
