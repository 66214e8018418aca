/*
 * Lets callers request tournament data with only an id and country code. Each method first asks
 * UserManager for the last currency symbol, then flatMaps it into the matching base-class request.
 * The base request starts only after the symbol Single succeeds; if that lookup fails, its error
 * passes through and the base request is never made.
 */
package org.melvorix.slots.stocks.tournament

import com.garretia.tournaments.data.models.AvailableTournamentResult
import com.garretia.tournaments.data.models.TournamentFullInfoResult
import com.garretia.tournaments.data.models.TournamentParticipantPlaceResult
import com.garretia.tournaments.data.repository.TournamentRepository
import com.garretia.tournaments.data.response.ParticipateResponse
import com.garretia.tournaments.interactors.BaseTournamentInteractor
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single

/**
 * userManager is kept privately for the symbol lookups and is also passed to the base class
 * together with the repository.
 */
class TournamentInteractor(
        private val userManager: UserManager,
        tournamentRepository: TournamentRepository
) : BaseTournamentInteractor(tournamentRepository, userManager) {

    fun getAvailableTournaments(countryCode: String): Single<List<AvailableTournamentResult>> {
        return userManager.lastCurrencySymbol(false).flatMap { currencySymbol ->
            super.getAvailableTournaments(countryCode, currencySymbol)
        }
    }

    fun getTournamentFullInfo(tournamentId: Long, countryCode: String): Single<TournamentFullInfoResult> {
        return userManager.lastCurrencySymbol(false).flatMap { currencySymbol ->
            super.getTournamentFullInfo(tournamentId, countryCode, currencySymbol)
        }
    }

    fun getTournamentParticipantPlaces(tournamentId: Long, countryCode: String): Single<List<TournamentParticipantPlaceResult>> {
        // Participant places come from the base getWinners call, with the same symbol lookup in
        // front.
        return userManager.lastCurrencySymbol(false).flatMap { currencySymbol ->
            super.getWinners(tournamentId, countryCode, currencySymbol)
        }
    }

    fun participate(tournamentId: Long, countryCode: String): Single<ParticipateResponse> {
        return userManager.lastCurrencySymbol(false).flatMap { currencySymbol ->
            super.participateInTournament(tournamentId, countryCode, currencySymbol)
        }
    }
}
