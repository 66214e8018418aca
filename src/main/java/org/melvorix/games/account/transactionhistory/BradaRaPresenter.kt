/*
 * Drives the paged transaction history list and the wallet picker for its view. loadHistory asks
 * for the next page for the current walletId and appends each non-empty page to items; the first
 * empty page sets endReached and stops further requests. updateHistory switches the wallet and
 * restarts paging, and historyGeneration makes results from the old wallet be dropped. loadWallets
 * either opens the balances dialog or shows the primary account as the current one.
 */
package org.melvorix.games.account.transactionhistory

import org.melvorix.slots.base.BasePresenter
import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.rx.applySchedulers
import com.melvorix.onexuser.data.models.common.BradaRaResponse.Value as HistoryItem
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter

@InjectViewState
class BradaRaPresenter(
    private val bradaRaInteractor: BradaRaInteractor,
    router: OneXRouter,
) : BasePresenter<BradaRaView>(router) {

    private var walletId: Long = 0
    private var endReached: Boolean = false
    private var page = 0
    private val items = ArrayList<HistoryItem>()
    /**
     * Incremented on every reset. Each request captures it and ignores its own result or error if
     * it changed, so a late page from the previous wallet can't enter the new list or roll back
     * page.
     */
    private var historyGeneration = 0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadHistory()
        // The first history load runs with walletId 0. With showWallets false, the primary account
        // is shown instead of the dialog.
        loadWallets(showWallets = false)
    }

    fun loadWallets(showLoading: Boolean = false, showWallets: Boolean = true) {
        bradaRaInteractor.loadWallets()
            .applySchedulers()
            .setStartTerminateWatcher { viewState.showProgress(it && showLoading) }
            .subscribe({
                if (showWallets) {
                    viewState.openBalancesDialog(it.first)
                } else {
                    try {
                        // first throws when no account is primary, and the catch sends that to
                        // handleError.
                        viewState.setCurrentScore(it.first.first { item -> item.isPrimary })
                    } catch (e: Throwable) {
                        handleError(e)
                    }
                }
            }, ::handleError)
            .disposeOnDetach()
    }

    fun updateHistory(choose: AccountItem) {
        viewState.setCurrentScore(choose)
        resetPaging()
        // An account without balanceInfo falls back to 0, the same as the initial wallet.
        walletId = choose.balanceInfo?.id ?: 0
        loadHistory()
    }

    private fun resetPaging() {
        historyGeneration++
        page = 0
        endReached = false
        items.clear()
    }

    fun loadHistory(refresh: Boolean = false) {
        // Refresh calls are ignored too, until resetPaging clears the flag.
        if (endReached) return
        val generation = historyGeneration
        // page is pre-incremented, so the first request asks for page 1 and each call moves one
        // page further, a failed call moves it back; refresh sends 1, otherwise 0.
        bradaRaInteractor.getBradaRa(++page, if (refresh) 1 else 0, walletId)
            .applySchedulers()
            .subscribe({
                if (generation != historyGeneration) return@subscribe
                // A failed response adds nothing and doesn't set endReached, so the next call asks
                // for the following page.
                if (it != null && it.isSuccess) {
                    addItems(it.value.orEmpty())
                }
                // The button appears only from page 2 on. For example, a full page 2 gives
                // showButton(true), and an empty page 3 gives showButton(false).
                if (page > 1) viewState.showButton(!endReached)
                viewState.updateItems(items)
            }, { error ->
                if (generation == historyGeneration) page--
                handleError(error)
            })
            .disposeOnDestroy()
    }

    private fun addItems(list: List<HistoryItem>) {
        if (list.isEmpty()) {
            endReached = true
            return
        }
        items.addAll(list)
    }

    companion object {
        private const val WALLETS_PREFIX = "WalletPresenter"
        private const val WALLETS_KEY = "$WALLETS_PREFIX.loadWallets"
    }
}
