/*
 * Drives a wheel-of-chance betting screen. The player enters a bet, drags an arrow on a control
 * dial to pick a chance between 2 and 80 percent, then watches a wheel spin to a win or loss
 * angle. The presenter pushes GameState values into showState, which sets visibility, alpha and
 * touch handling for each of four phases, and it calls spinWheel, showResult and
 * setChanceAndAngle. Drags go back to the presenter through onChanceChanged. The gameActive flag
 * is set in the active phase and cleared when the spin ends, which lets onResume detect a game
 * that finished while paused.
 */
package com.melvorix.torsaria.features.galbezo.presentation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter

import galbezo.GalbeZoModule

import com.melvorix.torsaria.di.GamesComponent

import gamestate.GameState

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

import kotlinx.android.synthetic.main.activity_cyber_tzss.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import app.bet2.Bonus as BonusData
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.Converter
import com.garretia.utilities.MoneyFormatter
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.hideKeyboard
import org.melvorix.ui_common.utils.setThrottledClickListener

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.round as rint
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.random.Random

class GalbeZoActivity : NewBaseGameWithBonusActivity(), GalbeZoView {
    @InjectPresenter
    lateinit var galbeZoPresenter: GalbeZoPresenter

    /**
     * Set by setMinBetPending and consumed by the next onBetSettingsUpdated, which writes the
     * minimum bet into the input and then clears the flag.
     */
    private var minBetPending: Boolean = false
    private var gameActive: Boolean = false
    /**
     * Records that a game was running at pause time, so onResume can tell whether it ended in the
     * meantime.
     */
    private var wasActiveOnPause: Boolean = false
    /**
     * Distance from the dial center to the arrow track; it stays 0 until initArrow runs, so an
     * earlier setArrowAngle would place the arrow on the center point.
     */
    private var arrowRadius: Float = 0f

    override fun onPause() {
        if (gameActive) {
            wasActiveOnPause = true
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The presenter hears onResumeAfterGame only when a game was running at pause and has
        // ended since; the flag is then cleared either way, so a later resume does not repeat it.
        if (wasActiveOnPause && !gameActive) {
            galbeZoPresenter.onResumeAfterGame()
        }
        wasActiveOnPause = false
    }

    override fun getLayoutId(): Int = R.layout.activity_cyber_tzss

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.galbeZoComponent(GalbeZoModule()).inject(this)
    }

    override fun loadBackground() =
            imageManager.loadImageDisposable("/static/img/android/games/background/galbezo/background.webp", background_image)

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = galbeZoPresenter

    override fun showProgress(show: Boolean) {
        progress.setVisibleOrGone(show)
    }

    override fun onBonusSelected(bonus: BonusData) {
        super.onBonusSelected(bonus)
        galbeZoPresenter.onBonusChanged(bonus)
    }

    override fun initViews() {
        super.initViews()
        resetCircleRotation()

        // initArrow needs the canvas radius and cursor size, which exist only once the view is
        // measured, so it waits for the size instead of running here.
        circle_control_canvas.doOnSizeReady(::initArrow)

        // Worked: angleToPercent(33) = |78·0/82| + 2 = 2, and calcCoefficient(2) = 50.0, so the
        // labels start at the low-chance end.
        chance_tv.text = (angleToPercent(33f).toString() + "%")
        coef_tv.text = calcCoefficient(2).toString()

        make_bet_button.setThrottledClickListener {
            betSumView().hideKeyboard()
            galbeZoPresenter.makeBet(betSumView().value)
        }

        btn_start_game.setThrottledClickListener {
            galbeZoPresenter.startGame()
        }

        btn_play_again.setThrottledClickListener {
            galbeZoPresenter.startGame()
        }

        btn_change_bet.setThrottledClickListener {
            galbeZoPresenter.changeBet()
        }

        prompt_back.setOnClickListener {
            hidePrompt()
        }

        prompt_back_inner.setOnClickListener {
            hidePrompt()
        }
    }

    @ProvidePresenter
    fun providePresenter(): GalbeZoPresenter = galbeZoPresenter

    override fun onBetSettingsUpdated(
        currencyValue: Float,
        newBalance: Float,
        gameBonusCurrencyName: String,
        gameBonusType: GameType
    ) {
        super.onBetSettingsUpdated(currencyValue, newBalance, gameBonusCurrencyName, gameBonusType)
        // Only a pending minimum-bet request rewrites the input; other settings updates leave what
        // the user typed.
        if (minBetPending) resetBetInput()
    }

    override fun makeMinBet() {
        galbeZoPresenter.makeBet(betSumView().minValue)
    }

    override fun setMinBetPending() {
        minBetPending = true
    }

    /**
     * The minimum is converted to a double and formatted with format2 before being written, then
     * the pending flag is cleared.
     */
    private fun resetBetInput() {
        betSumView().getSumEditText()
                .setText(MoneyFormatter.format2(Converter.toDouble(betSumView().minValue)))
        minBetPending = false
    }

    /**
     * The final offset depends on the sector size A = circle_full_canvas.angle. On a win it is 360
     * − A + a random value in [3, A−3) + 2, and on a loss it is a random value in [3, 357 − A).
     * For A = 90, a win lands between 275 and 358 and a loss between 3 and 266. The arm views turn
     * from their 178° rest position through two extra turns to that offset. The big circle turns
     * the same amount backwards and the small one forwards.
     */
    override fun spinWheel(win: Boolean) {
        val angle: Number = if (win) {
            360 - circle_full_canvas.angle + Random.nextInt(3, circle_full_canvas.angle.toInt() - 3) + 2
        } else {
            Random.nextInt(3, 360 - circle_full_canvas.angle.toInt() - 3)
        }
        val armAnimator = ObjectAnimator.ofFloat(circle_full_canvas, View.ROTATION,
                178f, angle.toFloat() + 720 + 178)

        val endArmAnimator = ObjectAnimator.ofFloat(circle_full_canvas_end_color, View.ROTATION,
                178f, angle.toFloat() + 720 + 178)

        val innerAnimator = ObjectAnimator.ofFloat(circle_big, View.ROTATION,
                0f, -(angle.toFloat() + 720f))

        val outerAnimator = ObjectAnimator.ofFloat(circle_small, View.ROTATION,
                0f, angle.toFloat() + 720f)

        val animatorSet = AnimatorSet()
        // All four animators share the 5-second duration and deceleration, so the wheel and both
        // circles stop together.
        animatorSet.duration = 5000
        animatorSet.interpolator = DecelerateInterpolator(1.9f)

        animatorSet.playTogether(armAnimator, endArmAnimator, innerAnimator, outerAnimator)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                galbeZoPresenter.onSpinFinished()
                // Clearing gameActive here is what lets onResume notice a spin that ended while
                // the screen was paused.
                gameActive = false
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })

        animatorSet.start()
    }

    /**
     * btn_play_again is also switched by setButtonsEnabled, so whichever call runs last decides
     * its state.
     */
    override fun setPlayButtonsEnabled(enabled: Boolean) {
        btn_start_game.isEnabled = enabled
        btn_play_again.isEnabled = enabled
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        btn_play_again.isEnabled = enabled
        btn_change_bet.isEnabled = enabled
    }

    override fun showResult(winMoneySum: Double) {
        // Any positive sum counts as a win, and zero or less shows the loss text; both paths fade
        // in the result overlay and dim the chance views.
        if (winMoneySum > 0) {
            tv_result.text = getString(R.string.cases_win_text, MoneyFormatter.formatWithCurrency(winMoneySum,
                    currencySymbol))
            animateResult(true)
        } else {
            tv_result.text = getString(R.string.game_lose_status)
            animateResult(false)
        }
        dimChanceViews()
        closeKeyboard()
    }

    /**
     * The angle goes to both dial canvases so the control and the wheel show the same sector; the
     * coefficient is recomputed from the percent.
     */
    override fun setChanceAndAngle(angle: Float, percent: Int) {
        circle_control_canvas.setAngle(angle)
        circle_full_canvas.setAngle(angle)
        chance_tv.text = (percent.toString() + "%")
        coef_tv.text = (calcCoefficient(percent).toString())
    }

    private fun initArrow() {
        val params = control_arrow.layoutParams
        val wh = circle_control_canvas.cursorSize
        params.width = wh.first
        params.height = wh.second
        control_arrow.layoutParams = params

        // Example: a canvas radius of 200, a cursor width of 40 and rectangleOffset 10 give
        // arrowRadius 200 − 20 + 10 = 190.
        arrowRadius = circle_control_canvas.getRadius() - wh.first / 2 + circle_control_canvas.rectangleOffset
        // −18° is the default position: angleToPercent(−18) = 48 + 2 = 50, matching the
        // setChanceAndAngle(−18f, 50) calls in the state methods.
        setArrowAngle(-18.0)
    }

    private fun onTouchAt(x: Float, y: Float) {
        // The touch point becomes degrees around the field center. The arrow is clamped and moved,
        // and the presenter receives the clamped angle and then its percent, which is why the pair
        // from angleToChanceAndAngle is passed as second, first.
        if (isOutsideRadius(x)) {
            setArrowAngle(angleBetween(x, y))
            galbeZoPresenter.onChanceChanged(
                    angleToChanceAndAngle(angleBetween(x, y).toFloat()).second,
                    angleToChanceAndAngle(angleBetween(x, y).toFloat()).first)
        }
    }

    /**
     * Returning true for every event consumes the gesture, which Android needs on ACTION_DOWN to
     * keep delivering ACTION_MOVE. Only the initial touch hides the prompt and clears firstDraw,
     * and other actions such as ACTION_UP change nothing.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                hidePrompt()
                circle_control_canvas.firstDraw = false
                onTouchAt(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                onTouchAt(event.x, event.y)
            }
        }
        true
    }

    private fun hidePrompt() {
        prompt_back.visibility = View.GONE
        prompt_back_inner.visibility = View.GONE
        tv_prompt.visibility = View.INVISIBLE
    }

    override fun showState(state: GameState) {
        // Any other GameState is ignored, leaving the views as they were.
        when (state) {
            GameState.STATE_MAKE_BET -> showMakeBetState()
            GameState.STATE_SELECT_CHANCE -> showSelectChanceState()
            GameState.STATE_ACTIVE_GAME -> showActiveGameState()
            GameState.STATE_SHOW_RESULT -> showResultState()
            else -> Unit
        }
    }

    private fun showMakeBetState() {
        // The dial is reset to −18°/50% and made inert by removing the touch listener, and the
        // game area stays half transparent while the bet is entered.
        setChanceAndAngle(-18f, 50)

        betSumView().visibility = View.VISIBLE
        btn_start_game.visibility = View.GONE
        setBonusViewVisible(true)
        prompt_back.visibility = View.GONE
        prompt_back_inner.visibility = View.GONE
        tv_prompt.visibility = View.INVISIBLE
        tv_result.visibility = View.GONE
        btn_play_again.visibility = View.GONE
        btn_change_bet.visibility = View.GONE

        gameContainer.alpha = 0.5f

        restoreControlAlpha()
        arrow_left.alpha = 1f

        hideEndColorCanvas()
        restoreChanceAlpha()
        setArrowAngle(-18.0)
        resetCircleRotation()

        circle_control_canvas.firstDraw = true

        circle_control_canvas.setOnTouchListener(null)
        setButtonsEnabled(false)
    }

    /**
     * This is the only phase that attaches the touch listener, so the arrow can be dragged; the
     * prompt overlay stays until the first touch or a tap on it.
     */
    private fun showSelectChanceState() {
        betSumView().visibility = View.INVISIBLE
        btn_start_game.visibility = View.VISIBLE
        setBonusViewVisible(false)
        tv_prompt.visibility = View.VISIBLE
        tv_result.visibility = View.GONE
        btn_play_again.visibility = View.GONE
        btn_change_bet.visibility = View.GONE

        setChanceAndAngle(-18f, 50)
        prompt_back.visibility = View.VISIBLE
        prompt_back_inner.visibility = View.VISIBLE
        setArrowAngle(-18.0)

        gameContainer.alpha = 1f

        restoreControlAlpha()
        arrow_left.alpha = 0.5f

        hideEndColorCanvas()
        restoreChanceAlpha()
        resetCircleRotation()

        circle_control_canvas.firstDraw = true
        closeKeyboard()
        circle_control_canvas.setOnTouchListener(touchListener)

        setButtonsEnabled(false)
    }

    /**
     * Coming from the select phase the control is fully opaque, so fadeControlViews animates the
     * dim; gameActive is set here for onPause to read.
     */
    private fun showActiveGameState() {
        betSumView().visibility = View.INVISIBLE
        btn_start_game.visibility = View.GONE
        setBonusViewVisible(false)
        prompt_back.visibility = View.GONE
        prompt_back_inner.visibility = View.GONE
        tv_prompt.visibility = View.INVISIBLE
        tv_result.visibility = View.GONE
        btn_play_again.visibility = View.GONE
        btn_change_bet.visibility = View.GONE

        arrow_left.alpha = 1f

        hideEndColorCanvas()
        restoreChanceAlpha()

        closeKeyboard()
        circle_control_canvas.firstDraw = true

        circle_control_canvas.setOnTouchListener(null)

        fadeControlViews(true)
        gameActive = true

        setButtonsEnabled(false)
    }

    private fun showResultState() {
        // Layout changes wait 200 ms before running, then the presenter gets onResultShown;
        // play-again and change-bet are the only buttons enabled in this phase.
        AndroidUtils.postDelayed2({
            betSumView().visibility = View.INVISIBLE
            btn_start_game.visibility = View.GONE
            setBonusViewVisible(false)
            prompt_back.visibility = View.GONE
            prompt_back_inner.visibility = View.GONE
            tv_prompt.visibility = View.INVISIBLE
            tv_result.visibility = View.VISIBLE
            btn_play_again.visibility = View.VISIBLE
            btn_change_bet.visibility = View.VISIBLE

            arrow_left.alpha = 1f

            fadeControlViews(false)

            closeKeyboard()

            circle_control_canvas.firstDraw = true

            galbeZoPresenter.onResultShown()

            circle_control_canvas.setOnTouchListener(null)

            setButtonsEnabled(true)
        }, 200)
    }

    /**
     * Both branches end at alpha 0.4. The dim is animated over 400 ms only when grey is true and
     * circle_control is still fully opaque; otherwise, for example in the result phase after the
     * active phase already dimmed it, the values are set at once.
     */
    private fun fadeControlViews(grey: Boolean) {
        if (!grey || circle_control.alpha != 1.0f) {
            circle_control.alpha = 0.4f
            circle_control_canvas.alpha = 0.4f
            controlArrowField.alpha = 0.4f
        } else {
            val circleDimAnimator = ObjectAnimator.ofFloat(circle_control,
                    View.ALPHA, 1f, 0.4f)
            val canvasDimAnimator = ObjectAnimator.ofFloat(circle_control_canvas,
                    View.ALPHA, 1f, 0.4f)
            val arrowDimAnimator = ObjectAnimator.ofFloat(controlArrowField,
                    View.ALPHA, 1f, 0.4f)

            val fadeSet = AnimatorSet()
            fadeSet.playTogether(
                    circleDimAnimator,
                    canvasDimAnimator,
                    arrowDimAnimator
            )
            fadeSet.duration = 400
            fadeSet.interpolator = LinearInterpolator()
            fadeSet.start()
        }
    }

    private fun animateResult(win: Boolean) {
        // The overlay is told the outcome before it fades from 0 to 1; hideEndColorCanvas sets it
        // back to 0 in the other phases.
        circle_full_canvas_end_color.setResult(win)

        val resultAlpha = ObjectAnimator.ofFloat(circle_full_canvas_end_color,
                View.ALPHA, 0f, 1f)
        resultAlpha.duration = 200
        resultAlpha.interpolator = LinearInterpolator()
        resultAlpha.start()
    }

    override fun setPlayAgainText(balanceNew: Float) {
        // The new balance is formatted to two decimals with the currency symbol as the button
        // label.
        val text = getString(R.string.play_more, MoneyFormatter.format2(Converter.toDouble(balanceNew)), currencySymbol)
        btn_play_again.text = text
    }

    private fun dimChanceViews() {
        // The fade runs only when chance_title is fully opaque, which restoreChanceAlpha ensures
        // in the bet and chance phases, so a repeated result call does not restart it. Its end
        // also clears gameActive.
        if (chance_title.alpha == 1.0f) {
            val chanceTitleAlphaAnim = ObjectAnimator.ofFloat(chance_title,
                    View.ALPHA, 1f, 0.4f)
            val chanceAlphaAnim = ObjectAnimator.ofFloat(chance_tv,
                    View.ALPHA, 1f, 0.4f)
            val arrowAlphaAnim = ObjectAnimator.ofFloat(arrow_left, View.ALPHA,
                    1f, 0.4f)
            val outerCircleAlphaAnim = ObjectAnimator.ofFloat(circle_big,
                    View.ALPHA, 1f, 0.4f)
            val innerCircleAlphaAnim = ObjectAnimator.ofFloat(circle_small,
                    View.ALPHA, 1f, 0.4f)

            val fadeSet = AnimatorSet()
            fadeSet.playTogether(
                    chanceTitleAlphaAnim,
                    chanceAlphaAnim,
                    arrowAlphaAnim,
                    outerCircleAlphaAnim,
                    innerCircleAlphaAnim
            )
            fadeSet.duration = 200
            fadeSet.interpolator = LinearInterpolator()
            fadeSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    gameActive = false
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {

                }
            })
            fadeSet.start()
        }
    }

    /**
     * Positions are taken from the field center (h, h), with h = half of controlArrowField's
     * height. Example: a radius of 100 at 0° puts track_arrow at (h+100, h). control_arrow pivots
     * on its left edge at mid-height and is raised by half its height, so its tail sits on the
     * track point and rotation points it along the radius.
     */
    private fun setArrowAngle(angle: Double) {
        // The arrow may only point between -49 and 33 degrees
        val localAngle = when {
            angle < -49.0 -> -49.0
            angle > 33.0 -> 33.0
            else -> angle
        }

        track_arrow.x = (getHalfFieldHeight() +
                polarToX(arrowRadius, Math.toRadians(localAngle))).toFloat()
        track_arrow.y = (getHalfFieldHeight() +
                polarToY(arrowRadius, Math.toRadians(localAngle))).toFloat()

        control_arrow.pivotX = 0f
        control_arrow.pivotY = (control_arrow.layoutParams.height / 2).toFloat()

        control_arrow.x = track_arrow.x
        control_arrow.y = track_arrow.y -
                control_arrow.layoutParams.height / 2

        control_arrow.rotation = localAngle.toFloat()
    }

    /**
     * View y grows downward, so positive angles from polarToY move the arrow below the center;
     * both helpers round the product to a whole pixel.
     */
    private fun polarToX(radius: Float, angle: Double): Int {
        return rint(radius * cos(angle)).roundToInt()
    }

    private fun polarToY(radius: Float, angle: Double): Int {
        return rint(radius * sin(angle)).roundToInt()
    }

    private fun restoreControlAlpha() {
        circle_control.alpha = 1f
        circle_control_canvas.alpha = 1f
        controlArrowField.alpha = 1f
    }

    private fun restoreChanceAlpha() {
        chance_title.alpha = 1.0f
        chance_tv.alpha = 1.0f
        arrow_left.alpha = 1.0f
        circle_big.alpha = 1.0f
        circle_small.alpha = 1.0f
    }


    /**
     * 178° is also the start value in spinWheel, so a new spin begins from the rest position
     * without a jump.
     */
    private fun resetCircleRotation() {
        circle_full_canvas.rotation = 178f
        circle_full_canvas_end_color.rotation = 178f
    }

    /**
     * Returns degrees in (−180, 180] for the point relative to (h, h). Because y grows downward,
     * negative angles lie above the center: a touch straight right gives 0, and one up-right at
     * equal offsets gives −45.
     */
    private fun angleBetween(x: Float, y: Float): Double {
        val xn = x.toDouble() - getHalfFieldHeight()
        val yn = y.toDouble() - getHalfFieldHeight()
        return Math.toDegrees(atan2(yn, xn))
    }

    /**
     * Returns percent first, then angle; outside −49..33 both are pinned to the end values, so −60
     * gives 80 and −49.
     */
    private fun angleToChanceAndAngle(angle: Float): Pair<Int, Float> {
        return when {
            angle <= -49f -> 80 to -49f
            angle >= 33f -> 2 to 33f
            else -> {
                val percent = angleToPercent(angle)
                percent to angle
            }
        }
    }

    private fun hideEndColorCanvas() {
        circle_full_canvas_end_color.alpha = 0f
    }

    // Touches too close to the control's center are ignored
    private fun isOutsideRadius(x: Float): Boolean {
        // Only the x coordinate is compared: a field height of 400 gives h = 200, so a touch needs
        // x > 250.
        val radius = getHalfFieldHeight().toDouble()
        return x > radius * 1.25
    }

    // Maps an arrow angle from 33..-49 degrees to a chance of 2..80 percent
    private fun angleToPercent(angle: Float): Int =
            (Math.abs(78 * (angle - 33) / 82f)).toInt() + 2

    /**
     * The payout multiple is 100/percent rounded to two decimals: 3% gives 33.333… → 33.33, and
     * 50% gives 2.0.
     */
    private fun calcCoefficient(percent: Int): Double {
        val possibleWin = 100.0 / percent
        return Math.rint(100.0 * possibleWin) / 100.0
    }

    /**
     * This one value serves as both the x and y center in angleBetween and setArrowAngle.
     */
    private fun getHalfFieldHeight(): Int = controlArrowField.height / 2
}
