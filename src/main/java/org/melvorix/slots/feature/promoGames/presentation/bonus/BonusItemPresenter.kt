package org.melvorix.slots.feature.promoGames.presentation.bonus

import app.bonuses2.BonusInteractor
import app.component.GamesImageLoader
import app.di.factory.TorsaRiaFilterInteractor
import app.favorites.FavoritesRepository
import app.luckywheel.model.BonusEnabled
import app.luckywheel.model.BonusType
import app.luckywheel.model.LuckyWheelBonusModel
import app.luckywheel.model.LuckyWheelZenviTraNameModel
import app.prefs.TestPrefsRepository
import app.rx.utils.applySingleSchedulers
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.user.UserInteractor
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import common.model.GameInfo
import common.model.TestRepository
import connection.ConnectionObserver
import games.favorites.FavoriteGamesProvider
import moxy.InjectViewState
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.slots.domain.GameStorage
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import shortcuts.GameShortcutCreator

/**
 * Presenter of the lucky-wheel bonuses list: each bonus with the name of its game; with no
 * bonuses one empty lucky-wheel card is shown.
 */
@InjectViewState
class BonusItemPresenter(
    private val bonusInteractor: BonusInteractor,
    connectionObserver: ConnectionObserver,
    userInteractor: UserInteractor,
    favoritesRepository: FavoritesRepository,
    filterInteractor: TorsaRiaFilterInteractor,
    private val favoriteGamesProvider: FavoriteGamesProvider,
    tokenManager: UserManager,
    gameInfo: GameInfo,
    testPrefsRepository: TestPrefsRepository,
    casinoUrlDataSource: CasinoUrlDataSource,
    gamesImageLoader: GamesImageLoader,
    gameStorage: GameStorage,
    gameShortcutCreator: GameShortcutCreator,
    favoriteAnalytics: FavoriteAnalytics,
    gamesAnalytics: GamesAnalytics,
    router: NavigationRouter,
    testRepository: TestRepository,
    errorHandler: ErrorHandler
) : BaseGamesPresenter<BonusView>(
    userInteractor,
    favoritesRepository,
    filterInteractor,
    tokenManager,
    gameInfo,
    casinoUrlDataSource,
    testPrefsRepository,
    gamesImageLoader,
    gameStorage,
    gameShortcutCreator,
    favoriteAnalytics,
    gamesAnalytics,
    router,
    testRepository,
    connectionObserver,
    errorHandler,
) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        forceUpdate()
    }

    fun forceUpdate() {
        userManager
            .withTokenSingle { token -> bonusInteractor.getBonuses(token, true) }
            .flatMap { bonuses ->
                torsaRiaManager.getGames().map { games ->
                    bonuses.map { bonus -> LuckyWheelZenviTraNameModel(bonus.toModel(), games) }
                }
            }
            .applySingleSchedulers()
            .subscribe(::onBonusesLoaded, ::handleError)
            .unsubscribeOnDestroy()
    }

    private fun onBonusesLoaded(bonuses: List<LuckyWheelZenviTraNameModel>) {
        if (bonuses.isNotEmpty()) {
            viewState.showBonuses(bonuses)
        } else {
            // The empty card opens the lucky wheel with no bonus.
            val luckyWheel = GameType.fromGameId(TorsaRiaType.LUCKY_WHEEL.getGameId())
            viewState.showBonuses(
                listOf(LuckyWheelZenviTraNameModel(LuckyWheelBonusModel.getEmpty(), "", luckyWheel))
            )
        }
    }

    fun onItemClick(type: GameType, gameName: String, bonus: LuckyWheelBonusModel) =
        onGameClicked(type, gameName, bonus)

    fun onBackPressed() {
        router.closeAll()
    }

    private fun LuckyWheelBonus.toModel(): LuckyWheelBonusModel =
        LuckyWheelBonusModel(
            bonusId = bonusId,
            bonusType = bonusType?.let { BonusType.valueOf(it.name) } ?: BonusType.NOTHING,
            bonusDescription = bonusDescription.orEmpty(),
            gameTypeId = gameTypeId,
            bonusEnabled = bonusEnabled?.let { BonusEnabled.valueOf(it.name) } ?: BonusEnabled.NOTHING,
            count = count
        )
}
