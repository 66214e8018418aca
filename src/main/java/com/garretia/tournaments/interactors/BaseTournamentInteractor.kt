/*
 * Wraps TournamentRepository calls in RxJava Singles to list tournaments, fetch one tournament's
 * full info and winners, and join a tournament. Each request carries the token and user id
 * supplied by UserManager.withUserIdSingle, except the listing for guests. Each repository call is
 * converted through toObservableV2 and then toSingleSafe before its response is mapped into result
 * models. The class keeps no state beyond the repository and the user manager.
 */
package com.garretia.tournaments.interactors

import com.garretia.tournaments.data.models.AvailableTournamentResult
import com.garretia.tournaments.data.models.TournamentFullInfoResult
import com.garretia.tournaments.data.models.TournamentParticipantPlaceResult
import com.garretia.tournaments.data.models.TournamentStatus
import com.garretia.tournaments.data.models.TournamentType
import com.garretia.tournaments.data.repository.TournamentRepository
import com.garretia.tournaments.data.response.ParticipateResponse
import com.garretia.tournaments.toObservableV2
import com.garretia.tournaments.toSingleSafe
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single

/**
 * getTournamentFullInfo is the only open method, so a subclass can override that request while the
 * others stay fixed.
 */
open class BaseTournamentInteractor(
    private val repository: TournamentRepository,
    private val userManager: UserManager
) {

    /**
     * Emits AvailableTournamentResult items with PROMO_WITH_STAGES tournaments and ARCHIVED,
     * INTERRUPTED, CANCELED or UNKNOWN statuses removed; a null tournaments field in the response
     * gives an empty list.
     */
    fun getAvailableTournaments(countryCode: String, currency: String): Single<List<AvailableTournamentResult>> {
        // Authorised users are queried with the token and user id from withUserIdSingle;
        // guests send the same request with both passed as null.
        return Single.fromCallable { userManager.isAuthorized }.flatMap { authorised ->
            Single.defer {
                // isAuthorized is read inside fromCallable, so it reflects the user's state when
                // the Single is subscribed, not when this method is called.
                if (authorised) {
                    userManager.withUserIdSingle { token, userId ->
                        repository.getAvailableTournaments2(token, userId, currency, countryCode)
                            .toObservableV2()
                            .toSingleSafe()
                    }
                } else {
                    repository.getAvailableTournaments2(null, null, currency, countryCode)
                        .toObservableV2()
                        .toSingleSafe()
                }
            }.map { tournamentsList ->
                tournamentsList.tournaments
                    ?.map { AvailableTournamentResult(it) }
                    ?.filter {
                        val isNotPromoWithStagesType = (it.type != TournamentType.PROMO_WITH_STAGES)
                        // A tournament is kept only if both checks pass: for example, an ACTIVE
                        // PROMO_WITH_STAGES tournament is dropped, and so is a CANCELED tournament
                        // of any other type.
                        val isGoodStatus = !listOf(
                            TournamentStatus.ARCHIVED,
                            TournamentStatus.INTERRUPTED,
                            TournamentStatus.CANCELED,
                            TournamentStatus.UNKNOWN
                        ).contains(it.status)
                        isNotPromoWithStagesType && isGoodStatus
                    }
                    ?: emptyList()
            }
        }
    }

    open fun getTournamentFullInfo(
        tournamentId: Long,
        countryCode: String,
        currency: String
    ): Single<TournamentFullInfoResult> {
        // Unlike getAvailableTournaments there is no guest branch: this request always goes
        // through withUserIdSingle.
        return userManager.withUserIdSingle { token, userId ->
            repository.getTournamentFullInfo2(tournamentId, token, userId, currency, countryCode)
                .toObservableV2()
                .toSingleSafe()
        }.map { TournamentFullInfoResult(it) }
    }

    fun getWinners(
        tournamentId: Long,
        countryCode: String,
        currency: String
    ): Single<List<TournamentParticipantPlaceResult>> {
        // A null winners list in the response becomes an empty list rather than an error.
        return userManager.withUserIdSingle { token, userId ->
            repository.getWinners2(tournamentId, token, userId, currency, countryCode)
                .toObservableV2()
                .toSingleSafe()
        }.map { it.winners.orEmpty().map { convert -> TournamentParticipantPlaceResult(convert) } }
    }

    fun participateInTournament(
        tournamentId: Long,
        countryCode: String,
        currency: String
    ): Single<ParticipateResponse> {
        // The repository's ParticipateResponse is passed through without being mapped to a result
        // model.
        return userManager.withUserIdSingle { token, userId ->
            repository.participateInTournament2(tournamentId, token, userId, currency, countryCode)
                .toObservableV2()
                .toSingleSafe()
        }
    }

}
