package tournaments

import app.balance.BalanceInteractor
import app.tournaments.TournamentsUseCase
import com.melvorix.onexuser.domain.managers.TokenManager
import com.melvorix.onexuser.domain.managers.UserNameSource
import com.melvorix.onexuser.domain.user.UserInteractor
import currency.CurrencyInteractor
import data.tournament.TournamentRepository
import mu.v_2
import tournamentdetails.TournamentInfo
import tournamentmodels.Tournament
import tournamentmodels.TournamentFullInfo
import tournamentmodels.Winner

/**
 * Each call reads a balance first and passes its currencySymbol to the tournament lookup.
 */
class CurrencyPresenter(
    private val userManager: TokenManager,
    private val userInteractor: UserInteractor,
    private val balanceInteractor: BalanceInteractor,
    private val userCurrencyInteractor: CurrencyInteractor,
    private val currenciesInteractor: UserNameSource,
    tournamentRepository: TournamentRepository
) : TournamentsUseCase(tournamentRepository, userManager, userInteractor) {

    /**
     * This call uses getUserBalance, while the other methods use the last saved balance.
     */
    fun getCurrencies(countryCode: String): v_2<List<Tournament>> =
            balanceInteractor.getUserBalance().u {
                super.getTournaments(countryCode, it.currencySymbol)
            }

    fun getLastBalance(id: Long, countryCode: String): v_2<TournamentFullInfo> =
            balanceInteractor.getLastSavedBalance().u {
                super.getTournamentFullInfo(id, countryCode, it.currencySymbol)
            }

    /**
     * Returns the winners for tournament id, with amounts in the saved balance currency.
     */
    fun getCurrencyList(id: Long, countryCode: String): v_2<List<Winner>> {
        return balanceInteractor.getLastSavedBalance().u {
            super.getWinners3(id, countryCode, it.currencySymbol)
        }
    }

    fun getBalanceInfo(id: Long, countryCode: String): v_2<TournamentInfo> =
            balanceInteractor.getLastSavedBalance().u {
                super.getTournamentDetails(id, countryCode, it.currencySymbol)
            }

}
