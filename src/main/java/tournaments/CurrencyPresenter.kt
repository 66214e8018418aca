/*
 * Extends TournamentsUseCase so that each tournament query uses the currency of the user's
 * balance. Each method first loads a balance, then chains the matching super call with that
 * balance's currencySymbol.
 */
package tournaments

import app.balance.BalanceInteractor
import app.tournaments.TournamentsUseCase
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.managers.UserNameSource
import com.melvorix.onexuser.domain.user.UserInteractor
import currency.CurrencyInteractor
import data.tournament.TournamentRepository
import io.reactivex.Single
import tournamentdetails.TournamentInfo
import tournamentmodels.Tournament
import tournamentmodels.TournamentFullInfo
import tournamentmodels.Winner

class CurrencyPresenter(
    private val userManager: TokenManager,
    private val userInteractor: UserInteractor,
    private val balanceInteractor: BalanceInteractor,
    private val userCurrencyInteractor: CurrencyInteractor,
    private val currenciesInteractor: UserNameSource,
    tournamentRepository: TournamentRepository
) : TournamentsUseCase(tournamentRepository, userManager, userInteractor) {

    fun getCurrencies(countryCode: String): Single<List<Tournament>> =
            balanceInteractor.getUserBalance().flatMap {
                super.getTournaments(countryCode, it.currencySymbol)
            }

    fun getLastBalance(id: Long, countryCode: String): Single<TournamentFullInfo> =
            balanceInteractor.getBalance().flatMap {
                super.getTournamentFullInfo(id, countryCode, it.currencySymbol)
            }

    fun getCurrencyList(id: Long, countryCode: String): Single<List<Winner>> {
        // Yields the tournament's winners for the given id, in the balance's currency.
        return balanceInteractor.getBalance().flatMap {
            super.getWinners(id, countryCode, it.currencySymbol)
        }
    }

    fun getBalanceInfo(id: Long, countryCode: String): Single<TournamentInfo> =
            balanceInteractor.getBalance().flatMap {
                super.getTournamentDetails(id, countryCode, it.currencySymbol)
            }

}
