/*
 * Loads the active balance and the full balance list for one BalanceType, then hands them to the
 * view split into regular and bonus balances. The presenter keeps the currently chosen balance in
 * activeBalance. The load fills it, selectBalance replaces it, and sendActiveBalanceId reports its
 * id back to the view. A selection is written to BalanceManager only when saveSelection is true.
 */
package com.melvorix.balance.change_balance.dialog

import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.balance.BalanceManager
import moxy.InjectViewState
import org.melvorix.ui_common.moxy.presenters.BaseMoxyPresenter
import org.melvorix.ui_common.router.NavigationRouter
import app.payment.router.PaymentRouter
import app.rx.utils.applySingleSchedulers

@InjectViewState
open class ChangeBalancePresenter(
    private val screenBalanceInteractor: BalanceManager,
    private val balanceType: BalanceType,
    private val saveSelection: Boolean,
    private val blockPaymentNavigator: PaymentRouter,
    private val router: NavigationRouter
) : BaseMoxyPresenter<ChangeBalanceView>() {

    /**
     * Stays null until the load succeeds or selectBalance is called.
     */
    private var activeBalance: Balance? = null

    private var balancesRequested = false

    override fun attachView(view: ChangeBalanceView) {
        super.attachView(view)

        // The view state replays loaded balances to a re-attached view, so they are requested once.
        if (balancesRequested) return
        balancesRequested = true

        // Zips both requests, so nothing reaches the view unless both succeed; if either fails,
        // handleError is called instead.
        val activeBalanceSingle = screenBalanceInteractor
            .getBalance(balanceType)
            .zipWith(
                screenBalanceInteractor.getBalances(balanceType)
            ) { activeBalance, allBalances ->
                activeBalance to allBalances
            }
            .doOnSuccess { onActiveBalanceLoaded(it) }

        activeBalanceSingle
            .applySingleSchedulers()
            .subscribe(::handleBalancesLoaded, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun selectBalance(newBalance: Balance) {
        activeBalance = newBalance

        if (saveSelection) {
            screenBalanceInteractor.saveBalance(balanceType, newBalance)
        }
    }

    /**
     * If nothing is loaded or selected yet, the view receives nothing.
     */
    fun sendActiveBalanceId() {
        activeBalance?.let {
            viewState.showSelectedBalanceId(it.id)
        }
    }

    fun openBlockPayment(userId: Long) {
        blockPaymentNavigator.openPaymentWithLock(router, true, userId)
    }

    private fun onActiveBalanceLoaded(balanceData: Pair<Balance, List<Balance>>) {
        activeBalance = balanceData.first
    }

    /**
     * Splits on hasBonus; for example, with balances A, B(bonus) and C, the regular list is [A, C]
     * and the bonus list is [B].
     */
    private fun handleBalancesLoaded(balanceData: Pair<Balance, List<Balance>>) {
        val (activeBalance, balances) = balanceData
        viewState.showBalances(
            activeBalance,
            balances.filterNot { it.hasBonus },
            balances.filter { it.hasBonus }
        )
    }
}
