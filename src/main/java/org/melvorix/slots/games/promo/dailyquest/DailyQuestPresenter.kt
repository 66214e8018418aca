/*
 * Loads the player's daily quests and opens their rules page, on top of BaseGamesPresenter. Only
 * the repository and the balance interactor are kept as own fields. The other dependencies go to
 * the base, so torsaRiaManager, userManager, casinoUrlDataSource and router in the bodies are the
 * base class's members. loadQuests chains the last balance, the gp results and a token-bound
 * repository call, then posts the mapped items to the view state. The subscription is disposed
 * when the presenter is destroyed.
 */
package org.melvorix.slots.games.promo.dailyquest

import com.garretia.feature.info.rules.presentation.models.RuleData
import com.melvorix.di.WaitDialogManager
import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.slots.games.base.BaseGamesPresenter
import moxy.InjectViewState
import org.melvorix.slots.common.ShowRuleEvent
import org.melvorix.slots.util.RuleInfoProvider
import org.melvorix.slots.util.SlotsPrefsManager
import org.melvorix.slots.balance.BalanceInteractor
import com.drarorix.gamesui.di.FeatureGamesManager
import casino.CasinoUrlDataSource
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.onexcore.domain.AppSettingsManager
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestAdapterItem as DailyQuestItem
import com.drarorix.gamesmodel.dailyquest.repositories.DailyQuestRepository
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager as FavoritesManager
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import com.melvorix.rx.applySchedulers
import org.melvorix.slots.common.module.ServiceModule

@InjectViewState
class DailyQuestPresenter(
    private val dailyQuestRepository: DailyQuestRepository,
    private val balanceInteractor: BalanceInteractor,
    torsaRiaManager: TorsaRiaManager,
    torsaRiaFavoritesManager: FavoritesManager,
    userManager: UserManager,
    appSettingsManager: AppSettingsManager,
    testPrefsRepository: TestPrefsRepository,
    casinoUrlDataSource: CasinoUrlDataSource,
    featureGamesManager: FeatureGamesManager,
    slotsPrefsManager: SlotsPrefsManager,
    waitDialogManager: WaitDialogManager,
    router: OneXRouter
) : BaseGamesPresenter<DailyQuestView>(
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
    fun loadQuests() {
        // Each step needs the one before it: the balance id and the gp results are both passed to
        // getQuests, and the gp results are attached again to every item.
        balanceInteractor.lastBalance().flatMap { balance ->
            torsaRiaManager.getGpResults()
                .flatMap { gpResults ->
                    userManager.withTokenSingle { language ->
                        dailyQuestRepository.getQuests(language, balance.id, gpResults)
                    }
                        .map { dailyQuestResults ->
                            dailyQuestResults.map {
                                // Every item gets the same full gpResults list alongside its own
                                // quest result.
                                DailyQuestItem(
                                    it,
                                    gpResults
                                )
                            }
                        }
                }
        }
            .applySchedulers()
            .subscribe(viewState::onQuestLoaded, {
                // Errors go to the base handleError together with a lambda that prints the stack
                // trace; onQuestLoaded is not called in that case.
                handleError(it, { it.printStackTrace() })
            })
            .disposeOnDestroy()
    }

    /**
     * The base of the quest games' pictures, joined with each game type's background path as
     * GameItem builds a game's image.
     */
    fun serviceUrl(): String = ServiceModule.getServiceUrl() + casinoUrlDataSource.getPreviewPath()

    /**
     * Navigates through the router with a ShowRuleEvent rather than through the view's openRules.
     * The rule id comes from RuleInfoProvider and the image is a fixed path.
     */
    fun showRules() {
        router.navigateTo(
            ShowRuleEvent(
                RuleData(
                    RuleInfoProvider.getRuleId(),
                    imageUrl = "/static/img/android/games/promos/daylyquest/daylyquest.png"
                )
            )
        )
    }
}
