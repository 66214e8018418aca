package org.melvorix.slots.games.promo.bonus

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelZenviTraName as BonusItem
import com.melvorix.di.WaitDialogManager
import com.melvorix.onexuser.domain.managers.UserManager
import com.drarorix.gamesui.di.FeatureGamesManager
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import org.melvorix.slots.games.base.BaseGamesPresenter
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import moxy.InjectViewState
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus as BonusData
import org.melvorix.core.data.BonusTypeResponse as BonusType
import org.melvorix.slots.toSingleSafe
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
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
     * Requests all of the user's bonuses, so each refresh replaces the list rather than appending
     * to it. The game list is fetched after the bonuses and passed to every BonusItem.
     * Failures are only logged, so the previous list stays shown.
     */
    fun forceUpdate() {
        val disposable = userManager
            .requestWithToken { token ->
                luckyWheelInteractor.getBonuses(
                    token = token,
                ).flatMap { bonuses ->
                    torsaRiaManager.getGames().toSingleSafe().map { games ->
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

    /**
     * A bonus card opens its game with that bonus, the way any game card opens (onTorsaRiaClicked).
     */
    fun onBonusClick(gameType: TorsaRiaTypeCommon, gameName: String, bonus: BonusData) =
        onTorsaRiaClicked(gameType, gameName, bonus)

    /**
     * The base URL the bonus cards put before a game's background path: the games' image URL of
     * the base presenter.
     */
    fun getSource(): String = gamesUrl

    private fun onBonusesLoaded(bonuses: List<BonusItem>) {
        // The view never gets an empty list. Zero bonuses becomes a single placeholder item.
        if (bonuses.isNotEmpty()) {
            viewState.setBonuses(bonuses)
        } else {
            // Without bonuses a single lucky wheel placeholder is shown
            val theGameType = GameType.LUCKY_WHEEL
            // The placeholder uses the id of an empty bonus, type NOTHING, the lucky wheel game id
            // and an empty name.
            viewState.setBonuses(
                listOf(
                    BonusItem(
                        luckyWheelBonus = BonusData(
                            BonusData.EMPTY.bonusId,
                            BonusType.NOTHING,
                            gameTypeId = theGameType.getGameId(),
                        ),
                        gameName = "",
                    )
                )
            )
        }
    }
}
