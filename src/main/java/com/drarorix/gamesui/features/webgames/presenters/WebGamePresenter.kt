package com.drarorix.gamesui.features.webgames.presenters

import app.bet2.Bonus
import balance.Balance
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesui.features.BasePresenter
import com.drarorix.gamesui.features.webgames.common.WebLoadingState
import com.drarorix.gamesui.features.webgames.di.WebGameInfo
import com.drarorix.gamesui.features.webgames.views.WebGameScreenView
import com.melvorix.di.WaitDialogManager
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.data.models.balance.BalanceInfo
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.rx.applySchedulers
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.HttpURLConnection
import javax.inject.Inject
import jsbridge.JsGameBridge
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import webgamejs.MarioView

/**
 * The web game screen: loads the game's embed page with the user's token, shows the playing
 * account's balance and talks to the page through its script interface (balance, game state,
 * bonus, redirect to another game), as the web games' view model does in the games section.
 * The game, account and start bonus come from WebGameInfo.
 */
@InjectViewState
class WebGamePresenter @Inject constructor(
    private val userManager: UserManager,
    private val waitDialogManager: WaitDialogManager,
    private val appSettingsManager: AppSettingsManager,
    private val webGameInfo: WebGameInfo,
    router: OneXRouter
) : BasePresenter<WebGameScreenView>(router) {

    private var loadingState = WebLoadingState.BEFORE_START
    private var authorized = false
    private var accountId = webGameInfo.accountId
    private var currency = ""
    private var accountName = ""
    private var selectedBonus: Bonus = webGameInfo.bonusData

    /**
     * The screen reports the sign-in state once, when it is set up (before the game loads).
     */
    fun onAuthStateChanged(authorized: Boolean) {
        this.authorized = authorized
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.addJsInterface(createJsInterface(), JS_INTERFACE_NAME)
        viewState.showSplash()
        if (authorized) {
            loadAccount()
        } else {
            loadGame(forceTokenUpdate = false)
        }
    }

    override fun attachView(view: WebGameScreenView) {
        super.attachView(view)
        // A screen that comes back to the front asks the page for its current state, as the
        // games section's web game does on every resume.
        if (loadingState == WebLoadingState.NEXT_LOADING) viewState.refreshGameState()
    }

    /**
     * The account the game plays on: the one it was opened with, or the last used account when
     * that one is not among the user's accounts. The game loads once its balance is shown.
     */
    private fun loadAccount() {
        userManager.userBalance()
            .flatMap { accounts ->
                accounts.find { it.id == accountId }?.let { Single.just(it) } ?: userManager.lastBalance()
            }
            .applySchedulers()
            .subscribe({ account ->
                showAccount(account)
                loadGame(forceTokenUpdate = false)
            }, { error ->
                handleError(error) { viewState.showConnectionErrorDialog() }
            })
            .disposeOnDestroy()
    }

    private fun showAccount(account: BalanceInfo) {
        accountId = account.id
        currency = account.kode.orEmpty()
        accountName = account.displayName
        viewState.updateBalance(account.money, currency, accountName)
    }

    /**
     * Loads the game's embed page; the token goes as a header without its "Bearer " prefix.
     * Signed-out users get the page without a token. [forceTokenUpdate] refreshes the token first.
     */
    private fun loadGame(forceTokenUpdate: Boolean) {
        tokenSingle(forceTokenUpdate)
            .applySchedulers()
            .subscribe({ token ->
                loadingState = if (loadingState == WebLoadingState.BEFORE_START) {
                    WebLoadingState.FIRST_LOADING
                } else {
                    WebLoadingState.NEXT_LOADING
                }
                viewState.loadGame(buildEmbedUrl(), token.replace(BEARER, ""))
            }, { error ->
                handleError(error) { viewState.showConnectionErrorDialog() }
            })
            .disposeOnDestroy()
    }

    private fun tokenSingle(forceTokenUpdate: Boolean): Single<String> = when {
        !authorized -> Single.just("")
        forceTokenUpdate -> userManager.checkTokenRefreshed()
            .flatMap { userManager.withTokenSingle { token -> Single.just(token) } }
        else -> userManager.withTokenSingle { token -> Single.just(token) }
    }

    /**
     * The embed address of the game for the playing account, in the form the web games
     * repository builds it (WebGamesRepositoryImpl.buildEmbedUrl).
     */
    private fun buildEmbedUrl(): String =
        "${appSettingsManager.getBaseUrl()}/games/embed?game=${webGameInfo.gameId}" +
            "&active_account=$accountId&app_mode=mobile&language=${appSettingsManager.getLanguageCode()}"

    /**
     * The page has finished loading: the splash goes, later loads count as reloads.
     */
    fun showNextLoading() {
        viewState.hideLoader()
        loadingState = WebLoadingState.NEXT_LOADING
    }

    /**
     * On every page load the page gets the bonus in play (the start bonus until another is
     * chosen), and the bonus panel its list.
     */
    fun onDefaultBonusSelected() {
        viewState.setBonuses(availableBonuses(), availableBonuses().isNotEmpty())
        viewState.selectBonus(selectedBonus)
        viewState.showSelectedBonus(selectedBonus)
    }

    fun onBonusesRefresh() {
        viewState.setBonuses(availableBonuses(), availableBonuses().isNotEmpty())
    }

    /**
     * The bonus button opens the bonus panel with its list.
     */
    fun onBonusInfoRequested() {
        onBonusesRefresh()
        viewState.hideBonusPanel()
    }

    fun onBonusSelected(bonus: Bonus) {
        if (bonus == selectedBonus) return
        selectedBonus = bonus
        viewState.selectBonus(bonus)
        viewState.showSelectedBonus(bonus)
    }

    /**
     * The bonuses this game can be played with here: the one it was opened with.
     */
    private fun availableBonuses(): List<Bonus> =
        listOf(webGameInfo.bonusData).filterNot(Bonus::isEmpty)

    /**
     * The balance block opens the games balance dialog, with the bonus accounts listed.
     */
    fun showBonusState() {
        viewState.showChangeBalanceDialog(true)
    }

    /**
     * Another account was chosen in the balance dialog: the page plays on it from now on. An
     * account that cannot play bonuses restarts the game without the chosen bonus.
     */
    fun onBalanceUpdated(balance: Balance) {
        if (!selectedBonus.isEmpty() && !balance.isBonusAllowed) {
            viewState.startGameWithoutBonus(webGameInfo.gameId, balance.id)
            return
        }
        accountId = balance.id
        currency = balance.currencySymbol
        accountName = balance.name
        viewState.setActiveAccount(balance.id)
        viewState.updateBalance(balance.money, currency, accountName)
    }

    /**
     * An expired token (401) reloads the page with a refreshed token; other codes are left to
     * the page.
     */
    fun onHttpError(code: Int) {
        if (code != HttpURLConnection.HTTP_UNAUTHORIZED || !authorized) return
        viewState.showSplash()
        waitDialogManager.showWaitDialog(true)
        tokenSingle(forceTokenUpdate = true)
            .applySchedulers()
            .doFinally { waitDialogManager.showWaitDialog(false) }
            .subscribe({ token ->
                viewState.loadGame(buildEmbedUrl(), token.replace(BEARER, ""))
            }, { error ->
                handleError(error) { viewState.showConnectionErrorDialog() }
            })
            .disposeOnDestroy()
    }

    /**
     * The page's calls come on a web view thread; each is handed to the main thread.
     */
    private fun createJsInterface(): MarioView = JsGameBridge(
        onBalanceChanged = { update -> onMain { onPageBalanceChanged(update.value, update.userId) } },
        onGameStateChanged = { update -> onMain { viewState.setBalanceLocked(update.isActive) } },
        onBonusChanged = { update -> onMain { viewState.setBonusCodeIcon(update.bonusCode, update.bonusId) } },
        onGameRedirectRequested = { gameId -> onMain { onGameRedirectRequested(gameId) } },
        onGameIsLoadedEvent = { loaded -> onMain { viewState.setBalanceLocked(loaded.isActive) } }
    )

    /**
     * The page reports the balance of the account it plays on after a round.
     */
    private fun onPageBalanceChanged(amount: Double, userId: String) {
        val id = userId.toLongOrNull() ?: return
        if (id != accountId) return
        userManager.updateBalanceSum(id, amount)
        viewState.updateBalance(amount, currency, accountName)
    }

    private fun onGameRedirectRequested(gameId: Int) {
        viewState.openGameScreen(TorsaRiaType.fromId(gameId), "")
    }

    private fun onMain(action: () -> Unit) {
        AndroidSchedulers.mainThread().scheduleDirect { action() }
    }

    companion object {
        /** The global name the game pages call the app through. */
        private const val JS_INTERFACE_NAME = "xgamesWebHandler"
        private const val BEARER = "Bearer "
    }
}
