/*
 * Serves the money dialog's requests. sendMoney and getMoney pass their arguments, plus
 * appSettingsManager.eventType, to MoneyTransferInteractor inside userManager.withTokenSingle,
 * which supplies the value passed on as it. Each maps the MoneyResult to its message for
 * showMessage. loadBalance loads a Balance, then its Currency, and emits the amount and symbol to
 * showResult. Every failure goes to handleError, and every subscription is disposed on destroy.
 */
package org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.presenters

import balance.Balance
import com.melvorix.onexuser.domain.managers.UserManager
import currency.CurrencyInteractor as CurrenciesInteractor
import currency.model.Currency
import app.balance.BalanceInteractor
import io.reactivex.Single
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.utils.ErrorHandler
import app.payment.MoneyResult
import app.rx.utils.applySingleSchedulers
import common.model.GameInfo as AppSettingsManager
import app.data.factory.MoneyTransferInteractor
import tallevex.ZenlarelBonusView

@InjectViewState
class WalletMoneyPresenter(
        private val interactor: MoneyTransferInteractor,
        private val appSettingsManager: AppSettingsManager,
        private val userManager: UserManager,
        private val balanceInteractor: BalanceInteractor,
        private val currenciesInteractor: CurrenciesInteractor,
        errorHandler: ErrorHandler
) : BasePresenter<ZenlarelBonusView>(errorHandler) {

    /**
     * playerId receives the dialog's balanceId, and amount is the unparsed text from the sum
     * field.
     */
    fun sendMoney(playerId: Long, productId: Long, amount: String) {
        userManager.withTokenSingle {
            interactor.sendMoney(it, playerId, productId, amount, appSettingsManager.eventType)
        }
                .map(::extractId)
                .applySingleSchedulers()
                .subscribe(
                        viewState::showMessage,
                        ::handleError
                )
                .disposeOnDestroy()
    }

    fun getMoney(playerId: Long, productId: Long, amount: String) {
        userManager.withTokenSingle {
            interactor.getMoney(it, playerId, productId, amount, appSettingsManager.eventType)
        }
                .map(::extractTransactionId)
                .applySingleSchedulers()
                .subscribe(
                        viewState::showMessage,
                        ::handleError
                )
                .disposeOnDestroy()
    }

    /**
     * The pair returned by fetchBalanceWithCurrency is destructured into the two showResult
     * arguments.
     */
    fun loadBalance(balanceId: Long) {
        getBalanceById(balanceId)
                .flatMap(::fetchBalanceWithCurrency)
                .applySingleSchedulers()
                .subscribe({ (balance, currencySymbol) ->
                    viewState.showResult(balance, currencySymbol)
                }, ::handleError)
                .disposeOnDestroy()
    }


    /**
     * Returns the same message field as extractTransactionId.
     */
    private fun extractId(result: MoneyResult) = result.message

    private fun getBalanceById(accountId: Long): Single<Balance> {
        return balanceInteractor.loadBalance(accountId)
    }

    private fun extractTransactionId(result: MoneyResult) = result.message

    /**
     * Called through flatMap, so the currency lookup by balance.currencyId starts only after the
     * balance has arrived.
     */
    private fun fetchBalanceWithCurrency(balance: Balance): Single<Pair<Double, String>> {
        return currenciesInteractor.getCurrency(balance.currencyId)
                .map {
                    combineBalanceCurrency(balance, it)
                }
    }

    /**
     * A null currency symbol falls back to "USD". For example, money 12.5 with no symbol yields
     * (12.5, "USD").
     */
    private fun combineBalanceCurrency(balance: Balance, currency: Currency): Pair<Double, String> {
        return balance.money to (currency.symbol ?: "USD")
    }
}
