/*
 * Runs the cashback screen. updateCashback loads the game list, then the cashback info under the
 * user's token, and adds the last balance. It fills the first slot with the current game and the
 * second and third with up to two chosen games, each labelled with the matching game's name.
 * payOutCashBack plays the cashback and then shows a cash-out with the lucky wheel game's name. A
 * failed payout is reported, the data is reloaded and the error is logged. Attaching a view sets
 * up the auth views and refreshes only when the cashback flag is on.
 */
package org.melvorix.slots.account.cashback.games.presenters

import org.melvorix.slots.account.cashback.games.view.BririZa
import com.garretia.feature.info.rules.presentation.models.RuleData
import com.melvorix.di.WaitDialogManager
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.slots.balance.BalanceInteractor
import com.drarorix.gamesui.di.FeatureGamesManager
import com.melvorix.onexuser.data.models.balance.BalanceInfo as BalanceItem
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import com.drarorix.gamesmodel.common.models.GpResult as Game
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameId
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import org.melvorix.slots.toSingleSafe
import org.melvorix.slots.games.base.BaseGamesPresenter
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import com.drarorix.gamesmodel.cashback.models.CashBackInfoResult as CashBackInfo
import com.drarorix.gamesmodel.cashback.repositories.CashBackRepository
import org.melvorix.slots.common.AppScreens.LoginFragmentScreen as BalanceDialogScreen
import org.melvorix.slots.common.OpenGameCommand
import org.melvorix.slots.common.RulesScreen
import org.melvorix.slots.util.CashBackFlags
import org.melvorix.slots.util.SlotsPrefsManager
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.configs.domain.MainConfigRepository
import org.melvorix.slots.configs.models.Settings as MainConfig
import com.melvorix.onexcore.domain.AppSettingsManager

import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager as FavoritesManager
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager

@InjectViewState
class CashbackPresenter(
    private val cashBackManager: CashBackRepository,
    private val logManager: ILogManager,
    mainConfigRepository: MainConfigRepository,
    waitDialogManager: WaitDialogManager,
    torsaRiaManager: TorsaRiaManager,
    torsaRiaFavoritesManager: FavoritesManager,
    userManager: UserManager,
    appSettingsManager: AppSettingsManager,
    testPrefsRepository: TestPrefsRepository,
    casinoUrlDataSource: CasinoUrlDataSource,
    featureGamesManager: FeatureGamesManager,
    slotsPrefsManager: SlotsPrefsManager,
    router: OneXRouter,
) : BaseGamesPresenter<BririZa>(
    torsaRiaManager,
    torsaRiaFavoritesManager,
    userManager,
    appSettingsManager,
    casinoUrlDataSource,
    testPrefsRepository,
    featureGamesManager,
    slotsPrefsManager,
    waitDialogManager,
    router
) {

    private val mainConfig: MainConfig = mainConfigRepository.getMainConfig()

    /**
     * Built once at construction from the service address plus the preview path. The same URL goes
     * to all three slots.
     */
    private val imageUrl = appSettingsManager.service() + casinoUrlDataSource.getPreviewPath()

    fun showBalanceDialog() {
        // Uses replaceScreen, unlike the other navigation methods here, which call navigateTo.
        router.replaceScreen(BalanceDialogScreen())
    }

    fun openGame(service: Int) {
        // Passes updateCashback as a function reference, so the command carries a way to refresh
        // this screen.
        router.navigateTo(
            OpenGameCommand(
                this::updateCashback,
                service
            )
        )
    }

    fun showRules() {
        // A missing cashback rule id becomes an empty string. The image path is fixed.
        router.navigateTo(
            RulesScreen(
                RuleData(
                    ruleId = mainConfig.ruleIdCashBack ?: "",
                    url = "/static/img/android/games/promos/cashback/cashback.png"
                )
            )
        )
    }

    fun payOutCashBack() {
        // The user id is ignored. flatMap drops the playCashBack result, so the view gets what
        // getGameName returns for the lucky wheel game.
        userManager
            .withUserIdSingle { token, _ ->
                cashBackManager.playCashBack(token)
                    .flatMap { torsaRiaManager.getGameName(GameId.TorsaRiaTypeNative(GameType.LUCKY_WHEEL)) }.toSingleSafe()
            }
            .applySchedulers()
            .subscribe(
                { viewState.cashOut(it) },
                { handleError(it) { error -> handlePayOutError(error) } }
            )
            .disposeOnDestroy()
    }

    private fun handlePayOutError(error: Throwable) {
        // The error is shown first, then the cashback data is reloaded after the failed payout,
        // and only then is the error logged.
        processError(error)
        updateCashback()
        logManager.logError(error)
    }

    /**
     * Disposed on detach rather than destroy, because attachView starts it again each time a view
     * attaches.
     */
    fun updateCashback() {
        // Games load first because fetchGamesWithCashback pairs them with the cashback info.
        // zipWith then waits for the last balance.
        torsaRiaManager.getGames().toSingleSafe()
            .flatMap { games -> fetchGamesWithCashback(games) }
            .zipWith(userManager.lastBalance()) { pair, balance -> combineCashbackData(pair, balance) }
            .applySchedulers()
            .subscribe(
                { showCashback(it) },
                { logError(it) }
            )
            .disposeOnDetach()
    }

    private fun fetchGamesWithCashback(games: List<Game>) =
        userManager
            .withTokenSingle { cashBackManager.getCashBackInfo(it).toSingleSafe().map { info -> games to info } }

    /**
     * Reorders the values into (info, currency symbol, games), the shape that showCashback
     * destructures.
     */
    private fun combineCashbackData(pair: Pair<List<Game>, CashBackInfo>, balance: BalanceItem) =
        Triple(pair.second, balance.getCurrencySymbol(), pair.first)

    private fun showCashback(p: Triple<CashBackInfo, String, List<Game>>) {
        val (cashBackInfo, currencySymbol, games) = p
        viewState.setCashBack(cashBackInfo, currencySymbol)
        // Both ids go through gameIdOf before they are compared. If no game matches, the slot gets
        // an empty name.
        viewState.setFirst(
            cashBackInfo.getCurrentGameId(),
            games.find { gameIdOf(it.getGameId()) == gameIdOf(cashBackInfo.getCurrentGameId()) }?.gameName ?: "",
            imageUrl
        )
        // The chosen slots are enabled once the sum reaches the limit: a sum of 50 with a limit of
        // 50 gives true, while 49.99 gives false.
        updateCashbackViews(
            cashBackInfo.getGameIds(),
            cashBackInfo.getCashBackSum() >= cashBackInfo.getCashBackLimit(),
            games
        )
    }

    private fun logError(throwable: Throwable) {
        handleError(throwable, logManager::logError)
    }

    private fun updateCashbackViews(gameIds: List<GameId>, enabled: Boolean, games: List<Game>) {
        // With no chosen games only the default image is set, and setSecond and setThird are not
        // called.
        if (gameIds.isNotEmpty()) {
            val firstId = gameIds[0]
            viewState.setSecond(
                firstId,
                enabled,
                games.find { gameIdOf(it.getGameId()) == gameIdOf(firstId) }?.gameName ?: "",
                imageUrl
            )

            // Without a second chosen game the slot is shown with an empty id
            val secondId = gameIds.getOrNull(1) ?: GameId.TorsaRiaTypeWeb(0)
            // For ids [A], this slot gets TorsaRiaTypeWeb(0) and a name only if some game's id
            // matches it.
            viewState.setThird(
                secondId,
                enabled,
                games.find { gameIdOf(it.getGameId()) == gameIdOf(secondId) }?.gameName ?: "",
                imageUrl
            )
        } else {
            viewState.setDefaultImage()
        }
    }

    override fun attachView(view: BririZa) {
        super.attachView(view)
        // The auth views receive the flag value even when it is off. The refresh below runs only
        // when it is on.
        viewState.setupAuthViews(CashBackFlags.isEnabled())
        if (CashBackFlags.isEnabled()) {
            updateCashback()
        }
    }
}
