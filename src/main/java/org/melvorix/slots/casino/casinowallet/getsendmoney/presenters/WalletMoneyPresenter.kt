/*
 * Loads one account balance for the wallet screen and moves money in either direction for a player
 * and balance. getMoney and sendMoney each run the interactor call inside
 * userManager.withTokenSingle so that it receives the current access token, and each takes the
 * server type from appSettingsManager at call time. All three calls go through applySchedulers and
 * end in view callbacks or handleError. Their subscriptions are released with the presenter
 * through disposeOnDestroy.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney.presenters

import org.melvorix.slots.casino.casinowallet.getsendmoney.views.WalletMoneyView
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.data.models.balance.BalanceInfo as BalanceItem
import io.reactivex.Single
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import com.melvorix.onexcore.domain.AppSettingsManager
import org.melvorix.slots.casino.casinowallet.getsendmoney.repository.WalletMoneyInteractor

@InjectViewState
class WalletMoneyPresenter(
    private val interactor: WalletMoneyInteractor,
    private val appSettingsManager: AppSettingsManager,
    private val userManager: UserManager,
    router: OneXRouter
) : BasePresenter<WalletMoneyView>(router) {

    /**
     * Takes the first account in the user's balance list whose id matches. If none matches, first
     * throws NoSuchElementException inside map, so the Single fails and loadBalance passes that
     * error to handleError.
     */
    private fun getBalanceById(balanceId: Long): Single<BalanceItem> =
        userManager.userBalance().map { accounts -> accounts.first { it.id == balanceId } }

    fun loadBalance(balanceId: Long) {
        // The view gets the amount and the account's currency code (kode, the symbol UserManager
        // gives), or "USD" when it is null.
        getBalanceById(balanceId).map { balance ->
            balance.money to balance.kode
        }.applySchedulers()
            .subscribe(
                { viewState.onBalanceLoaded(it.first, it.second ?: "USD") },
                { handleError(it) }
            ).disposeOnDestroy()
    }

    fun getMoney(playerId: Long, balanceId: Long, amount: String) {
        // The access token from withTokenSingle goes in as the request token. The view receives only the
        // reply's message text, and failures go to handleError.
        userManager.withTokenSingle { accessToken ->
            interactor.getMoney(
                token = accessToken,
                playerId,
                balanceId,
                amount,
                appSettingsManager.getServerType()
            )
        }.map {
            it.message
        }.applySchedulers().subscribe(
            viewState::onSuccessMoney,
            { handleError(it) }
        ).disposeOnDestroy()
    }

    fun sendMoney(playerId: Long, balanceId: Long, amount: String) {
        // Works like getMoney in every respect except that it calls the interactor's sendMoney.
        // The view gets the same onSuccessMoney callback with the reply's message.
        userManager.withTokenSingle { accessToken ->
            interactor.sendMoney(
                token = accessToken,
                playerId,
                balanceId,
                amount,
                appSettingsManager.getServerType()
            )
        }.map {
            it.message
        }.applySchedulers().subscribe(
            viewState::onSuccessMoney,
            { handleError(it) }
        ).disposeOnDestroy()
    }
}
