package com.melvorix.torsaria.features.crownandanchor.presenters

import com.garretia.utilities.MoneyFormatter
import com.garretia.utilities.floatToDouble
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource
import com.melvorix.balance.change_balance.domain.BalanceInteractor
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.torsaria.R
import com.melvorix.torsaria.toSingleSafeV1
import com.melvorix.torsaria.domain.managers.GamesStringsManager
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository
import com.melvorix.torsaria.features.crownandanchor.CrownAndAncherView
import com.melvorix.torsaria.features.crownandanchor.mappers.CrownAndAnchorMapper
import com.melvorix.torsaria.features.crownandanchor.models.CrownAndAnchorModel
import com.melvorix.torsaria.features.crownandanchor.repositories.CrownAndAnchorRepository
import com.melvorix.torsaria.features.crownandanchor.views.Suit
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.rx.applySchedulers
import com.melvorix.rx.applySchedulersSingle
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import rx.Observable

/**
 * This presenter drives one round. It collects per-suit rates, sends the bet and keeps the last
 * result for the win and lose dialogs.
 */
@InjectViewState
class CrownAndAnchorPresenter(
    private val repository: CrownAndAnchorRepository,
    luckyWheelInteractor: LuckyWheelInteractor,
    userManager: UserManager,
    factorsRepository: FactorsRepository,
    stringsManager: GamesStringsManager,
    logManager: ILogManager,
    type: TorsaRiaType,
    router: OneXRouter,
    balanceInteractor: BalanceInteractor,
    balanceType: BalanceDataSource.BalanceType
) : NewLuckyWheelBonusPresenter<CrownAndAncherView>(luckyWheelInteractor, userManager, factorsRepository, stringsManager, logManager, type, router, balanceInteractor, balanceType) {

    private var model: CrownAndAnchorModel? = null
    private var freeBetEnabled = false

    /**
     * The bonus text is shown only once all three flags are true. This class only ever sets them
     * to true.
     */
    private var balanceLoaded = false
    private var betsLoaded = false
    private var resultLoaded = false

    private var suits: List<Suit> = emptyList()

    fun setSuits(suits: List<Suit>) {
        this.suits = suits
        viewState.setPresentationRates(this.suits, isFreeBet)
    }

    fun play(bet: Float) {
        // The total of all suit rates is taken as a Float. rateIsSet rejects the round before
        // anything else runs.
        val currentSum = suits.sumByDouble { it.rate }.toFloat()

        if (!rateIsSet(currentSum)) return

        // Only suits with a positive rate count toward the bet-count check.
        val activeSuits = suits.filter { it.rate > 0.0 }

        if (isBetCountInvalid(activeSuits.size)) return

        // Both buttons are locked before the request so another round cannot be started while this
        // one is pending. reset unlocks them again.
        viewState.apply {
            enablePlayAgainButton(false)
            enableNewRateButton(false)
        }

        addSubscription(
            activeBalanceSingle()
                .flatMap { active ->
                    userManager
                        .withTokenSingle {
                            // This runs inside withTokenSingle, which supplies the first
                            // argument.
                            repository.applyGame(
                                it,
                                bet,
                                active.balanceId,
                                getLuckyWheelBonus(),
                                suits
                            ).toSingleSafeV1()
                        }.map { r -> CrownAndAnchorMapper.responseToModel(r) to active.moneySymbol }
                }.applySchedulers()
                .subscribe({ (m, currencySymbol) ->
                    model = m

                    updateBalanceAfterBet(bet.floatToDouble(), m.gameId, m.winAmount)

                    viewState.apply {
                        showSecondStage()
                        startGame()
                        // The play-again label shows the total of all suit rates. For example,
                        // rates 5 and 10 give "15" plus the currency symbol.
                        updatePlayAgainRateValue(
                                stringsManager.getFormattedString(
                                        R.string.play_again,
                                        MoneyFormatter.format(suits.sumByDouble { it.rate }),
                                        currencySymbol
                                )
                        )
                        updateCubes(m, currencySymbol)
                    }
                }, { handleGameError(it) { error -> showGameError(error) } })
        )
    }

    /**
     * This does nothing until updateBetAmount has seen a free-bet bonus. After that it counts as
     * bets being loaded.
     */
    fun onFreeBetChosen() {
        if (freeBetEnabled) {
            onBetsLoaded()
            viewState.refreshBonusState()
        }
    }

    fun onBetsLoaded() {
        betsLoaded = true
        notifyWhenReady()
    }

    fun onBalanceLoaded() {
        balanceLoaded = true
        notifyWhenReady()
    }

    /**
     * This caches the free-bet state for onFreeBetChosen. With a free bet the game starts at once
     * instead of filling in an amount.
     */
    fun updateBetAmount(amount: Double) {
        freeBetEnabled = isFreeBet

        if (freeBetEnabled) {
            viewState.playGame()
        } else {
            viewState.setRateToSelect2(amount)
        }
    }

    fun showLastResult() {
        val lastModel = model ?: return

        when {
            // A bet of exactly 0.0 means a loss. Any other value goes to the win dialog.
            lastModel.bet == 0.0 -> viewState.showLoseDialog()
            else -> viewState.showWinDialog(lastModel.bet)
        }
    }

    fun showResult(model: CrownAndAnchorModel) {
        viewState.initSecondStageView(model, suits)
    }

    fun onResultLoaded() {
        resultLoaded = true
        notifyWhenReady()
    }

    fun showWinStatus(amount: Double, currencySymbol: String) {
        val status = when {
            // Exactly 0.0 shows the lose text. The win text gets an empty string as its first
            // format argument.
            amount == 0.0 -> stringsManager.getString(R.string.lose_status)
            else -> stringsManager.getFormattedString(
                R.string.win_status,
                "",
                MoneyFormatter.format(amount),
                currencySymbol
            )
        }

        viewState.updateWinAmount(status)
    }

    /**
     * This is false when no bonus is set.
     */
    private val isFreeBet: Boolean
        get() = getLuckyWheelBonus()?.bonusType == LuckyWheelBonusType.FREE_BET

    private fun notifyWhenReady() {
        if (!balanceLoaded || !betsLoaded || !resultLoaded) {
            return
        }

        // The bonus text updates 200 ms after readiness. Each later call while ready schedules
        // another update.
        Observable.timer(200, TimeUnit.MILLISECONDS).applySchedulersSingle().subscribe({
            viewState.setTextBonus(isFreeBet)
        }) { handleError(it) }
    }

    /**
     * Buttons follow the active flag, in addition to the base behaviour.
     */
    override fun setGameActive(isActive: Boolean) {
        super.setGameActive(isActive)

        when {
            isActive.not() -> disableButtons()
            else -> enableButtons()
        }
    }

    /**
     * After the base reset, the buttons locked in play are unlocked and the game is marked not in
     * progress.
     */
    override fun reset() {
        super.reset()

        viewState.apply {
            enablePlayAgainButton(true)
            enableNewRateButton(true)
        }

        resetGameState()
        setGameInProgress(false)
    }

    private fun disableButtons() {
        viewState.apply {
            enableCasinoMitaVia(false)
            enablePlayAgainButton(false)
            enablePlayButton(false)
            enableNewRateButton(false)
        }
    }

    private fun enableButtons() {
        viewState.apply {
            enableCasinoMitaVia(true)
            enablePlayAgainButton(true)
            enablePlayButton(true)
            enableNewRateButton(true)
        }
    }
}
