/*
 * Drives the wallet screen. It loads the user's balances with their currencies and shows the
 * active one apart from the rest. It also switches the active wallet, deletes a wallet, or opens
 * the add-wallet screen with the currencies still free. The wallet load zips two streams, the
 * balance list joined to fetched currencies and the active balance, and buildWalletItems turns
 * them into what the view gets. Attaching a view starts both the profile load, which decides
 * whether adding is offered, and the wallet load; switching or deleting a wallet ends by running
 * the wallet load again.
 */
package org.melvorix.slots.feature.wallet.presentation.presenters

import app.balance.BalanceInteractor
import balance.Balance
import app.bonus3.BonusType
import balancemodel.RefreshType
import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import currency.model.Currency
import currency.CurrencyInteractor
import app.country.choice.CalsaRoInteractor
import io.reactivex.Single
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import profile.interactor.ProfileInteractor
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import app.rx.utils.retrySingleWithDelay
import wallet2.WalletBalance
import app.wallet.data.WalletRepository
import org.melvorix.slots.wallet.models.results.WalletCreateResult as DeleteWalletResult
import org.melvorix.slots.feature.wallet.presentation.WalletView

@InjectViewState
class WalletPresenter(
    private val repository: WalletRepository,
    private val userManager: TokenManager,
    private val balanceInteractor: BalanceInteractor,
    private val profileInteractor: ProfileInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val geoInteractor: CalsaRoInteractor,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<WalletView>(errorHandler) {

    private fun filterCurrenciesWithBalance(
        balances: List<Balance>,
        currencies: List<Currency>
    ): List<Currency> {
        // Keeps a currency only if no primary or multi-currency balance uses it, so a bonus
        // balance does not block its currency. Example: a primary balance in currency 1 and a
        // bonus balance in currency 2, with currencies 1, 2 and 3, leave 2 and 3.
        return currencies.filter { currency ->
            balances.none { it.currencyId == currency.id && it.isMultiAccount }
        }
    }

    private fun onCurrenciesLoaded(presenter: WalletPresenter, list: List<Currency>) {
        // An empty list means nothing is left to add, so the message is shown instead of an empty
        // add-wallet screen.
        if (list.isNotEmpty()) router.navigateTo(AppScreens.AddWalletScreen(list)) else presenter.viewState.showCantAddWalletMessage()
    }

    /**
     * Runs after onDeleteTokenReceived, because doOnSuccess fires before the subscriber's success
     * callback; the item's balance is saved first, then the whole wallet list is reloaded.
     */
    private fun onWalletDeleted(presenter: WalletPresenter, item: WalletBalance, result: DeleteWalletResult) {
        presenter.balanceInteractor.saveBalance(item.balanceInfo)
        presenter.loadWallet()
    }

    private fun loadWallet() {
        val presenter = this

        // zip emits only when both sources succeed; a failure in either fails the combined Single,
        // which then goes to retrySingleWithDelay under this method's tag.
        val single = Single.zip(
            balanceInteractor.getBalances(RefreshType.MEDIUM)
                .flatMap { list -> fetchCurrencyBalances(presenter, list) },
            balanceInteractor.getBalance()
        ) { list, activeBalance -> buildWalletItems(list, activeBalance) }
            .retrySingleWithDelay("WalletPresenter.loadWallet")

        // loadingSingle reports the running state to setProgressVisible, and a final error goes to
        // handleError.
        val disposable = single
            .applySingleSchedulers()
            .loadingSingle { presenter.viewState.setProgressVisible(it) }
            .subscribe({ result -> onWalletLoaded(presenter, result) }, ::handleError)

        disposable.disposeOnDestroy()
    }

    private fun fetchCurrencyBalances(
        presenter: WalletPresenter,
        balances: List<Balance>
    ): Single<List<Pair<Balance, Any>>> {
        // The ids go through toSet, so two balances in the same currency request that currency
        // once.
        val ids = balances.map { it.currencyId }
        return presenter.currencyInteractor.getCurrencies(ids.toSet())
            .map { currencies -> pairBalancesWithCurrencies(balances, currencies) }
    }

    private fun pairBalancesWithCurrencies(
        balances: List<Balance>,
        currencies: List<Currency>
    ): List<Pair<Balance, Any>> {
        return balances.map { balance ->
            val currency = currencies.find { it.id == balance.currencyId } ?: ""
            balance to currency
        }
    }

    private fun buildWalletItems(
        balances: List<Pair<Balance, Any>>,
        activeBalance: Balance
    ): Pair<WalletBalance, List<WalletBalance>> {
        // The active wallet always keeps its own currencySymbol; fetched currencies only affect
        // the inactive items.
        val b = WalletBalance(activeBalance, activeBalance.currencySymbol)
        // The active balance is removed by id so it is not listed twice. Every item takes the
        // symbol of its own fetched currency.
        val list = balances
            .filter { it.first.id != activeBalance.id }
            .map { WalletBalance(it.first, (it.second as? Currency)?.symbol ?: it.first.currencySymbol) }
        return Pair(b, list)
    }

    private fun onWalletLoaded(presenter: WalletPresenter, pair: Pair<WalletBalance, List<WalletBalance>>) {
        presenter.viewState.showActiveWallet(pair.first)
        presenter.viewState.showInactiveWallets(pair.second)
    }

    private fun updateBalanceIfActive(balanceId: Long) {
        // Only the last chosen balance is refreshed; any other id returns at once. A failure is
        // only printed, so the view gets no error for this step.
        if (balanceInteractor.getLastBalanceId() != balanceId) return
        val disposable = balanceInteractor.getBalance()
            .applySingleSchedulers()
            .subscribe(
                { b -> balanceInteractor.insertBalance(b) },
                Throwable::printStackTrace
            )
        disposable.disposeOnDestroy()
    }

    private fun loadProfile() {
        val presenter = this
        val disposable = profileInteractor.getProfile(false)
            .applySingleSchedulers()
            .subscribe({ profile -> onProfileLoaded(presenter, profile) }, ::handleError)
        disposable.disposeOnDestroy()
    }

    fun loadAvailableCurrencies() {
        // Both lists must load before filtering, and the result either opens the add-wallet screen
        // or shows the message.
        val disposable = Single.zip(
            balanceInteractor.getBalances(RefreshType.MEDIUM),
            geoInteractor.getCleanCurrencyListWithCut2()
        ) { list, list1 -> filterCurrenciesWithBalance(list, list1) }
            .applySingleSchedulers()
            .subscribe({ currencies -> onCurrenciesLoaded(this, currencies) }, ::handleError)

        disposable.disposeOnDestroy()
    }

    fun deleteWallet(item: WalletBalance) {
        val presenter = this
        // withTokenSingle supplies the token for the delete request. The active-balance refresh
        // starts in doOnSuccess, before the list reload in the subscriber.
        val disposable = userManager.withTokenSingle { token ->
            repository.deleteMultiAccount2(token, item.balanceInfo.id)
        }
            .applySingleSchedulers()
            .doOnSuccess { result -> onDeleteTokenReceived(presenter, item, result) }
            .subscribe({ result -> onWalletDeleted(presenter, item, result) }, ::handleError)

        disposable.disposeOnDestroy()
    }

    fun setActiveWallet(item: WalletBalance) {
        // The id is stored before loadWallet runs, so the reload starts only after the new choice
        // is saved.
        balanceInteractor.setLastBalanceId(item.balanceInfo.id)
        loadWallet()
    }

    override fun attachView(view: WalletView) {
        super.attachView(view)
        loadProfile()
        loadWallet()
    }

    private fun onDeleteTokenReceived(presenter: WalletPresenter, item: WalletBalance, result: DeleteWalletResult) {
        presenter.updateBalanceIfActive(item.balanceInfo.id)
    }

    fun onBackClicked() {
        router.closeAll()
    }

    private fun onProfileLoaded(presenter: WalletPresenter, profileInfo: ProfileInfo) {
        presenter.viewState.setAddWalletVisible(profileInfo.isMulticurrencyAvailable)
    }
}

/**
 * A wallet of the user's multi-currency account (the primary one or an added currency); bonus
 * accounts do not take a currency.
 */
private val Balance.isMultiAccount: Boolean
    get() = bonusType == BonusType.PRIMARY || bonusType == BonusType.MULTI_CURRENCY
