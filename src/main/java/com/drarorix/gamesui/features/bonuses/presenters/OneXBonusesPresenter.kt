package com.drarorix.gamesui.features.bonuses.presenters

import com.drarorix.gamesui.features.configs.TorsaRiaPromoItem as GameType
import com.melvorix.onexuser.domain.managers.UserManager
import app.balance.BalanceInteractor
import com.drarorix.gamesui.di.FeatureGamesManager
import org.melvorix.slots.base.BasePresenter
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelZenviTraName as BonusItem
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesui.features.bonuses.TorsaRiaGetPromoItem
import com.drarorix.gamesui.features.common.WalletForGame
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import com.drarorix.gamesui.features.bonuses.views.TorsaRiaBonusesView
import org.melvorix.slots.toSingleSafe
import org.melvorix.ui_common.router.OneXRouter
import com.drarorix.gamesui.features.common.TorsaRiaScreens
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The games bonuses screen over its view contract [TorsaRiaBonusesView]: the user's lucky-wheel
 * bonuses (each with its game's name) are listed; without any, the promo entries that give
 * bonuses are shown. A web game of a bonus starts on a wallet (none: the balance error, one: that
 * wallet, several: the user picks), as on the quest screens. Images are read from the service
 * address.
 */
@InjectViewState
class OneXBonusesPresenter(
    private val luckyWheelInteractor: LuckyWheelInteractor,
    private val featureGamesManager: FeatureGamesManager,
    private val userManager: UserManager,
    private val torsaRiaManager: TorsaRiaManager,
    private val appSettingsManager: AppSettingsManager,
    private val balanceInteractor: BalanceInteractor,
    router: OneXRouter
) : BasePresenter<TorsaRiaBonusesView>(router) {

    private val imageBaseUrl: String
        get() = appSettingsManager.service()

    /**
     * Every load asks the server again; [refresh] is what the screen asked for (a pull or an
     * attach), both reload.
     */
    @Suppress("UNUSED_PARAMETER")
    fun updateBonuses(refresh: Boolean) {
        userManager.requestWithToken { token ->
            luckyWheelInteractor.getBonuses(token)
                .flatMap { bonuses ->
                    torsaRiaManager.getGames().toSingleSafe().map { games -> bonuses.map { BonusItem(it, games) } }
                }
        }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { onFilteredBonusesLoaded(it) },
                { onFilteredBonusesError(it) }
            ).disposeOnDestroy()
    }

    override fun onBackPressed() {
        router.exit()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.initAdapter(imageBaseUrl)
    }

    override fun attachView(view: TorsaRiaBonusesView) {
        super.attachView(view)
        // Every attach reloads with refresh set, so returning to the screen asks for fresh
        // bonuses, not just the first time.
        updateBonuses(true)
    }

    fun loadGamesForBonus(gameType: TorsaRiaTypeCommon.TorsaRiaTypeWeb) {
        featureGamesManager.getWallets()
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { onGamesLoaded(gameType, it) },
                { onGamesLoadError(it) }
            ).disposeOnDestroy()
    }

    private fun onGamesLoaded(gameType: TorsaRiaTypeCommon.TorsaRiaTypeWeb, list: List<WalletForGame>) {
        showBonusGames(list, gameType)
    }

    private fun onGamesLoadError(e: Throwable) {
        handleError(e)
    }

    private fun onFilteredBonusesError(e: Throwable) {
        handleError(e)
    }

    private fun onFilteredBonusesLoaded(bonuses: List<BonusItem>) {
        // Without bonuses the promo entries that give them are offered instead.
        if (bonuses.isNotEmpty()) {
            viewState.setBonuses(bonuses, imageBaseUrl)
        } else {
            viewState.showEmpty(featureGamesManager.getPromoItems().map { TorsaRiaGetPromoItem(it) }, imageBaseUrl)
        }
    }

    private fun showBonusGames(list: List<WalletForGame>, gameType: TorsaRiaTypeCommon.TorsaRiaTypeWeb) {
        when {
            list.isEmpty() -> viewState.showNoBalancesError()
            list.size == 1 -> viewState.startWebGameActivity(list[0].walletId, gameType.gameTypeId)
            else -> viewState.showBalancesListDialog(list, gameType.gameTypeId)
        }
    }

    /**
     * A promo entry opens its screen; the lucky wheel is a game and the screen opens it itself.
     */
    fun openGame(gameType: GameType) {
        when (gameType) {
            GameType.DAILY_QUEST -> {
                router.navigateTo(TorsaRiaScreens.DailyQuestFragmentScreen())
            }
            GameType.BINGO ->
                router.navigateTo(TorsaRiaScreens.BingoFragmentScreen())
            else -> return
        }
    }

    private fun handleError(e: Throwable) {
        // Timeouts and unresolved hosts count as connectivity problems and are only shown.
        // Everything else is also passed to processError.
        viewState.showError(e)
        if (e !is SocketTimeoutException && e !is UnknownHostException) {
            processError(e) { it.printStackTrace() }
        }
    }

    companion object
}
