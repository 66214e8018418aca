/*
 * Runs the screen of a slot game with nine win lines. It places a reel view in the layout, shows
 * and enables controls for each game state the presenter reports, and plays win-line animations.
 * User taps and reel stops go to telvoLorPresenter, which answers through the TelvoLorView methods
 * such as showGameState, showGrid, showWinCombination and showWin. Win resources reach the reels
 * through winResultCallback: showWinCombination stores it, then either runs it at once or leaves
 * it to animateWinLine. resetSumOnUpdate links showBetReset to the next showWinResult or end-game
 * state, where the bet field is set back to its minimum.
 */
package com.melvorix.torsaria.features.telvolor.presentation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.telvolor.presentation.views.TelvoLorCircleView
import com.melvorix.torsaria.features.telvolor.presentation.views.TelvoLorOverrideRouletteView
import com.melvorix.torsaria.features.telvolor.presentation.views.TelvoLorToolbox
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.ui_core.utils.animation.AnimatorListenerAdapter2

import telvolor.TelvoLorResourcesInPosition as GetBonusView

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

import game.state.GameState

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import app.bet2.Bonus as BonusData

import org.melvorix.ui_common.utils.Converter
import com.garretia.utilities.MoneyFormatter
import com.melvorix.utils.debounceClick

import com.melvorix.torsaria.di.GamesComponent

import module.BookOfRaModule

import io.reactivex.Completable

class TelvoLorActivity : NewBaseGameWithBonusActivity(), TelvoLorView {

    /**
     * Moxy fills this field through the presenters binder's bind, with the instance that
     * createPresenter returns.
     */
    @InjectPresenter
    lateinit var telvoLorPresenter: TelvoLorPresenter

    /**
     * Must be assigned before initViews, because setupRoulette reads it there; showGrid and
     * showWinCombination read it later.
     */
    lateinit var toolbox: TelvoLorToolbox

    /**
     * Built on first access in initViews, which also adds it to slots_container, so every later
     * use reaches the same attached view.
     */
    private val overrideRouletteView: TelvoLorOverrideRouletteView by lazy {
        TelvoLorOverrideRouletteView(this)
    }

    /**
     * Set by showBetReset and cleared by resetBetSum, so the bet field is reset once per request.
     */
    private var resetSumOnUpdate = false

    /**
     * Starts as a no-op and is replaced on each showWinCombination; animateWinLine runs it when
     * the fade-in ends.
     */
    private var winResultCallback: () -> Unit = {}

    /**
     * Only iterated to give every circle the same alpha, so the order of the entries has no
     * effect; showWinCombination looks circles up by id.
     */
    private val circleViews: List<TelvoLorCircleView> by lazy {
        listOf<TelvoLorCircleView>(
            findViewById(R.id.one_win_line_color),
            findViewById(R.id.two_win_line_color),
            findViewById(R.id.three_win_line_color),
            findViewById(R.id.four_win_line_color),
            findViewById(R.id.five_win_line_color),
            findViewById(R.id.six_win_line_color),
            findViewById(R.id.seven_win_line_color),
            findViewById(R.id.nine_win_line_color),
            findViewById(R.id.eight_win_line_color),
        )
    }

    private val winLineViews: List<ImageView> by lazy {
        listOf<ImageView>(
            findViewById(R.id.win_line_1),
            findViewById(R.id.win_line_2),
            findViewById(R.id.win_line_3),
            findViewById(R.id.win_line_4),
            findViewById(R.id.win_line_5),
            findViewById(R.id.win_line_6),
            findViewById(R.id.win_line_7),
            findViewById(R.id.win_line_8),
            findViewById(R.id.win_line_9),
        )
    }

    // Fades the win line in, then fades it out again and applies the pending win resources.
    private fun animateWinLine(imageView: ImageView, circleView: TelvoLorCircleView) {
        // animSet2 is filled only once the first set ends, so the fade-out cannot overlap the
        // fade-in.
        val animSet1 = AnimatorSet()
        val animSet2 = AnimatorSet()

        var line = ObjectAnimator.ofFloat(imageView, View.ALPHA, 0f, 1f)
        var circle = ObjectAnimator.ofFloat(circleView, View.ALPHA, 0f, 1f)
        animSet1.duration = 400
        animSet1.playTogether(line, circle)
        // The callback runs before the fade-out starts, so the win resources appear while line and
        // circle fade from 1 to 0 over 800 ms, about 1200 ms in all after the 400 ms fade-in.
        animSet1.addListener(AnimatorListenerAdapter2(onStart = {}, onEnd = {
            line = ObjectAnimator.ofFloat(imageView, View.ALPHA, 1f, 0f)
            circle = ObjectAnimator.ofFloat(circleView, View.ALPHA, 1f, 0f)
            animSet2.duration = 800
            animSet2.playTogether(line, circle)
            winResultCallback.invoke()
            animSet2.start()
        }))
        animSet1.start()
    }

    /**
     * The base class handles the bonus first, then the presenter receives it.
     */
    override fun onBonusSelected(bonus: BonusData) {
        super.onBonusSelected(bonus)
        telvoLorPresenter.onBonusSelected(bonus)
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> =
        telvoLorPresenter

    /**
     * Builds the game's component with a BookOfRaModule and injects this activity through it.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.telvoLorComponent(BookOfRaModule()).inject(this)
    }

    override fun initViews() {
        super.initViews()

        // MATCH_PARENT in both directions makes the reel view fill slots_container.
        overrideRouletteView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        findViewById<FrameLayout>(R.id.slots_container).addView(overrideRouletteView)

        // A finished spin is reported to the presenter, which drives the next view calls.
        overrideRouletteView.setListener { telvoLorPresenter.onSpinFinished() }

        // All three buttons use debounceClick, so each tap is forwarded as a single presenter
        // call.
        findViewById<Button>(R.id.btnPlayAgain).debounceClick { telvoLorPresenter.onPlayAgainClicked() }
        findViewById<Button>(R.id.btnTakePrise).debounceClick { telvoLorPresenter.onTakePrizeClicked() }
        findViewById<Button>(R.id.make_bet_button).debounceClick { telvoLorPresenter.onMakeBetClicked() }

        // Runs after the reel view is attached, so the resources are set on the view that is
        // shown.
        setupRoulette()
    }

    private fun setupRoulette() {
        // initResources has to run before slotResources is read.
        toolbox.initResources()
        overrideRouletteView.setResources(toolbox.slotResources())
    }

    /**
     * Only marks the request; the field changes on the next showWinResult, after the base class
     * has shown the balance.
     */
    override fun showBetReset() {
        resetSumOnUpdate = true
    }

    override fun getLayoutId(): Int =
        R.layout.activity_book_of_ra

    /**
     * Darkens the background and shows the free-rotation message, with count formatted into the
     * body string.
     */
    override fun showBonusRotates(count: Int) {
        findViewById<View>(R.id.darkBgView).visibility = View.VISIBLE
        findViewById<View>(R.id.dark_inner_bg).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvFreeRotationMessageTitle).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvFreeRotationMessageBody).apply {
            visibility = View.VISIBLE
            text = getString(R.string.book_of_ra_free_spin_body, count)
        }
    }

    override fun showProgress(show: Boolean) {
        findViewById<View>(R.id.progress).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showWinResult(
        balance: Float, sum: Float, currency: String, type: GameType
    ) {
        // The base class updates balance and sum first; the pending reset is applied afterwards.
        super.showWinResult(balance, sum, currency, type)

        if (resetSumOnUpdate) {
            resetBetSum()
        }
    }

    private fun resetBetSum() {
        // Writes the minimum bet, formatted by format2, into the sum field and clears the flag.
        casinoMitaVia.sumEditText.setText(MoneyFormatter.format2(Converter.toDouble(casinoMitaVia.minValue)))
        resetSumOnUpdate = false
    }

    override fun showPlayAgain() {
        // Play again always bets the minimum value, not the amount in the field.
        telvoLorPresenter.makeBet(casinoMitaVia.minValue)
    }

    override fun showStartButton() {
        // Starts with the amount currently held by casinoMitaVia.
        telvoLorPresenter.makeBet(casinoMitaVia.value)
    }

    override fun showGameState(state: GameState) {
        // Any state not listed here leaves the screen as it is.
        when (state) {
            GameState.STATE_MAKE_BET -> {
                showMakeBetState()
            }
            GameState.STATE_ACTIVE_GAME -> {
                showActiveGameState()
            }
            GameState.STATE_DO_BONUS_ROTATE -> {
                showBonusRotateState()
            }
            GameState.STATE_END_GAME -> {
                showEndGameState()
            }
            else -> {}
        }
    }

    /**
     * During a spin every overlay is hidden and all three buttons are disabled, so no input is
     * accepted until the state changes.
     */
    private fun showActiveGameState() {
        casinoMitaVia.visibility = View.GONE

        findViewById<TextView>(R.id.tvGameResult).visibility = View.GONE
        findViewById<Button>(R.id.btnPlayAgain).visibility = View.GONE
        findViewById<Button>(R.id.btnTakePrise).visibility = View.GONE
        findViewById<View>(R.id.dark_inner_bg).visibility = View.GONE
        findViewById<View>(R.id.darkBgView).visibility = View.GONE
        findViewById<TextView>(R.id.tv_make_bet_title).visibility = View.GONE
        findViewById<TextView>(R.id.tvFreeRotationMessageTitle).visibility = View.GONE
        findViewById<TextView>(R.id.tvFreeRotationMessageBody).visibility = View.GONE

        setWinLinesAlpha(false)
        setCircleViewsAlpha(false)

        findViewById<Button>(R.id.btnPlayAgain).isEnabled = false
        findViewById<Button>(R.id.btnTakePrise).isEnabled = false
        findViewById<Button>(R.id.make_bet_button).isEnabled = false
    }

    /**
     * During a bonus rotation only the result text and the play-again button are shown, and only
     * play-again is enabled.
     */
    private fun showBonusRotateState() {
        casinoMitaVia.visibility = View.GONE

        findViewById<TextView>(R.id.tvGameResult).visibility = View.VISIBLE
        findViewById<Button>(R.id.btnPlayAgain).visibility = View.VISIBLE
        findViewById<Button>(R.id.btnTakePrise).visibility = View.GONE
        findViewById<View>(R.id.dark_inner_bg).visibility = View.GONE
        findViewById<View>(R.id.darkBgView).visibility = View.GONE
        findViewById<TextView>(R.id.tv_make_bet_title).visibility = View.GONE
        findViewById<TextView>(R.id.tvFreeRotationMessageTitle).visibility = View.GONE
        findViewById<TextView>(R.id.tvFreeRotationMessageBody).visibility = View.GONE

        setWinLinesAlpha(false)
        setCircleViewsAlpha(false)

        findViewById<Button>(R.id.btnPlayAgain).isEnabled = true
        findViewById<Button>(R.id.btnTakePrise).isEnabled = false
        findViewById<Button>(R.id.make_bet_button).isEnabled = false
    }

    /**
     * Bet entry shows the dark overlay and title, sets every win line and circle to full alpha,
     * and enables only the bet button.
     */
    private fun showMakeBetState() {
        showProgress()

        casinoMitaVia.visibility = View.VISIBLE

        findViewById<TextView>(R.id.tvGameResult).visibility = View.GONE
        findViewById<Button>(R.id.btnPlayAgain).visibility = View.GONE
        findViewById<Button>(R.id.btnTakePrise).visibility = View.GONE
        findViewById<View>(R.id.dark_inner_bg).visibility = View.VISIBLE
        findViewById<View>(R.id.darkBgView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_make_bet_title).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvFreeRotationMessageTitle).visibility = View.GONE
        findViewById<TextView>(R.id.tvFreeRotationMessageBody).visibility = View.GONE

        setWinLinesAlpha(true)
        setCircleViewsAlpha(true)

        findViewById<Button>(R.id.btnPlayAgain).isEnabled = false
        findViewById<Button>(R.id.btnTakePrise).isEnabled = false
        findViewById<Button>(R.id.make_bet_button).isEnabled = true
    }

    /**
     * Game end shows both result buttons and enables them, hides the win lines and calls
     * finishGame before doing so.
     */
    private fun showEndGameState() {
        casinoMitaVia.visibility = View.GONE

        findViewById<TextView>(R.id.tvGameResult).visibility = View.VISIBLE
        findViewById<Button>(R.id.btnPlayAgain).visibility = View.VISIBLE
        findViewById<Button>(R.id.btnTakePrise).visibility = View.VISIBLE
        findViewById<View>(R.id.dark_inner_bg).visibility = View.GONE
        findViewById<View>(R.id.darkBgView).visibility = View.GONE
        findViewById<TextView>(R.id.tv_make_bet_title).visibility = View.GONE
        findViewById<TextView>(R.id.tvFreeRotationMessageTitle).visibility = View.GONE
        findViewById<TextView>(R.id.tvFreeRotationMessageBody).visibility = View.GONE

        finishGame()

        setWinLinesAlpha(false)
        setCircleViewsAlpha(false)

        findViewById<Button>(R.id.btnPlayAgain).isEnabled = true
        findViewById<Button>(R.id.btnTakePrise).isEnabled = true
        findViewById<Button>(R.id.make_bet_button).isEnabled = false

        // An empty sum field is refilled with the minimum bet, which also clears any pending
        // reset.
        if (casinoMitaVia.sumEditText.text.isEmpty()) {
            resetBetSum()
        }
    }

    private fun setWinLinesAlpha(visible: Boolean) {
        for (winLineView in winLineViews) {
            winLineView.alpha = if (visible) 1f else 0f
        }
    }

    private fun setCircleViewsAlpha(visible: Boolean) {
        for (circleView in circleViews) {
            circleView.alpha = if (visible) 1f else 0f
        }
    }

    override fun showGrid(combination: Array<IntArray>) {
        // The toolbox maps the symbol grid to the drawables the reel view displays.
        overrideRouletteView.setCombination(combination, toolbox.combinationResources(combination))
    }

    override fun showWin(money: Double) {
        // showWin, showBonusAvailable and showAutoSpinCount each set the result text and then call
        // onResultShown, so the presenter goes on only after the text is updated.
        findViewById<TextView>(R.id.tvGameResult).text =
            getString(R.string.cases_win_text, MoneyFormatter.formatWithCurrency(money, currencySymbol()))
        telvoLorPresenter.onResultShown()
    }

    override fun showBonusAvailable() {
        findViewById<TextView>(R.id.tvGameResult).text =
            getString(R.string.game_lose_status)
        telvoLorPresenter.onResultShown()
    }

    override fun showAutoSpinCount(count: Int, money: Double) {
        findViewById<TextView>(R.id.tvGameResult).text =
            getString(R.string.current_money_win, MoneyFormatter.formatWithCurrency(money, currencySymbol()))
        // The play-again button shows the remaining free-spin count.
        findViewById<Button>(R.id.btnPlayAgain).text =
            getString(R.string.lucky_wheel_free_spin_with_count, count)
        telvoLorPresenter.onResultShown()
    }

    override fun loadBackground(): Completable {
        // Returns the loader's Completable; the caller decides when to subscribe.
        return imageManager.loadImageDisposable(
            "/static/img/android/games/background/telvolor/back_android.webp",
            findViewById<ImageView>(R.id.background_image)
        )
    }

    override fun clearField() {
        overrideRouletteView.reset()
    }

    /**
     * The stored callback captures resourcesInPosition, so the win drawn later matches this call
     * even if the animation ends afterwards.
     */
    override fun showWinCombination(resourcesInPosition: GetBonusView) {
        winResultCallback = {
            overrideRouletteView.setWinResources(
                resourcesInPosition.combination,
                resourcesInPosition.winPositions,
                toolbox.winResources(),
                toolbox.slotResources(),
                resourcesInPosition.lineNumber,
                resourcesInPosition.winItems
            )
        }
        when (resourcesInPosition.lineNumber) {
            0 -> {
                winResultCallback.invoke()
            }
            1 -> {
                animateWinLine(
                    findViewById<ImageView>(R.id.win_line_1),
                    findViewById<TelvoLorCircleView>(R.id.one_win_line_color)
                )
            }
            2 -> {
                animateWinLine(
                    findViewById<ImageView>(R.id.win_line_2),
                    findViewById<TelvoLorCircleView>(R.id.two_win_line_color)
                )
            }
            3 -> {
                animateWinLine(
                    findViewById<ImageView>(R.id.win_line_3),
                    findViewById<TelvoLorCircleView>(R.id.three_win_line_color)
                )
            }

            4 -> {

                animateWinLine(
                    findViewById<ImageView>(R.id.win_line_4),
                    findViewById<TelvoLorCircleView>(R.id.four_win_line_color)
                )
            }
            5 -> {
                animateWinLine(
                    findViewById<ImageView>(R.id.win_line_5),
                    findViewById<TelvoLorCircleView>(R.id.five_win_line_color)
                )
            }
            6 -> {

                animateWinLine(
                    findViewById<ImageView>(R.id.win_line_6),
                    findViewById<TelvoLorCircleView>(R.id.six_win_line_color)
                )
            }
            7 -> {

                animateWinLine(
                    findViewById<ImageView>(R.id.win_line_7),
                    findViewById<TelvoLorCircleView>(R.id.seven_win_line_color)
                )
            }
            8 -> {

                animateWinLine(
                    findViewById<ImageView>(R.id.win_line_8),
                    findViewById<TelvoLorCircleView>(R.id.eight_win_line_color)
                )
            }
            9 -> {

                animateWinLine(
                    findViewById<ImageView>(R.id.win_line_9),
                    findViewById<TelvoLorCircleView>(R.id.nine_win_line_color)
                )
            }
        }
    }

    override fun onPause() {
        // The presenter is told about the pause before the activity pauses, and about the resume
        // after super.onResume.
        telvoLorPresenter.onViewPaused()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        telvoLorPresenter.onViewResumed()
    }

    /**
     * Gives Moxy the injected instance instead of a new one, so the lateinit field must already be
     * set; reading it unset throws UninitializedPropertyAccessException.
     */
    @ProvidePresenter
    fun createPresenter(): TelvoLorPresenter {
        return telvoLorPresenter
    }

    override fun showTotalWin(sum: Float) {
        // Shows the total win with format2 and the currency symbol on the play-again button.
        findViewById<Button>(R.id.btnPlayAgain).text =
            getString(R.string.play_more, MoneyFormatter.format2(Converter.toDouble(sum)), currencySymbol())
    }

    /** The symbol of the selected balance's currency. */
    private fun currencySymbol(): String = currencySymbol
}
