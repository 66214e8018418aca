/*
 * Drives the bingo promo screen: it loads the user's bingo card when a view attaches, buys a card
 * either plainly or against the account of the last balance, opens a card's game and shows the
 * rules. Each card request runs through userManager.requestWithToken and is zipped with the game
 * list into a BingoCardGameName. The result goes through applySchedulers to
 * viewState.showBingoCard, and any failure goes to handleError. Every subscription is registered
 * with disposeOnDestroy, so it ends with the presenter.
 */
package org.melvorix.slots.games.promo.bingo

import com.garretia.feature.info.rules.presentation.models.RuleData
import com.melvorix.di.WaitDialogManager
import com.melvorix.onexuser.domain.managers.UserManager
import com.drarorix.gamesui.di.FeatureGamesManager
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import org.melvorix.slots.games.base.BaseGamesPresenter
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import com.drarorix.gamesmodel.bingo.models.BingoCardGameName
import com.melvorix.rx.applySchedulers
import com.drarorix.gamesmodel.bingo.repositories.BingoRepository
import moxy.InjectViewState
import org.melvorix.slots.common.OpenGameScreen
import org.melvorix.slots.common.RulesDialogScreen
import org.melvorix.slots.util.SlotsPrefsManager
import com.melvorix.balance.toSingleSafe
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.games.promo.bingo.BingoView
import com.melvorix.onexcore.domain.AppSettingsManager
import org.melvorix.slots.balance.BalanceInteractor
import app.balance2.BalanceItem
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager as FavoritesManager
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager

/**
 * Only bingoRepository and balanceInteractor are kept here; the rest go to the base presenter,
 * whose order puts casinoUrlDataSource before testPrefsRepository, unlike this constructor.
 */
@InjectViewState
class BingoPresenter(
    private val bingoRepository: BingoRepository,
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
) : BaseGamesPresenter<BingoView>(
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

    /**
     * The form BingoPresenter_Factory builds: it hands in no balance interactor, which is made over
     * the same user manager (as the graph makes it).
     */
    constructor(
        bingoRepository: BingoRepository,
        waitDialogManager: WaitDialogManager,
        torsaRiaManager: TorsaRiaManager,
        torsaRiaFavoritesManager: FavoritesManager,
        userManager: UserManager,
        appSettingsManager: AppSettingsManager,
        testPrefsRepository: TestPrefsRepository,
        casinoUrlDataSource: CasinoUrlDataSource,
        featureGamesManager: FeatureGamesManager,
        slotsPrefsManager: SlotsPrefsManager,
        router: OneXRouter
    ) : this(
        bingoRepository,
        BalanceInteractor(userManager),
        torsaRiaManager,
        torsaRiaFavoritesManager,
        userManager,
        appSettingsManager,
        testPrefsRepository,
        casinoUrlDataSource,
        featureGamesManager,
        slotsPrefsManager,
        waitDialogManager,
        router
    )

    /**
     * The base attach runs first, then the card is fetched again on every attach.
     */
    override fun attachView(view: BingoView) {
        super.attachView(view)
        loadBingoCard()
    }

    /**
     * zipWith emits only when both the card and the game list arrive; if either fails, nothing is
     * shown and the error reaches handleError.
     */
    fun loadBingoCard() {
        val disposable = userManager
            .requestWithToken { token ->
                bingoRepository.loadBingoCard(token)
            }
            .zipWith(torsaRiaManager.getGames().toSingleSafe(), ::BingoCardGameName)
            .applySchedulers()
            .subscribe(
                viewState::showBingoCard,
                { handleError(it) }
            )
        // Tying the subscription to the presenter's lifetime stops a late result from reaching a
        // destroyed view.
        disposable.disposeOnDestroy()
    }

    /**
     * The purchase result is wrapped with toSingleSafe to fit the zip, so a bought card is shown
     * exactly like a loaded one.
     */
    fun buyBingoCard() {
        val disposable = userManager
            .requestWithToken { token ->
                bingoRepository.buyBingoCard(token).toSingleSafe()
            }
            .zipWith(torsaRiaManager.getGames().toSingleSafe(), ::BingoCardGameName)
            .applySchedulers()
            .subscribe(
                viewState::showBingoCard,
                { handleError(it) }
            )
        disposable.disposeOnDestroy()
    }

    /**
     * flatMap starts the purchase only after the last balance arrives, and it takes that balance's
     * accountId; a failed balance lookup skips the purchase and goes to handleError.
     */
    fun buyCardWithBalance(cardId: Int) {
        val disposable = balanceInteractor.lastBalance()
            .flatMap { balanceInfo ->
                createBuyCardSingle(cardId, balanceInfo)
            }
            .zipWith(torsaRiaManager.getGames().toSingleSafe(), ::BingoCardGameName)
            .applySchedulers()
            .subscribe(
                viewState::showBingoCard,
                { handleError(it) }
            )
        disposable.disposeOnDestroy()
    }

    /**
     * Opening a game for a card is only a navigation step that carries the card id.
     */
    fun openGame(cardId: Int) {
        router.navigateTo(OpenGameScreen(cardId))
    }

    /**
     * This reads the cards the repository already holds, with no request. For example, if it holds
     * none, a tap buys a new card at once instead of showing the dialog.
     */
    fun checkBingoCards() {
        if (bingoRepository.getBingoCards().isNotEmpty()) {
            viewState.showBingoCardsDialog()
        } else {
            buyBingoCard()
        }
    }

    /**
     * The rules dialog always uses the fixed rule id "game_bingo" and this relative image path.
     */
    fun showRules() {
        router.navigateTo(
            RulesDialogScreen(
                RuleData(
                    ruleId = "game_bingo",
                    url = "/static/img/android/games/promos/bingo/bingo.png"
                )
            )
        )
    }

    /**
     * The purchase runs under a fresh token and charges the account of the given balance for
     * cardId.
     */
    private fun createBuyCardSingle(
        cardId: Int,
        balanceInfo: BalanceItem
    ) = userManager
        .requestWithToken { token ->
            bingoRepository.createBuyCard(
                token = token,
                accountId = balanceInfo.accountId,
                cardId = cardId
            )
        }
}
