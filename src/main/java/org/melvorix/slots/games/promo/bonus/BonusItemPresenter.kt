package org.melvorix.slots.games.promo.bonus

import a6.BonusItem
import com.melvorix.di.WaitDialogManager
import com.melvorix.onexuser.domain.managers.UserManager
import com.drarorix.gamesui.di.FeatureGamesManager
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import hu.GameTypeFactory
import org.melvorix.slots.games.base.BaseGamesPresenter
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import moxy.InjectViewState
import app.bet2.Bonus as BonusData
import app.luckywheel.model.BonusType
import org.melvorix.slots.util.SlotsPrefsManager
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.onexcore.domain.AppSettingsManager
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager as FavoritesManager
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import com.melvorix.rx.applySchedulers

@InjectViewState
class BonusItemPresenter(
    private val luckyWheelInteractor: LuckyWheelInteractor,
    torsaRiaManager: TorsaRiaManager,
    torsaRiaFavoritesManager: FavoritesManager,
    userManager: UserManager,
    appSettingsManager: AppSettingsManager,
    testPrefsRepository: TestPrefsRepository,
    casinoUrlDataSource: CasinoUrlDataSource,
    featureGamesManager: FeatureGamesManager,
    slotsPrefsManager: SlotsPrefsManager,
    waitDialogManager: WaitDialogManager,
    router: OneXRouter,
) : BaseGamesPresenter<BonusItemView>(
    torsaRiaManager,
    torsaRiaFavoritesManager,
    userManager,
    appSettingsManager,
    casinoUrlDataSource,
    testPrefsRepository,
    featureGamesManager,
    slotsPrefsManager,
    waitDialogManager,
    router,
) {

    override fun attachView(view: BonusItemView) {
        super.attachView(view)
        // The bonuses are refetched on every attach, not only on the first.
        forceUpdate()
    }

    /**
     * Always requests page 0 with clear = true, so each refresh replaces the list rather than
     * appending to it. The game list is fetched after the bonuses and passed to every BonusItem.
     * Failures are only logged, so the previous list stays shown.
     */
    fun forceUpdate() {
        val disposable = userManager
            .requestWithToken { token ->
                luckyWheelInteractor.getBonuses(
                    token = token,
                    pageNumber = 0,
                    clear = true,
                ).flatMap { bonuses ->
                    torsaRiaManager.getGames().map { games ->
                        bonuses.map { bonus ->
                            BonusItem(bonus, games)
                        }
                    }
                }
            }
            .applySchedulers()
            .subscribe(
                this::onBonusesLoaded,
                { processError(it) { it.printStackTrace() } },
            )
        disposable.disposeOnDestroy()
    }

    private fun onBonusesLoaded(bonuses: List<BonusItem>) {
        // The view never gets an empty list. Zero bonuses becomes a single placeholder item.
        if (bonuses.isNotEmpty()) {
            viewState.showBonuses(bonuses)
        } else {
            // Without bonuses a single lucky wheel placeholder is shown
            val theGameType = GameType.LUCKY_WHEEL
            // The placeholder uses the id of an empty bonus, type NOTHING, the lucky wheel game id
            // and an empty name.
            viewState.showBonuses(
                listOf(
                    BonusItem(
                        bonus = BonusData(
                            BonusData.empty().bonusId,
                            BonusType.NOTHING,
                            gameId = theGameType.id,
                        ),
                        gameName = "",
                        gameType = GameTypeFactory.create(theGameType.id, false),
                    )
                )
            )
        }
    }
}
