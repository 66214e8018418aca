/*
 * Runs the crystal game screen and switches it between three states: the preview with bet entry, a
 * container holding a CrystalWidget built for each round, and a coefficients panel. The Moxy
 * presenter drives the screen through two view interfaces, and most CrystalScreenView overrides
 * just forward to the CrystalView methods. A round starts from the bet button through
 * presenter.startGame. showInfoMessage then adds the widget, and the result dialogs report back
 * through presenter.onGameActionFinished. The flag widgetCreated is true only from showInfoMessage
 * until clearGameContainer runs.
 */
package com.melvorix.torsaria.features.crystal

import com.melvorix.torsaria.di.crystal.CrystalModule
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.view.isVisible
import com.melvorix.torsaria.features.crystal.models.CrystalType
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.crystal.presenters.CrystalPresenter
import com.melvorix.torsaria.features.crystal.views.CrystalWidget
import com.melvorix.torsaria.utils.ResultDialogHelper
import com.melvorix.torsaria.features.crystal.models.results.CrystalResult
import crystal.view.CrystalView as CrystalScreenView
import kotlinx.android.synthetic.main.activity_crystal.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.setThrottledClickListener

class CrystalActivity : NewBaseGameWithBonusActivity(), CrystalView, CrystalScreenView {
  @InjectPresenter
  override lateinit var presenter: CrystalPresenter

  private lateinit var gameWidget: CrystalWidget
  private var widgetCreated = false

  /**
   * This returns the lateinit field, so injectDependencies must have run before Moxy asks for the
   * presenter, or the read throws.
   */
  @ProvidePresenter
  fun providePresenter() = presenter

  override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> =
    presenter

  override fun getLayoutResId() = R.layout.activity_crystal

  override fun onContentReady() {
    super.onContentReady()
    previewCrystalField.setupPreviewField(presenter.getPreviewField())
    casinoMitaVia.setOnButtonClick { presenter.startGame(casinoMitaVia.value) }
    setupCoeffsLink()
  }

  /**
   * In coefficients mode, Back restores the screen instead of leaving it. If a round is live, the
   * game container comes back and autoplay stays off. Otherwise the preview stays.
   */
  override fun onBackPressed() {
    if (crystalCoeffs.isVisible) {
      toggleCoeffsMode(false)
      balanceView?.isVisible = true
      if (widgetCreated) {
        showGameContainer()
        setAutoPlayEnabled(false)
      }
    } else {
      super.onBackPressed()
    }
  }

  override fun getGameInfo() = imageManager.loadImageDisposable(
      "/static/img/android/games/background/crystal/background.webp", backgroundImageView
  )

  override fun injectDependencies(gamesComponent: GamesComponent) {
    gamesComponent.createCrystalComponent(CrystalModule()).inject(this)
  }

  override fun setLoading(loading: Boolean) {
    progress.visibility = if (loading) View.VISIBLE else View.GONE
  }

  private fun clearGameContainer() {
    widgetCreated = false
    crystalGameContainer.removeAllViews()
    crystalGameContainer.isVisible = false
  }

  private fun toggleCoeffsMode(enabled: Boolean) {
    // The balance is hidden in both directions, so any caller that leaves coefficients mode must
    // show it again, as onBackPressed does.
    setAutoPlayEnabled(!enabled)
    setPreviewMode(!enabled)
    coeffsLinkTextView.isVisible = !enabled
    crystalGameContainer.isVisible = !enabled
    crystalCoeffs.isVisible = enabled
    balanceView?.isVisible = false
  }

  private fun setPreviewMode(enabled: Boolean) {
    casinoMitaVia.isVisible = enabled
    previewTextView.isVisible = enabled
    previewCrystalField.isVisible = enabled
  }

  private fun showGameContainer() {
    setPreviewMode(false)
    crystalGameContainer.isVisible = true
    crystalCoeffs.isVisible = false
    balanceView?.isVisible = true
  }

  private fun setupCoeffsLink() {
    val text = getString(R.string.coefficients)
    val spannableString = SpannableString(text)
    spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
    coeffsLinkTextView.text = spannableString
  }

  override fun showBetAmount(betAmount: Float) {
    // Cards are disabled first, so the field can't be tapped while the dialog is open.
    setCardsEnabled(false)
    showFinishDialog(betAmount, ResultDialogHelper.ResultState.WIN) { presenter.onGameActionFinished() }
  }

  override fun clearBoard() {
    setCardsEnabled(false)
    showFinishDialog(0f, ResultDialogHelper.ResultState.LOSE) { presenter.onGameActionFinished() }
  }

  override fun startNewGame(betSum: Float) {
    clearGameContainer()
    presenter.startGame(betSum)
  }

  override fun showStartDialog() {
    clearGameContainer()
    setPreviewMode(true)
  }

  override fun showInfoMessage(result: CrystalResult, currencySymbol: String) {
    widgetCreated = true
    // A new widget is built for each round and given presenter callbacks as function references.
    gameWidget = CrystalWidget(this, presenter::endGame, presenter::restartGame, presenter::stopGame,
        result, currencySymbol, presenter.currentBonus)
    setPreviewMode(false)
    crystalGameContainer.apply {
      isVisible = true
      addView(gameWidget)
    }
  }

  override fun showWinAmount(winAmount: Float, currency: String) {
    // isInitialized is false only before the first round. Later calls reach the most recently
    // built widget even after clearGameContainer has removed it from the container.
    if (::gameWidget.isInitialized) gameWidget.setPlayAgainButton(winAmount, currency)
  }

  override fun showFactors(coeffs: Map<CrystalType, List<Float>>) {
    crystalCoeffs.setCoeffs(coeffs)
    // The link gets its click listener only when the coefficients arrive, because setupCoeffsLink
    // sets only the text. Tapping it earlier does nothing.
    coeffsLinkTextView.setThrottledClickListener { toggleCoeffsMode(true) }
  }

  override fun setCardsEnabled(enabled: Boolean) {
    if (::gameWidget.isInitialized) gameWidget.setFieldEnabled(enabled)
  }

  /**
   * Autoplay maps onto the base class's bonus toggle.
   */
  override fun setAutoPlayEnabled(enabled: Boolean) = setBonusEnabled(enabled)

  override fun closeGame() = showStartDialog()

  // The round's end (the result dialog's Ok) resets the screen: the start view takes the next bet.
  override fun onGameReset() = showStartDialog()

  /**
   * A bonusSum above 0 shows the win dialog with that amount. Zero or a negative sum shows the
   * lose dialog with 0.
   */
  override fun onGameEnd(bonusSum: Float) = if (bonusSum > 0) showBetAmount(bonusSum) else clearBoard()

  override fun onLose() = clearBoard()

  /**
   * Clears the old widget and starts a new round that uses the final sum as the bet.
   */
  override fun restartGame(finalSum: Float) = startNewGame(finalSum)

  override fun enableView(enabled: Boolean) = setCardsEnabled(enabled)

  override fun initCoeffs(coeffs: Map<CrystalType, List<Float>>) = showFactors(coeffs)

  override fun setSpinnerEnabled(enabled: Boolean) = setAutoPlayEnabled(enabled)

  /**
   * The currency comes from the base class's currencySymbol, not from the token.
   */
  override fun playGame(result: CrystalResult, token: String) = showInfoMessage(result, currencySymbol)
}
