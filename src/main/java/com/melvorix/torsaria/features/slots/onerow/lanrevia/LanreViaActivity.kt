/*
 * Runs the screen for a game of three slots and rates, and does no game logic of its own: user
 * actions go to the presenter, and the presenter's view calls switch buttons, text and dialogs
 * here. Dependencies are injected through a component, and Moxy then gets the same presenter from
 * the provider method. A bet taken from the bet view goes to makeBet, and the presenter answers
 * with showGame. The slots view then reports finished spins and rate clicks back to the presenter.
 * Each win or lose dialog calls onGameActionFinished when it finishes.
 */
package com.melvorix.torsaria.features.slots.onerow.lanrevia

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import com.melvorix.torsaria.di.slots.lanrevia.LanreViaModule
import android.view.View
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.slots.onerow.lanrevia.presenters.LanreViaPresenter
import com.melvorix.torsaria.utils.GameResult

import game.hilo.LanreViaModel as GameModel
import imageloader.ImageLoader
import app.lanrevia.TripleNumberView as SlotsResources

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_hi_lo_triple.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone

import io.reactivex.Completable
import com.melvorix.torsaria.features.slots.onerow.lanrevia.LanreViaView as GameView
import games.R
import com.melvorix.torsaria.di.GamesComponent

class LanreViaActivity : NewBaseGameWithBonusActivity(), GameView {

    @InjectPresenter
    lateinit var hiLoPresenter: LanreViaPresenter

    @Inject
    lateinit var gamesImageManager: ImageLoader

    /**
     * Returns the injected field, so injectDependencies must have run before Moxy asks for the
     * presenter, or the lateinit access throws.
     */
    @ProvidePresenter
    fun providePresenter(): LanreViaPresenter = hiLoPresenter

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createLanreViaComponent(LanreViaModule()).inject(this)
    }

    /**
     * Hands the base class the same presenter instance that Moxy manages, so both act on one game
     * state.
     */
    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = hiLoPresenter

    /**
     * Completes at once because the background image is loaded in initViews instead.
     */
    override fun loadBackground(): Completable = Completable.complete()

    override fun initViews() {
        super.initViews()

        // Joins the loader's base URL with a fixed path, so the image comes from whatever host the
        // loader is set to.
        val url = gamesImageManager.getBaseUrl() + "/static/img/android/games/background/hilo/background.png"
        gamesImageManager.loadImage(url, background_image)

        button_auto.setOnButtonClick({ placeBet(this, it) }, 0L)

        // The presenter is told first, then the base screen resets for a new game.
        btnNewRate.setThrottledClick {
            hiLoPresenter.onNewRate()
            prepareNewGame()
        }

        btnTakePrise.setThrottledClick {
            hiLoPresenter.onTakePrize()
        }

        btnPlayAgain.setThrottledClick {
            hiLoPresenter.onPlayAgain()
        }
    }

    /**
     * Only the bet view's current value is sent; the clicked view is not read.
     */
    private fun placeBet(activity: LanreViaActivity, view: View) {
        val amount = activity.button_auto.value
        activity.hiLoPresenter.makeBet(amount)
    }

    /**
     * Swaps the start title and bet view for the slots view. Icons are set before the slots so the
     * slots can be drawn with them, and both listeners are reattached on each call.
     */
    override fun showGame(model: GameModel) {
        val resources = SlotsResources(this)
        tvStartTitle.setVisibleOrGone(false)
        button_auto.setVisibleOrGone(false)
        vHiLoSlotsView.setVisibleOrGone(true)
        vHiLoSlotsView.setResources(resources.icons())
        vHiLoSlotsView.setSlots(model.slots)
        vHiLoSlotsView.setListener { hiLoPresenter.onSpinFinished() }
        vHiLoSlotsView.rateClickListener = { index, bet -> hiLoPresenter.onRateClicked(index, bet) }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_hi_lo_triple

    /** The game's own bet view (button_auto, which places the bet) takes the limits as the base screen's does. */
    override fun showWinResult(maxBet: Float, minBet: Float, currency: String, type: GameType) {
        super.showWinResult(maxBet, minBet, currency, type)
        button_auto.setLimits(maxBet, minBet)
    }

    /**
     * The amount is narrowed to Float for the dialog. Finishing the dialog lets the presenter move
     * to its next step.
     */
    override fun showWinDialog(money: Double) {
        showResultDialog(money.toFloat(), GameResult.Type.WIN, 0L) {
            hiLoPresenter.onGameActionFinished()
        }
    }

    override fun showLoseDialog() {
        showResultDialog(0f, GameResult.Type.LOSE, 0L) {
            hiLoPresenter.onGameActionFinished()
        }
    }

    fun hideResultView() {
        tvGameResult.setVisibleOrGone(false)
    }

    override fun showStartResult(status: String) {
        hideResultView()
        tvGameResult.text = status
    }

    override fun updateWinAmount(money: String) {
        hideResultView()
        tvGameResult.text = money
    }

    /**
     * Shows all three end-of-round buttons together with the result text.
     */
    override fun showFinishButtons() {
        btnPlayAgain.setVisibleOrGone(true)
        btnTakePrise.setVisibleOrGone(true)
        btnNewRate.setVisibleOrGone(true)
        tvGameResult.setVisibleOrGone(true)
    }

    /**
     * Hides play-again and take-prize only; the new-rate button and result text keep their state.
     */
    override fun hideGameViews() {
        btnPlayAgain.setVisibleOrGone(false)
        btnTakePrise.setVisibleOrGone(false)
    }

    /**
     * Inverted: passing true hides the button and false shows it.
     */
    override fun setPlayAgainButtonInvisible(show: Boolean) {
        btnPlayAgain.setVisibleOrGone(!show)
    }

    /**
     * Taking the prize and placing a new bet are exclusive, so the take-prize button is hidden.
     */
    override fun showNewRateButton() {
        btnTakePrise.setVisibleOrGone(false)
        btnNewRate.setVisibleOrGone(true)
    }

    override fun updateRates(model: GameModel) {
        vHiLoSlotsView.updateRates(model.rates)
    }

    override fun showCasinoMitaVia() {
        button_auto.setVisibleOrGone(true)
    }

    override fun setRateButtonsEnabled(enabled: Boolean) {
        vHiLoSlotsView.enableRates(enabled)
    }

    override fun setTakePriseButtonEnabled(enabled: Boolean) {
        btnTakePrise.isEnabled = enabled
    }

    override fun setPlayAgainButtonEnabled(enabled: Boolean) {
        btnPlayAgain.isEnabled = enabled
    }

    override fun updateTextPlayAgainButton(text: String) {
        btnPlayAgain.text = text
    }

    /**
     * Only confirming the dialog calls onExitConfirmed; dismissing it leaves the game running.
     */
    override fun showGameInProgress() {
        with(ConfirmDialogs) {
            val exitDialog = newInstance {
                hiLoPresenter.onExitConfirmed()
            }
            exitDialog.show(supportFragmentManager, tag())
        }
    }

    /**
     * Clears the slots view's rates so a new round starts with none shown.
     */
    override fun clearRates() {
        vHiLoSlotsView.reset()
    }

    override fun setLoseTitle(status: String) {
        hideResultView()
        tvGameResult.text = status
    }

    companion object
}
