/*
 * Runs the screen for a nine-line, five-column slot game with a coin bonus round, acting as the
 * view that the presenter drives. initViews builds index-aligned lookups of line counters, line
 * images, colours and coin frames, and wires every button to the presenter, so it must run before
 * any view callback reads those lateinit lists. For a spin, setGameState stores a deferred
 * resultAction that animateWinLineIn runs once a line has faded in. In the bonus round, showWin
 * lays out the coefficient coins and showWinResult plays Handler-timed drops and text fades.
 * highlightPosition moves a coin into a container through animated ConstraintSet changes and calls
 * the presenter back through onAnimationFinished.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo

import com.melvorix.torsaria.di.slots.hiloroyal.DradaVoModule
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import org.melvorix.slots.util.ColorUtils
import com.google.android.material.textfield.TextInputLayout
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.slots.threerow.dradavo.views.DradaVoOverrideView
import com.melvorix.torsaria.features.slots.threerow.dradavo.views.DradaVoToolbox
import com.melvorix.torsaria.features.slots.threerow.dradavo.waterfall.DradaVoWaterFallAdapter
import com.melvorix.torsaria.features.slots.threerow.dradavo.waterfall.DradaVoWaterFallLayout
import com.melvorix.ui_core.utils.animation.AnimatorListenerAdapter2
import com.melvorix.torsaria.di.GamesComponent
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setVisibleOrGone
import io.reactivex.Completable
import resources.ColorIds
import resources.LayoutIds
import resources.StringIds
import app.ui.ids.ViewIds

class DradaVoActivity : NewBaseGameWithBonusActivity(), DradaVoView {

    /**
     * Hands the base class the same presenter instance that Moxy injects below, so base and
     * subclass logic drive one shared state.
     */
    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = dradaVoPresenter

    @InjectPresenter
    lateinit var dradaVoPresenter: DradaVoPresenter

    @ProvidePresenter
    fun providePresenter(): DradaVoPresenter = dradaVoPresenter

    @Suppress("MoveLambdaOutsideParentheses")
    override fun initViews() {
        super.initViews()

        // Nine line-image ids, indexed 0..8, paired by position with the counter ids below.
        val winLineIds = listOf(
            ViewIds.win_line_1,
            ViewIds.win_line_2,
            ViewIds.win_line_3,
            ViewIds.win_line_4,
            ViewIds.win_line_5,
            ViewIds.win_line_6,
            ViewIds.win_line_7,
            ViewIds.win_line_8,
            ViewIds.win_line_9
        )

        findViewById<TextInputLayout>(ViewIds.bet_text_input_layout).hint = getString(StringIds.enter_general_rate_sum)
        dradaVoPresenter.onInitViews()

        val selectedLines = listOf(ViewIds.one_win_line,
            ViewIds.two_win_line,
            ViewIds.three_win_line,
            ViewIds.four_win_line,
            ViewIds.five_win_line,
            ViewIds.six_win_line,
            ViewIds.seven_win_line,
            ViewIds.eight_win_line,
            ViewIds.nine_win_line)
        // Pairs the nth counter text with the nth line image, so index i means win line i+1
        // everywhere below, and colors[i] gives its colour.
        selectedCirclesAndLines = selectedLines.mapIndexed { index, id ->
            Pair(findViewById<TextView>(id), findViewById<ImageView>(winLineIds[index]))
        }
        coinsInContainers = listOf(
            findViewById(ViewIds.coin_in_container_1),
            findViewById(ViewIds.coin_in_container_2),
            findViewById(ViewIds.coin_in_container_3))

        // Each column list holds the animated coin ids for rows 1..3, so getUpperCoinIds can index
        // it by a 0-based row.
        upperCoinsFirstColumn = listOf(ViewIds.anim_bonus_frame_1_1,
            ViewIds.anim_bonus_frame_1_2,
            ViewIds.anim_bonus_frame_1_3)
        upperCoinsSecondColumn = listOf(ViewIds.anim_bonus_frame_2_1,
            ViewIds.anim_bonus_frame_2_2,
            ViewIds.anim_bonus_frame_2_3)
        upperCoinsThirdColumn = listOf(ViewIds.anim_bonus_frame_3_1,
            ViewIds.anim_bonus_frame_3_2,
            ViewIds.anim_bonus_frame_3_3)
        upperCoinsFourthColumn = listOf(ViewIds.anim_bonus_frame_4_1,
            ViewIds.anim_bonus_frame_4_2,
            ViewIds.anim_bonus_frame_4_3)
        upperCoinsFifthColumn = listOf(ViewIds.anim_bonus_frame_5_1,
            ViewIds.anim_bonus_frame_5_2,
            ViewIds.anim_bonus_frame_5_3)

        // Holds all 30 bonus frames, 15 static and 15 animated, so hideBonusCoins can zero every
        // one of them in a single pass.
        bonusLevelCoins = listOf(
            findViewById(ViewIds.bonus_frame_0_0),
            findViewById(ViewIds.bonus_frame_1_0),
            findViewById(ViewIds.bonus_frame_2_0),
            findViewById(ViewIds.bonus_frame_3_0),
            findViewById(ViewIds.bonus_frame_4_0),

            findViewById(ViewIds.bonus_frame_0_1),
            findViewById(ViewIds.bonus_frame_1_1),
            findViewById(ViewIds.bonus_frame_2_1),
            findViewById(ViewIds.bonus_frame_3_1),
            findViewById(ViewIds.bonus_frame_4_1),

            findViewById(ViewIds.bonus_frame_0_2),
            findViewById(ViewIds.bonus_frame_1_2),
            findViewById(ViewIds.bonus_frame_2_2),
            findViewById(ViewIds.bonus_frame_3_2),
            findViewById(ViewIds.bonus_frame_4_2),

            findViewById(ViewIds.anim_bonus_frame_1_1),
            findViewById(ViewIds.anim_bonus_frame_2_1),
            findViewById(ViewIds.anim_bonus_frame_3_1),
            findViewById(ViewIds.anim_bonus_frame_4_1),
            findViewById(ViewIds.anim_bonus_frame_5_1),

            findViewById(ViewIds.anim_bonus_frame_1_2),
            findViewById(ViewIds.anim_bonus_frame_2_2),
            findViewById(ViewIds.anim_bonus_frame_3_2),
            findViewById(ViewIds.anim_bonus_frame_4_2),
            findViewById(ViewIds.anim_bonus_frame_5_2),

            findViewById(ViewIds.anim_bonus_frame_1_3),
            findViewById(ViewIds.anim_bonus_frame_2_3),
            findViewById(ViewIds.anim_bonus_frame_3_3),
            findViewById(ViewIds.anim_bonus_frame_4_3),
            findViewById(ViewIds.anim_bonus_frame_5_3))


        // Index-aligned with selectedCirclesAndLines; highlightWinLines and setResourceIds read
        // colors[i] for line i+1.
        colors = listOf(ColorIds.pandora_slots_win_line_1,
            ColorIds.pandora_slots_win_line_2,
            ColorIds.pandora_slots_win_line_3,
            ColorIds.pandora_slots_win_line_4,
            ColorIds.pandora_slots_win_line_5,
            ColorIds.pandora_slots_win_line_6,
            ColorIds.pandora_slots_win_line_7,
            ColorIds.pandora_slots_win_line_8,
            ColorIds.pandora_slots_win_line_9)

        // The override view fills the container and sits above what is already there, so it must
        // be added before the listeners below reference it.
        overrideView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        findViewById<FrameLayout>(ViewIds.view_group_container).addView(overrideView)
        setStartState()


        casinoMitaVia.setOnButtonClick {

            // Hides the keyboard before starting, so the bet field loses focus while the spin
            // begins.
            AndroidUtils.hideKeyboardDelayed(this, findViewById<ConstraintLayout>(ViewIds.main_pandora_slots), 0)

            dradaVoPresenter.startGame(true, casinoMitaVia.value)
        }
        // Throttled to one tap per second. The take-prize button is disabled first so both actions
        // cannot run for one result, and the lines are cleared before the new round starts with
        // the presenter's bet sum.
        findViewById<Button>(ViewIds.btnPlayAgain).setThrottledClick(Timeout.TIMEOUT_1000) {
            findViewById<Button>(ViewIds.btnTakePrise).isEnabled = false
            highlightWinLines(0)
            dradaVoPresenter.startGame(true, dradaVoPresenter.getBetSum(casinoMitaVia.value))
            onPlayAgain()
        }

        // Returns to bet entry: disables play-again, clears lines and result buttons, shows the
        // line chooser and bet input, and sets presenter state 4, the same value
        // setStartState(isActive) uses.
        findViewById<Button>(ViewIds.btnTakePrise).setThrottledClick {
            findViewById<Button>(ViewIds.btnPlayAgain).isEnabled = false
            clearGameState()

            highlightWinLines(0)
            setGameButtonsVisible(false)
            setStartState()
            setChooseLinesVisible(true)
            setBetVisible(true)
            dradaVoPresenter.setGameState(4)
        }

        overrideView.setListener {
            dradaVoPresenter.onAnimationFinished()
        }

        // The line count is read back only after the presenter call, so any text it set through
        // showGameMessage is used; toInt throws if the trimmed text is not a whole number.
        findViewById<Button>(ViewIds.btn_forward).setOnClickListener {
            dradaVoPresenter.onForwardClicked()
            val selectedLinesCount = findViewById<TextView>(ViewIds.tv_lines).text.trim().toString().toInt()
            highlightWinLines(selectedLinesCount)
        }

        findViewById<Button>(ViewIds.btn_back).setOnClickListener {
            dradaVoPresenter.onBackClicked()
            val selectedLinesCount = findViewById<TextView>(ViewIds.tv_lines).text.trim().toString().toInt()
            highlightWinLines(selectedLinesCount)
        }

        // Throttled to one tap per 2.5 seconds, so a bonus step cannot be requested again while
        // its coin animation is still running.
        findViewById<Button>(ViewIds.btn_start).setThrottledClick(Timeout.TIMEOUT_2500) {
            dradaVoPresenter.playBonus(casinoMitaVia.value, true)
        }

        // Closes the bonus result and level panels, hides every bonus coin, then tells the
        // presenter and resets both the presenter and the board to the starting state.
        findViewById<Button>(ViewIds.btnResume).setThrottledClick {
            findViewById<View>(ViewIds.bonus_result_dialog).setVisibleOrGone(false)
            findViewById<View>(ViewIds.pandora_slots_bonus_level).setVisibleOrGone(false)
            findViewById<TextView>(ViewIds.tvGameResultBonus).setVisibleOrGone(false)
            hideBonusCoins()
            dradaVoPresenter.finishZenviTra()
            clearGameState()
            dradaVoPresenter.reset()
            setStartState()
        }

        overrideView.setResetCoinsListener {
            dradaVoPresenter.onResetCoins()
        }

        setupToolbox()

        // Raising z draws the line overlay above siblings that keep the default elevation.
        findViewById<View>(ViewIds.pandora_slots_lines).z = 1.0f

        val waterFall = findViewById<DradaVoWaterFallLayout>(ViewIds.water_fall_layout)

        // The adapter must be set before update and start, since the layout draws from it; a
        // single item 0 is loaded.
        waterFall.setAdapter(waterFallAdapter)

        waterFallAdapter.update(listOf(0))
        waterFall.start()

    }


    /**
     * Shows the bonus win dialog with the amount formatted through Float.toString, so 12.5f
     * appears as "12.5". It also hides the normal result text, attempts text and start button.
     */
    private fun showBonusResult(bonusResult: Float) {
        val bonusResultDialog = findViewById<View>(ViewIds.bonus_result_dialog)
        bonusResultDialog.setVisibleOrGone(true)
        val resultText = findViewById<TextView>(ViewIds.pandora_slots_bonus_win)
        resultText.text = getString(StringIds.jungle_secret_win_status, bonusResult.toString(), currencySymbol)
        findViewById<TextView>(ViewIds.tvGameResult).setVisibleOrGone(false)
        findViewById<TextView>(ViewIds.tvBonus).setVisibleOrGone(false)
        findViewById<Button>(ViewIds.btn_start).setVisibleOrGone(false)
    }

    override fun showGameMessage(value: String) {
        findViewById<TextView>(ViewIds.tv_lines).text = value
    }

    override fun setReelAlpha(position: Int, alpha: Float) {
        // Maps a reel position to the last container to fade: positions 1..3 become indexes 0..2
        // and anything above 3 is capped at 2. For example, position 2 sets containers 0 and 1,
        // and position 0 or below changes nothing.
        val adjustedPosition = if (position > 3) 2 else position - 1
        if (adjustedPosition >= 0) {
            for (i in 0..adjustedPosition) {
                coinsInContainers[i].alpha = alpha
            }
        }
    }


    /**
     * A null coin count lights no lines.
     */
    override fun showCoins(coins: Int?) = highlightWinLines(coins ?: 0)

    override fun hideWinLines() = highlightWinLines(0)

    fun highlightWinLines(selectedLinesCount: Int) {
        selectedCirclesAndLines.forEach {
            it.first.setTextColor(ColorUtils.getColor(applicationContext, ColorIds.pandora_slots_win_line_default))
            it.second.alpha = 0f
        }

        for (i in 0 until selectedLinesCount) {
            selectedCirclesAndLines[(i)].second.alpha = 1f
            selectedCirclesAndLines[(i)].first.setTextColor(ColorUtils.getColor(applicationContext, colors[i]))
        }
    }

    override fun setResourceIds(winLines: List<Int>) {
        winLines.forEach {
            val position = it - 1
            selectedCirclesAndLines[(position)].first.alpha = 1f
            selectedCirclesAndLines[(position)].first.setTextColor(ColorUtils.getColor(applicationContext, colors[position]))
        }
    }

    /**
     * Sets the same alpha on all nine line counters; the line images are left unchanged.
     */
    override fun setSpinSpeed(alpha: Float) {
        selectedCirclesAndLines.forEach {
            it.first.alpha = alpha
        }
    }

    override fun getLayoutId() = LayoutIds.pandora_slots_activity

    override fun resetView() {
        setGameInProgress(false)
    }

    // A bonus step leaves the bonus button off (as the fragment twin's resetGame).
    override fun resetGame() = setBonusEnabled(false)

    /**
     * Resets the presenter, shows the bet input and line chooser, and lights all nine lines. The
     * label is set to match those nine lines, and forward is disabled because nine is the highest
     * count.
     */
    override fun setStartState(isActive: Boolean) {
        clearGameState()
        dradaVoPresenter.reset()
        dradaVoPresenter.setGameState(4)
        setAlphaOverlayVisible(true)
        casinoMitaVia.setVisibleOrGone(true)
        findViewById<LinearLayout>(ViewIds.chooseLines).setVisibleOrGone(true)
        highlightWinLines(9)
        findViewById<TextView>(ViewIds.tv_lines).text = getString(StringIds.lines_count, "9")
        setForwardEnabled(false)
    }

    /**
     * A disabled forward button is dimmed to half alpha and restored to full alpha when enabled.
     */
    fun setForwardEnabled(isEnabled: Boolean) {
        findViewById<Button>(ViewIds.btn_forward).isEnabled = isEnabled
        if (!isEnabled) findViewById<Button>(ViewIds.btn_forward).alpha = 0.5f
        else findViewById<Button>(ViewIds.btn_forward).alpha = 1f
    }

    /**
     * Only the forward button's alpha is changed; its enabled state is left alone.
     */
    override fun setMultiplier(alpha: Float) {
        findViewById<Button>(ViewIds.btn_forward).alpha = alpha
    }

    override fun setCoefficient(alpha: Float) {
        findViewById<Button>(ViewIds.btn_back).alpha = alpha
    }

    /**
     * Enables or disables the back button and dims it to half alpha when disabled, mirroring
     * setForwardEnabled.
     */
    override fun setBlocked(isEnabled: Boolean) {
        findViewById<Button>(ViewIds.btn_back).isEnabled = isEnabled
        if (!isEnabled) findViewById<Button>(ViewIds.btn_back).alpha = 0.5f
        else findViewById<Button>(ViewIds.btn_back).alpha = 1f
    }

    /**
     * Toggles only whether the two result buttons are enabled; their visibility is unchanged.
     */
    override fun setControlsVisible(isEnabled: Boolean) {
        findViewById<Button>(ViewIds.btnPlayAgain).isEnabled = isEnabled
        findViewById<Button>(ViewIds.btnTakePrise).isEnabled = isEnabled
    }

    override fun setGameState(
        drawables: Array<Int>,
        map: List<Pair<Int, Int>>,
        selectedLinesCount: Int,
        winLine: Int,
        winLinesList: List<Int>,
        combination: Array<IntArray>,
    ) {
        // Counts 1..9 fade in the matching line image. For any other count nothing animates, so
        // the resultAction stored below is not run by this call.
        when (selectedLinesCount) {
            1 -> animateWinLineIn(findViewById(ViewIds.win_line_1))
            2 -> animateWinLineIn(findViewById(ViewIds.win_line_2))
            3 -> animateWinLineIn(findViewById(ViewIds.win_line_3))
            4 -> animateWinLineIn(findViewById(ViewIds.win_line_4))
            5 -> animateWinLineIn(findViewById(ViewIds.win_line_5))
            6 -> animateWinLineIn(findViewById(ViewIds.win_line_6))
            7 -> animateWinLineIn(findViewById(ViewIds.win_line_7))
            8 -> animateWinLineIn(findViewById(ViewIds.win_line_8))
            9 -> animateWinLineIn(findViewById(ViewIds.win_line_9))
            else -> {
            }
        }
        // Deferred so the override view shows the winning symbols only when the line fade-in ends;
        // toolbox must be set by then.
        resultAction = {
            overrideView.setWinResources(
                drawables,
                map,
                toolbox.winDrawables(),
                toolbox.drawables(),
                selectedLinesCount,
                combination
            )
        }
    }

    /**
     * The toolbox supplies the drawables for exactly this combination before the override view
     * shows it.
     */
    override fun setValues(combination: Array<IntArray>) {
        overrideView.setCombination(combination, toolbox.combinationDrawables(combination))
    }

    override fun setSymbolAlpha(coinNumber: Int, columnNumber: Int, value: Float) {
        overrideView.setCoinsAlpha(coinNumber, columnNumber, value)
    }

    override fun showWinResult(
        attempts: Int,
        targetPositions: List<Pair<Int, Int>>,
        textInAllCoins: Pair<List<Pair<Int, Int>>, List<String>>,
        positions: List<Int>,
        bonusResult: Float,
        winText: String,
        attemptsText: String,
    ) {
        // Speeds the waterfall up and brightens it while the bonus step animates;
        // enableStartButton later slows and dims it again.
        findViewById<DradaVoWaterFallLayout>(ViewIds.water_fall_layout).let {
            it.setDuration(20000)
            it.alpha = 0.5f
        }
        findViewById<Button>(ViewIds.btn_start).isEnabled = false

        fun enableStartButton() {
            findViewById<DradaVoWaterFallLayout>(ViewIds.water_fall_layout).let {
                it.setDuration(100000)
                it.alpha = 0.2f
            }
            findViewById<Button>(ViewIds.btn_start).isEnabled = true
        }

        fun animateUpperCoins(
            upperCoins: List<Int>,
            coinIdsForText: List<Int>,
            coinsDelayDuration: Long,
        ) {
            // Index i pairs positions[i] with upperCoins[i], so upperCoins must have at least as
            // many entries as positions. Row 0 and row 2 drop to the first column's frame y, row 1
            // to that y times 1.07, and any other value to y 0.
            positions.forEachIndexed { i, it ->
                val coin = findViewById<FrameLayout>(upperCoins[i])
                val coinNewPosition = when (it) {
                    0 -> {
                        findViewById<FrameLayout>(ViewIds.bonus_frame_0_0).y
                    }
                    1 -> {
                        findViewById<FrameLayout>(ViewIds.bonus_frame_0_1).y * 1.07f
                    }
                    2 -> {
                        findViewById<FrameLayout>(ViewIds.bonus_frame_0_2).y
                    }
                    else -> {
                        0f
                    }
                }
                coin.alpha = 1f
                ObjectAnimator.ofFloat(findViewById<View>(upperCoins[i]), "y", coinNewPosition).apply {
                    duration = 600
                    interpolator = AccelerateInterpolator()
                    start()
                }
            }
            // Coin texts start 300 ms after the 600 ms drop has begun.
            Handler().postDelayed({
                showCoinTexts(
                    coinIdsForText,
                    textInAllCoins,
                    coinsDelayDuration,
                    attemptsText,
                    winText,
                    attempts,
                    bonusResult,
                    upperCoins
                )
            }, 300)
        }

        // Fades out the old text child, index 1, of each coin being rewritten, so new values can
        // fade in from zero in showCoinTexts.
        val coinIdsForText = getBonusFrameIds(textInAllCoins.first)
        coinIdsForText.forEach { coinId ->
            ObjectAnimator.ofFloat(findViewById<FrameLayout>(coinId).getChildAt(1), View.ALPHA, 0f).apply {
                duration = 300
                start()
            }
        }

        // With no positions, the drop waits 1200 ms, otherwise 600 ms. The start button comes back
        // 1000 ms after that, at 2200 ms or 1600 ms respectively.
        val coinsDelayDuration = if (positions.isEmpty()) 1200L else 600L
        val upperCoins = getUpperCoinIds(targetPositions)
        Handler().postDelayed({ animateUpperCoins(upperCoins, coinIdsForText, coinsDelayDuration) }, coinsDelayDuration)

        Handler().postDelayed({ enableStartButton() }, coinsDelayDuration + 1000)
    }

    fun setAlphaOverlayVisible(isVisible: Boolean) {
        findViewById<View>(ViewIds.pandora_slots_alpha).setVisibleOrGone(isVisible)
    }

    /**
     * Turns (column, row) pairs into animated coin ids. Columns 0..4 select a column list and the
     * row indexes it, so a row outside 0..2 throws; a column outside 0..4 is skipped.
     */
    private fun getUpperCoinIds(textInAllCoins: List<Pair<Int, Int>>): List<Int> {
        val uCoinsId = mutableListOf<Int>()
        textInAllCoins.forEach { coinCoordinates ->
            val column = when (coinCoordinates.first) {
                0 -> upperCoinsFirstColumn
                1 -> upperCoinsSecondColumn
                2 -> upperCoinsThirdColumn
                3 -> upperCoinsFourthColumn
                4 -> upperCoinsFifthColumn
                else -> null
            }
            column?.let { uCoinsId.add(it[coinCoordinates.second]) }
        }
        return uCoinsId
    }

    /**
     * Maps (column, row) pairs to static bonus frame ids in input order. Pairs outside columns
     * 0..4 and rows 0..2 are dropped, so the result can be shorter than the input.
     */
    private fun getBonusFrameIds(coins: List<Pair<Int, Int>>): MutableList<Int> {
        val result = mutableListOf<Int>()

        for (coin in coins) {
            when (coin) {
                Pair(0, 0) -> result.add(ViewIds.bonus_frame_0_0)
                Pair(0, 1) -> result.add(ViewIds.bonus_frame_0_1)
                Pair(0, 2) -> result.add(ViewIds.bonus_frame_0_2)

                Pair(1, 0) -> result.add(ViewIds.bonus_frame_1_0)
                Pair(1, 1) -> result.add(ViewIds.bonus_frame_1_1)
                Pair(1, 2) -> result.add(ViewIds.bonus_frame_1_2)

                Pair(2, 0) -> result.add(ViewIds.bonus_frame_2_0)
                Pair(2, 1) -> result.add(ViewIds.bonus_frame_2_1)
                Pair(2, 2) -> result.add(ViewIds.bonus_frame_2_2)

                Pair(3, 0) -> result.add(ViewIds.bonus_frame_3_0)
                Pair(3, 1) -> result.add(ViewIds.bonus_frame_3_1)
                Pair(3, 2) -> result.add(ViewIds.bonus_frame_3_2)

                Pair(4, 0) -> result.add(ViewIds.bonus_frame_4_0)
                Pair(4, 1) -> result.add(ViewIds.bonus_frame_4_1)
                Pair(4, 2) -> result.add(ViewIds.bonus_frame_4_2)
                else -> {

                }
            }
        }

        return result
    }

    /**
     * Covers both the static and the animated frames in bonusLevelCoins.
     */
    private fun hideBonusCoins() {
        bonusLevelCoins.forEach { it.alpha = 0f }
    }

    private lateinit var selectedCirclesAndLines: List<Pair<TextView, ImageView>>
    private lateinit var coinsInContainers: List<ImageView>
    private lateinit var upperCoinsFirstColumn: List<Int>
    private lateinit var upperCoinsSecondColumn: List<Int>
    private lateinit var upperCoinsThirdColumn: List<Int>
    private lateinit var upperCoinsFourthColumn: List<Int>
    private lateinit var upperCoinsFifthColumn: List<Int>

    private lateinit var bonusLevelCoins: List<FrameLayout>
    private lateinit var colors: List<Int>

    /**
     * Set by highlightPosition and read again by finishCoinAnimation, so it holds the coin of the
     * latest highlightPosition call.
     */
    private var selectedCoinId: Int = 0

    /**
     * Created on first access, which happens in initViews when it is added to the container.
     */
    private val overrideView: DradaVoOverrideView by lazy {
        DradaVoOverrideView(this)
    }
    /**
     * Starts as a no-op, so a fade-in that runs before any setGameState call applies nothing.
     */
    private var resultAction: () -> Unit = {}
    /**
     * lateinit, so setupToolbox, setGameState or setValues throw if it has not been assigned
     * before they run.
     */
    lateinit var toolbox: DradaVoToolbox

    private val waterFallAdapter by lazy { DradaVoWaterFallAdapter() }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createDradaVoComponent(DradaVoModule()).inject(this)
    }
    /**
     * Hides the bet input while the override view runs its spin.
     */
    override fun clearBoard() {
        casinoMitaVia.setVisibleOrGone(false)

        overrideView.startSpin()
    }

    fun clearSumEditText() {
        casinoMitaVia.sumEditText.text.clear()
    }

    override fun showProgress(show: Boolean) {
        findViewById<FrameLayout>(ViewIds.progress).setVisibleOrGone(show)
    }

    fun setChooseLinesVisible(visible: Boolean) {
        findViewById<LinearLayout>(ViewIds.chooseLines).setVisibleOrGone(visible)
    }

    /**
     * Enabling buttons here only shows or hides the line chooser.
     */
    override fun setButtonsEnabled(enabled: Boolean) = setChooseLinesVisible(enabled)

    fun setBetVisible(visible: Boolean) {
        casinoMitaVia.setVisibleOrGone(visible)
    }

    /**
     * The autospin flag only shows or hides the result buttons.
     */
    override fun setAutoSpin(autospin: Boolean) = setGameButtonsVisible(autospin)

    /**
     * Locking is shown only as the progress overlay.
     */
    override fun setLocked(locked: Boolean) = showProgress(locked)

    override fun resetControls() {
        setChooseLinesVisible(true)
        setBetVisible(true)
        setSpinEnabled(true)
    }

    override fun setProgressVisible6(isVisible: Boolean) = setProgressVisible(isVisible)

    override fun setBonusEnabled2(isEnabled: Boolean) = setBonusEnabled(isEnabled)

    override fun setInputEnabled5(isEnabled: Boolean) = setInputEnabled(isEnabled)

    /**
     * Both result buttons are re-enabled whatever visible is, undoing the disabling done by the
     * play-again and take-prize handlers. The play-again label is then refreshed with the current
     * bet.
     */
    fun setGameButtonsVisible(visible: Boolean) {
        findViewById<Button>(ViewIds.btnPlayAgain).isEnabled = true
        findViewById<Button>(ViewIds.btnTakePrise).isEnabled = true
        findViewById<TextView>(ViewIds.tvGameResult).setVisibleOrGone(visible)
        findViewById<Button>(ViewIds.btnPlayAgain).setVisibleOrGone(visible)
        findViewById<Button>(ViewIds.btnTakePrise).setVisibleOrGone(visible)
        updatePlayAgainButton()
    }

    /**
     * Fills the play_more pattern with the presenter's bet sum for the current input and the
     * currency symbol.
     */
    private fun updatePlayAgainButton() {
        findViewById<Button>(ViewIds.btnPlayAgain).text =
            String.format(
                getString(StringIds.play_more),
                dradaVoPresenter.getBetSum(casinoMitaVia.value).toString(),
                currencySymbol
            )
    }

    /**
     * Returns the image manager's Completable for loading this background into the background
     * view.
     */
    override fun loadBackground(): Completable {
        return imageManager.loadImageDisposable(
            "/static/img/android/games/background/dradavo/back_android.webp",
            findViewById<AppCompatImageView>(ViewIds.background_image_pandora_slots)
        )
    }

    override fun showMessage(value: String) {
        findViewById<TextView>(ViewIds.tvGameResult).text = value
    }

    /**
     * prepare must run before drawables is read, since the override view takes its symbol
     * drawables from the toolbox.
     */
    private fun setupToolbox() {
        toolbox.prepare()
        overrideView.setResources(toolbox.drawables())
    }

    /**
     * Replacing the listener with an empty one stops the override view from calling the presenter
     * after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        overrideView.setListener { }
    }

    override fun setSpinEnabled(enabled: Boolean) {
        casinoMitaVia.setButtonsEnabled(enabled)
    }

    /**
     * Plays a 400 ms fade from alpha 0 to 1. When it ends, the pending resultAction runs and an
     * 800 ms fade back to 0 starts, so the win symbols appear while the line fades out.
     */
    private fun animateWinLineIn(
        winLine: ImageView,
    ) {
        val animatorSet = AnimatorSet()
        val animatorSet2 = AnimatorSet()

        var animator = ObjectAnimator.ofFloat(winLine, View.ALPHA, FULL_ALPHA, FULL_OPACITY)
        animatorSet.duration = 400
        animatorSet.play(animator)
        // Fades the line in, then fades it out and applies the pending win result
        animatorSet.addListener(AnimatorListenerAdapter2(onStart = {}, onEnd = {
            animatorSet2.duration = 800
            animator = ObjectAnimator.ofFloat(winLine, View.ALPHA, FULL_OPACITY, FULL_ALPHA)
            animatorSet2.play(animator)
            resultAction.invoke()
            animatorSet2.start()
        }))

        animatorSet.start()
    }

    /**
     * Starts a 300 ms text fade-in for every coin at once. textInAllCoins.second is indexed by
     * each coin's position in coinIdsForText, so it needs at least that many strings.
     */
    private fun showCoinTexts(
        coinIdsForText: List<Int>,
        textInAllCoins: Pair<List<Pair<Int, Int>>, List<String>>,
        coinsDelayDuration: Long,
        attemptsText: String,
        winText: String,
        attempts: Int,
        bonusResult: Float,
        upperCoins: List<Int>,
    ) {

        fun hideCoinsExcept(
            selectedCoin: FrameLayout
        ) {
            // Each call hides every dropped coin and re-shows only its own coin, so with several
            // coins the last call to run decides which one stays visible.
            upperCoins.forEach { coinId ->
                findViewById<FrameLayout>(coinId).alpha = 0f
            }
            selectedCoin.alpha = 1f
        }
        fun launchCoinAnimation(
            coinId: Int,
            coinViewId: Int,
        ) {
            val selectedCoin = findViewById<FrameLayout>(coinId)
            val textView = selectedCoin.getChildAt(1) as TextView
            textView.text = textInAllCoins.second[coinViewId]
            ObjectAnimator.ofFloat(selectedCoin.getChildAt(1) as TextView, View.ALPHA, 1f).apply {
                duration = 300
                // Each finished fade writes the attempts and win texts. The bonus result dialog
                // opens once the attempts count is 0.
                addListener(AnimatorListenerAdapter2(onEnd = {
                    findViewById<TextView>(ViewIds.tvBonus).text = attemptsText
                    findViewById<TextView>(ViewIds.tvGameResultBonus).text = winText
                    if (attempts == 0) showBonusResult(bonusResult)
                }))
                start()
            }
            Handler().postDelayed({ hideCoinsExcept(selectedCoin) }, coinsDelayDuration)
        }
        coinIdsForText.forEachIndexed { coinViewId, coinId -> launchCoinAnimation(coinId, coinViewId) }
    }

    override fun showWin(
        attempts: Int,
        coefsText: List<String>,
        combination: List<Pair<Int, Int>>,
        winText: String,
    ) {
        // Clears any previous coins first, so only this combination's frames end up visible.
        hideBonusCoins()
        findViewById<View>(ViewIds.pandora_slots_bonus_level).z = 1.0f
        casinoMitaVia.setVisibleOrGone(false)
        findViewById<LinearLayout>(ViewIds.chooseLines).setVisibleOrGone(false)
        findViewById<TextView>(ViewIds.tvGameResultBonus).setVisibleOrGone(true)
        findViewById<TextView>(ViewIds.tvGameResultBonus).text = winText
        findViewById<TextView>(ViewIds.tvBonus).text = getString(StringIds.pandora_slots_attempts, attempts.toString())
        findViewById<View>(ViewIds.pandora_slots_bonus_level).setVisibleOrGone(true)
        findViewById<Button>(ViewIds.btn_start).setVisibleOrGone(true)
        findViewById<TextView>(ViewIds.tvBonus).setVisibleOrGone(true)
        // Texts are matched by index after unmatched pairs are dropped, so coefsText needs at
        // least as many entries as frames are found.
        getBonusFrameIds(combination).forEachIndexed { index, coinId ->
            val coin = findViewById<FrameLayout>(coinId)
            coin.alpha = 1f
            (coin.getChildAt(1) as TextView).text = coefsText[index]
        }
    }

    /**
     * Lets the coin appear, snaps it into the target container through an animated constraint
     * change, and after 600 ms shows the container's coin. After another 400 ms it returns the
     * coin to its first anchors, hides it and notifies the presenter.
     */
    override fun highlightPosition(pair: Pair<Int, Int>, containerIndex: Int) {
        val coinIds = getCoinIds(pair, containerIndex)
        selectedCoinId = coinIds.first
        val containerId = coinIds.second
        val coin = findViewById<ImageView>(selectedCoinId)
        coin.alpha = 1f
        // Original anchors, used to return the coin after it reaches the container
        val params = coin.layoutParams as ConstraintLayout.LayoutParams
        val topId = params.topToTop
        val startId = params.startToStart
        val endId = params.endToEnd
        val bottomId = params.bottomToBottom
        applyCoinConstraints(selectedCoinId, containerId, containerId, containerId, containerId)
        Handler().postDelayed({
            enableCoinsInContainer(containerIndex)
            Handler().postDelayed({ finishCoinAnimation(topId, bottomId, startId, endId, coin) }, 400)
        }, 600)
    }

    /**
     * Any index other than 0 or 1 lights the third container, matching getCoinIds' container
     * choice.
     */
    private fun enableCoinsInContainer(containerIndex: Int) {
        when (containerIndex) {
            0 -> {
                coinsInContainers[0].alpha = 1f
            }
            1 -> {
                coinsInContainers[1].alpha = 1f
            }
            else -> {
                coinsInContainers[2].alpha = 1f
            }
        }
    }

    /**
     * Puts the coin back on its saved anchors. The coin is hidden before the presenter is told the
     * animation finished, so the next step starts from a clean board.
     */
    private fun finishCoinAnimation(topId: Int, bottomId: Int, startId: Int, endId: Int, coin: ImageView) {
        applyCoinConstraints(selectedCoinId, topId, bottomId, startId, endId)
        coin.alpha = 0f
        dradaVoPresenter.onAnimationFinished()
    }

    /**
     * Works on a copy of the coins container's current constraints and clears all four sides
     * before reconnecting each one. beginDelayedTransition must precede applyTo, or the coin jumps
     * instead of sliding.
     */
    private fun applyCoinConstraints(coinId: Int, topId: Int, bottomId: Int, startId: Int, endId: Int) {
        val constraintSet = ConstraintSet()
        val constraintLayout = findViewById<ConstraintLayout>(ViewIds.coins_container)
        constraintSet.clone(constraintLayout)

        // Сброс всех ограничений
        constraintSet.clear(coinId, ConstraintSet.TOP)
        constraintSet.clear(coinId, ConstraintSet.BOTTOM)
        constraintSet.clear(coinId, ConstraintSet.START)
        constraintSet.clear(coinId, ConstraintSet.END)

        // Применение нового расположения с плавной анимацией
        constraintSet.connect(coinId, ConstraintSet.TOP, topId, ConstraintSet.TOP)
        constraintSet.connect(coinId, ConstraintSet.BOTTOM, bottomId, ConstraintSet.BOTTOM)
        constraintSet.connect(coinId, ConstraintSet.START, startId, ConstraintSet.START)
        constraintSet.connect(coinId, ConstraintSet.END, endId, ConstraintSet.END)

        TransitionManager.beginDelayedTransition(constraintLayout)
        constraintSet.applyTo(constraintLayout)
    }

    // Returns the coin view id for the position and the id of the target container
    private fun getCoinIds(pair: Pair<Int, Int>, containerIndex: Int): Pair<Int, Int> {
        val coinId = when (pair) {
            Pair(0, 0) -> ViewIds.coin_0_0
            Pair(0, 1) -> ViewIds.coin_0_1
            Pair(0, 2) -> ViewIds.coin_0_2

            Pair(1, 0) -> ViewIds.coin_1_0
            Pair(1, 1) -> ViewIds.coin_1_1
            Pair(1, 2) -> ViewIds.coin_1_2

            Pair(2, 0) -> ViewIds.coin_2_0
            Pair(2, 1) -> ViewIds.coin_2_1
            Pair(2, 2) -> ViewIds.coin_2_2

            Pair(3, 0) -> ViewIds.coin_3_0
            Pair(3, 1) -> ViewIds.coin_3_1
            Pair(3, 2) -> ViewIds.coin_3_2

            Pair(4, 0) -> ViewIds.coin_4_0
            Pair(4, 1) -> ViewIds.coin_4_1
            Pair(4, 2) -> ViewIds.coin_4_2
            else -> 0
        }
        // Indexes 0 and 1 pick the first two containers; every other value picks the third.
        val containerId = when (containerIndex) {
            0 -> ViewIds.circle_container_1
            1 -> ViewIds.circle_container_2
            else -> ViewIds.circle_container_3
        }
        return Pair(coinId, containerId)
    }

    /**
     * Alpha end points shared by the two fades in animateWinLineIn.
     */
    companion object {
        private const val FULL_ALPHA = 0f
        private const val FULL_OPACITY = 1f
    }
}
