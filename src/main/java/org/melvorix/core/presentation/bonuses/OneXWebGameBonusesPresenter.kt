/*
 * Loads bonuses together with quick-game promo items, marks the bonus that the game settings
 * currently select, and passes choices to the web game as commands. `attachView` starts a forced
 * load and subscribes to the game command stream. A `Back` command reloads, and a
 * `ChangeBonusCommand` re-renders from the cached `bonusList`. Tapping a bonus sends commands on
 * an io coroutine scope. Tapping a crafting item sets the timer flag and routes the type through
 * the view back into `navigateToGame`.
 */
package org.melvorix.core.presentation.bonuses

import coroutines.dispatchers.DispatcherProvider
import app.bet2.Bonus
import app.bet2.GameCommand2 as GameCommand
import app.bet2.GamesInteractor
import io.reactivex.Single
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import mappers.BonusModelMapper
import app.casino.ui.CasinoItem as BonusModel
import moxy.InjectViewState
import org.melvorix.core.data.TorsaRiaPromoType
import org.melvorix.ui_common.router.RouterApi as AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.ixtebex.actions.SortedGameTypesProvider
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import webgame.ObserveWebGameStateScenario
import webgame.WebGameUpdateScenario

@InjectViewState
class OneXWebGameBonusesPresenter(
    private val gamesInteractor: GamesInteractor,
    private val appScreensProvider: AppScreens,
    private val addWebGameCommandUseCase: WebGameUpdateScenario,
    private val getWebGameCommandUseCase: ObserveWebGameStateScenario,
    private val getPromoItemsSingleUseCase: SortedGameTypesProvider,
    private val router: NavigationRouter,
    coroutineDispatchers: DispatcherProvider,
    private val errorHandler: ErrorHandler,
) : org.melvorix.ui_common.moxy.presenters.BasePresenter<BonusesView>(
    defaultErrorHandler = errorHandler
) {

    /**
     * Bonus clicks and back presses launch here on the io dispatcher; detachView cancels the
     * scope's running jobs.
     */
    private var scope = CoroutineScope(coroutineDispatchers.ioDispatcher)
    /**
     * Bonus items from the last load that returned bonuses; it stays empty until then and is left
     * unchanged by loads without bonuses.
     */
    private var bonusList: List<BonusModel.GameBonusItem> = emptyList()

    /**
     * Rebuilds each item, comparing its id with the current settings. For example, if the settings
     * hold `bonusId` 7, only the bonus with id 7 comes back chosen.
     */
    private fun mapBonusModels(): List<BonusModel.GameBonusItem> {
        return bonusList.map {
            BonusModelMapper.mapGameBonus(
                it.gameBonus,
                it.gameBonus.bonusId == gamesInteractor.getGameSettings().bonusId
            )
        }
    }

    /**
     * When the interactor returns any bonuses, they replace the promo items entirely. The promo
     * list, led by `EmptyItem`, is shown only when no bonuses come back.
     */
    private fun onBonusesLoaded(result: Pair<List<Bonus>, List<BonusModel>>) {
        var bonuses = result.second
        if (result.first.isNotEmpty()) {
            bonuses = result.first.map {
                BonusModelMapper.mapGameBonus(it, it.bonusId == gamesInteractor.getGameSettings().bonusId)
            }
            // Only `GameBonusItem` entries are cached, because `mapBonusModels` needs their
            // `gameBonus`.
            bonusList = bonuses.filterIsInstance(BonusModel.GameBonusItem::class.java)
        }
        viewState.showBonuses(bonuses)
        // Despite its name, this call on the view restores the list and hides the error view.
        viewState.showError()
    }

    private fun processError(e: Throwable) {
        // Timeouts and unknown hosts only hide the list. Any other error shows the empty state and
        // goes through the base error handler, with `logError` as the fallback.
        when (e) {
            is SocketTimeoutException, is UnknownHostException -> viewState.hideBonuses()
            else -> {
                viewState.showEmptyState()
                handleError(e, ::logError)
            }
        }
    }

    private fun logError(it: Throwable) = it.printStackTrace()

    private fun zipBonusLists(
        luckyWheelBonusList: List<Bonus>,
        craftingBonusList: List<BonusModel>,
    ) =
        Pair(luckyWheelBonusList, craftingBonusList)

    private fun markGameStarted(item: TorsaRiaPromoType) {
        gamesInteractor.setTimerFlag(true)
        viewState.sendSelectedGameType(item)
    }

    private fun observeGameCommands() {
        // Disposed on detach, so each `attachView` subscribes again.
        getWebGameCommandUseCase.observeState()
            .asObservable()
            .applyObservableSchedulers()
            .subscribe(::onGameCommand, Throwable::printStackTrace)
            .disposeOnDetach()
    }

    private fun onGameCommand(command: GameCommand) {
        when (command) {
            // A `Back` command from the game reloads without forcing.
            GameCommand.Back -> loadBonuses(false)
            is GameCommand.ChangeBonusCommand -> viewState.showBonuses(
                mapBonusModels()
            )
            else -> {}
        }
    }

    private fun loadPromoItems() =
        getPromoItemsSingleUseCase().map(::buildPromoModels)

    private fun buildPromoModels(promoList: List<TorsaRiaPromoType>): List<BonusModel> {
        // `EmptyItem` always comes first, followed only by quick games. For example, [quick A,
        // non-quick B] gives [`EmptyItem`, mapped A].
        return listOf(BonusModel.EmptyItem) + promoList.filter(TorsaRiaPromoType::isQuickGame)
            .map(BonusModelMapper::mapPromoType)
    }

    fun onBonusClicked(model: BonusModel) {
        when (model) {
            is BonusModel.GameBonusItem -> {
                // Tapping the bonus that is already chosen sends `Bonus.empty()`, which clears the
                // selection.
                gameBonusClicked(if (model.chosen) Bonus.empty() else model.gameBonus)
            }
            is BonusModel.GameForCraftingBonusesItem -> {
                markGameStarted(model.torsaRiaPromoType)
            }
            else -> {}
        }
    }

    fun navigateToGame(item: TorsaRiaPromoType) {
        // Only these three types navigate; every other type is ignored.
        when (item) {
            TorsaRiaPromoType.DAILY_QUEST -> {
                router.navigateTo(appScreensProvider.backToRoot())
            }
            TorsaRiaPromoType.BINGO -> {
                router.navigateTo(appScreensProvider.openPromoScreen())
            }
            TorsaRiaPromoType.LUCKY_WHEEL -> {
                router.navigateTo(appScreensProvider.openHomeScreen())
            }
            else -> {}
        }
    }

    fun loadBonuses(forceReload: Boolean) {
        // `zip` emits only when both sources succeed; if either one fails, the result goes to
        // `handleLoadError`.
        Single.zip(
            gamesInteractor.getBonuses(forceReload),
            loadPromoItems(),
            ::zipBonusLists
        ).applySingleSchedulers()
            .loadingSingle(viewState::setPlayEnabled)
            .doOnTerminate { hideLoading() }
            .subscribe(::onBonusesLoaded, ::handleLoadError)
            .disposeOnDestroy()
    }

    private fun hideLoading() = viewState.showProgress()

    private fun handleLoadError(e: Throwable) = processError(e)

    override fun attachView(view: BonusesView) {
        super.attachView(view)
        loadBonuses(true)
        observeGameCommands()
    }

    override fun detachView(view: BonusesView?) {
        super.detachView(view)
        // Uses `cancelChildren` rather than `cancel`, so the same scope can still launch after the
        // view attaches again.
        scope.coroutineContext.cancelChildren()
    }

    private fun gameBonusClicked(bonus: Bonus) {
        scope.launch {
            // The bonus change is sent first, then `Dismiss`, in that order within one coroutine.
            addWebGameCommandUseCase(GameCommand.ChangeBonusCommand(bonus))
            addWebGameCommandUseCase(GameCommand.Dismiss)
        }
    }

    fun onBackPressed() {
        // Back only dismisses, without changing the bonus.
        scope.launch {
            addWebGameCommandUseCase(GameCommand.Dismiss)
        }
    }
}
