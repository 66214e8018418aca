/*
 * Runs the Pelri Tia game screen on a card field, an attempts counter and the bet input.
 * onContentReady wires the bet button, take-prize button and card clicks to PelriTiaPresenter. The
 * presenter answers through the interface methods, many of which route to a few screen functions,
 * so several names share one behaviour. Coordinates from PelriTiaModel become OpenedCard items
 * before they reach the field view. The presenter comes from injectDependencies and
 * providePresenter hands it to Moxy, so injection has to finish first.
 */
package com.melvorix.torsaria.features.pelritia

import com.melvorix.torsaria.di.pelritia.PelriTiaModule
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.di.pelritia.GameStatsView
import com.melvorix.torsaria.di.GamesComponent
import app.coins.CoinsGameState
import com.google.android.material.button.MaterialButton
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.pelritia.models.models.PelriTiaModel
import com.melvorix.torsaria.features.pelritia.presenters.PelriTiaPresenter
import com.melvorix.torsaria.features.pelritia.views.attempts.PelriTiaAttemptsView
import com.melvorix.torsaria.features.pelritia.views.field.NervesOdStealFieldView
import com.melvorix.torsaria.utils.ResultDialogHelper
import imageloader.ImageLoader
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import common.model.defaultString
import org.melvorix.ui_common.utils.setThrottledClick
import res.LayoutIds
import app.ui.ids.ViewIds

/**
 * Game screen that forwards user actions to PelriTiaPresenter and renders the state it pushes
 * through PelriTiaView; the GameStatsView commands run the same screen functions.
 */
class PelriTiaActivity : NewBaseGameWithBonusActivity(), GameStatsView, PelriTiaView {
    @InjectPresenter
    lateinit var pelriTiaPresenter: PelriTiaPresenter

    lateinit var gamesImageManager: ImageLoader

    /**
     * Each view is looked up on its first use, which must come after the layout from
     * getLayoutResId is in place.
     */
    private val background_image by lazy {findViewById<ImageView>(ViewIds.background_image)}
    private val llGameResult by lazy { findViewById<LinearLayout>(ViewIds.llGameResult) }
    private val tvCurrentWin by lazy { findViewById<TextView>(ViewIds.tvCurrentWin) }
    private val btnTakePrize by lazy { findViewById<MaterialButton>(ViewIds.btnTakePrize) }
    private val vField by lazy { findViewById<NervesOdStealFieldView>(ViewIds.vField) }
    private val vAttempts by lazy { findViewById<PelriTiaAttemptsView>(ViewIds.vAttempts) }
    private val tvNextWin by lazy { findViewById<TextView>(ViewIds.tvNextWin) }
    private val progress by lazy { findViewById<FrameLayout>(ViewIds.progress) }
    private val makeBetTv by lazy { findViewById<TextView>(ViewIds.makeBetTv) }

    override fun getLayoutResId(): Int = LayoutIds.activity_nerves_of_steal

    /**
     * Loads the background picture from a fixed relative path into background_image; the returned
     * Completable tracks that load.
     */
    override fun getGameInfo(): Completable {
        return gamesImageManager.loadImageDisposable(
            "/static/img/android/games/background/pelritia/background.png",
            background_image
        )
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createPelriTiaComponent(PelriTiaModule()).inject(this)
    }

    @ProvidePresenter
    fun providePresenter(): PelriTiaPresenter {
        // Returns the field filled by injectDependencies. If Moxy asks before injection, reading
        // the lateinit field throws UninitializedPropertyAccessException.
        return pelriTiaPresenter
    }

    /**
     * Base setup runs first. The field view is then set up inside setupCardClicks before its
     * callback is registered, and the attempts view is set up last.
     */
    override fun onContentReady() {
        super.onContentReady()

        casinoMitaVia.setOnButtonClick(::onMakeBetClick)
        btnTakePrize.setThrottledClick { pelriTiaPresenter.onTakePrizeClicked() }

        setupCardClicks()

        vAttempts.setup()
    }

    /**
     * The setting goes to both the field view and the presenter; setSoundEnabled5 routes here as
     * well.
     */
    override fun setSoundEnabled(enabled: Boolean) {
        vField.setSoundEnabled(enabled)
        pelriTiaPresenter.setSoundEnabled(enabled)
    }

    override fun setProgressVisible(visible: Boolean) {
        progress.isVisible = visible
    }

    /**
     * The bet label and the bet input are shown or hidden together; gameStartVisibility routes
     * here.
     */
    override fun setAutoPlayEnabled(enable: Boolean) {
        makeBetTv.isVisible = enable
        casinoMitaVia.isVisible = enable
    }

    /**
     * Only the take-prize button reacts; enableTakePriseButton and setInputEnabled4 route here
     * too.
     */
    override fun setInputEnabled(inputEnable: Boolean) {
        btnTakePrize.isEnabled = inputEnable
    }

    override fun setHintVisible(visible: Boolean) {
        llGameResult.isVisible = visible
    }

    /**
     * Enables or disables the whole bet input, and when disabling also resets its text with
     * String.defaultString(). enableCasinoMitaVia and setGameStarted route here.
     */
    fun setCardsVisible(visible: Boolean) {
        casinoMitaVia.setAllEnabled(visible)

        if (!visible) {
            casinoMitaVia.sumEditText.setText(String.defaultString())
        }
    }

    /**
     * Shows or hides the take-prize button. setCashOutEnabled routes here, so its enabled flag
     * means visible.
     */
    fun setDoubleEnabled(visible: Boolean) {
        btnTakePrize.isVisible = visible
    }

    override fun showCurrency(amount: String) {
        tvCurrentWin.text = amount
    }

    /**
     * Reached from showWinDialog. The win amount is narrowed from Double to Float and goes to the
     * base finish dialog in the WIN state.
     */
    override fun showCoefficient(coef: Double) {
        showFinishDialogWithBonus(coef.toFloat(), ResultDialogHelper.ResultState.WIN, 0L, true)
    }

    override fun showRoundNumber(round: Int) {
        vAttempts.setAttempts(round)
    }

    /**
     * Reached from showLoseDialog: the finish dialog shows a zero amount in the LOSE state.
     */
    override fun showStart() {
        showFinishDialogWithBonus(0f, ResultDialogHelper.ResultState.LOSE, 1500L, true)
    }

    /**
     * The presenter hears of the cash-out only after the user confirms in the dialog.
     */
    override fun showCashOut() {
        ConfirmDialogs.newInstance({ pelriTiaPresenter.onCashOutConfirmed() })
            .show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    fun showHistoryEmpty() {
        vAttempts.reset()
    }

    fun showHistory(coins: List<CoinsGameState.OpenedCard>) {
        vField.setCoins(coins)
    }

    fun showWinText(amount: String) {
        tvNextWin.text = amount
    }

    /**
     * onCardsOpened is passed to vField.openCards as its callback, so the field view tells the
     * presenter rather than this call returning first.
     */
    fun showStatsList(selectedCards: List<CoinsGameState.OpenedCard>) {
        vField.openCards(selectedCards) {
            pelriTiaPresenter.onCardsOpened()
        }
    }

    fun hideHistory() {
        vField.clear()
    }

    override fun showMessage(bet: String) {
        casinoMitaVia.sumEditText.setText(bet)
    }

    /**
     * The amount is read from casinoMitaVia at click time, not when the button is wired.
     */
    private fun onMakeBetClick(view: View) {
        val amount = casinoMitaVia.value
        pelriTiaPresenter.makeBet(amount)
    }

    private fun setupCardClicks() {
        vField.setup()
        // Each click forwards both the tapped view and its card to the presenter.
        vField.setCardClickCallback { view, card ->
            pelriTiaPresenter.onCardClicked(view, card)
        }
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> {
        return pelriTiaPresenter
    }

    override fun updateCurrentWin(currentWin: String) = showCurrency(currentWin)

    override fun setPreviousBet(previousBet: String) = showMessage(previousBet)

    override fun enableTakePriseButton(enabled: Boolean) = setInputEnabled(enabled)

    override fun gameStartVisibility(visible: Boolean) = setAutoPlayEnabled(visible)

    override fun takePrizeButtonVisibility(visible: Boolean) = setDoubleEnabled(visible)

    /**
     * Coordinates are converted to OpenedCard items and placed on the field with setCoins, the
     * same path showCoins takes.
     */
    override fun showAllCoins(coordinates: List<PelriTiaModel.Coordinate>) = showHistory(coordinates.toOpenedCards())

    override fun updateNextWin(nextWin: String) = showWinText(nextWin)

    override fun enableFields(enabled: Boolean) {
        vField.isEnabled = enabled
    }

    override fun enableCasinoMitaVia(enabled: Boolean) = setCardsVisible(enabled)

    override fun resetAttempts() = showHistoryEmpty()

    override fun gameResultVisibility(visible: Boolean) = setHintVisible(visible)

    override fun updateUsersSelectedCards(coordinates: List<PelriTiaModel.Coordinate>) =
        showStatsList(coordinates.toOpenedCards())

    override fun resetField() = hideHistory()

    override fun showWinDialog(winAmount: Double) = showCoefficient(winAmount)

    override fun showLoseDialog() = showStart()

    override fun useAttempt(attemptCount: Int) = showRoundNumber(attemptCount)

    override fun showStats(coins: List<CoinsGameState.OpenedCard>) = showStatsList(coins)

    override fun setInputEnabled4(enabled: Boolean) = setInputEnabled(enabled)

    override fun setProgressVisible5(isVisible: Boolean) = setProgressVisible(isVisible)

    override fun setSoundEnabled5(enabled: Boolean) = setSoundEnabled(enabled)

    override fun showCoins(coins: List<CoinsGameState.OpenedCard>) = showHistory(coins)

    override fun clearGame() = hideHistory()

    /**
     * Only the attempts view is reset here; the field is cleared through clearGame or resetField.
     */
    override fun showGameOver() = showHistoryEmpty()

    override fun showInfo(text: String) = showWinText(text)

    override fun setCashOutEnabled(enabled: Boolean) = setDoubleEnabled(enabled)

    /**
     * The flag is inverted: started = true calls setCardsVisible(false), which disables the bet
     * input and resets its text.
     */
    override fun setGameStarted(started: Boolean) = setCardsVisible(!started)

    /**
     * Copies each coordinate's type, row and column, in that order, into an OpenedCard.
     */
    private fun List<PelriTiaModel.Coordinate>.toOpenedCards() =
        map { CoinsGameState.OpenedCard(it.type, it.row, it.column) }

    companion object
}
