package com.drarorix.gamesui.features.bonuses.presenters

import app.promo.games.PromoGameType as GameType
import com.melvorix.onexuser.domain.managers.UserManager
import app.balance.BalanceInteractor
import com.drarorix.gamesui.di.FeatureGamesManager
import org.melvorix.slots.base.BasePresenter
import bonusitems.BonusItem
import games.GameInfo
import bonustypes.BonusType
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import app.bonus5.BonusModelMapper
import moxy.InjectViewState
import models.BonusModel
import models.FilterOption
import views.OneXBonusesView
import app.bet2.Bonus as BonusData
import org.melvorix.ui_common.router.OneXRouter
import com.drarorix.gamesui.features.common.TorsaRiaScreens
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@InjectViewState
class OneXBonusesPresenter(
    private val luckyWheelInteractor: LuckyWheelInteractor,
    private val featureGamesManager: FeatureGamesManager,
    private val userManager: UserManager,
    private val torsaRiaManager: TorsaRiaManager,
    private val balanceInteractor: BalanceInteractor,
    router: OneXRouter
) : BasePresenter<OneXBonusesView>(router) {

    private var selectedIndex: Int = 0

    /**
     * Rebuilt on every read, so it reflects the game types at the moment the fallback is needed.
     */
    private val defaultBonuses: List<BonusModel>
        get() {
            return listOf(BonusModel.Empty) + gameBonusModels
        }

    private val gameBonusModels: List<BonusModel>
        get() {
            return featureGamesManager.getGameTypes()
                .filter { it.isAvailable() }
                .map { BonusModelMapper.fromGame(it) }
        }

    fun setBonusFilter(filter: Int) {
        // Reselecting the current filter is ignored, so it does not trigger another non-refresh
        // load.
        if (selectedIndex == filter) return
        selectedIndex = filter
        updateBonuses(false)
    }

    fun updateBonuses(refresh: Boolean) {
        getFilteredBonuses(selectedIndex, refresh)
            .map { provideBonusModelList(it) }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showLoading)
            .l { onFilteredBonusesComplete() }
            .subscribe(
                { onFilteredBonusesLoaded(it) },
                { onFilteredBonusesError(it) }
            ).also { unsubscribeOnDestroy(it) }
    }

    override fun onBackPressed() {
        router.exit()
    }

    fun onBonusModelClick(model: BonusModel) {
        when (model) {
            is BonusModel.Game -> {
                openGame(model.gameType)
            }
            is BonusModel.Bonus -> {
                handleBonus(model.item)
            }
            is BonusModel.Empty -> {
                // The placeholder entry is not clickable.
                return
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setFilterOptions(listOf(
            FilterOption.ALL,
            FilterOption.FREE_BET,
            FilterOption.DOUBLE_BONUS,
            FilterOption.RETURN_HALF
        ))
    }

    override fun attachView(view: OneXBonusesView) {
        super.attachView(view)
        // Every attach reloads with refresh set, so returning to the screen asks for fresh
        // bonuses, not just the first time.
        updateBonuses(true)
    }

    fun loadGamesForBonus(gameType: BonusType.Game, bonus: BonusData) {
        featureGamesManager.getGames()
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showLoading)
            .subscribe(
                { onGamesLoaded(gameType, bonus, it) },
                { onGamesLoadError(it) }
            ).also { unsubscribeOnDestroy(it) }
    }

    private fun onGamesLoaded(gameType: BonusType.Game, bonus: BonusData, list: List<GameInfo>) {
        showBonusGames(list, gameType, bonus)
        viewState.hideProgress()
    }

    private fun onGamesLoadError(e: Throwable) {
        handleError(e)
    }

    /**
     * The selected filter index is passed through unchanged to the lucky wheel request.
     */
    private fun getFilteredBonuses(filter: Int, refresh: Boolean) =
        userManager.withUserIdSingle { token, _ ->
            luckyWheelInteractor.getLuckyWheelBonuses(token, filter, refresh)
                .flatMap { loadLuckyWheelBonuses(it) }
        }

    private fun loadLuckyWheelBonuses(luckyWheelBonuses: List<BonusData>) =
        torsaRiaManager.getGpResult().map { combineWithGpResult(luckyWheelBonuses, it) }

    /**
     * Each bonus is paired with the whole game result list, not a subset.
     */
    private fun combineWithGpResult(luckyWheelBonuses: List<BonusData>, gpResult: List<GameInfo>): List<BonusItem> {
        return luckyWheelBonuses.map { BonusItem(it, gpResult) }
    }

    private fun handleBonus(item: BonusItem) {
        // Clicks on bonuses with a zero amount are ignored.
        if (item.bonus.amount == 0) return
        when (val it = item.type) {
            is BonusType.Bonus -> {
                viewState.showLuckyWheelBonus(it.bonusInfo.id, item.gpResult, item.bonus)
            }
            is BonusType.Game -> {
                loadGamesForBonus(it, item.bonus)
            }
        }
    }

    private fun onFilteredBonusesError(e: Throwable) {
        handleError(e)
    }

    private fun onFilteredBonusesLoaded(bonuses: List<BonusModel>) {
        viewState.showBonuses(bonuses)
        viewState.hideProgress()
    }

    private fun onFilteredBonusesComplete() {
        viewState.onBonusesLoadComplete()
    }

    private fun provideBonusModelList(list: List<BonusItem>): List<BonusModel> {
        // An empty result falls back to the placeholder entry followed by the available feature
        // games.
        return if (list.isNotEmpty()) list.map { list -> BonusModelMapper.fromBonusItem(list) } else defaultBonuses
    }

    private fun showBonusGames(list: List<GameInfo>, gameType: BonusType.Game, bonus: BonusData) {
        // With no games to choose from, the empty state is shown instead of the picker with the
        // primary balance.
        when (list.isEmpty()) {
            true -> viewState.showEmptyGames()
            false -> viewState.showGames(balanceInteractor.getPrimaryBalance(), gameType.game, bonus)
        }
    }

    private fun openGame(gameType: GameType) {
        when (gameType) {
            GameType.DAILY_QUEST -> {
                router.navigateTo(TorsaRiaScreens.DailyQuestFragmentScreen())
            }
            GameType.LUCKY_WHEEL -> {
                router.navigateToAction { viewState.showLuckyWheel() }
            }
            GameType.BINGO ->
                router.navigateTo(TorsaRiaScreens.BingoFragmentScreen())
            else -> return
        }
    }

    private fun handleError(e: Throwable) {
        // Timeouts and unresolved hosts count as connectivity problems. Everything else gets a
        // generic message and is also passed to processError.
        if (e is SocketTimeoutException || e is UnknownHostException) {
            viewState.showNetworkError()
        } else {
            viewState.showErrorMessage()
            processError(e) { it.printStackTrace() }
        }
    }

    companion object
}
