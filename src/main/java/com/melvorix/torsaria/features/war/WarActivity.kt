package com.melvorix.torsaria.features.war

import com.melvorix.torsaria.di.war.WarModule
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.views.mitaViaNew.CasinoMitaViaNew
import com.melvorix.torsaria.features.common.views.betsum.BetSumView
import com.melvorix.torsaria.features.common.views.flipCard.FlipCardViewWidget
import com.melvorix.torsaria.features.war.presenters.WarPresenter
import cards.CasinoCard
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.bet2.Bonus as BonusData
import app.luckywheel.model.BonusType
import org.melvorix.ui_common.utils.Converter
import com.garretia.utilities.MoneyFormatter
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import res.LayoutIds
import res.StringIds
import app.ui.ids.ViewIds
import wargame.GameAction
import wargame.GameStatus
import warviews.CasesModule

/**
 * Screen for the War card game: it shows the player and dealer cards, the bet controls, and the
 * War and Surrender buttons while a round is open.
 */
class WarActivity : NewBaseGameWithBonusActivity(), CasesModule {

    @InjectPresenter
    override lateinit var presenter: WarPresenter

    /**
     * Built on first use, after the layout exists, so the bet view is set up with the context and
     * balance currency only once.
     */
    private val warMitaVia by lazy {
        findViewById<CasinoMitaViaNew>(ViewIds.casinoMitaViaNew)
            .setGameContext(appContext())
            .setBalanceId(getBalanceManager().getCurrencyId())
    }

    private fun updateControls(status: GameStatus) {
        when (status) {
            GameStatus.IN_PROGRESS -> {
                // The possible win is the current bet times 3. For example, a bet of 10 shows 30
                // in the balance currency.
                findViewById<TextView>(ViewIds.card_war_possible_win_tv).text = getString(
                    StringIds.possible_win_str,
                    MoneyFormatter.formatWithCurrency(
                        Converter.toAmount(findViewById<BetSumView>(ViewIds.bet_sum_new_win).value) * 3,
                        currencySymbol
                    )
                )

                findViewById<TextView>(ViewIds.card_war_possible_win_tv).setVisibleOrGone(true)
                // INVISIBLE keeps the bet view's space in the layout, while the action buttons
                // below use GONE and give theirs up.
                warMitaVia.setVisibility(View.INVISIBLE)
                findViewById<Button>(ViewIds.war_button).setVisibility(View.VISIBLE)

                findViewById<Button>(ViewIds.surrender_button).setVisibility(View.VISIBLE)
            }
            else -> {
                findViewById<TextView>(ViewIds.card_war_possible_win_tv).setVisibleOrGone(false)
                warMitaVia.setVisibility(View.VISIBLE)
                findViewById<Button>(ViewIds.war_button).setVisibility(View.GONE)

                findViewById<Button>(ViewIds.surrender_button).setVisibility(View.GONE)
            }
        }
    }

    override fun onBonusSelected(bonus: BonusData) {
        super.onBonusSelected(bonus)
        // Free play is on only when the bonus is active and is of type FREE_BET. Any other bonus
        // turns it off.
        warMitaVia.setFreePlay(bonus.isActive && bonus.bonusType == BonusType.FREE_BET)
    }

    override fun onBonusCleared() {
        super.onBonusCleared()
        warMitaVia.setFreePlay(false)
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> {
        return presenter
    }

    override fun startGame() {
        super.startGame()
        warMitaVia.enableBetButtons(!isBetEnabled)
    }

    override fun initViews() {
        super.initViews()
        findViewById<FlipCardViewWidget>(ViewIds.flip_card).textViews[0].text = appContext().getString(StringIds.user_field_name)
        findViewById<FlipCardViewWidget>(ViewIds.flip_card).textViews[1].text = appContext().getString(StringIds.dealer_field_name)

        warMitaVia
            .setButtonClick { coefficient: Float, newBalance: Float ->
                this.presenter.onFlip(coefficient, newBalance)
            }

        // The card widget is reset before the action reaches the presenter, for both War and
        // Surrender.
        findViewById<Button>(ViewIds.war_button).setThrottledClick {
            findViewById<FlipCardViewWidget>(ViewIds.flip_card).reset()
            presenter.makeAction(GameAction.WAR)
        }
        findViewById<Button>(ViewIds.surrender_button).setThrottledClick {
            findViewById<FlipCardViewWidget>(ViewIds.flip_card).reset()
            presenter.makeAction(GameAction.SURRENDER)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_war
    }

    /**
     * Moxy gets the injected lateinit field, so inject must have run before Moxy asks for the
     * presenter. Otherwise reading the field throws.
     */
    @ProvidePresenter
    fun providePresenter(): WarPresenter {
        return presenter
    }

    override fun onGameStatus(baseEvent: Float, gameStatus: GameStatus) {
        // The win amount is shown before the controls are switched for the new status. The
        // presenter hears that the cards are revealed from the win display's callback.
        showWinAmount(baseEvent, null) { presenter.onCardsRevealed() }
        updateControls(gameStatus)
    }

    override fun setLimits(minValue: Float, maxValue: Float, currency: String, type: GameType) {
        super.setLimits(minValue, maxValue, currency, type)
        warMitaVia
            .setLimits(minValue, maxValue)
    }

    override fun showProgress(show: Boolean) {
        findViewById<FrameLayout>(ViewIds.progress).setVisibleOrGone(show)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createWarComponent(WarModule())
            .inject(this)
    }

    /**
     * The win amount and the control switch wait until the card widget finishes its check
     * animation.
     */
    override fun showCardsAnimated(cards: List<CasinoCard>, baseEvent: Float, gameStatus: GameStatus) {
        findViewById<FlipCardViewWidget>(ViewIds.flip_card).setCasinoCards(cards)
        // The widget is told whether the presenter is restoring a game before the cards are shown.
        findViewById<FlipCardViewWidget>(ViewIds.flip_card).setRestoreState(presenter.isInRestoreState(this))
        findViewById<FlipCardViewWidget>(ViewIds.flip_card).setCheckAnimation {
            showWinAmount(baseEvent, null) { presenter.onCardsRevealed() }
            updateControls(gameStatus)
        }
    }

    /**
     * Unlike the animated path, no win amount is shown here. Only the controls follow the status
     * once the animation callback fires.
     */
    override fun showCards(cards: List<CasinoCard>, baseEvent: Float, gameStatus: GameStatus) {
        findViewById<FlipCardViewWidget>(ViewIds.flip_card).setCasinoCards(cards)
        findViewById<FlipCardViewWidget>(ViewIds.flip_card).setRestoreState(presenter.isInRestoreState(this))
        findViewById<FlipCardViewWidget>(ViewIds.flip_card).setCheckAnimation {
            updateControls(gameStatus)
        }
    }

    override fun loadBackground(): Completable {
        // A failed image load is passed on as an error from this Completable.
        return imageManager
            .loadImage(
                "/static/img/android/games/background/war/background.webp",
                findViewById(ViewIds.background_image)
            )
    }

    override fun reset() {
        super.reset()
        findViewById<FlipCardViewWidget>(ViewIds.flip_card).reset()
    }

    override fun onNewBet() {
        // The restore flag is cleared before the base new-bet handling, so card displays after
        // this are not treated as restored.
        presenter.setRestoreState(false)
        super.onNewBet()
        warMitaVia.enableBetButtons(!isBetEnabled)
    }
}
