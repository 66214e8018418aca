/*
 * Runs the Crown and Anchor dice game screen, acting as the view for CrownAndAnchorPresenter. The
 * user picks suits and a stake in the first stage. A play button sends the pay-in sum to the
 * presenter, which calls back updateCubes to animate the dice. When the animation ends, the
 * presenter is asked to show the result. showFirstStage and showSecondStage switch between the
 * selection layout and the result layout, along with their buttons. Dependencies come from
 * injectDependencies before any use.
 */
package com.melvorix.torsaria.features.crownandanchor

import android.os.Handler
import android.view.View

import com.melvorix.onexcore.utils.floatToDouble
import com.garretia.utilities.rx.toRxJava1Completable
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import app.bet2.Bonus as LuckyWheelBonus
import com.melvorix.torsaria.R
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.di.crownandanchor.CrownAndAnchorModule
import com.melvorix.torsaria.domain.managers.GamesImageManager
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.crownandanchor.models.CrownAndAnchorModel
import com.melvorix.torsaria.features.crownandanchor.presenters.CrownAndAnchorPresenter
import com.melvorix.torsaria.features.crownandanchor.views.Suit
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.setVisibleOrGone

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_crown_and_anchor.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import io.reactivex.Completable

class CrownAndAnchorActivity : NewBaseGameWithBonusActivity(), CrownAndAncherView {
    /**
     * Filled in by injectDependencies through the Crown and Anchor component.
     */
    @Inject lateinit var gamesImageManager: GamesImageManager

    @InjectPresenter
    lateinit var crownAndAnchorPresenter: CrownAndAnchorPresenter

    /**
     * Called from showGameControls so the stake field starts empty after a reset.
     */
    private fun clearSumInput() {
        casinoMitaVia.sumEditText.setText("")
    }

    /**
     * Passed to createSuitViews, so this list sets which suit views are built and in what order.
     */
    private fun getSuitOrder() = listOf(5, 2, 3, 4, 0, 1)

    private fun initSuits() {
        vSuits.createSuitViews(getSuitOrder())
        // Every rate change on the board goes straight to the presenter, which keeps the current
        // bets.
        vSuits.changeRateCallback = { crownAndAnchorPresenter.setSuits(it) }
        vSuits.clearAllRatesCallback = {
            btnPlay.setVisibleOrGone(false)
        }
        vSuits.firstSelectionCallback = {
            showBetInput()
        }
        vSuits.firstRateCallback = {
            btnPlay.setVisibleOrGone(true)
        }
        // Turning the bonus off selects an empty bonus. Through onBonusSelected, this also makes
        // the presenter reload bets.
        vSuits.deactivatedBonusCallback = {
            onBonusSelected(LuckyWheelBonus.empty())
        }
        // Called only after all callbacks are attached.
        crownAndAnchorPresenter.onResultLoaded()
    }

    @Suppress("PLUGIN_WARNING")
    private fun setPlayControlsVisible(visible: Boolean) {
        btnPlay.setVisibleOrGone(visible)
        casinoMitaVia.setVisibleOrGone(visible)
    }

    @Suppress("PLUGIN_WARNING")
    private fun setResultControlsVisible(visible: Boolean) {
        btnNewRate.setVisibleOrGone(visible)
        btnPlayAgain.setVisibleOrGone(visible)
        tvResult.setVisibleOrGone(visible)
    }

    private fun showBetInput() {
        tvStartDescription.setVisibleOrGone(false)
        casinoMitaVia.setVisibleOrGone(true)
    }

    override fun showGameResult(result: Float, newBalance: Float, currency: String, type: TorsaRiaType) {
        super.showGameResult(result, newBalance, currency, type)
        // The presenter hears about the balance only after the base class has shown the result.
        crownAndAnchorPresenter.onBalanceLoaded()
    }

    override fun onBonusSelected(bonus: LuckyWheelBonus) {
        super.onBonusSelected(bonus)
        crownAndAnchorPresenter.onBetsLoaded()
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = crownAndAnchorPresenter

    override fun updateWinAmount(amount: String) {
        tvResult.text = amount
    }

    override fun updateCubes(model: CrownAndAnchorModel, currencySymbol: String) {
        // The listener is set before the delayed update starts. Once the animation finishes, the
        // presenter shows the result, then the win status, then the last result.
        vDiceView.setOnAnimationEndListener {
            crownAndAnchorPresenter.showResult(model)
            crownAndAnchorPresenter.showWinStatus(model.bet, currencySymbol)
            crownAndAnchorPresenter.showLastResult()
        }
        val fieldValues = model.fieldValues
        // A Handler built with no looper posts to the current thread's looper. The dice update
        // runs 200 ms later.
        Handler().postDelayed({
            vDiceView.updateViews(fieldValues, animHeight = 2, diceValues = model.winningValueStrings)
        }, 200)
    }

    override fun playGame() {
        updateWinAmount("")
        vResultSuits.clear()
        // The raw stake is turned into the pay-in sum by payInCalculator before play.
        crownAndAnchorPresenter.play(payInCalculator.getPayInSum(casinoMitaVia.getValue()))
    }

    override fun setRateToSelect(rate: Double) {
        vSuits.setRateToSelect(rate)
    }

    override fun initViews() {
        super.initViews()
        // Each press of the stake field's button sends its current value to the presenter.
        casinoMitaVia.setOnButtonClick(View.OnClickListener {
            crownAndAnchorPresenter.updateBetAmount(casinoMitaVia.getValue())
        }, 0L)
        // This does the same as playGame, with a 1000 ms debounce against repeat taps.
        btnPlay.debounceClick(debounceInterval = 1000) {
            updateWinAmount("")
            vResultSuits.clear()
            crownAndAnchorPresenter.play(payInCalculator.getPayInSum(casinoMitaVia.getValue()))
        }
        btnPlayAgain.debounceClick {
            updateWinAmount("")
            vResultSuits.clear()
            // Unlike a plain play, Play Again also wipes the rates shown on the result suits.
            vResultSuits.clearRates()
            crownAndAnchorPresenter.play(payInCalculator.getPayInSum(casinoMitaVia.getValue()))
        }
        btnNewRate.debounceClick {
            // New Rate goes back to the selection layout and ends the current game before telling
            // the presenter a free bet was chosen.
            showFirstStage()
            finishGame()
            crownAndAnchorPresenter.onFreeBetChosen()
        }
        // The dice container is emptied before the suits are wired.
        vDiceView.removeAllViews()
        initSuits()
    }

    /**
     * Moxy calls this through the binder's providePresenter and assigns the returned instance to
     * crownAndAnchorPresenter.
     */
    @ProvidePresenter
    fun provideCrownAndAnchorPresenter() = crownAndAnchorPresenter

    override fun getLayoutId() = R.layout.activity_crown_and_anchor

    fun showFirstStage() {
        llFirstStage.setVisibleOrGone(true)
        llSecondStage.setVisibleOrGone(false)
        setPlayControlsVisible(true)
        setResultControlsVisible(false)
    }

    override fun showGameControls() {
        super.showGameControls()
        vSuits.resetAllSuits()
        clearSumInput()
    }

    override fun enablePlayButton(enable: Boolean) {
        btnPlay.isEnabled = enable
    }

    override fun setPresentationRates(suitRates: List<Suit>, isBonus: Boolean) {
        vResultSuits.setRates(suitRates, isBonus)
    }

    override fun enablePlayAgainButton(enable: Boolean) {
        btnPlayAgain.isEnabled = enable
    }

    override fun setTextBonus(isChecked: Boolean) {
        // The stake field's minimum value is used as the bonus rate step.
        val rateStep = casinoMitaVia.minValue.floatToDouble()
        vSuits.setBonusRate(rateStep, isChecked)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createCrownAndAnchorComponent(CrownAndAnchorModule()).inject(this)
    }

    override fun enableCasinoMitaVia(enable: Boolean) {
        casinoMitaVia.enableView(enable)
    }

    override fun enableNewRateButton(enable: Boolean) {
        btnNewRate.isEnabled = enable
    }

    override fun loadBackground(): Completable {
        // The background is loaded from a path into background_image, and the work is returned as
        // a Completable for the caller to run.
        return imageManager.loadImageDisposable(
                "/static/img/android/games/background/garroto/background.webp",
                background_image
        )
    }

    override fun showWinDialog(money: Double) {
        showFinishCasinoDialog(money.toFloat(), FinishCasinoDialogUtils.FinishState.WIN, 1000)
    }

    override fun showSecondStage() {
        llFirstStage.setVisibleOrGone(false)
        llSecondStage.setVisibleOrGone(true)
        setPlayControlsVisible(false)
        setResultControlsVisible(true)
    }

    override fun showLoseDialog() {
        showFinishCasinoDialog(0f, FinishCasinoDialogUtils.FinishState.LOSE, 1000)
    }

    override fun updatePlayAgainRateValue(value: String) {
        btnPlayAgain.text = value
    }

    /**
     * Only the model's winningValues reach the result suits.
     */
    override fun initSecondStageView(model: CrownAndAnchorModel, suits: List<Suit>) {
        vResultSuits.init(model.winningValues)
    }

    override fun refreshBonusState() {
        // A bonus change resets both the result-suit rates and the selection board.
        vResultSuits.clearRates()
        vSuits.resetAllSuits()
    }

    companion object
}
