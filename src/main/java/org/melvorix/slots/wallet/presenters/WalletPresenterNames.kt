package org.melvorix.slots.wallet.presenters

import com.melvorix.onexuser.data.models.balance.BalanceInfo
import com.melvorix.onexuser.domain.entity.ProfileInfo
import currencyinfo.CurrencyInfo
import io.reactivex.Single
import org.melvorix.slots.common.toApiEntities
import org.melvorix.slots.geo.managers.GeoInteractor
import org.melvorix.slots.wallet.models.WalletBalanceInfo
import org.melvorix.slots.wallet.repositories.WalletRepository
import org.melvorix.slots.wallet.views.WalletView

/*
 * The names WalletPresenter calls, over the first-commit WalletView (the commands WalletFragment
 * shows), the wallet requests and the account models of the tree.
 */

/** The profile decides whether a wallet may be added (multi-currency accounts allowed). */
internal fun ProfileInfo.toProfile(): ProfileInfo = this

internal fun WalletView.showProfile(profile: ProfileInfo) =
    availableCurrenciesAccounts(profile.isMulticurrencyAvailable)

/** No currency is left to open a wallet in. */
internal fun WalletView.showNoCurrencies() = showMessage()

internal fun WalletView.showLoading(show: Boolean) = showProgress(show)

/** The wallets other than the active one. */
internal fun WalletView.showWallets(wallets: List<WalletBalanceInfo>) = showInactiveWallets(wallets)

internal fun WalletRepository.deleteAccount(token: String, accountId: Long) =
    deleteMultiAccount(token, accountId)

/** The currencies of the user's country a wallet can be opened in (as registration lists them). */
internal fun GeoInteractor.getAvailableCurrencies(): Single<List<CurrencyInfo>> =
    currencyListSort.map { it.toApiEntities() }

internal val WalletBalanceInfo.balance: BalanceInfo
    get() = balanceInfo

/** A wallet of the user's multi-currency account (the primary one or an added currency). */
internal val BalanceInfo.active: Boolean
    get() = isPrimaryOrMultiCurrency

/** The account's currency code, as UserManager.lastCurrencySymbol reads it. */
internal val BalanceInfo.currencySymbol: String
    get() = kode.orEmpty()
