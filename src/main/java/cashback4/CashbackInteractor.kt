/*
 * Builds Rx streams of cashback data by calling the cashback repository with credentials from the
 * user manager. Each public method wraps its repository call in a user manager helper whose lambda
 * receives the token, or the token and user id, and passes them on. getCashback and
 * getCashbackLevels zip two sources, so they emit only after both sources have emitted, pairing
 * values in arrival order.
 */
package cashback4

import app.balance.BalanceInteractor
import app.cashback3.CashbackRepository
import cashback2.CashbackError
import cashback2.CashbackSumInfo
import cashback2.ExperienceInfo
import cashback3.CashbackDefaultResponse
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import io.reactivex.Observable as Observable2
import org.melvorix.slots.feature.cashback.slots.data.models.Level

class CashbackInteractor(
        private val cashbackRepository: CashbackRepository,
        private val userManager: TokenManager,
        private val balanceInteractor: BalanceInteractor
) {

    /**
     * Splits the zipped pair into the server response and the currency symbol and builds the sum
     * info from them.
     */
    private fun toCashbackResult(pair: Pair<CashbackDefaultResponse, String>): CashbackSumInfo {
        val (response, currencyName) = pair
        return CashbackSumInfo(response, currencyName)
    }

    fun getCashback(): Observable2<CashbackSumInfo> {
        // The balance Single is converted to an Observable so that zip can combine it with the
        // cashback sum, and only its currency symbol is kept in the pair.
        return userManager.withTokenObservable { token ->
            Observable2.zip(
                    cashbackRepository.getSumm(token),
                    balanceInteractor.getUserBalance().toObservable(),
                    { resultCashback, userBalance -> resultCashback to userBalance.currencySymbol }
            )
        }.map(::toCashbackResult)
    }

    /**
     * Pairs the experience info with the level list for the same user, both requested with the
     * same token.
     */
    fun getCashbackLevels(): Observable2<Pair<ExperienceInfo, List<Level>>> =
        userManager.withUserIdObservable { token, id ->
            Observable2.zip(
                cashbackRepository.getExperience(token),
                cashbackRepository.getLevelInfo(token, id)
            ) { userInfo, levels -> userInfo to levels }
        }

    fun getLevelInfo(): Observable2<List<Level>> = userManager.withUserIdObservable { token, id ->
        cashbackRepository.getLevelInfo(token, id)
    }

    /**
     * Sends the payment request with the token and user id and passes the repository's
     * CashbackError stream through unchanged.
     */
    fun getPaymentCashback(): Observable2<CashbackError> {
        return userManager.withUserIdObservable { token, userId ->
            cashbackRepository.paymentCashback(token, userId)
        }
    }
}
