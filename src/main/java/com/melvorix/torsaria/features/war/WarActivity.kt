/*
 * Runs a War card round against a dealer on a flip-card widget. The bet view passes a win bet and
 * a draw bet to the presenter. The presenter answers through startWarState or startEndGameState,
 * which deal the cards and set what happens when the widget's check animation fires. During a war
 * the war and surrender buttons send the player's choice back to the presenter. updateControls
 * switches between the bet view and those two buttons by game status, and bonus selection turns
 * the bet view's free play on or off.
 */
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
import com.melvorix.torsaria.features.common.models.CasinoCard
import app.casino.cards.TableCard
import org.melvorix.core.data.models.cards.CardSuit
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.bet2.Bonus as BonusData
import app.luckywheel.model.BonusType
import com.melvorix.onexcore.utils.floatToDouble
import com.garretia.utilities.MoneyFormatter
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import res.LayoutIds
import res.StringIds
import app.ui.ids.ViewIds
import com.melvorix.torsaria.features.war.models.WarChoice
import com.melvorix.torsaria.features.war.models.WarGameStatus

class WarActivity : NewBaseGameWithBonusActivity(), WarView {

    @InjectPresenter
    override lateinit var presenter: WarPresenter

    /**
     * Built on first use, after the layout exists, so the bet view is set up with the strings
     * manager only once.
     */
    private val warMitaVia by lazy {
        findViewById<CasinoMitaViaNew>(ViewIds.casinoMitaViaNew)
            .setStringsManager(stringsManager)
    }

    /**
     * Only IN_PROGRESS shows the possible win and the war and surrender buttons; every other
     * status brings back the bet view and hides them.
     */
    private fun updateControls(status: WarGameStatus) {
        when (status) {
            WarGameStatus.IN_PROGRESS -> {
                // The possible win is read fresh from the win bet view each time and tripled, so a
                // win bet of 10 shows 30 formatted with the currency symbol.
                findViewById<TextView>(ViewIds.card_war_possible_win_tv).text = getString(
                    StringIds.possible_win_str,
                    MoneyFormatter.formatWithCurrency(
                        findViewById<BetSumView>(ViewIds.bet_sum_new_win).value.floatToDouble() * 3,
                        currencySymbol
                    )
                )

                findViewById<TextView>(ViewIds.card_war_possible_win_tv).setVisibleOrGone(true)
                // INVISIBLE rather than GONE, so the bet view keeps its layout space while the
                // buttons are shown.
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
        // Free play needs both a non-default bonus and the FREE_BET type; a default bonus never
        // turns it on.
        warMitaVia.setFreePlay(!bonus.isDefault && bonus.bonusType == BonusType.FREE_BET)
    }

    override fun clearBonus() {
        super.clearBonus()
        warMitaVia.setFreePlay(false)
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> {
        return presenter
    }

    override fun startGame() {
        super.startGame()
        // The bet view stays locked while a round runs.
        warMitaVia.updateEnabled(false)
    }

    override fun initViews() {
        super.initViews()
        // Assumes the widget has at least two text views: index 0 labels the user side and index 1
        // the dealer side.
        findViewById<FlipCardViewWidget>(ViewIds.flip_card).textViews[0].text = getString(StringIds.user_field_name)
        findViewById<FlipCardViewWidget>(ViewIds.flip_card).textViews[1].text = getString(StringIds.dealer_field_name)

        // Both sums go to the presenter in the same order, win first and draw second.
        warMitaVia.buttonClick = { betSumWin: Float, betSumDraw: Float ->
                this.presenter.onBetClicked(betSumWin, betSumDraw)
            }

        findViewById<Button>(ViewIds.war_button).setThrottledClick {
            // Both choice buttons clear the cards before the choice is sent, so the next deal
            // starts on an empty widget.
            findViewById<FlipCardViewWidget>(ViewIds.flip_card).resetCards()
            presenter.onChoiceSelected(WarChoice.WAR)
        }
        findViewById<Button>(ViewIds.surrender_button).setThrottledClick {
            findViewById<FlipCardViewWidget>(ViewIds.flip_card).resetCards()
            presenter.onChoiceSelected(WarChoice.SURRENDER)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_war
    }

    @ProvidePresenter
    fun providePresenter(): WarPresenter {
        return presenter
    }

    /**
     * The round ended by surrender: the amount is shown in the finish dialog, and the controls
     * follow the status once the presenter has heard the action finished.
     */
    override fun startSurrenderState(amount: Float, status: WarGameStatus) {
        // No second value is passed to the finish dialog; the lambda handed to it first reports
        // the finished action to the presenter and only then updates the controls.
        showFinishDialog(amount, null) {
            presenter.onGameActionFinished()
            updateControls(status)
        }
    }

    override fun showWinResult(maxBet: Float, minBet: Float, currency: String, type: GameType) {
        super.showWinResult(maxBet, minBet, currency, type)
        // The limits go to the bet view maximum first, then minimum, after the base class has
        // shown the result.
        warMitaVia
            .setLimits(maxBet, minBet)
    }

    override fun showProgress(show: Boolean) {
        findViewById<FrameLayout>(ViewIds.progress).setVisibleOrGone(show)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createWarComponent(WarModule())
            .inject(this)
    }

    override fun startEndGameState(cards: List<CasinoCard>, amount: Float, status: WarGameStatus) {
        findViewById<FlipCardViewWidget>(ViewIds.flip_card).casinoCards = cards.map { it.toTableCard() }
        // When the check animation fires at the end of a round, the finish dialog is reached
        // through startSurrenderState, so a normal end and a surrender share one path.
        findViewById<FlipCardViewWidget>(ViewIds.flip_card).checkAnimation = {
            startSurrenderState(amount, status)
        }
        // The widget is told whether the presenter is restoring a game when the cards are dealt.
        findViewById<FlipCardViewWidget>(ViewIds.flip_card).dealCards(presenter.isInRestoreState(this))
    }

    override fun startWarState(cards: List<CasinoCard>, amount: Float, status: WarGameStatus) {
        // Card order is kept by map; in this state the animation only updates the controls and no
        // dialog opens.
        findViewById<FlipCardViewWidget>(ViewIds.flip_card).casinoCards = cards.map { it.toTableCard() }
        findViewById<FlipCardViewWidget>(ViewIds.flip_card).checkAnimation = {
            updateControls(status)
        }
        findViewById<FlipCardViewWidget>(ViewIds.flip_card).dealCards(presenter.isInRestoreState(this))
    }

    private fun CasinoCard.toTableCard() =
        TableCard(CardSuit.values().find { it.name == cardSuit?.name }, cardValue)

    override fun loadBackground(): Completable {
        // Unlike the call in the fruit game, load errors are not caught here and reach the caller
        // as an error.
        return imageManager
            .loadImageDisposable(
                "/static/img/android/games/background/war/background.webp",
                findViewById(ViewIds.background_image)
            )
    }

    override fun reset() {
        super.reset()
        // The cards are cleared after the base reset has run.
        findViewById<FlipCardViewWidget>(ViewIds.flip_card).resetCards()
    }

    override fun onGameReset() {
        super.onGameReset()
        // A new bet may be placed again once the round is reset.
        warMitaVia.updateEnabled(true)
    }
}
