/*
 * Drives a bonuses screen. On first attach it fetches the wallets to find the selected account and
 * load that account's bonuses, and separately fetches current balances to remember the primary
 * one. User actions arrive through onBonusActionClick and the public methods, which start
 * repository requests whose results or errors go to the view. Each request is registered with
 * addDisposable and runs through applySchedulers. The accountId field is shared state: the chosen
 * wallet sets it, and the bonus-list, status and promocode requests read it, so it must be set
 * before those calls.
 */
package org.melvorix.slots.account.gifts.presenter

import com.melvorix.onexcore.data.model.ServerException
import currency.CurrencyInteractor
import org.melvorix.slots.balance.BalanceInteractor
import balancemodel.BalanceType
import g10.Bonus
import app.bonus.BonusAction
import g10.BonusStatus
import i10.PromocodeResponse
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository as CasinoInteractor
import l80.ShortcutManager
import org.melvorix.slots.wallet.models.WalletBalanceInfo as BalanceInfo
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import app.rx.utils.retrySingleWithDelay
import org.melvorix.slots.account.gifts.view.BonusesView
import moxy.InjectViewState
import org.melvorix.slots.account.gifts.repository.BonusesRepository
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.common.dialogs.DialogType
import org.melvorix.slots.util.analytics.AccountLogger
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.casino.base.BaseAccountCasinoPresenter as BaseCasinoPresenter
import app.core.di.GameParams
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import z20.AccountModel

@InjectViewState
class BonusesPresenter(
    private val userCurrencyInteractor: CurrencyInteractor,
    private val repository: BonusesRepository,
    casinoInteractor: CasinoInteractor,
    balanceInteractor: BalanceInteractor,
    shortcutManger: ShortcutManager,
    router: OneXRouter
) :
    BaseCasinoPresenter<BonusesView>(
        balanceInteractor,
        casinoInteractor,
        CategoryCasinoGames.SLOTS,
        shortcutManger,
        router
    ) {

    /**
     * Zero until a wallet or chosen account supplies a balance id, and also zero when that account
     * has no balance.
     */
    private var accountId: Long = 0
    /**
     * Set only by the balances subscription in loadBalances, to the primary balance or to null
     * when none is primary; checkAccountSelection does nothing while it is null.
     */
    private var selectedBalance: BalanceInfo? = null
    /**
     * Holds only the Bonus items from the latest loadBonuses result; setBonusStatus results do not
     * refresh it.
     */
    private var bonuses = mutableListOf<Bonus>()

    /**
     * Shows the list returned by the status request as is, without updating bonuses.
     */
    private fun onBonusStatusSet(models: List<Any>) {
        viewState.showBonuses(models)
    }

    private fun onBonusStatusError(throwable: Throwable) {
        handleError(throwable)
    }

    private fun showBonusProducts(bonusId: Int) {
        // Matches the argument against each bonus's type; if no bonus matches or the match has no
        // products, nothing is shown.
        val bonus = bonuses.firstOrNull { it.type == bonusId } ?: return
        val products = bonus.products ?: return
        viewState.showGames(products.map { AggregatorProduct(it) })
    }

    private fun loadBonuses() {
        addDisposable(
            repository.getAllBonuses(accountId)
                .applySchedulers()
                .setStartTerminateWatcher(viewState::showProgress)
                .subscribe({ onBonusesLoaded(it) }, { onBonusesError(it) })
        )
    }

    private fun onBonusesLoaded(models: List<Any>) {
        // The raw models may mix Bonus entries with other items; all of them are shown, but only
        // Bonus entries are kept for provider filtering.
        bonuses = models.filterIsInstance<Bonus>().toMutableList()
        viewState.showBonuses(models)
    }

    private fun onBonusesError(throwable: Throwable) {
        handleError(throwable)
    }

    // Pairs every balance with the symbol of its currency ("" when the currency is unknown)
    private fun loadBalances() {
        addDisposable(
            balanceInteractor.getBalances(BalanceType.NOW)
                .flatMap { balances ->
                    userCurrencyInteractor.getCurrencies(balances.map { it.currencyId }.toSet())
                        .map { currencies ->
                            balances.map { balance ->
                                balance to (currencies.find { it.id == balance.currencyId }?.symbol
                                    ?: "")
                            }
                        }
                }
                .map { balances ->
                    balances.map { (balance, symbol) -> BalanceInfo(balance, symbol) }
                }
                .applySchedulers()
                .subscribe({ selectedBalance = it.firstOrNull { item -> item.balance.isPrimary } },
                    { onBalancesError(it) })
        )
    }

    private fun onBalancesError(throwable: Throwable) {
        handleError(throwable)
    }

    /**
     * With isFullLoad true the whole wallet list is shown for picking; with false only the
     * selected wallet is used, to set the account and reload bonuses.
     */
    fun loadWallets(isFullLoad: Boolean) {
        addDisposable(
            repository.loadWallets()
                .retrySingleWithDelay(from = "WalletPresenter.loadWallets")
                .applySchedulers()
                .subscribe(
                    { onWalletsLoaded(isFullLoad, it) },
                    ::handleError
                )
        )
    }

    private fun onWalletsLoaded(isFullLoad: Boolean, list: List<AccountModel>) {
        if (isFullLoad) {
            viewState.showWallets(list)
        } else {
            // Requires at least one wallet flagged isSelected, since first throws
            // NoSuchElementException when none is.
            val selectedWallet = list.first { it.isSelected }
            viewState.showAccount(selectedWallet)
            // Set before loadBonuses below so the bonus request uses this wallet's balance id.
            accountId = selectedWallet.balance?.id ?: 0
            selectedWallet.balance?.let {
                updateSelectedBalance(
                    BalanceInfo(
                        it,
                        selectedWallet.currencySymbol ?: ""
                    )
                )
            }
            loadBonuses()
        }
    }

    private fun onPromocodeError(throwable: Throwable) {
        // Only a ServerException contributes its message; any other error shows an empty string.
        val message = (throwable as? ServerException)?.localizedMessage
        viewState.showPromocodeError(message.orEmpty())
    }

    private fun onPromocodeUsed(result: PromocodeResponse) {
        AccountLogger.logPromocodeActivation()
        // Uses the first server message, or an empty string when the list is null or empty.
        val message = result.messages?.firstOrNull() ?: ""
        viewState.showPromocodeMessage(message)
    }

    fun setBonusStatus(state: BonusStatus, bonusId: Int) {
        addDisposable(
            repository.setStatusBonus(state, bonusId, accountId)
                .applySchedulers()
                .subscribe(
                    { onBonusStatusSet(it) },
                    { onBonusStatusError(it) }
                )
        )
    }

    /**
     * Cancels by bonus id alone, without accountId, and on success reloads the whole bonus list
     * instead of editing it locally.
     */
    fun refuseBonus(id: Int) {
        addDisposable(
            repository.cancelBonus(id).applySchedulers()
                .subscribe(::refuseBonusDone, ::onRefuseError)
        )
    }

    private fun refuseBonusDone() {
        loadBonuses()
    }

    private fun onRefuseError(throwable: Throwable) {
        handleError(throwable)
    }

    /**
     * Switches the interactor's selected balance but leaves accountId and the bonus list
     * untouched.
     */
    fun selectBalance(balanceInfo: BalanceInfo) {
        balanceInteractor.changeSelectedBalance(balanceInfo.balance.id)
        viewState.showBalanceSelected()
    }

    /**
     * The pair's first value serves as a game or bonus id depending on the action, and the second
     * is used only for OPEN_GAME_DIALOG; for example (42, "7") with OPEN_GAME_DIALOG opens
     * GameParams(gameId = 42, bonusId = "7"), while PLAY_GAME uses only 42.
     */
    fun onBonusActionClick(state: BonusAction, pair: Pair<Int, String>) {
        val bonusId = pair.first
        val mainnBalId = pair.second
        when (state) {
            BonusAction.OPEN_GAME_DIALOG -> openGame(GameParams(gameId = bonusId, bonusId = mainnBalId))
            BonusAction.BONUS_ACTIVATE -> setBonusStatus(BonusStatus.ACTIVE, bonusId)
            BonusAction.BONUS_PAUSE -> setBonusStatus(BonusStatus.INTERRUPT, bonusId)
            BonusAction.SELECT_ACCOUNT -> checkAccountSelection()
            // These only ask the view for confirmation; no request starts here.
            BonusAction.DELETE, BonusAction.REFUSE_PB_BONUS -> {
                viewState.showBonusConfirmation(state, bonusId)
            }
            BonusAction.MOVE_TO_GAMES -> viewState.showBalanceSelected()
            BonusAction.FILTER_BY_PROVIDERS -> showBonusProducts(bonusId)
            BonusAction.PLAY_GAME -> showGameDialog(gameDialogType = DialogType.PAY, gameParams = GameParams(gameId = bonusId))
            BonusAction.DEPOSIT -> viewState.showDeposit()
            else -> Unit
        }
    }

    private fun checkAccountSelection() {
        val activeBalance = activeBalance() ?: return
        val selectedBalance = selectedBalance ?: return
        // Compares by balance id: equal ids mean the selected balance is already active, otherwise
        // the view is asked to confirm switching from the active balance to the selected one.
        if (activeBalance.balance.id == selectedBalance.balance.id) {
            viewState.showBalanceSelected()
        } else {
            viewState.showBalanceChangeConfirm(activeBalance, selectedBalance)
        }
    }

    /**
     * Unlike the wallet-load path, this also changes the interactor's selected balance; accountId
     * is updated before loadBonuses so bonuses come from the chosen account.
     */
    fun onAccountChosen(choose: AccountModel) {
        viewState.showAccount(choose)
        accountId = choose.balance?.id ?: 0
        choose.balance?.let {
            updateSelectedBalance(
                BalanceInfo(
                    it,
                    choose.currencySymbol ?: ""
                )
            )
        }
        choose.balance?.id?.let { id -> balanceInteractor.changeSelectedBalance(id) }
        loadBonuses()
    }

    fun usePromocode(promocode: String) {
        addDisposable(
            repository.usePromocode(promocode, accountId)
                .applySchedulers()
                .subscribe({ onPromocodeUsed(it) }, { onPromocodeError(it) })
        )
    }

    /**
     * Wallet and balance loading start independently and neither waits for the other, so
     * selectedBalance may still be null when bonuses arrive.
     */
    override fun onFirstViewAttach() {
        loadWallets(false)
        loadBalances()
    }
}
