package org.melvorix.slots.payment.presenters

import appsettings.AppSettingsManager
import balance.BalanceInteractor
import org.melvorix.slots.base.BasePresenter
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single
import moxy.InjectViewState
import org.melvorix.slots.common.TargetStatsDataStore
import org.melvorix.ui_common.router.OneXRouter
import paymentmanager.PaymentManager
import paymentview.PaymentView
import com.melvorix.rx.applySchedulers
import targetaction.ActionType
import targetstats.TargetStatsInteractor

@InjectViewState
class PaymentPresenter(
    private val paymentManager: PaymentManager,
    private val userManager: UserManager,
    private val targetStatsDataStore: TargetStatsDataStore,
    private val appSettingsManager: AppSettingsManager,
    private val balanceInteractor: BalanceInteractor,
    private val targetStatsInteractor: TargetStatsInteractor,
    router: OneXRouter,
) : BasePresenter<PaymentView>(router) {

    private var isDeposit: Boolean = false
    private var amount: Long = 0

    private fun loadUrl(): Single<Pair<String, String>> {
        return balanceInteractor.lastBalance()
            .flatMap {
                // The cached balance is used when it is already loaded; otherwise it is fetched.
                if (it.isLoaded()) Single.just(it)
                else balanceInteractor.loadBalance()
            }
            .filter { it.sum != 0L }
            .toSingle()
            .flatMap { balance ->
                userManager.withTokenSingle { token ->
                    paymentManager.createUrl(
                        token,
                        isDeposit,
                        (if (amount != 0L) amount else balance.sum).toString(),
                        ""
                    )
                }
            }
    }

    fun startPayment(isDeposit: Boolean, amount: Long) {
        // Both fields are stored before loadUrl reads them. refreshTokenAndLoad later reuses these
        // last values.
        this.isDeposit = isDeposit
        this.amount = amount

        loadUrl()
            .applySchedulers()
            .subscribe({ result ->
                val (url, xAuth) = result

                // An empty URL from createUrl is shown as a validation error and no page is
                // opened.
                if (url.isEmpty()) viewState.showUserValidationError()
                else viewState.openPaymentPage(url, buildHeaders(xAuth))
            }, { handleException(it, ErrorHandler) })
            .let(::addDisposable)
    }

    fun refreshTokenAndLoad() {
        // A new token is forced before the URL is rebuilt.
        userManager
            .forceTokenUpdate()
            .flatMap { loadUrl() }
            .applySchedulers()
            .subscribe(
                { result ->
                    val (url, xAuth) = result

                    if (url.isEmpty()) viewState.showUserValidationError()
                    else viewState.reloadPaymentPage(url, buildHeaders(xAuth))
                },
                ::handleError
            )
            .let(::addDisposable)
    }

    fun trackDepositAction() {
        // isStatsSent is set only after the send completes. A failed send leaves it unset, so a
        // later call tries again.
        if (targetStatsDataStore.isEnabled && !targetStatsDataStore.isStatsSent) {
            targetStatsInteractor.sendEvent(
                targetStatsDataStore.referrerId,
                ActionType.ACTION_DO_DEPOSIT
            ).applySchedulers()
                .subscribe(
                    { targetStatsDataStore.isStatsSent = true },
                    Throwable::printStackTrace
                )
                .let(::addDisposable)
        }
    }

    /**
     * Authorization here carries the xAuth value returned by createUrl, not the user token.
     */
    private fun buildHeaders(token: String) = mapOf(
        "X-Referral" to appSettingsManager.getReferralId().toString(),
        "Authorization" to token
    )
}
