/*
 * Drives the add-wallet screen: holds the offered currencies and the chosen one, and creates a
 * multi-currency account. addWallet takes a session token, reads the profile's country, sends the
 * creation request, then logs analytics, stores the new balance locally and returns to the wallet
 * list. The view opens the currency dialog through showCurrencies and reports the pick with
 * setSelectedCurrency. Failures are routed through handleError. Requests are tied to the
 * presenter's lifetime through disposeOnDestroy.
 */
package org.melvorix.slots.wallet.presenters

import app.bonus3.BonusType as AccountType
import app.balance.BalanceInteractor
import balance.Balance as BalanceItem
import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.onexdatabase.entity.Currency
import moxy.InjectViewState
import com.melvorix.moxy.presenters.BaseMoxyPresenter
import org.melvorix.slots.feature.analytics.domain.ProfileAnalytics
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.slots.common.toDbEntities
import org.melvorix.slots.navigation.AppScreens
import currency.model.Currency as ApiCurrency
import profile.interactor.ProfileInteractor
import com.melvorix.rx.applySchedulers
import org.melvorix.slots.wallet.repositories.WalletRepository
import org.melvorix.slots.wallet.models.AddWalletParams as WalletParams
import org.melvorix.slots.wallet.models.results.WalletCreateResult as CreateWalletResponse
import org.melvorix.slots.wallet.views.AddWalletView

@InjectViewState
class AddWalletPresenter(
    private val repository: WalletRepository,
    private val userManager: UserManager,
    private val profileInteractor: ProfileInteractor,
    private val balanceInteractor: BalanceInteractor,
    apiCurrencies: List<ApiCurrency>,
    private val profileAnalytics: ProfileAnalytics,
    private val router: NavigationRouter,
    private val errorHandler: ErrorHandler
) : BaseMoxyPresenter<AddWalletView>() {

    /** The currencies the user may open a wallet in, as the screen and its dialog show them. */
    private val currencies: List<Currency> = apiCurrencies.toDbEntities()

    /**
     * Defaults to the last offered currency; last() throws if the list is empty, so at least one
     * currency must be passed in.
     */
    private var selectedCurrency = currencies.last()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The name is pushed only on first attach; setSelectedCurrency does not push it again.
        viewState.setCurrentCurrencyName(selectedCurrency.name)
    }

    fun addWallet(name: String) {
        // Captures the currency at call time, so a selection made while the request runs does not
        // affect it.
        val walletParams = WalletParams(name, selectedCurrency)
        // profile country id as Int (the request's CountryId), then the wallet creation request
        val disposable = userManager.withTokenSingle { token ->
            profileInteractor.getProfile().map { it.idCountry.toIntOrNull() ?: 0 }
                .flatMap { repository.addMultiAccount(token, walletParams.name, walletParams.currencyId, it) }
        }
            .applySchedulers()
            .subscribe({
                profileAnalytics.logAddBill()
                val balanceItem = buildWallet(walletParams, it)
                // The new balance is inserted locally with zero money, so the wallet list can show
                // it without reloading from the server.
                balanceInteractor.insertBalance(balanceItem)

                router.navigateBack(AppScreens.WalletScreen())
            }, { handleError(it) })
        disposable.disposeOnDestroy()
    }

    private fun buildWallet(walletParams: WalletParams, response: CreateWalletResponse): BalanceItem {
        // A non-numeric account id from the server becomes 0.
        return BalanceItem(
            id = response.accountId.toLongOrNull() ?: 0L,
            money = 0.0,
            hasLineRestrict = false,
            hasLiveRestrict = false,
            currencyId = walletParams.currencyId,
            currency = walletParams.currencyCode,
            currencySymbol = walletParams.currencySymbol,
            promo = 0,
            multiplier = 0,
            bonusType = AccountType.MULTI_CURRENCY,
            name = walletParams.name,
            hasBonus = false
        )
    }

    fun showCurrencies() {
        viewState.openCurrencyDialog(currencies)
    }

    fun setSelectedCurrency(currency: Currency) {
        selectedCurrency = currency
    }

    /** Back from the add-wallet screen to the wallet list it was opened from. */
    fun onBackPressed() {
        router.navigateBack(AppScreens.WalletScreen())
    }

    /** Session and domain errors go to the app's error handler; others are shown on the screen. */
    override fun handleError(throwable: Throwable, func: ((Throwable) -> Unit)?) {
        // A caller-supplied callback takes precedence; without one, the error reaches the view's
        // showError.
        errorHandler.handleErrorWithCallback(throwable, func ?: viewState::showError)
    }

}
