/*
 * Fetches payment data for a balance. The public loadPayment resolves which balance to use, taking
 * the current one if it is primary and otherwise asking getUserBalance. The private overload then
 * either returns at once or calls fetchItems with the token userManager supplies. The payment host
 * and session id are read while that request is being built.
 */
package payment2

import app.balance.BalanceInteractor
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import balance.Balance
import io.reactivex.Single
import app.provider.ProviderHolder
import service.RequestService
import common.model.GameInfo
import profiling.ProfilingSession as ThreatMetrixRepository

class BalancePaymentLoader(
    private val appSettingsManager: GameInfo,
    private val commonConfigManagerProvider: ProviderHolder,
    private val userManager: TokenManager,
    private val balanceInteractor: BalanceInteractor,
    private val threatMetrixRepository: ThreatMetrixRepository,
    private val paymentRepository: RequestService
) {
    /**
     * Errors from either balance lookup pass straight through the flatMap chain to the returned
     * Single.
     */
    fun loadPayment(cashierIsOpened: Boolean, oldBalanceId: Long): Single<Pair<String, String>> =
        balanceInteractor.getBalance()
            .flatMap { balance ->
                when (balance.isPrimary) {
                    true -> Single.just(balance)
                    false -> balanceInteractor.getUserBalance()
                }
            }
            .flatMap { loadPayment(cashierIsOpened, it, oldBalanceId) }

    private fun loadPayment(
        cashierPaymentIsOpened: Boolean,
        balance: Balance,
        oldBalanceId: Long
    ): Single<Pair<String, String>> =
        if (balance.id == 0L) {
            Single.just("" to "")
        } else {
            // The token handed to this lambda is what fetchItems receives as accessToken.
            userManager.withTokenSingle {
                // A non-zero oldBalanceId wins over the resolved balance: oldBalanceId 42 sends
                // "42" even when balance.id is 7, and 0 sends "7".
                paymentRepository.fetchItems(
                    accessToken = it,
                    isCashierIsOpened = cashierPaymentIsOpened,
                    balanceId = if (oldBalanceId == 0L) balance.id.toString() else oldBalanceId.toString(),
                    paymentHost = getCommonConfig().paymentHost,
                    sessionId = threatMetrixRepository.getSessionId()
                )
            }
        }

    /**
     * Called inside the token lambda, so the gateway is read for each request rather than once at
     * construction.
     */
    fun getCommonConfig() = commonConfigManagerProvider.getGateway()
}
