/*
 * Moxy presenter that builds a payment page URL and its request headers, passes them to the view,
 * and reports a deposit reaction for a stored task. startPayment stores the deposit flag and
 * amount in fields that loadUrl reads later, so refreshTokenAndLoad reuses whatever the last
 * startPayment call set. loadUrl takes the cached balance, refetches balances when its id is 0,
 * requires a nonzero id, and then gives a token to paymentManager to get a URL and a header value.
 * An empty URL is shown as a validation error, and every subscription is registered through
 * addDisposable.
 */
package org.melvorix.slots.payment.presenters

import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.data.models.balance.BalanceInfo
import org.melvorix.slots.base.BasePresenter
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single
import moxy.InjectViewState
import org.melvorix.slots.common.TargetStatsDataStore
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.payment.managers.PaymentManager
import org.melvorix.slots.payment.views.PaymentView
import com.melvorix.rx.applySchedulers
import org.melvorix.slots.util.notification.models.ReactionType as ActionType
import org.melvorix.slots.util.mns.MnsManager

@InjectViewState
class PaymentPresenter(
    private val paymentManager: PaymentManager,
    private val userManager: UserManager,
    private val mnsManager: MnsManager,
    private val targetStatsDataStore: TargetStatsDataStore,
    private val appSettingsManager: AppSettingsManager,
    router: OneXRouter,
) : BasePresenter<PaymentView>(router) {

    private var isDeposit: Boolean = false
    /**
     * An amount of 0 means none was given, and loadUrl then sends the balance id in its place:
     * with amount 0 and balance id 42, the string "42" is sent.
     */
    private var amount: Long = 0

    private fun loadUrl(): Single<Pair<String, String>> {
        return userManager.lastBalance()
            .flatMap {
                // A balance with id 0 counts as not loaded, so loadBalance refreshes and rereads
                // the cache. If the id is still 0, the filter below empties the stream and
                // toSingle fails with NoSuchElementException, which reaches the subscriber's error
                // handler.
                if (it.isLoaded()) Single.just(it)
                else loadBalance()
            }
            .filter { it.id != 0L }
            .toSingle()
            .flatMap { balance ->
                userManager.withTokenSingle { token ->
                    paymentManager.buildPaymentUrl(
                        token,
                        isDeposit,
                        (if (amount != 0L) amount else balance.id).toString(),
                        ""
                    )
                }
            }
    }

    fun startPayment(isDeposit: Boolean, amount: Long) {
        this.isDeposit = isDeposit
        this.amount = amount

        // Errors are passed to handleError with ErrorHandler, which prints the stack trace and
        // throws UIResourcesException with the generic error string.
        loadUrl()
            .applySchedulers()
            .subscribe({ result ->
                val (url, xAuth) = result

                if (url.isEmpty()) viewState.showUserValidationError()
                else viewState.onPayInUrlLoaded(url, buildHeaders(xAuth))
            }, { handleError(it, ErrorHandler) })
            .let(::addDisposable)
    }

    fun refreshTokenAndLoad() {
        // The URL is built only after checkTokenRefreshed succeeds. Unlike startPayment, success
        // goes to refreshAndLoad and errors go to the one-argument handleError.
        userManager
            .checkTokenRefreshed()
            .flatMap { loadUrl() }
            .applySchedulers()
            .subscribe(
                { result ->
                    val (url, xAuth) = result

                    if (url.isEmpty()) viewState.showUserValidationError()
                    else viewState.refreshAndLoad(url, buildHeaders(xAuth))
                },
                ::handleError
            )
            .let(::addDisposable)
    }

    fun trackDepositAction() {
        // setStatsSent(true) runs only after saveUserReaction succeeds. A failure just prints its
        // stack trace and leaves the flag unset, so a later call sends the reaction again.
        if (targetStatsDataStore.isTaskIdSet() && !targetStatsDataStore.isStatsSent()) {
            mnsManager.saveUserReaction(
                targetStatsDataStore.getTaskId(),
                ActionType.ACTION_DO_DEPOSIT
            ).applySchedulers()
                .subscribe(
                    { targetStatsDataStore.setStatsSent(true) },
                    Throwable::printStackTrace
                )
                .let(::addDisposable)
        }
    }

    /** A balance read from the cache has its account id; else the accounts are fetched again. */
    private fun BalanceInfo.isLoaded() = id != 0L

    private fun loadBalance(): Single<BalanceInfo> =
        userManager.userBalance(true).flatMap { userManager.lastBalance() }

    /**
     * X-Referral carries the partner id as text, and Authorization carries the second value of the
     * pair that buildPaymentUrl returned.
     */
    private fun buildHeaders(token: String) = mapOf(
        "X-Referral" to appSettingsManager.getPartnerId().toString(),
        "Authorization" to token
    )
}
