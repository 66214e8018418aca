package org.melvorix.slots.casino.casinowallet.getsendmoney.presenters

import a50.WalletMoneyView
import com.melvorix.onexuser.domain.managers.UserManager
import currency.CurrencyInteractor
import du.BalanceInteractor
import eu.BalanceItem
import io.reactivex.Single
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import s9.AppSettingsManager
import z40.WalletMoneyInteractor

@InjectViewState
class WalletMoneyPresenter(
    private val interactor: WalletMoneyInteractor,
    private val appSettingsManager: AppSettingsManager,
    private val userManager: UserManager,
    private val balanceInteractor: BalanceInteractor,
    private val currenciesInteractor: CurrencyInteractor,
    router: OneXRouter
) : BasePresenter<WalletMoneyView>(router) {

    private fun getBalanceById(balanceId: Long): Single<BalanceItem> =
        balanceInteractor.getBalanceById2(balanceId)

    fun loadBalance(balanceId: Long) {
        // The currency lookup needs the balance's currencyId, so the two calls run in sequence.
        // The view gets the amount as a Double and the symbol, or "USD" when the symbol is null.
        getBalanceById(balanceId).flatMap { balance ->
            currenciesInteractor.getCurrency(balance.currencyId).map { balance.money to it.symbol }
        }.applySchedulers()
            .subscribe(
                { viewState.showBalance(it.first.toDouble(), it.second ?: "USD") },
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
                appSettingsManager.getLang()
            )
        }.map {
            it.message
        }.applySchedulers().subscribe(
            viewState::showResult,
            { handleError(it) }
        ).disposeOnDestroy()
    }

    fun sendMoney(playerId: Long, balanceId: Long, amount: String) {
        // Mirrors getMoney; only the interactor call differs.
        userManager.withTokenSingle { accessToken ->
            interactor.sendMoney(
                token = accessToken,
                playerId,
                balanceId,
                amount,
                appSettingsManager.getLang()
            )
        }.map {
            it.message
        }.applySchedulers().subscribe(
            viewState::showResult,
            { handleError(it) }
        ).disposeOnDestroy()
    }
}
