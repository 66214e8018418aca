/*
 * Runs the screen of a three-row, nine-line slot game. It binds the layout's views and passes user
 * actions (bet, line count changes, play again, take prize, spin end) to WesternSlotsPresenter,
 * and it implements the WesternSlotsView callbacks the presenter uses to redraw the reels, lines
 * and buttons. The three lists built in onScreenReady run in parallel: index i refers to win line
 * i+1 in each of them. A result is shown in two steps. showResult starts a win-line blink and
 * stores the symbol swap in winResultAction, and the blink runs that action when its fade-in ends.
 */
package com.melvorix.torsaria.features.slots.threerow.telvafen

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.bet2.Bonus
import com.google.android.material.textfield.TextInputLayout
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.views.CasinoMitaViaSlots
import com.melvorix.torsaria.features.slots.threerow.telvafen.views.TelvaFenOverrideRouletteView
import com.melvorix.torsaria.features.slots.threerow.telvafen.views.TelvaFenSpinView
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import com.melvorix.torsaria.di.GamesComponent
import selbetor.TelvaFenGameProvider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.removeFromParent
import org.melvorix.ui_common.utils.setThrottledClick
import com.melvorix.utils.ColorAssistant

public class TelvaFenFragment : BaseCasinoBonusFragment(), WesternSlotsView {
  /**
   * Created on first access, which happens in onScreenReady. requireContext() means that first
   * access must happen while the fragment is attached.
   */
  private val rouletteView: TelvaFenOverrideRouletteView by lazy {
      TelvaFenOverrideRouletteView(requireContext())
  }
  /**
   * Not assigned in this class. It must be set before onScreenReady calls loadResources, otherwise
   * reading the lateinit property throws.
   */
  public lateinit var toolbox: TelvaFenSpinView
  private lateinit var casinoMitaViaSlots: CasinoMitaViaSlots
  private lateinit var selectedCircles: List<TextView>
  /**
   * Nine line overlays in the same order as selectedCircles. Alpha 1 shows an overlay and alpha 0
   * hides it.
   */
  private lateinit var selectedLines: List<ImageView>
  /**
   * Theme attribute ids, not colours. Each is resolved through ColorAssistant when a label is
   * tinted, and index i matches line i+1.
   */
  private lateinit var colors: List<Int>
  /**
   * Starts as a no-op. showResult replaces it, and blinkWinLine invokes it once the line has fully
   * faded in.
   */
  private var winResultAction: () -> Unit = ResetWinAction
  @InjectPresenter
  public lateinit var telvaFenPresenter: WesternSlotsPresenter
  /**
   * providePresenter reads this factory, so it has to be assigned before Moxy asks for the
   * presenter.
   */
  public lateinit var westernSlotsPresenterFactory: GamesComponent.WesternSlotsPresenterFactory

  override fun getLayoutResId(): Int = R.layout.western_slot_activity

  /**
   * Builds the line lists before any code that indexes them runs, then mounts the reel view and
   * wires the buttons. loadResources comes after mounting so the reels get their drawables once
   * they are in the container.
   */
  override fun onScreenReady() {
    super.onScreenReady()
    setupMitaVia()
    requireView().findViewById<TextInputLayout>(R.id.bet_text_input_layout).hint =
        getString(R.string.enter_your_rate_for_one_line)
    // These padding values are raw pixels, not dp.
    requireView().findViewById<EditText>(R.id.numbers_text).setPadding(0, 40, 0, 40)
    this.selectedCircles = listOf(requireView().findViewById<TextView>(R.id.one_win_line),
        requireView().findViewById<TextView>(R.id.two_win_line),
        requireView().findViewById<TextView>(R.id.three_win_line),
        requireView().findViewById<TextView>(R.id.four_win_line),
        requireView().findViewById<TextView>(R.id.five_win_line),
        requireView().findViewById<TextView>(R.id.six_win_line),
        requireView().findViewById<TextView>(R.id.seven_win_line), requireView().findViewById<TextView>(R.id.eight_win_line),
        requireView().findViewById<TextView>(R.id.nine_win_line))
    this.selectedLines = listOf(requireView().findViewById<ImageView>(R.id.win_line_1),
        requireView().findViewById<ImageView>(R.id.win_line_2),
        requireView().findViewById<ImageView>(R.id.win_line_3),
        requireView().findViewById<ImageView>(R.id.win_line_4),
        requireView().findViewById<ImageView>(R.id.win_line_5),
        requireView().findViewById<ImageView>(R.id.win_line_6),
        requireView().findViewById<ImageView>(R.id.win_line_7), requireView().findViewById<ImageView>(R.id.win_line_8),
        requireView().findViewById<ImageView>(R.id.win_line_9))
    this.colors = listOf(R.attr.pandora_slots_win_line_1, R.attr.pandora_slots_win_line_2,
        R.attr.pandora_slots_win_line_3, R.attr.pandora_slots_win_line_4,
        R.attr.pandora_slots_win_line_5, R.attr.pandora_slots_win_line_6,
        R.attr.pandora_slots_win_line_7, R.attr.pandora_slots_win_line_8,
        R.attr.pandora_slots_win_line_9)
    this.rouletteView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // The lazy view can outlive a destroyed view hierarchy, and an Android View may have only one
    // parent. Detaching it first keeps addView from throwing when the screen is rebuilt.
    this.rouletteView.removeFromParent()
    requireView().findViewById<FrameLayout>(R.id.slots_container).addView(this.rouletteView)
    requireView().findViewById<Button>(R.id.btnPlayAgain).setThrottledClick(function = PlayAgainAction())
    requireView().findViewById<Button>(R.id.btnTakePrise).setThrottledClick(function = TakePrizeAction())
    // When the reels stop, the presenter is told through onSpinFinished.
    this.rouletteView.setListener(SpinAction())
    requireView().findViewById<Button>(R.id.btn_forward).setOnClickListener { view -> onForwardClick(view) }
    requireView().findViewById<Button>(R.id.btn_back).setOnClickListener { view -> onBackClick(view) }
    loadResources()
    // Raises the win-line layer above sibling views that keep the default z of 0, so the lines
    // draw over the reels.
    requireView().findViewById<View>(R.id.western_slot_win_lines).z = 1.0f
  }

  /**
   * Formats the sum with digit grouping and inserts it, followed by the currency, into the
   * play_more text on the play-again button.
   */
  private fun updatePlayAgainButton(sum: Float, currency: String) {
    val sumFormatted = MoneyFormatter.formatGrouped(sum.floatToDouble())
    requireView().findViewById<Button>(R.id.btnPlayAgain).text =
        getString(R.string.play_more, sumFormatted, currency)
  }

  /**
   * Runs a 400 ms fade-in from alpha 0 to 1, then an 800 ms fade-out. The whole blink takes 1200
   * ms, and winResultAction fires at the 400 ms mark, when the line is fully visible.
   */
  private fun blinkWinLine(view: ImageView) {
    val fadeIn = AnimatorSet()
    val fadeOut = AnimatorSet()
    var valueAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f)
    fadeIn.duration = 400L
    fadeIn.play(valueAnimator)
    // Once the line has faded in, fade it out again and show the winning symbols
    fadeIn.addListener(AnimatorCallbacks(EmptyAnimationAction, onEndAction = {
      fadeOut.duration = 800L
      valueAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.0f)
      fadeOut.play(valueAnimator)
      winResultAction()
      fadeOut.start()
    }))
    fadeIn.start()
  }

  /**
   * The place-bet button of the bet panel routes to onPlaceBet. The panel's sum label comes from
   * the app settings manager.
   */
  private fun setupMitaVia() {
    val mitaVia: CasinoMitaViaSlots = casinoMitaViaSlots
    mitaVia.setSumTextResource(gamesAppSettingsManager.getSumTextResource())
    mitaVia.setOnButtonClick { view : View ->
      onPlaceBet(view)
    }
  }

  /**
   * Hides the keyboard with no delay before the bet is sent, and hides the start hint.
   */
  private fun onPlaceBet(view: View?) {
    val context = requireContext()
    AndroidUtils.hideKeyboardDelayed(context = context, view = requireView().findViewById<ConstraintLayout>(R.id.main_western_slot), delayMillis = 0)
    // Sends the panel's value as it is, then hides the start hint, so the hint disappears after
    // the first bet.
    telvaFenPresenter.makeBet(casinoMitaViaSlots.getValue())
    val start_text = requireView().findViewById<TextView>(R.id.start_text)
    start_text.setVisibility(View.GONE)
  }

  /**
   * Shows the selected symbols, then hands the same drawables to the reel view for spinning.
   */
  private fun loadResources() {
    toolbox.showSelectedSymbols()
    rouletteView.setResources(toolbox.getDrawables())
  }

  private fun onForwardClick(view: View?) {
    telvaFenPresenter.increaseLines()
    clearResult()
    val text = requireView().findViewById<TextView>(R.id.tv_lines).getText()
    // The lines label ends with the selected lines count
    setWinAmount(text.last().toString().toInt())
  }

  /**
   * Mirrors onForwardClick for one line fewer. Clearing first matters: setWinAmount only lights
   * lines and never dims the ones above the new count.
   */
  private fun onBackClick(view: View) {
    telvaFenPresenter.decreaseLines()
    clearResult()
    val text = requireView().findViewById<TextView>(R.id.tv_lines).getText()
    setWinAmount(text.last().toString().toInt())
  }

  /**
   * The speed value is used directly as the opacity of all nine labels, so it is expected to fall
   * within 0 to 1.
   */
  public override fun setSpinSpeed(speed: Float) {
    val iterator = selectedCircles.iterator()
    while (iterator.hasNext()) {
      iterator.next().alpha = speed
    }
  }

  /**
   * A non-default free-bet bonus hides the line selector, and any other bonus shows it.
   * toIntOrNull passes null when the label does not end in a digit, and setWinAmount then leaves
   * every line cleared.
   */
  override fun setBonus(bonus: Bonus) {
    super.setBonus(bonus)
    if (!bonus.isDefault && bonus.bonusType.isFreeBetBonus()) {
      telvaFenPresenter.onFreeBetBonusSelected()
      clearResult()
      val text = requireView().findViewById<TextView>(R.id.tv_lines).getText()
      setWinAmount(text.last().toString().toIntOrNull())
      setControlsVisible(false)
    } else {
      telvaFenPresenter.onBonusSelected()
      clearResult()
      val text = requireView().findViewById<TextView>(R.id.tv_lines).getText()
      setWinAmount(text.last().toString().toIntOrNull())
      setControlsVisible(true)
    }
  }

  override fun injectDependencies(gamesComponent: GamesComponent) {
    gamesComponent.plus(TelvaFenGameProvider())
        .inject(this)
  }

  /**
   * Only wonWinLine 1 to 9 starts a blink. Any other value, such as 0, starts none, so the stored
   * symbol swap does not run until a later blink triggers it.
   */
  public override fun showResult(
    drawables: Array<Int>,
    map: List<Pair<Int, Int>>,
    wonWinLine: Int,
    winSum: Int,
    winLinesList: List<Int>,
    combination: Array<IntArray>,
  ) {
    when (wonWinLine) {
      1 -> blinkWinLine(requireView().findViewById<ImageView>(R.id.win_line_1))
      2 -> blinkWinLine(requireView().findViewById<ImageView>(R.id.win_line_2))
      3 -> blinkWinLine(requireView().findViewById<ImageView>(R.id.win_line_3))
      4 -> blinkWinLine(requireView().findViewById<ImageView>(R.id.win_line_4))
      5 -> blinkWinLine(requireView().findViewById<ImageView>(R.id.win_line_5))
      6 -> blinkWinLine(requireView().findViewById<ImageView>(R.id.win_line_6))
      7 -> blinkWinLine(requireView().findViewById<ImageView>(R.id.win_line_7))
      8 -> blinkWinLine(requireView().findViewById<ImageView>(R.id.win_line_8))
      9 -> blinkWinLine(requireView().findViewById<ImageView>(R.id.win_line_9))
    }
    // Captures this result's data for blinkWinLine to apply. It replaces any action stored before.
    winResultAction = {
      rouletteView.setWinResources(drawables, map, toolbox.getDefaultDrawables(),
          toolbox.getDrawables(), wonWinLine, combination)
    }
  }

  /**
   * A disabled minus button is dimmed to half opacity, and an enabled one is restored to full.
   */
  override fun setMinusEnabled(enabled: Boolean) {
    val btnBack = requireView().findViewById<Button>(R.id.btn_back)
    btnBack.setEnabled(enabled)
    if (!enabled) {
      btnBack.setAlpha(0.5f)
    } else {
      btnBack.setAlpha(1.0f)
    }
  }

  public override fun showWinAmount(sum: Float, currency: String) {
    var view = requireView().findViewById<Button>(R.id.btnPlayAgain)
    // The label and the forced bet change only while the play-again button is shown.
    if (view.getVisibility() == View.VISIBLE) {
      updatePlayAgainButton(sum, currency)
      casinoMitaViaSlots.setBetForce(sum)
    }
  }

  /**
   * Takes 1-based line numbers. For example, [2, 5] tints the labels at indices 1 and 4 with their
   * line colours. A number outside 1 to 9 throws IndexOutOfBoundsException. Only the labels change
   * here, not the line overlays.
   */
  public override fun showWinningLines(winLines: List<Int>) {
    val iterator = winLines.iterator()
    while (iterator.hasNext()) {
      var intValue = iterator.next() - 1
      val view = selectedCircles.get(intValue)
      view.setAlpha(1.0f)
      selectedCircles.get(intValue).setTextColor(ColorAssistant.resolveColor(requireContext().applicationContext, colors.get(intValue)))
    }
  }

  /**
   * Shows or hides the western_slot_alpha layer.
   */
  override fun setBetEnabled(enabled: Boolean) {
    val telvaFenAlpha = requireView().findViewById<View>(R.id.western_slot_alpha)
    telvaFenAlpha.visibility = if (enabled) View.VISIBLE else View.GONE
  }

  override fun showProgress(show: Boolean) {
    val progress = requireView().findViewById<FrameLayout>(R.id.progress)
    progress.visibility = if(show) View.VISIBLE else View.GONE
  }

  /**
   * Lights the first n overlays and tints the first n labels. For example, 3 touches indices 0, 1
   * and 2. Null changes nothing, and a count above 9 throws. Lines beyond n are not dimmed, so
   * callers run clearResult first.
   */
  public override fun setWinAmount(winLinesCount: Int?) {
      if (winLinesCount != null) {
        val intValue = winLinesCount
        for (i in 0 until intValue) {
          selectedLines.get(i).setAlpha(1.0f)
        }
        var count = 0
        while (count < intValue) {
          selectedCircles.get(count).setTextColor(ColorAssistant.resolveColor(requireContext().applicationContext, colors.get(count)))
          count++
        }
    }
  }

  override fun setControlsVisible(visible: Boolean) {
    val chooseLines = requireView().findViewById<LinearLayout>(R.id.chooseLines)
    chooseLines.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * Hides the bet panel and stops the reels when a round begins.
   */
  override fun showRoundStart() {
    casinoMitaViaSlots.visibility = View.GONE
    rouletteView.stopSpinning()
  }

  public override fun setPlusEnabled(enabled: Boolean) {
    val btnForward = requireView().findViewById<Button>(R.id.btn_forward)
    btnForward.setEnabled(enabled)
    if (!enabled) {
      btnForward.setAlpha(0.5f)
    } else {
      btnForward.setAlpha(1.0f)
    }
  }

  /**
   * Swaps the spin listener for a no-op so the reel view no longer calls SpinAction, and through
   * it the presenter.
   */
  override fun onDestroy() {
    super.onDestroy()
    rouletteView.setListener(ClearListenerAction)
  }

  override fun onResume() {
    super.onResume()
    // Spinning is allowed only while no game result text is on screen.
    setSpinEnabled(requireView().findViewById<TextView>(R.id.tvGameResult).visibility != View.VISIBLE)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Assigned before the superclass call, because setupMitaVia and most callbacks read this
    // property.
    casinoMitaViaSlots =
            (view.findViewById(R.id.casinoMitaVia) as CasinoMitaViaSlots)
    super.onViewCreated(view, savedInstanceState)
  }

  /**
   * Sets both result buttons enabled on every call. The result text and both buttons share
   * visibility with the flag. The play-again label then shows the general rate after the
   * presenter's normalizeBet.
   */
  public override fun setPlayButtonEnabled(enabled: Boolean) {
    val playAgain = requireView().findViewById<Button>(R.id.btnPlayAgain)
    playAgain.setEnabled(true)
    val takePrise = requireView().findViewById<Button>(R.id.btnTakePrise)
    takePrise.setEnabled(true)
    val tvGameResult = requireView().findViewById<TextView>(R.id.tvGameResult)
    tvGameResult.visibility = if (enabled) View.VISIBLE else View.GONE
    playAgain.visibility = if (enabled) View.VISIBLE else View.GONE
    takePrise.visibility = if (!enabled) View.GONE else View.VISIBLE
    updatePlayAgainButton(telvaFenPresenter.normalizeBet(casinoMitaViaSlots.getGeneralRateValue()), currencySymbol)
  }

  override fun setBetButtonEnabled(enabled: Boolean) {
    casinoMitaViaSlots.visibility = if (enabled) View.VISIBLE else View.GONE
  }

  /**
   * When a bonus has ended, the presenter is reset first. The screen then returns to its maximum
   * of nine lines, with plus disabled and minus enabled. The bet panel, line selector and start
   * hint are shown in every case.
   */
  override fun startState(isBonusFinished: Boolean) {
    if (isBonusFinished) {
      telvaFenPresenter.resetState(4)
    }
    setBetEnabled(true)
    casinoMitaViaSlots.visibility = View.VISIBLE
    requireView().findViewById<LinearLayout>(R.id.chooseLines).visibility = View.VISIBLE
    clearResult()
    if (isBonusFinished) {
      setWinAmount(9)
      requireView().findViewById<TextView>(R.id.tv_lines).text = getString(R.string.lines_count, 9.toString())
      setPlusEnabled(false)
      setMinusEnabled(true)
    }
    requireView().findViewById<TextView>(R.id.start_text).visibility = View.VISIBLE
    // The bet panel is told nine lines even when isBonusFinished is false.
    casinoMitaViaSlots.setLinesAmount(9)
  }

  /**
   * Returns all nine labels to the default line colour and hides every overlay. The loop uses
   * selectedCircles.size to index selectedLines as well, so both lists must stay the same length.
   */
  public override fun clearResult() {
    val selectedCircles = selectedCircles
    val size = selectedCircles.size
    var index = 0
    while (index < size) {
      val view = selectedCircles.get(index)
      view.setTextColor(ColorAssistant.resolveColor(requireContext().applicationContext, R.attr.western_slot_win_line_default))
      selectedLines.get(index).setAlpha(0.0f)
      index += 1
    }
  }

  /**
   * The base bonus fragment works through this same presenter.
   */
  override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = telvaFenPresenter

  override fun setLinesCount(count: Int) {
    casinoMitaViaSlots.setLinesAmount(count)
  }

  /**
   * Loads the background image from the given path into the background view through imageManager.
   */
  override fun loadingSource() =
      imageManager.loadImageDisposable("/static/img/android/games/background/telvafen/background.webp", requireView().findViewById<AppCompatImageView>(R.id.background_image_western_slot))

  public override fun setStatusText(value: String) {
      val tvGameResult = requireView().findViewById<TextView>(R.id.tvGameResult)
      (tvGameResult.setText(value))
  }

  @ProvidePresenter()
  fun providePresenter(): WesternSlotsPresenter {
    // The presenter is built with the router found for this fragment.
    return westernSlotsPresenterFactory.create(findRouter())
  }

  override fun showGrid(combination: Array<IntArray>) {
    // Spins the reels to the given symbol grid, using the drawables the toolbox maps to that grid.
    rouletteView.spinSlots(combination, toolbox.getCombinationDrawables(combination))
  }

  override fun resetGame() {
    // Empties the bet sum field.
    casinoMitaViaSlots.getSumEditText().getText().clear()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  public override fun setLinesText(value: String) {
    requireView().findViewById<TextView>(R.id.tv_lines).text = value
  }

  override fun setSpinEnabled(enabled: Boolean) {
    // Spin availability is delegated to the base class's bonus enabling.
    setBonusEnabled(enabled)
  }

  public companion object Factory {
    /**
     * Sets the bonus and game name on the new instance before it is returned.
     */
    public fun createInstance(name: String, gameBonus: LuckyWheelBonus): Fragment = TelvaFenFragment().apply {
      luckyWheelBonus = gameBonus
      gameName = name
    }
  }

  /**
   * Used in onDestroy as the detached spin listener.
   */
  private object ClearListenerAction : () -> Unit {
    override operator fun invoke() {
    }
  }

  /**
   * Serves as the start callback for the fade-in.
   */
  private object EmptyAnimationAction : () -> Unit {
    override operator fun invoke() {
    }
  }

  /**
   * The initial winResultAction, so a blink before any result does nothing.
   */
  private object ResetWinAction : () -> Unit {
    override operator fun invoke() {
    }
  }

  /**
   * Disables take-prize so both actions cannot run for the same win. Then it bets again with the
   * panel's value after normalizeBet.
   */
  private inner class PlayAgainAction : () -> Unit {
    override operator fun invoke() {
      clearResult()
      requireView().findViewById<Button>(R.id.btnTakePrise).isEnabled = false
      telvaFenPresenter.makeBet(telvaFenPresenter.normalizeBet(casinoMitaViaSlots.getValue()))
    }
  }

  private inner class SpinAction : () -> Unit {
    override operator fun invoke() {
      telvaFenPresenter.onSpinFinished()
    }
  }

  /**
   * Clears the lines and disables play again. It then closes the round, hides the result controls,
   * shows progress, and re-enables spinning, the line selector and the bet panel. onTakePrize is
   * called last, after the screen is reset.
   */
  private inner class TakePrizeAction : () -> Unit {
    override operator fun invoke() {
      clearResult()
      requireView().findViewById<Button>(R.id.btnPlayAgain).isEnabled = false
      onCloseRound()
      setPlayButtonEnabled(false)
      showProgress()
      setSpinEnabled(true)
      setControlsVisible(true)
      setBetButtonEnabled(true)
      telvaFenPresenter.onTakePrize()
    }
  }
}
