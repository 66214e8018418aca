package org.melvorix.slots.feature.promoGames.presentation.dailyquest

import app.balance.BalanceInteractor
import app.component.GamesImageLoader
import app.di.factory.TorsaRiaFilterInteractor
import app.favorites.FavoritesRepository
import app.luckywheel.model.LuckyWheelBonusModel
import app.prefs.TestPrefsRepository
import app.rx.utils.applySingleSchedulers
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import com.garretia.feature.info.rules.presentation.models.RuleData
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.user.UserInteractor
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import common.model.GameInfo
import common.model.TestRepository
import connection.ConnectionObserver
import dailyquest.DailyQuestsUseCase
import moxy.InjectViewState
import org.melvorix.slots.domain.GameStorage
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import shortcuts.GameShortcutCreator

/**
 * The daily quests: reloaded on every resume (as the older twins: balance, then the games, then
 * the quests of that balance); a quest or bonus row opens its game. Constructor order is the one
 * DailyQuestPresenter_Factory calls.
 */
@InjectViewState
class DailyQuestPresenter(
    private val balanceInteractor: BalanceInteractor,
    private val dailyQuestsUseCase: DailyQuestsUseCase,
    userInteractor: UserInteractor,
    favoritesRepository: FavoritesRepository,
    filterInteractor: TorsaRiaFilterInteractor,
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
    errorHandler: ErrorHandler,
    connectionObserver: ConnectionObserver,
) : BaseGamesPresenter<DailyQuestView>(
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

    /** The base of the game images the rows show (as the bonus list). */
    val imageBaseUrl: String
        get() = getCasinoUrl()

    fun onResume() {
        loadQuests()
    }

    private fun loadQuests() {
        balanceInteractor.getBalance()
            .flatMap { balance ->
                torsaRiaManager.getGames().flatMap { games ->
                    userManager.withTokenSingle { token ->
                        dailyQuestsUseCase.getDailyQuests(token, balance.id, games, "")
                    }
                }
            }
            .applySingleSchedulers()
            .subscribe(viewState::showItems, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun onItemClick(type: GameType, gameName: String, bonus: LuckyWheelBonusModel) =
        onGameClicked(type, gameName, bonus)

    fun onRulesClick() {
        router.navigateTo(AppScreens.RulesScreen(RuleData(RULE_ID, url = RULE_IMAGE)))
    }

    fun onBackClicked() {
        router.closeAll()
    }

    private companion object {
        // The daily quest rules (as rules.factories.DailyQuestRulesFactory and the older twins).
        const val RULE_ID = "game_day_quest"
        const val RULE_IMAGE = "/static/img/android/games/promos/daylyquest/daylyquest.png"
    }
}
