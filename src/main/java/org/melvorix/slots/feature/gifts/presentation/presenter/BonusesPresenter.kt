/*
 * Drives the gifts-and-bonuses screen: it picks a wallet, loads that wallet's bonuses, and reacts
 * to promo codes and bonus actions. On first attach it starts two independent loads. The wallet
 * list chooses the primary account and then loads its bonuses. The balances, paired with their
 * currency names, set activeBalance. selectedAccountId is the shared state that every bonus,
 * status and promo request sends. It is set either when the primary wallet is auto-selected or
 * when the user picks an account, and both paths also fill the inherited balanceInfo. Status
 * changes and refusals end by reloading the bonus list. onBonusAction routes each view action to
 * navigation, a confirmation, or a repository call.
 */
package org.melvorix.slots.feature.gifts.presentation.presenter

import app.balance.BalanceInteractor
import balance.Balance
import balancemodel.RefreshType
import app.bonus.BonusAction
import app.bonus.BonusInfo
import app.bonus.BonusStatus2
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexuser.domain.user.UserInteractor
import currency.model.Currency
import currency.CurrencyInteractor
import casino.favourites.CasinoFavouritesInteractor
import casino.games.AggregatorGame
import casino.games.GameCategory
import app.history2.AccountItem
import moxy.InjectViewState
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.FirebaseEvents
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.feature.dialogs.presentation.PlayOption
import org.melvorix.slots.feature.gifts.data.repository.GiftBonusRepository
import org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.slots.navigation.NavigationRouter
import org.melvorix.slots.navigation.NavigationScreen
import org.melvorix.ui_common.router.NavigationRouter as AppRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.promo.data2.PromoCodeResponse
import shortcuts.GameShortcutCreator
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import app.rx.utils.retrySingleWithDelay
import wallet2.WalletBalance
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

@InjectViewState
class BonusesPresenter(
    private val userCurrencyInteractor: CurrencyInteractor,
    private val repository: GiftBonusRepository,
    private val accountLogger: FirebaseEvents,
    private val navBarSlotsRouter: NavigationRouter,
    router: AppRouter,
    userInteractor: UserInteractor,
    favoriteLogger: FavoriteAnalytics,
    mainScreenLogger: MainScreenAnalytics,
    casinoInteractor: CasinoFavouritesInteractor,
    balanceInteractor: BalanceInteractor,
    shortcutManger: GameShortcutCreator,
    errorHandler: ErrorHandler
) :
    BaseCasinoPresenter<GiftsAndBonusesView>(
        userInteractor,
        balanceInteractor,
        casinoInteractor,
        GameCategory.SLOTS,
        shortcutManger,
        favoriteLogger,
        router,
        mainScreenLogger,
        errorHandler
    ) {

    /**
     * Set by selectWalletBalance to the first balance marked primary. It stays null until
     * loadBalances succeeds, or when no balance is primary, and onAccountSwitchRequested then does
     * nothing.
     */
    private var activeBalance: WalletBalance? = null

    /**
     * Stays 0 until a wallet is chosen, and becomes 0 again if the chosen item has no balanceInfo.
     * Requests sent before loadWallets finishes use 0.
     */
    private var selectedAccountId: Long = 0L

    /**
     * Holds only the BonusInfo entries of the last loaded list; showProviderProducts searches it.
     */
    private var bonusItems: List<BonusInfo> = ArrayList()

    override fun onFirstViewAttach() {
        // Passing false makes the wallet load select the primary account automatically instead of
        // showing the account list.
        loadWallets(false)
        loadBalances()
    }

    fun setBonusStatus(state: BonusStatus2, bonusId: Int) {
        // On success the bonus list is reloaded so the new status appears.
        repository.setBonusStatus(state, bonusId, selectedAccountId)
            .applySingleSchedulers()
            .subscribe({ loadBonuses() }, ::handleError)
            .also { disposeOnDestroy(it) }
    }


    fun usePromocode(promocode: String) {
        // Failures go to showErrorMessage rather than handleError, so they are shown as a promo
        // code error.
        repository.activatePromoCode(promocode, selectedAccountId)
            .applySingleSchedulers()
            .subscribe(::onPromocodeUsed, ::showErrorMessage)
            .also { disposeOnDestroy(it) }
    }

    private fun showErrorMessage(throwable: Throwable) {
        // Only a ServerException's message is shown; any other throwable yields an empty message.
        val error = (throwable as? ServerException)?.localizedMessage.orEmpty()
        viewState.showPromocodeError(error)
    }

    private fun onPromocodeUsed(resp: PromoCodeResponse) {
        accountLogger.logPromocodeActivated()

        // An empty string is shown when prizes is null or empty.
        val prize = resp.prizes?.firstOrNull() ?: ""
        viewState.showPromocodeSuccess(prize)
    }

    fun refuseBonus(bonusId: Int) {
        // Unlike the other bonus requests, this one sends no account id.
        repository.refuseBonus(bonusId)
            .applyCompletableSchedulers()
            .subscribe({ loadBonuses() }, ::handleError)
            .also { disposeOnDestroy(it) }
    }

    private fun loadBonuses() {
        // Progress is visible while the request runs, and the result replaces the shown list.
        repository.getCombinedBonuses(selectedAccountId)
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe({ onBonusesLoaded(it) }, ::handleError)
            .also { disposeOnDestroy(it) }
    }

    private fun onBonusesLoaded(multipleTypes: List<MultipleItem>) {
        // The view gets every item, while only BonusInfo entries are kept for later lookups.
        bonusItems = multipleTypes.filterIsInstance<BonusInfo>()
        viewState.showBonuses(multipleTypes)
    }

    private fun openGames() {
        // Closes every screen on the app router, then switches the navigation bar to the slots
        // screen.
        router.closeAll()
        navBarSlotsRouter.setCurrentScreen(NavigationScreen.SlotsScreen)
    }

    fun closeDialog() = router.closeAll()

    fun loadWallets(showAccounts: Boolean) {
        repository.getBalanceList()
            .retrySingleWithDelay("WalletPresenter.loadWallets")
            .applySingleSchedulers()
            .subscribe({ showAccountItemsOrSelect(showAccounts, it) }, ::handleError)
            .also { disposeOnDestroy(it) }
    }

    fun selectAccount(choose: AccountItem) {
        // The steps run in order: store the id, show the account, rebuild balanceInfo, save it as
        // the last balance, then load bonuses for the new id.
        selectedAccountId = choose.balanceInfo?.id ?: 0
        viewState.showAccountBalance(choose)
        choose.balanceInfo?.let {
            balanceInfo = WalletBalance(it, choose.currencySymbol ?: "")
        }
        choose.balanceInfo?.id?.let {
            balanceInteractor.setLastBalanceId(it)
        }
        loadBonuses()
    }

    private fun loadBalances() {
        // Balances are fetched immediately, paired with currency names, turned into WalletBalance
        // values, and the primary one is kept.
        balanceInteractor.getBalances(RefreshType.NOW)
            .flatMap { balances -> fetchCurrencies(balances) }
            .map { balanceToCurrencySymbols -> toBalanceInfos(balanceToCurrencySymbols) }
            .applySingleSchedulers()
            .subscribe(::selectWalletBalance, ::handleError)
            .also { disposeOnDestroy(it) }
    }

    private fun fetchCurrencies(balances: List<Balance>) =
        userCurrencyInteractor.getCurrencies(balances.map { it.currencyId }.toSet())
            .map { currencies -> combineWithCurrencyNames(balances, currencies) }

    private fun combineWithCurrencyNames(
        balances: List<Balance>,
        currencies: List<Currency>
    ): List<Pair<Balance, String>> {
        return balances.map { balanceSecond ->
            val currencyName = currencies.find { it.code == balanceSecond.currency }
            return@map balanceSecond to (currencyName?.name ?: "")
        }
    }

    private fun toBalanceInfos(balanceToCurrencySymbols: List<Pair<Balance, String>>): List<WalletBalance> {
        return balanceToCurrencySymbols.map { WalletBalance(it.first, it.second) }
    }

    private fun selectWalletBalance(walletBalanceInfo: List<WalletBalance>) {
        activeBalance = walletBalanceInfo.find { it.balanceInfo.isPrimary }
    }

    private fun showAccountItemsOrSelect(showAccounts: Boolean, accountItems: List<AccountItem>) {
        if (showAccounts) {
            viewState.showBalances(accountItems)
        } else {
            // Requires at least one primary item, because first throws when none matches.
            val primaryAcc = accountItems.first { it.isPrimary }
            viewState.showAccountBalance(primaryAcc)
            selectedAccountId = primaryAcc.balanceInfo?.id ?: 0
            primaryAcc.balanceInfo?.let {
                balanceInfo = WalletBalance(it, primaryAcc.currencySymbol ?: "")
            }
            loadBonuses()
        }
    }


    /**
     * pair.first is a bonus id or a game id depending on the action. pair.second is read only as
     * the game name for OPEN_GAME_DIALOG, and unlisted actions are ignored.
     */
    fun onBonusAction(state: BonusAction, pair: Pair<Int, String?>) {
        when (state) {
            BonusAction.MOVE_TO_GAMES -> openGames()
            // These actions only ask the view to confirm; nothing is sent to the repository here.
            BonusAction.DELETE, BonusAction.REFUSE_PB_BONUS -> viewState.confirmBonusAction(
                state,
                pair.first
            )

            BonusAction.FILTER_BY_PROVIDERS -> showProviderProducts(pair.first)
            BonusAction.OPEN_GAME_DIALOG -> {
                checkGameAvailability(AggregatorGame(id = pair.first.toLong(), name = pair.second.orEmpty()))
            }

            BonusAction.DEPOSIT -> viewState.openPayment()
            // Pausing a bonus is sent as the INTERRUPT status for the selected account.
            BonusAction.BONUS_PAUSE -> {
                setBonusStatus(BonusStatus2.INTERRUPT, pair.first)
            }

            BonusAction.BONUS_ACTIVATE -> {
                setBonusStatus(BonusStatus2.ACTIVE, pair.first)
            }

            // Opens the game as a paid play, built from its id alone.
            BonusAction.PLAY_GAME -> checkUserAndOpenGame(
                PlayOption.PAY,
                AggregatorGame(id = pair.first.toLong())
            )

            BonusAction.SELECT_ACCOUNT -> onAccountSwitchRequested()
            else -> {}
        }
    }

    private fun showProviderProducts(bonusId: Int) {
        // A bonus matches when its count equals the passed id. Nothing opens when no bonus matches
        // or the bonus has no availableProducts.
        val list = bonusItems.firstOrNull { it.count == bonusId }?.availableProducts?.map {
            AggregatorProduct(id = it.productId, name = it.name)
        }
        list?.let {
            openAggregatorProducts(list)
        }
    }

    private fun openAggregatorProducts(list: List<AggregatorProduct>) {
        router.navigateTo(AppScreens.CasinoFilterByProductScreen(products = list))
    }

    // Opens games when the bonus wallet is already the current one, otherwise offers to switch to it.
    private fun onAccountSwitchRequested() {
        val current = balanceInfo

        if (current == null) return

        val bonusBalance = activeBalance

        if (bonusBalance == null) return

        // For example, if both ids are 5, games open directly; if current is 5 and activeBalance
        // is 7, the view gets both wallets to choose between.
        if (current.balanceInfo.id == bonusBalance.balanceInfo.id) {
            openGames()
        } else {
            viewState.showBalanceDialog(current, bonusBalance)
        }
    }

    fun makeWalletActive(balanceInfo: WalletBalance) {
        // Only the last balance id is saved before games open. selectedAccountId and the bonus
        // list stay as they were.
        balanceInteractor.setLastBalanceId(balanceInfo.balanceInfo.id)
        openGames()
    }
}
