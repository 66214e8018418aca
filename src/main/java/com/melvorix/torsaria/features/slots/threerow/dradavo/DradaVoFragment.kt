/*
 * Runs the screen of a three-row slot game: it binds the reel, win-line, coin and bonus-grid
 * views, passes button presses to DradaVoPresenter and redraws itself when the presenter calls the
 * DradaVoView methods. onScreenReady has to run first, because it fills the lateinit view lists
 * that many other methods index. Reel spins go through DradaVoOverrideView, whose step callback
 * asks the presenter for its next step, as the end of each coin highlight also does. In the bonus
 * level, showWinResult starts a timed chain on bonusHandler: upper coins fall, coefficient texts
 * appear, coins are hidden and the waterfall is restored. onDestroyView cancels any step of that
 * chain still pending.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import app.bet2.Bonus
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.slots.threerow.dradavo.views.DradaVoOverrideView
import com.melvorix.torsaria.features.slots.threerow.dradavo.views.DradaVoToolbox
import com.melvorix.torsaria.features.slots.threerow.dradavo.waterfall.DradaVoWaterFallAdapter
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import com.melvorix.torsaria.di.GamesComponent
import app.session.service.DradaVoGameType
import javax.inject.Inject
import kotlinx.android.synthetic.main.pandora_slots_activity.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.removeFromParent
import com.melvorix.utils.ColorAssistant

/**
 * Slot game screen with a 5x3 reel grid, nine selectable win lines and a bonus level in which
 * coins fall onto a grid of coefficient cells. Most screen changes come from the presenter through
 * the DradaVoView methods.
 */
class DradaVoFragment :
  BaseCasinoBonusFragment(),
  DradaVoView {

  @InjectPresenter
  lateinit var dradaVoPresenter: DradaVoPresenter

  @Inject
  lateinit var dradaVoPresenterFactory: GamesComponent.DradaVoPresenterFactory

  /**
   * Built lazily once per fragment instance and kept across view recreations, which is why
   * onScreenReady detaches it before adding it again.
   */
  private val overrideView by lazy { DradaVoOverrideView(requireContext()) }
  private val waterfallAdapter by lazy { DradaVoWaterFallAdapter() }

  /**
   * Runs at the end of each win-line fade-in; setGameState replaces it, and until then it does
   * nothing.
   */
  private var finishAction: () -> Unit = {}

  /**
   * Carries each delayed step of the bonus-level chain, so onDestroyView can drop them all in one
   * call; the coin-highlight delays use Handlers of their own instead.
   */
  private val bonusHandler = Handler()

  @Inject
  lateinit var toolbox: DradaVoToolbox
  /**
   * Resource id of the coin moved by highlightPosition; onCoinHighlightDone reads it to put that
   * same coin back.
   */
  private var currentCoinId = 0

  /**
   * Nine entries, with index i for win line i + 1: the numbered label and the line image drawn
   * over the reels.
   */
  private lateinit var selectedCirclesAndLines: List<Pair<TextView, ImageView>>
  private lateinit var coinsInContainers: List<ImageView>
  /**
   * Upper coin ids grouped by column, each list holding rows 0 to 2; getUpperCoinIds picks from
   * these five lists.
   */
  private lateinit var upperCoinsFirstColumn: List<Int>
  private lateinit var upperCoinsSecondColumn: List<Int>
  private lateinit var upperCoinsThirdColumn: List<Int>
  private lateinit var upperCoinsFourthColumn: List<Int>
  private lateinit var upperCoinsFifthColumn: List<Int>
  /**
   * Every bonus grid cell plus every upper coin, so hideBonusLevelCoins clears both groups in one
   * pass.
   */
  private lateinit var bonusLevelCoins: List<FrameLayout>
  /**
   * Colour resources aligned with selectedCirclesAndLines, index i for line i + 1.
   */
  private lateinit var colors: List<Int>

  override fun onScreenReady() {
    super.onScreenReady()
    bet_text_input_layout.hint = getString(R.string.enter_general_rate_sum)

    dradaVoPresenter.disableControls()

    selectedCirclesAndLines = listOf(
      one_win_line to win_line_1,
      two_win_line to win_line_2,
      three_win_line to win_line_3,
      four_win_line to win_line_4,
      five_win_line to win_line_5,
      six_win_line to win_line_6,
      seven_win_line to win_line_7,
      eight_win_line to win_line_8,
      nine_win_line to win_line_9
    )

    coinsInContainers = listOf(
      coin_in_container_1,
      coin_in_container_2,
      coin_in_container_3
    )

    upperCoinsFirstColumn = listOf(
      R.id.anim_bonus_frame_1_1,
      R.id.anim_bonus_frame_1_2,
      R.id.anim_bonus_frame_1_3
    )

    upperCoinsSecondColumn = listOf(
      R.id.anim_bonus_frame_2_1,
      R.id.anim_bonus_frame_2_2,
      R.id.anim_bonus_frame_2_3
    )

    upperCoinsThirdColumn = listOf(
      R.id.anim_bonus_frame_3_1,
      R.id.anim_bonus_frame_3_2,
      R.id.anim_bonus_frame_3_3
    )

    upperCoinsFourthColumn = listOf(
      R.id.anim_bonus_frame_4_1,
      R.id.anim_bonus_frame_4_2,
      R.id.anim_bonus_frame_4_3
    )

    upperCoinsFifthColumn = listOf(
      R.id.anim_bonus_frame_5_1,
      R.id.anim_bonus_frame_5_2,
      R.id.anim_bonus_frame_5_3
    )

    bonusLevelCoins = listOf(
      bonus_frame_0_0, bonus_frame_1_0, bonus_frame_2_0, bonus_frame_3_0, bonus_frame_4_0,
      bonus_frame_0_1, bonus_frame_1_1, bonus_frame_2_1, bonus_frame_3_1, bonus_frame_4_1,
      bonus_frame_0_2, bonus_frame_1_2, bonus_frame_2_2, bonus_frame_3_2, bonus_frame_4_2,
      anim_bonus_frame_1_1, anim_bonus_frame_2_1, anim_bonus_frame_3_1, anim_bonus_frame_4_1, anim_bonus_frame_5_1,
      anim_bonus_frame_1_2, anim_bonus_frame_2_2, anim_bonus_frame_3_2, anim_bonus_frame_4_2, anim_bonus_frame_5_2,
      anim_bonus_frame_1_3, anim_bonus_frame_2_3, anim_bonus_frame_3_3, anim_bonus_frame_4_3, anim_bonus_frame_5_3
    )

    colors = listOf(
      R.color.pandora_slots_win_line_1,
      R.color.pandora_slots_win_line_2,
      R.color.pandora_slots_win_line_3,
      R.color.pandora_slots_win_line_4,
      R.color.pandora_slots_win_line_5,
      R.color.pandora_slots_win_line_6,
      R.color.pandora_slots_win_line_7,
      R.color.pandora_slots_win_line_8,
      R.color.pandora_slots_win_line_9,
    )

    overrideView.layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
    // addView throws if the view still has a parent, which happens when the kept overrideView is
    // still attached to an earlier view hierarchy.
    overrideView.removeFromParent()
    view_group_container.addView(overrideView)

    setLocked()
    casinoMitaVia.setOnButtonClick {
      AndroidUtils.hideKeyboardDelayed(requireContext(), main_pandora_slots, 0)
      dradaVoPresenter.loadGame(true, casinoMitaVia.value)
    }
    // Replays with the current bet or the presenter's default: drawn lines are cleared, taking the
    // prize is blocked and the bonus is turned off.
    btnPlayAgain.setThrottledClick(Timeout.TIMEOUT_1000) {
      btnTakePrise.isEnabled = false
      showCoins(0)
      dradaVoPresenter.loadGame(true, dradaVoPresenter.getBetOrDefault(casinoMitaVia.value))
      disableBonusButton()
    }

    // Leaves the replay offer and returns to betting: lines cleared, auto-spin texts hidden, bet
    // input and line chooser shown, and the presenter set back to line index 4.
    btnTakePrise.setThrottledClick {
      btnPlayAgain.isEnabled = false
      showProgress()
      showCoins(0)
      setAutoSpin(false)
      setLocked()
      setButtonsEnabled(true)
      setMitaViaVisible(true)
      dradaVoPresenter.setLinesIndex(4)
    }

    overrideView.setListener {
      dradaVoPresenter.playNextStep()
    }

    // The line count is read back from tv_lines, which must then hold nothing but a whole number
    // and spaces, or toInt throws.
    btn_forward.setOnClickListener {
      dradaVoPresenter.increaseMultiplier()
      showCoins(tv_lines.text.trim().toString().toInt())
    }

    btn_back.setOnClickListener {
      dradaVoPresenter.decreaseMultiplier()
      showCoins(tv_lines.text.trim().toString().toInt())
    }

    btn_start.setThrottledClick(Timeout.TIMEOUT_2500) {
      dradaVoPresenter.spin(casinoMitaVia.value, true)
    }

    // Leaves the bonus level: hides its dialog, grid and coins, then resets the game through the
    // presenter.
    btnResume.setThrottledClick {
      bonus_result_dialog.visibility = View.GONE
      pandora_slots_bonus_level.visibility = View.GONE
      tvGameResultBonus.visibility = View.GONE
      hideBonusLevelCoins()
      dradaVoPresenter.resetGame()
      showProgress()
      dradaVoPresenter.onGameActionFinished()
      setLocked()
    }

    overrideView.setResetCoinsListener {
      dradaVoPresenter.restoreBonusCells()
    }

    updateResources()
    // z = 1 draws the win lines above siblings that keep the default z.
    pandora_slots_lines.z = 1f
    water_fall_layout.setAdapter(waterfallAdapter)
    waterfallAdapter.setItems(listOf(0))
    water_fall_layout.detachWaterfall()
  }

  fun setMitaViaVisible(visible: Boolean) {
    casinoMitaVia.isVisible = visible
  }

  override fun setControlsVisible(controlsVisible: Boolean) {
    btnPlayAgain.isEnabled = controlsVisible
    btnTakePrise.isEnabled = controlsVisible
  }

  /**
   * Last step of a coin highlight: the saved constraints move the coin back to its cell, the coin
   * is hidden and the presenter moves on.
   */
  private fun onCoinHighlightDone(topId: Int, bottomId: Int, startId: Int, endId: Int, coin: ImageView) {
    applyCircleConstraints(currentCoinId, topId, bottomId, startId, endId)
    coin.alpha = 0f
    dradaVoPresenter.playNextStep()
  }

  private fun updateResources() {
    toolbox.loadDrawables()
    overrideView.setResources(toolbox.getDrawables())
  }

  override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> {
    return dradaVoPresenter
  }

  override fun resetGame() {
    setBonusEnabled(false)
  }

  override fun injectDependencies(gamesComponent: GamesComponent) {
    gamesComponent.dradaVoComponent(DradaVoGameType()).inject(this)
  }

  override fun setSymbolAlpha(row: Int, column: Int, alpha: Float) {
    overrideView.setSymbolAlpha(row, column, alpha)
  }

  override fun setValues(combination: Array<IntArray>) {
    overrideView.startSpin(combination, toolbox.getCombinationDrawables(combination))
  }

  override fun setSpinEnabled(enabled: Boolean) {
    casinoMitaVia.setAllEnabled(enabled)
  }

  override fun setSpinSpeed(spinSpeed: Float) {
    selectedCirclesAndLines.forEach {
      it.first.alpha = spinSpeed
    }
  }

  override fun setMultiplier(value: Float) {
    btn_forward.alpha = value
  }

  override fun setCoefficient(value: Float) {
    btn_back.alpha = value
  }

  override fun loadingSource() = imageManager.loadImageDisposable(
    "/static/img/android/games/background/dradavo/back_android.webp",
    background_image_pandora_slots
  )

  override fun showMessage(value: String) {
    tvGameResult.text = value
  }

  fun clearBetSum() {
    casinoMitaVia.sumEditText.text.clear()
  }

  override fun setReelAlpha(coinsCount: Int, alpha: Float) {
    // At most three containers hold coins
    val lastIndex = if (coinsCount > 3) 2 else coinsCount - 1
    for (index in 0..lastIndex) {
      coinsInContainers[index].alpha = alpha
    }
  }

  override fun getLayoutResId(): Int
    = R.layout.pandora_slots_activity

  @ProvidePresenter
  fun createDradaVoPresenter() = dradaVoPresenterFactory.createPresenter(findRouter())

  override fun showGameMessage(value: String) {
    tv_lines.text = value
  }

  /**
   * The bet input and line chooser are shown in both cases; when enabled, all nine lines are
   * drawn, forward is disabled and back enabled through setBlocked(true).
   */
  override fun setStartState(isEnabled: Boolean) {
    dradaVoPresenter.onGameActionFinished()
    if (isEnabled) {
      dradaVoPresenter.setLinesIndex(4)
    }
    setAlphaBackgroundVisible(true)
    casinoMitaVia.isVisible = true
    chooseLines.visibility = View.VISIBLE
    if (isEnabled) {
      showCoins(9)
      tv_lines.text = getString(R.string.lines_count, "9")
      setForwardEnabled(false)
      setBlocked(true)
    }
  }

  override fun clearBoard() {
    casinoMitaVia.isVisible = false
    overrideView.spin()
  }

  override fun setResourceIds(winLines: List<Int>) {
    winLines.forEach {
      val id = it - 1
      selectedCirclesAndLines[id].first.alpha = 1f
      selectedCirclesAndLines[id].first.setTextColor(ColorAssistant.getColorCompat(requireContext().applicationContext, colors[id]))
    }
  }

  /**
   * Half alpha marks the disabled state.
   */
  fun setForwardEnabled(enabled: Boolean) {
    btn_forward.isEnabled = enabled
    if (!enabled) {
      btn_forward.alpha = 0.5f

    } else {
      btn_forward.alpha = 1f

    }
  }

  private fun hideBonusLevelCoins() {
    bonusLevelCoins.forEach {
      it.alpha = 0f
    }
  }

  /**
   * true enables btn_back at full alpha; false disables it at half alpha.
   */
  override fun setBlocked(block: Boolean) {
    btn_back.isEnabled = block
    if (!block) {
      btn_back.alpha = 0.5f
    } else btn_back.alpha = 1f
  }

  /**
   * Shows the hidden coin, saves its own constraints and moves it onto the layer's container with
   * a transition; after 600 ms that container's coin lights up, and 400 ms later
   * onCoinHighlightDone returns and hides the moving coin.
   */
  override fun highlightPosition(pair: Pair<Int, Int>, layer: Int) {
    val (coinId: Int, containerId: Int) = getCoinAndContainerIds(pair, layer)

    currentCoinId = coinId
    // Looked up in the whole activity, not only in the fragment's view.
    val hiddenCoin = requireActivity().findViewById<ImageView>(currentCoinId)
    hiddenCoin.alpha = 1f

    val layoutParams = hiddenCoin.layoutParams as ConstraintLayout.LayoutParams

    val topId = layoutParams.topToTop
    val startId = layoutParams.startToStart
    val endId = layoutParams.endToEnd
    val bottomId = layoutParams.bottomToBottom

    applyCircleConstraints(currentCoinId, containerId, containerId, containerId, containerId)

    Handler().postDelayed({
      highlightCoinContainer(layer, topId, bottomId, startId, endId, hiddenCoin)
    }, 600L)
  }

  /**
   * Clones the current constraints of coins_container, so only circleId changes; passing one id
   * for all four sides centres the circle on that view. beginDelayedTransition must come before
   * applyTo for the move to animate.
   */
  private fun applyCircleConstraints(circleId: Int, topId: Int, bottomId: Int, startId: Int, endId: Int) {
    val constraintSet = ConstraintSet()
    constraintSet.clone(coins_container)
    constraintSet.clear(circleId, ConstraintSet.TOP)
    constraintSet.clear(circleId, ConstraintSet.BOTTOM)
    constraintSet.clear(circleId, ConstraintSet.START)
    constraintSet.clear(circleId, ConstraintSet.END)
    constraintSet.connect(circleId, ConstraintSet.TOP, topId, ConstraintSet.TOP)
    constraintSet.connect(circleId, ConstraintSet.BOTTOM, bottomId, ConstraintSet.BOTTOM)
    constraintSet.connect(circleId, ConstraintSet.START, startId, ConstraintSet.START)
    constraintSet.connect(circleId, ConstraintSet.END, endId, ConstraintSet.END)
    TransitionManager.beginDelayedTransition(coins_container)
    constraintSet.applyTo(coins_container)
  }

  // This function will be used to highlight the corresponding coin container
  private fun highlightCoinContainer(layer: Int, topId: Int, bottomId: Int, startId: Int, endId: Int, coin: ImageView) {
    // Layers above 1, and negative ones, all light the third container.
    when (layer) {
      0 -> coinsInContainers[0].alpha = 1f
      1 -> coinsInContainers[1].alpha = 1f
      else -> coinsInContainers[2].alpha = 1f
    }

    Handler().postDelayed({
      onCoinHighlightDone(topId, bottomId, startId, endId, coin)
    }, 400L)
  }

  /**
   * First value 0..4, second 0..2; mapNotNull drops any other cell, so the result can be shorter
   * than cells and callers index parallel lists by result position.
   */
  private fun getBonusFrameIds(cells: List<Pair<Int, Int>>): List<Int> {
    return cells.mapNotNull { cell ->
      when (cell) {
        0 to 0 -> R.id.bonus_frame_0_0
        0 to 1 -> R.id.bonus_frame_0_1
        0 to 2 -> R.id.bonus_frame_0_2
        1 to 0 -> R.id.bonus_frame_1_0
        1 to 1 -> R.id.bonus_frame_1_1
        1 to 2 -> R.id.bonus_frame_1_2
        2 to 0 -> R.id.bonus_frame_2_0
        2 to 1 -> R.id.bonus_frame_2_1
        2 to 2 -> R.id.bonus_frame_2_2
        3 to 0 -> R.id.bonus_frame_3_0
        3 to 1 -> R.id.bonus_frame_3_1
        3 to 2 -> R.id.bonus_frame_3_2
        4 to 0 -> R.id.bonus_frame_4_0
        4 to 1 -> R.id.bonus_frame_4_1
        4 to 2 -> R.id.bonus_frame_4_2
        else -> null
      }
    }
  }

  /**
   * The first value picks one of five column lists and the second indexes its rows, so (3, 1)
   * gives anim_bonus_frame_4_2; a first value outside 0..4 is skipped, a second outside 0..2
   * throws.
   */
  private fun getUpperCoinIds(positions: List<Pair<Int, Int>>): List<Int> {
    val ids = mutableListOf<Int>()
    positions.forEach { position ->
      when (position.first) {
        0 -> ids.add(upperCoinsFirstColumn[position.second])
        1 -> ids.add(upperCoinsSecondColumn[position.second])
        2 -> ids.add(upperCoinsThirdColumn[position.second])
        3 -> ids.add(upperCoinsFourthColumn[position.second])
        4 -> ids.add(upperCoinsFifthColumn[position.second])
      }
    }
    return ids
  }

  /**
   * Uses the same cell grid as getBonusFrameIds; an unmapped cell gives coin id 0, and every layer
   * other than 0 and 1 gets circle_container_3.
   */
  private fun getCoinAndContainerIds(cell: Pair<Int, Int>, layer: Int): Pair<Int, Int> {
    val coinId = when (cell) {
      0 to 0 -> R.id.coin_0_0
      0 to 1 -> R.id.coin_0_1
      0 to 2 -> R.id.coin_0_2
      1 to 0 -> R.id.coin_1_0
      1 to 1 -> R.id.coin_1_1
      1 to 2 -> R.id.coin_1_2
      2 to 0 -> R.id.coin_2_0
      2 to 1 -> R.id.coin_2_1
      2 to 2 -> R.id.coin_2_2
      3 to 0 -> R.id.coin_3_0
      3 to 1 -> R.id.coin_3_1
      3 to 2 -> R.id.coin_3_2
      4 to 0 -> R.id.coin_4_0
      4 to 1 -> R.id.coin_4_1
      4 to 2 -> R.id.coin_4_2
      else -> 0
    }
    val containerId = when (layer) {
      0 -> R.id.circle_container_1
      1 -> R.id.circle_container_2
      else -> R.id.circle_container_3
    }
    return coinId to containerId
  }

  /**
   * The Float win is widened to Double before MoneyFormatter formats it.
   */
  private fun updatePlayAgainText(sumWin: Float, currency: String) {
    val formattedSum = MoneyFormatter.formatAmount(floatToDouble(sumWin))
    btnPlayAgain.text = getString(R.string.play_more, formattedSum, currency)
  }

  /**
   * Hides the spin button and status texts; the dialog stays until btnResume is pressed.
   */
  private fun showBonusResult(winSum: Float) {
    bonus_result_dialog.isVisible = true
    pandora_slots_bonus_win.text = getString(R.string.jungle_secret_win_status, winSum.toString(), currencySymbol)
    tvGameResult.isVisible = false
    tvBonus.isVisible = false
    btn_start.isVisible = false
  }

  /**
   * Fades the line in over 400 ms, then in the end callback runs finishAction and fades the line
   * out over 800 ms. finishAction is read only at that moment, so a value assigned just after
   * start is the one that runs.
   */
  private fun showWinLineAnimated(view: ImageView) {
    val showSet = AnimatorSet()
    val hideSet = AnimatorSet()
    var animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
    showSet.duration = 400L
    showSet.play(animator)
    showSet.addListener(
      AnimatorCallbacks(
        onStartAction = {},
        onEndAction = {
          hideSet.duration = 800L
          animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
          hideSet.play(animator)
          finishAction()
          hideSet.start()
        }
      )
    )
    showSet.start()
  }

  /**
   * Default and non-free-bet bonuses keep the line chooser, while a free-bet bonus hides it and
   * resets the lines. Both redraw lines from tv_lines, and text that is not a number clears them
   * all.
   */
  override fun setBonus(bonus: Bonus) {
    super.setBonus(bonus)
    if (bonus.isDefault || !bonus.bonusType.isFreeBetBonus()) {
      setButtonsEnabled(true)
      showCoins(tv_lines.text.toString().trim().toIntOrNull())
    } else {
      setButtonsEnabled(false)
      dradaVoPresenter.resetLines()
      showCoins(tv_lines.text.toString().trim().toIntOrNull())
    }
  }

  /**
   * Only while the replay button is shown: its text and the bet field both take the win sum.
   */
  override fun showWinAmount(sumWin: Float, currency: String) {
    val playAgainVisibility = btnPlayAgain.visibility
    if (playAgainVisibility == View.VISIBLE) {
      updatePlayAgainText(sumWin, currency)
      casinoMitaVia.setBetForce(sumWin)
    }
  }

  override fun showCoins(linesValue: Int?) {
    // Default state for lines:
    selectedCirclesAndLines.forEach {
      it.first.setTextColor(ColorAssistant.getColorCompat(requireContext().applicationContext, R.color.pandora_slots_win_line_default))
      it.second.alpha = 0f
    }

    linesValue?.let {
      // Highlight the number of lines corresponding to lines count
      repeat(it) { index ->
        selectedCirclesAndLines[index].second.alpha = 1f
        selectedCirclesAndLines[index].first.setTextColor(ColorAssistant.getColorCompat(requireContext().applicationContext, colors[index]))
      }
    }
  }

  /**
   * coefsText[i] goes into the i-th mapped cell, so it lines up with combination only when every
   * cell maps.
   */
  override fun showWin(remainingAttempts: Int, coefsText: List<String>, combination: List<Pair<Int, Int>>, winText: String) {
    hideBonusLevelCoins()
    pandora_slots_bonus_level.z = 1f
    casinoMitaVia.isVisible = false
    chooseLines.visibility = View.GONE
    tvGameResultBonus.visibility = View.VISIBLE

    tvGameResultBonus.text = winText
    tvBonus.text = getString(R.string.pandora_slots_attempts, remainingAttempts.toString())

    pandora_slots_bonus_level.isVisible = true
    btn_start.isVisible = true
    tvBonus.isVisible = true

    val rows = getBonusFrameIds(combination)

    // Each grid frame keeps its coefficient TextView as child 1.
    rows.forEachIndexed { index, id ->
      val coin = requireActivity().findViewById<FrameLayout>(id)
      coin.alpha = 1f
      (coin.getChildAt(1) as TextView).text = coefsText[index]
    }
  }

  override fun setGameState(
    drawables: Array<Int>,
    map: List<Pair<Int, Int>>,
    wl: Int,
    remAtt: Int,
    winLinesList: List<Int>,
    combination: Array<IntArray>
  ) {

    // A wl outside 1..9 starts no animation, so the finishAction stored below waits for the next
    // win line that does.
    when (wl) {
      1 -> win_line_1 as ImageView
      2 -> win_line_2 as ImageView
      3 -> win_line_3 as ImageView
      4 -> win_line_4 as ImageView
      5 -> win_line_5 as ImageView
      6 -> win_line_6 as ImageView
      7 -> win_line_7 as ImageView
      8 -> win_line_8 as ImageView
      9 -> win_line_9 as ImageView
      else -> null
    }?.let { view ->
      showWinLineAnimated(
        view
      )
    }

    // Assigned after the animation starts; it runs when the fade-in ends, 400 ms later.
    finishAction = {
      overrideView.setWinResources(drawables, map, toolbox.getWinDrawables(), toolbox.getDrawables(), wl, combination)
    }
  }

  /**
   * With non-empty positions (cycleDuration 600): texts fade out over 300 ms, coins fall at 600
   * ms, texts return from 900 ms, upper coins hide at 1500 ms, and the waterfall and btn_start are
   * restored at 1600 ms. With empty positions, cycleDuration is 1200, so falling and texts come
   * 600 ms later and hiding 1200 ms later.
   */
  override fun showWinResult(
    remainingAttempts: Int,
    targetPositions: List<Pair<Int, Int>>,
    textInAllCoins: Pair<List<Pair<Int, Int>>, List<String>>,
    positions: List<Int>,
    winSum: Float,
    winText: String,
    attemptsText: String
  ) {
    // Shorter waterfall duration and higher alpha while coins fall; finishWaterfall sets them back
    // to 100000 ms and 0.2.
    water_fall_layout.setDuration(20000L)
    water_fall_layout.alpha = 0.5f
    btn_start.isEnabled = false
    val rows = getBonusFrameIds(textInAllCoins.first)

    rows.forEach {
      ObjectAnimator.ofFloat((requireActivity().findViewById<FrameLayout>(it)).getChildAt(1), View.ALPHA, 0f).apply {
        duration = 300L
        start()
      }
    }

    val cycleDuration = if (positions.isEmpty()) 1200L else 600L

    val upperCoins = getUpperCoinIds(targetPositions)

    bonusHandler.postDelayed({
      animateUpperCoins(
        positions = positions,
        fragment = this@DradaVoFragment,
        upperCoins = upperCoins,
        coinIdsForText = rows,
        textInAllCoins = textInAllCoins,
        cycleDuration = cycleDuration,
        attemptsText = attemptsText,
        winText = winText,
        remainingAttempts = remainingAttempts,
        winSum = winSum
      )
    }, cycleDuration)

    bonusHandler.postDelayed({
      finishWaterfall(this)
    }, cycleDuration + 1000)
  }

  fun setAlphaBackgroundVisible(visible: Boolean) {
    pandora_slots_alpha.isVisible = visible
  }

  /**
   * Only shows or hides the line chooser.
   */
  override fun setButtonsEnabled(enable: Boolean) {
    chooseLines.isVisible = enable
  }

  /**
   * locked shows the progress indicator.
   */
  override fun setLocked(locked: Boolean) {
    progress.isVisible = locked
  }

  override fun resetView() {
    setLocked(false)
  }

  override fun resetControls() {
    setButtonsEnabled(true)
    setMitaViaVisible(true)
    setSpinEnabled(true)
  }

  override fun hideWinLines() {
    showCoins(0)
  }

  /**
   * These three pass through to base methods under the names DradaVoView uses.
   */
  override fun setProgressVisible6(isVisible: Boolean) = setProgressVisible(isVisible)

  override fun setBonusEnabled2(isEnabled: Boolean) = setBonusEnabled(isEnabled)

  override fun setInputEnabled5(isEnabled: Boolean) = setInputEnabled(isEnabled)

  /**
   * Both buttons are re-enabled whatever the mode; their visibility follows the mode, and the
   * replay text uses the current bet.
   */
  override fun setAutoSpin(isAutoSpinMode: Boolean) {
    btnPlayAgain.isEnabled = true
    btnTakePrise.isEnabled = true
    tvGameResult.isVisible = isAutoSpinMode
    btnPlayAgain.isVisible = isAutoSpinMode
    btnTakePrise.isVisible = isAutoSpinMode

    updatePlayAgainText(dradaVoPresenter.getBetOrDefault(casinoMitaVia.value), currencySymbol)
  }

  /**
   * Removing the callbacks first keeps queued bonus steps from touching views that are gone.
   */
  override fun onDestroyView() {
    bonusHandler.removeCallbacksAndMessages(null)
    super.onDestroyView()
  }

  override fun onDestroy() {
    super.onDestroy()
    // An empty listener keeps later overrideView steps from reaching the presenter.
    overrideView.setListener {}
  }

  companion object {
    /**
     * Sets the bonus and game name on the new instance before it is attached.
     */
    fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment = DradaVoFragment().apply {
      luckyWheelBonus = gameBonus
      gameName = name
    }

    /**
     * Lives in the companion, so the fragment is passed in as fragment. positions and upperCoins are
     * aligned by index, so upperCoins needs at least positions.size entries. A row outside 0..2
     * sends the coin to y = 0.
     */
    private fun animateUpperCoins(
      positions: List<Int>,
      fragment: DradaVoFragment,
      upperCoins: List<Int>,
      coinIdsForText: List<Int>,
      textInAllCoins: Pair<List<Pair<Int, Int>>, List<String>>,
      cycleDuration: Long,
      attemptsText: String,
      winText: String,
      remainingAttempts: Int,
      winSum: Float
    ) {
      // Each upper coin falls to the y of the row's first grid cell; for row 1 that y is scaled by
      // 1.07.
      positions.forEachIndexed { index, row ->
        val coin = fragment.requireActivity().findViewById<FrameLayout>(upperCoins[index])
        val coinPosition = when (row) {
          0 -> {
            val target = fragment.bonus_frame_0_0
            target.y
          }
          1 -> {
            val target = fragment.bonus_frame_0_1
            target.y * 1.07f

          }
          2 -> {
            val target = fragment.bonus_frame_0_2
            target.y
          }
          else -> 0f
        }
        (coin).alpha = 1f
        // Accelerates over 600 ms, like a falling coin.
        ObjectAnimator.ofFloat(fragment.requireActivity().findViewById<FrameLayout>(upperCoins[index]), "y", coinPosition).apply {
          duration = 600L
          interpolator = AccelerateInterpolator()
          start()
        }
      }

      // 300 ms into the 600 ms fall, the coefficient texts start fading in.
      fragment.bonusHandler.postDelayed({
        showCoinTexts(
          coinIdsForText,
          fragment,
          textInAllCoins,
          cycleDuration,
          attemptsText,
          winText,
          remainingAttempts,
          winSum,
          upperCoins
        )
      }, 300L)
    }

    private fun showCoinTexts(
      coinIdsForText: List<Int>,
      fragment: DradaVoFragment,
      textInAllCoins: Pair<List<Pair<Int, Int>>, List<String>>,
      cycleDuration: Long,
      attemptsText: String,
      winText: String,
      remainingAttempts: Int,
      winSum: Float,
      upperCoins: List<Int>
    ) {
      // Each text's fade end writes the attempts and win texts and, with no attempts left, opens
      // the result dialog, so with several coins these run once per coin; each coin also schedules
      // hideOtherCoins cycleDuration later.
      coinIdsForText.forEachIndexed { index, id ->
        val coinLayout = fragment.requireActivity().findViewById<FrameLayout>(id)
        (coinLayout.getChildAt(1) as TextView).text = textInAllCoins.second[index]
        ObjectAnimator.ofFloat(coinLayout.getChildAt(1) as TextView, View.ALPHA, 1f).apply {
          duration = 300L
          addListener(
            AnimatorCallbacks(
              onEndAction = {
                fragment.tvBonus.text = attemptsText
                fragment.tvGameResultBonus.text = winText
                if (remainingAttempts == 0) {
                  fragment.showBonusResult(winSum)
                }
              }
            )
          )
          start()
        }
        fragment.bonusHandler.postDelayed({
          hideOtherCoins(upperCoins, coinLayout, fragment)
        }, cycleDuration)
      }
    }

    /**
     * Hides every upper coin and keeps coinLayout shown.
     */
    private fun hideOtherCoins(
      upperCoins: List<Int>,
      coinLayout: FrameLayout,
      fragment: DradaVoFragment
    ) {
      upperCoins.forEach {
        val coin = fragment.requireActivity().findViewById<FrameLayout>(it)
        (coin).alpha = 0f
      }
      coinLayout.alpha = 1f
    }

    /**
     * Restores the idle waterfall and lets the player spin again.
     */
    private fun finishWaterfall(fragment: DradaVoFragment) {
      fragment.water_fall_layout.setDuration(100000L)
      fragment.water_fall_layout.alpha = 0.2f
      fragment.btn_start.isEnabled = true
    }
  }
}
