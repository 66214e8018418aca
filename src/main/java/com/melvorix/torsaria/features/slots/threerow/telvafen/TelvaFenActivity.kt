/*
 * Runs the three-row slot game screen: it binds the nine pay-line views, lays a roulette reel view
 * into the slots container and passes bets and line changes on to the injected
 * WesternSlotsPresenter. The presenter calls back through the WesternSlotsView overrides, most of
 * which just forward to local helpers that toggle visibility, alpha or enabled state. A round goes
 * from showRoundStart (reels spin) to showGrid (reels stop) to the roulette listener calling
 * onSpinFinished, then showResult blinks the winning line. The selectedCircles, selectedLines and
 * colors lists are index-aligned, with index i holding line i+1.
 */
package com.melvorix.torsaria.features.slots.threerow.telvafen

import com.melvorix.torsaria.di.telvafen.TelvaFenModule
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.views.CasinoMitaViaSlots
import com.melvorix.torsaria.features.slots.threerow.telvafen.views.TelvaFenOverrideRouletteView
import com.melvorix.torsaria.features.slots.threerow.telvafen.views.TelvaFenToolbox
import com.melvorix.ui_core.utils.animation.AnimatorListenerAdapter2
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable
import kotlinx.android.synthetic.main.western_slot_activity.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.onClick
import res.ColorIds
import res.LayoutIds
import res.StringIds
import app.ui.ids.ViewIds
import org.melvorix.slots.util.ColorUtils

/**
 * Moxy creates the presenter through providePresenter, so injectDependencies must fill
 * telvaFenPresenter before that request is made.
 */
class TelvaFenActivity : NewBaseGameWithBonusActivity(), WesternSlotsView {

    @InjectPresenter
    lateinit var telvaFenPresenter: WesternSlotsPresenter

    /**
     * Supplies the reel, combination and win drawables; initRoulette prepares it before the
     * roulette view receives its resources.
     */
    lateinit var toolbox: TelvaFenToolbox

    /**
     * Created on first use with this activity as context; initViews sizes it to match its parent
     * and adds it to slots_container.
     */
    private val rouletteView: TelvaFenOverrideRouletteView by lazy {
        TelvaFenOverrideRouletteView(this)
    }

    /**
     * Looked up and configured with the loaded settings on first access, so it must not be touched
     * before the layout is set.
     */
    private val casinoMitaViaSlots: CasinoMitaViaSlots by lazy {
        (findViewById<View>(ViewIds.casinoMitaVia) as CasinoMitaViaSlots).apply {
            applySettings(getMitaViaSettings().load())
        }
    }

    /**
     * Each of these three lists holds nine entries filled in initViews; any access before
     * initViews throws because they are lateinit.
     */
    private lateinit var selectedCircles: List<TextView>
    private lateinit var selectedLines: List<ImageView>
    private lateinit var colors: List<Int>
    /**
     * Set by showResult and read when the first half of a win-line blink ends; it defaults to
     * doing nothing.
     */
    private var winCallback: () -> Unit = {}

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createTelvaFenComponent(TelvaFenModule()).inject(this)
    }

    override fun getLayoutId(): Int = LayoutIds.western_slot_activity

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = telvaFenPresenter

    fun setBackEnabled(enabled: Boolean) {
        findViewById<Button>(ViewIds.btn_back).isEnabled = enabled
    }

    /**
     * Most WesternSlotsView overrides below map a presenter request onto one local helper, for
     * example minus to the back button.
     */
    override fun setMinusEnabled(enabled: Boolean) = setBackEnabled(enabled)

    override fun showProgress(visible: Boolean) {
        progress.setVisibleOrGone(visible)
    }

    fun setChooseLinesVisible(visible: Boolean) {
        chooseLines.setVisibleOrGone(visible)
    }

    override fun setControlsVisible(visible: Boolean) = setChooseLinesVisible(visible)

    fun setBonusVisible(visible: Boolean) {
        showBonus(visible)
    }

    /**
     * A request to enable spinning is turned into showing or hiding the bonus.
     */
    override fun setSpinEnabled(enabled: Boolean) = setBonusVisible(enabled)

    override fun resetGame() {
        casinoMitaViaSlots.sumEditText.text.clear()
    }

    override fun loadBackground(): Completable {
        return this.getImageManager().loadBackground(
            "/static/img/android/games/background/telvafen/background.webp",
            findViewById<AppCompatImageView>(ViewIds.background_image_western_slot)
        )
    }

    /**
     * Hides the bet panel so no new bet can be placed while the reels are moving.
     */
    override fun showRoundStart() {
        casinoMitaViaSlots.setVisibleOrGone(false)
        rouletteView.start()
    }

    override fun showGrid(combination: Array<IntArray>) {
        // Stopping needs both the raw symbol grid and the drawables the toolbox maps it to.
        rouletteView.stop(combination, toolbox.getCombinationDrawables(combination))
    }

    /**
     * Resets to nine selected lines: label, highlighted lines and bet panel all get nine, back is
     * enabled at full alpha and forward is disabled at half alpha.
     */
    override fun startState(needAnimation: Boolean) {
        // The presenter's line position is reset here alongside the views.
        telvaFenPresenter.setLinesPosition(4)
        setAlphaViewVisible(true)
        casinoMitaViaSlots.setVisibleOrGone(true)
        chooseLines.setVisibleOrGone(true)

        setBackAlpha(1f)

        setForwardAlpha(.5f)
        clearLines()
        showLines(9)

        findViewById<TextView>(ViewIds.tv_lines).text = getString(StringIds.lines_count, "9")

        setForwardEnabled(false)
        setBackEnabled(true)

        start_text.setVisibleOrGone(true)

        casinoMitaViaSlots.setLinesAmount(9)
    }

    override fun setLinesCount(linesCount: Int) {
        casinoMitaViaSlots.setLinesAmount(linesCount)
    }

    override fun showResult(
        drawables: Array<Int>,
        map: List<Pair<Int, Int>>,
        lineNumber: Int,
        lineCount: Int,
        winLinesList: List<Int>,
        combination: Array<IntArray>
    ) {
        // Only line numbers 1 to 9 have a view to blink; any other value skips the animation but
        // still stores the callback below.
        when (lineNumber) {
            1 -> blinkWinLine(findViewById(ViewIds.win_line_1))
            2 -> blinkWinLine(findViewById(ViewIds.win_line_2))
            3 -> blinkWinLine(findViewById(ViewIds.win_line_3))
            4 -> blinkWinLine(findViewById(ViewIds.win_line_4))
            5 -> blinkWinLine(findViewById(ViewIds.win_line_5))
            6 -> blinkWinLine(findViewById(ViewIds.win_line_6))
            7 -> blinkWinLine(findViewById(ViewIds.win_line_7))
            8 -> blinkWinLine(findViewById(ViewIds.win_line_8))
            9 -> blinkWinLine(findViewById(ViewIds.win_line_9))
            else -> {
                // nothing
            }
        }
        // Assigned after the blink starts, yet the blink reads winCallback only when its 400 ms
        // fade-in ends, so this is the callback that runs.
        winCallback = {
            rouletteView.setWinResources(
                drawables, map, toolbox.getWinDrawables(), toolbox.getDrawables(), lineNumber, combination
            )
        }
    }

    // Fades the line in, then fades it out again while the pending win callback runs
    private fun blinkWinLine(view: ImageView) {
        // as1 fades the line in from alpha 0 to 1 over 400 ms; its end listener builds as2, which
        // fades it back to 0 over 800 ms.
        val as1 = AnimatorSet()
        var animator = ObjectAnimator.ofFloat(view, View.ALPHA, FULL_ALPHA, FULL_OPACITY)
        val as2 = AnimatorSet()
        val animatorListenerAdapter2 = AnimatorListenerAdapter2(
            {},
            onEnd = {
                as2.apply {
                    duration = 800
                    animator = ObjectAnimator.ofFloat(view, View.ALPHA, FULL_OPACITY, FULL_ALPHA)
                    play(animator)
                    winCallback()
                    start()
                }
            }
        )
        as1.run {
            duration = 400
            play(animator)
            addListener(animatorListenerAdapter2)
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Swapping in an empty listener stops a spin that ends after destruction from reaching the
        // presenter.
        rouletteView.setListener { }
    }

    override fun setStatusText(value: String) {
        tvGameResult.text = value
    }

    fun setAlphaViewVisible(visible: Boolean) {
        findViewById<View>(ViewIds.western_slot_alpha).setVisibleOrGone(visible)
    }

    /**
     * Enabling betting is shown as the overlay view being visible.
     */
    override fun setBetEnabled(enabled: Boolean) = setAlphaViewVisible(enabled)

    fun setForwardAlpha(alpha: Float) {
        findViewById<Button>(ViewIds.btn_forward).alpha = alpha
    }

    fun setForwardEnabled(enabled: Boolean) {
        findViewById<Button>(ViewIds.btn_forward).isEnabled = enabled
    }

    override fun setPlusEnabled(enabled: Boolean) = setForwardEnabled(enabled)

    /**
     * Highlights the first count lines and circles; count 0 does nothing and any count above 9
     * goes past the nine-entry lists.
     */
    fun showLines(count: Int) {
        for (i in 0 until count) {
            selectedLines[i].alpha = 1f
        }
        for (i in 0 until count) {
            selectedCircles[i].setTextColor(ColorUtils.getColor(applicationContext, colors[i]))
        }
    }

    override fun showWinningLines(winLines: List<Int>) {
        winLines.forEach {
            selectedCircles[it - 1].alpha = 1f
            selectedCircles[it - 1].setTextColor(ColorUtils.getColor(applicationContext, colors[it - 1]))
        }
    }

    /**
     * Resets every circle to the default color and hides every line, whatever count was shown
     * before.
     */
    fun clearLines() {
        selectedCircles.forEachIndexed { index, textView ->
            textView.setTextColor(ColorUtils.getColor(applicationContext, ColorIds.western_slot_win_line_default))
            selectedLines[index].alpha = 0f
        }
    }

    /**
     * Despite the parameter name, this value is applied as the alpha of all nine circles.
     */
    override fun setSpinSpeed(alpha: Float) {
        selectedCircles.forEach { it.alpha = alpha }
    }

    /**
     * The amount is used as a count of lines to highlight; null leaves the view unchanged.
     */
    override fun setWinAmount(amount: Int?) {
        if (amount != null) showLines(amount)
    }

    override fun clearResult() = clearLines()

    override fun initViews() {
        super.initViews()
        bet_text_input_layout.hint = getString(StringIds.enter_your_rate_for_one_line)
        numbers_text.setPadding(0, 40, 0, 40)
        // Order matters: index 0 is line one in all three lists, which showLines and
        // showWinningLines depend on.
        selectedCircles = listOf(
            findViewById(ViewIds.one_win_line),
            findViewById(ViewIds.two_win_line),
            findViewById(ViewIds.three_win_line),
            findViewById(ViewIds.four_win_line),
            findViewById(ViewIds.five_win_line),
            findViewById(ViewIds.six_win_line),
            findViewById(ViewIds.seven_win_line),
            findViewById(ViewIds.eight_win_line),
            findViewById(ViewIds.nine_win_line)
        )
        selectedLines = listOf(
            findViewById(ViewIds.win_line_1),
            findViewById(ViewIds.win_line_2),
            findViewById(ViewIds.win_line_3),
            findViewById(ViewIds.win_line_4),
            findViewById(ViewIds.win_line_5),
            findViewById(ViewIds.win_line_6),
            findViewById(ViewIds.win_line_7),
            findViewById(ViewIds.win_line_8),
            findViewById(ViewIds.win_line_9)
        )
        colors = listOf(
            ColorIds.pandora_slots_win_line_1,
            ColorIds.pandora_slots_win_line_2,
            ColorIds.pandora_slots_win_line_3,
            ColorIds.pandora_slots_win_line_4,
            ColorIds.pandora_slots_win_line_5,
            ColorIds.pandora_slots_win_line_6,
            ColorIds.pandora_slots_win_line_7,
            ColorIds.pandora_slots_win_line_8,
            ColorIds.pandora_slots_win_line_9
        )
        rouletteView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        findViewById<FrameLayout>(ViewIds.slots_container).addView(rouletteView)
        // startState reads selectedLines, selectedCircles and colors, so it must run after they
        // are assigned above.
        startState()
        casinoMitaViaSlots.setOnButtonClick { onBetButtonClick(it) }

        // Plays again with the bet derived from the current bet value, after clearing lines and
        // disabling the take button to prevent a second action.
        btnPlayAgain.onClick {
            clearLines()
            btnTakePrise.isEnabled = false
            telvaFenPresenter.makeBet(telvaFenPresenter.getBetSum(casinoMitaViaSlots.value))
        }

        // Taking the prize ends the game, hides the result buttons, returns to the nine-line start
        // state, shows the bonus, line and bet controls, then tells the presenter to reset.
        btnTakePrise.onClick {
            clearLines()
            btnPlayAgain.isEnabled = false

            finishGame()
            setPlayButtonEnabled(false)
            startState()
            setBonusVisible(true)
            setChooseLinesVisible(true)
            setMitaViaVisible(true)

            telvaFenPresenter.onGameReset()
        }

        rouletteView.setListener {
            telvaFenPresenter.onSpinFinished()
        }

        findViewById<Button>(ViewIds.btn_forward).setOnClickListener {
            onForwardClick(it)
        }

        findViewById<Button>(ViewIds.btn_back).setOnClickListener {
            onBackClick(it)
        }

        initRoulette()
        // Raising z keeps the win-line overlay drawn above siblings with a lower z.
        findViewById<View>(ViewIds.western_slot_win_lines).z = 1f
    }

    override fun onResume() {
        super.onResume()
        // The bonus is shown only while the game result is not visible.
        setBonusVisible(tvGameResult.visibility != View.VISIBLE)
    }

    @ProvidePresenter
    fun providePresenter(): WesternSlotsPresenter {
        return telvaFenPresenter
    }

    private fun initRoulette() {
        // Drawables must be prepared before they are handed to the roulette view.
        toolbox.prepareDrawables()
        rouletteView.setResources(toolbox.getDrawables())
    }

    private fun onBetButtonClick(v: View) {
        // Hides the keyboard from the bet field before the bet is sent to the presenter.
        AndroidUtils.hideKeyboardDelayed(this, main_western_slot, 0)
        telvaFenPresenter.makeBet(casinoMitaViaSlots.value)
        start_text.setVisibleOrGone(false)
    }

    /**
     * After the presenter changes the count, the highlight is redrawn from the tv_lines label; its
     * trimmed text must be a plain integer, otherwise toInt throws NumberFormatException.
     */
    private fun onForwardClick(v: View) {
        telvaFenPresenter.increaseLines()
        clearLines()
        showLines(findViewById<TextView>(ViewIds.tv_lines).text.trim().toString().toInt())
    }

    /**
     * Mirrors onForwardClick for decreasing the line count.
     */
    private fun onBackClick(v: View) {
        telvaFenPresenter.decreaseLines()
        clearLines()
        showLines(findViewById<TextView>(ViewIds.tv_lines).text.trim().toString().toInt())
    }

    /**
     * Fills the play_more format with the bet sum computed from generalRateValue and the currency
     * symbol.
     */
    private fun updatePlayAgainText() {
        val button = findViewById<Button>(ViewIds.btnPlayAgain)
        button.text = java.lang.String.format(
            getString(StringIds.play_more),
            telvaFenPresenter.getBetSum(casinoMitaViaSlots.generalRateValue).toString(), currencySymbol
        )
    }

    override fun setLinesText(value: String) {
        findViewById<TextView>(ViewIds.tv_lines).text = value
    }

    /**
     * Both buttons are enabled on every call; the flag only controls whether the result text and
     * the two buttons are visible.
     */
    override fun setPlayButtonEnabled(visible: Boolean) {
        btnPlayAgain.isEnabled = true
        btnTakePrise.isEnabled = true

        findViewById<View>(ViewIds.tvGameResult).setVisibleOrGone(visible)
        btnPlayAgain.setVisibleOrGone(visible)
        btnTakePrise.setVisibleOrGone(visible)

        updatePlayAgainText()
    }

    fun setBackAlpha(alpha: Float) {
        findViewById<Button>(ViewIds.btn_back).alpha = alpha
    }

    fun setMitaViaVisible(visible: Boolean) {
        casinoMitaViaSlots.setVisibleOrGone(visible)
    }

    /**
     * Enabling the bet button shows the whole bet panel.
     */
    override fun setBetButtonEnabled(enabled: Boolean) = setMitaViaVisible(enabled)

    companion object {
        // Used as the start and end alpha values of the win-line blink.
        private const val FULL_ALPHA = 0f
        private const val FULL_OPACITY = 1f
    }
}
