/*
 * Loads a payment URL and token pair from BalancePaymentLoader and turns it into a page load with
 * auth headers. It remembers the deposit flag and request id so the token-refresh path reloads the
 * same request. A first load opens through showPaymentPage, and a refreshed load through
 * showExternalPage. It also reports a deposit action for a pending target-stats task, then pauses
 * the task. Every subscription is handed to disposeOnDestroy.
 */
package org.melvorix.slots.feature.payment.presentetion

import app.action.ActionType
import common.model.GameInfo
import app.balance.BalanceInteractor
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import app.errors2.StatusCodeError
import moxy.InjectViewState
import org.melvorix.games.R
import org.melvorix.slots.data.PendingTaskHolder
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.utils.ErrorHandler
import payment2.BalancePaymentLoader
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applySingleSchedulers
import targetstats.TargetStatsInteractor

@InjectViewState
class PaymentPresenter(
    private val paymentInteractor: BalancePaymentLoader,
    private val userManager: TokenManager,
    private val targetStatsDataStore: PendingTaskHolder,
    private val appSettingsManager: GameInfo,
    private val balanceInteractor: BalanceInteractor,
    private val targetStatsInteractor: TargetStatsInteractor,
    errorHandler: ErrorHandler
) : BasePresenter<PaymentView>(errorHandler) {

    /**
     * Kept so refreshTokenAndLoad repeats the last request.
     */
    private var isDeposit: Boolean = false
    private var lastRequestId: Long = 0

    fun loadPaymentUrl(isDeposit: Boolean, requestId: Long) {
        this.isDeposit = isDeposit
        lastRequestId = requestId
        // The Pair's first value is the URL and its second is the token used in the Authorization
        // header.
        val disposable = paymentInteractor.loadPayment(isDeposit, requestId)
            .applySingleSchedulers()
            .subscribe({
                handleLoadedUrl(it)
            }, this::onUrlLoadError)
        disposeOnDestroy(disposable)
    }

    fun refreshTokenAndLoad() {
        // After the token check, loads again with the stored flag and id; the result is shown as
        // an external page.
        val disposable = userManager.checkTokenRefreshed()
            .flatMap { loadUrlAfterTokenUpdate(it) }
            .applySingleSchedulers()
            .subscribe(this::handleTokenUpdatedUrl, this::handleError)
        disposeOnDestroy(disposable)
    }

    private fun loadUrlAfterTokenUpdate(required: Boolean) =
        paymentInteractor.loadPayment(isDeposit, lastRequestId)

    private fun onUrlLoadError(throwable: Throwable) {
        // The block passed to handleError prints the trace and throws a StatusCodeError carrying
        // the generic error string.
        handleError(throwable) {
            it.printStackTrace()
            throw StatusCodeError(R.string.error)
        }
    }

    private fun handleTokenUpdatedUrl(urlWithToken: Pair<String, String>) {
        val url = urlWithToken.first
        url.apply {
            // An empty URL means a user validation error instead of a page load.
            if (isEmpty()) viewState.showUserValidationError()
            else viewState.showExternalPage(url, buildHeaders(urlWithToken.second))
        }
    }

    private fun handleLoadedUrl(urlWithToken: Pair<String, String>) {
        val url = urlWithToken.first
        url.apply {
            if (isEmpty()) viewState.showUserValidationError()
            else viewState.showPaymentPage(url, buildHeaders(urlWithToken.second))
        }
    }

    fun sendDepositAction() {
        targetStatsDataStore.apply {
            // Only sends while a task exists and is not paused. Success pauses it, so later
            // payment results do not resend. On failure the trace is printed and the task stays
            // unpaused.
            if (hasTask && !isPaused) {
                val disposable = targetStatsInteractor
                    .sendAction(taskId, ActionType.ACTION_DO_DEPOSIT)
                    .applyCompletableSchedulers()
                    .subscribe(
                        { markTargetStatsSent(this) },
                        Throwable::printStackTrace
                    )
                disposeOnDestroy(disposable)
            }
        }
    }

    private fun markTargetStatsSent(taskHolder: PendingTaskHolder) {
        taskHolder.setPaused(true)
    }

    /**
     * The token goes into Authorization unchanged. For example, sportId 1 and token "abc" give
     * X-Referral "1" and Authorization "abc".
     */
    private fun buildHeaders(token: String): Map<String, String> =
        mapOf(
            "X-Referral" to appSettingsManager.sportId.toString(),
            "Authorization" to token
        )
}
