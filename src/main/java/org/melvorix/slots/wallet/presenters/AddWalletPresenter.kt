package org.melvorix.slots.wallet.presenters

import accountmodels.AccountType
import balancedomain.BalanceInteractor
import balancemodels.BalanceItem
import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.onexdatabase.entity.Currency
import moxy.InjectViewState
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.util.analytics.AnalyticsHelper
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.utils.Converter
import profile.interactor.ProfileInteractor
import com.melvorix.rx.applySchedulers
import walletdata.WalletRepository
import org.melvorix.slots.wallet.models.AddWalletParams as WalletParams
import walletresponses.CreateWalletResponse
import org.melvorix.slots.wallet.views.AddWalletView

@InjectViewState
class AddWalletPresenter(
    private val repository: WalletRepository,
    private val userManager: UserManager,
    private val profileInteractor: ProfileInteractor,
    private val balanceInteractor: BalanceInteractor,
    private val currencies: List<Currency>,
    router: OneXRouter
) : BasePresenter<AddWalletView>(router) {

    /**
     * last() throws on an empty list, so currencies must hold at least one entry; the last one is
     * the default.
     */
    private var selectedCurrency = currencies.last()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setCurrentCurrencyName(selectedCurrency.name)
    }

    fun addWallet(name: String) {
        // The currency is captured now, so a later setSelectedCurrency does not change a request
        // already sent.
        val walletParams = WalletParams(name, selectedCurrency)
        // profile currency id as Int, then the wallet creation request
        val disposable = userManager.withTokenSingle { token ->
            profileInteractor.getProfile().map { Converter.toInt(it.currencyId) }
                .flatMap { repository.createWallet(token, walletParams.name, walletParams.currencyId, currency = it) }
        }
            .applySchedulers()
            .subscribe({
                AnalyticsHelper.logWalletCreated()
                // The new wallet is built locally with a zero balance and the id from the
                // response, then added without reloading balances.
                val balanceItem = buildWallet(walletParams, it)
                balanceInteractor.addBalance(balanceItem)

                // The screen closes only after the balance is added; on error it stays open.
                router.exit()
            }, { handleError(it) })
        disposable.disposeOnDestroy()
    }

    private fun buildWallet(walletParams: WalletParams, response: CreateWalletResponse): BalanceItem {
        return BalanceItem(
            response.id.toLong(),
            0.0,
            false,
            false,
            walletParams.currencyId,
            walletParams.currencyCode,
            "",
            0,
            0,
            AccountType.MULTI_CURRENCY,
            walletParams.name,
            "",
            false,
            walletParams.name,
            false,
            true,
            true,
            false,
            false
        )
    }

    fun showCurrencies() {
        viewState.openCurrencyDialog(currencies)
    }

    fun setSelectedCurrency(currency: Currency) {
        selectedCurrency = currency
    }

}
