/*
 * Runs a hi-lo game with a lucky-wheel bonus as a Moxy fragment on the activity_hi_lo_triple
 * layout. LanreViaPresenter, built by an injected factory with the screen's router, drives the
 * screen through LanreViaView, and each of those calls forwards to a SlotGameView override that
 * changes button state, the result text or vHiLoSlotsView. Input flows the other way: the bet view
 * calls setBet, rate buttons call makeAction, and the new rate, take prize and play again buttons
 * call resetViews, refreshCurrentWinning and continueGame. A round ends in a finish dialog whose
 * callback calls onGameActionFinished.
 */
package com.melvorix.torsaria.features.slots.onerow.lanrevia

import android.view.View
import androidx.fragment.app.Fragment
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.slots.onerow.lanrevia.presenters.LanreViaPresenter
import com.melvorix.torsaria.utils.ResultDialogHelper
import com.melvorix.torsaria.di.GamesComponent
import app.di.profile3.GameTypeProvider
import game.hilo.LanreViaModel
import app.lanrevia.TripleNumberView
import imageloader.ImageLoader
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_hi_lo_triple.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setThrottledClick
import resources.LayoutIds
import mvp.findRouter
import app.games.slots.SlotGameView

class LanreViaFragment : BaseCasinoBonusFragment(), SlotGameView, LanreViaView {

    @Inject
    lateinit var lanreViaPresenterFactory: GamesComponent.LanreViaPresenterFactory

    @Inject
    lateinit var gamesImageManager: ImageLoader

    @InjectPresenter
    lateinit var hiLoPresenter: LanreViaPresenter

    @ProvidePresenter
    fun providePresenter(): LanreViaPresenter {
        // This reads the lateinit factory, so injectDependencies must have run before Moxy asks
        // for the presenter, or UninitializedPropertyAccessException is thrown.
        return lanreViaPresenterFactory.create(findRouter())
    }

    override fun getLayoutResId(): Int = LayoutIds.activity_hi_lo_triple

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Injection goes through a subcomponent created with a new GameTypeProvider.
        gamesComponent.plus(GameTypeProvider()).inject(this)
    }

    override fun setAutoSpinEnabled(value: Boolean) {
        // This turns the rate buttons of vHiLoSlotsView on or off; auto spin itself is not touched
        // here.
        vHiLoSlotsView.setRateButtonsEnabled(value)
    }

    override fun showTitle(text: String) {
        btnPlayAgain.text = text
    }

    override fun showBalance(amount: String) {
        showResultText()
        tvGameResult.text = amount
    }

    override fun showErrorMessage(status: String) {
        showResultText()
        tvGameResult.text = status
    }

    override fun showSpinStarted() {
        btnPlayAgain.visibility = View.VISIBLE
        btnTakePrise.visibility = View.VISIBLE
    }

    override fun showSpinFinished() {
        vHiLoSlotsView.resetRateViews()
    }

    override fun hideWinLine() {
        casinoMitaVia.visibility = View.VISIBLE
    }

    override fun showWinLine(model: LanreViaModel) {
        // The TripleNumberView is created only to supply per-column drawables and is never added
        // to the layout.
        val triple = TripleNumberView(requireContext())
        tvStartTitle.visibility = View.GONE
        casinoMitaVia.visibility = View.GONE
        vHiLoSlotsView.visibility = View.VISIBLE
        vHiLoSlotsView.setResources(triple.getDrawables())
        vHiLoSlotsView.showCombinations(model.combination)
        vHiLoSlotsView.setListener {
            hiLoPresenter.showPlayMore()
        }
        // The listener is reassigned on each call, so the latest presenter lambda replaces any
        // earlier one.
        vHiLoSlotsView.rateClickListener = { column, row ->
            hiLoPresenter.makeAction(column, row)
        }
    }

    fun showResultText() {
        tvGameResult.visibility = View.VISIBLE
    }

    override fun showWinMessage(status: String) {
        showResultText()
        tvGameResult.text = status
    }

    override fun setSpinEnabled(value: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        btnPlayAgain.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    override fun setLoadingVisible(value: Boolean) {
        // This sets isEnabled on the play again button and leaves its visibility untouched.
        btnPlayAgain.isEnabled = value
    }

    override fun showError() {
        btnTakePrise.visibility = View.INVISIBLE
        btnNewRate.visibility = View.VISIBLE
    }

    override fun resetReels() {
        btnPlayAgain.visibility = View.INVISIBLE
        btnTakePrise.visibility = View.INVISIBLE
        btnNewRate.visibility = View.INVISIBLE
        tvGameResult.visibility = View.INVISIBLE
    }

    override fun showBonusStarted() {
        ConfirmDialogs.newInstance({
                    // Confirming the dialog cancels the presenter's pending action.
                    hiLoPresenter.cancelPendingAction()
                }).show(childFragmentManager, ConfirmDialogs.TAG)
    }

    // A round still in progress was found: the confirm dialog above asks whether to restore it.
    override fun showGameInProgress() = showBonusStarted()

    override fun showGameMode(model: LanreViaModel) {
        vHiLoSlotsView.setRates3(model.rates)
    }

    override fun showGameFinished() {
        // A loss shows a zero amount, and closing the dialog lets the presenter move on.
        showFinishDialogWithBonus(0f, ResultDialogHelper.ResultState.LOSE, 0L, false) {
            hiLoPresenter.onGameActionFinished()
        }
    }

    override fun showBet(bet: Double) {
        // The win amount is passed to the dialog as a Float.
        showFinishDialogWithBonus(bet.toFloat(), ResultDialogHelper.ResultState.WIN, 0L, false) {
            hiLoPresenter.onGameActionFinished()
        }
    }

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = hiLoPresenter

    override fun onScreenReady() {
        super.onScreenReady()
        // The background path is appended to whatever base URL the image loader returns.
        val backgroundUrl = gamesImageManager.getBaseUrl() + "/static/img/android/games/background/hilo/background.png"
        gamesImageManager.loadSvgImage(backgroundUrl, background_image)

        casinoMitaVia.setOnButtonClick({ onBetClick(it) }, Timeout.TIMEOUT_0)
        btnNewRate.setThrottledClick {
            hiLoPresenter.resetViews()
            bonusView().reset()
        }
        btnTakePrise.setThrottledClick {
            hiLoPresenter.refreshCurrentWinning()
        }
        btnPlayAgain.setThrottledClick {
            hiLoPresenter.continueGame()
        }
    }

    override fun setFastModeEnabled(value: Boolean) {
        btnTakePrise.isEnabled = value
    }

    private fun onBetClick(view: View) {
        // The clicked view is ignored, and the bet is read from casinoMitaVia.value at click time.
        hiLoPresenter.setBet(casinoMitaVia.value)
    }

    /**
     * This completes at once because the screen has nothing to load before it is shown.
     */
    override fun loadingSource() = Completable.complete()

    // LanreViaView, the view LanreViaPresenter drives: each member is the SlotGameView member
    // above that does the same on this layout.
    override fun showStartResult(result: String) = showWinMessage(result)

    override fun updateWinAmount(winAmount: String) = showBalance(winAmount)

    override fun updateRates(model: LanreViaModel) = showGameMode(model)

    override fun setLoseTitle(title: String) = showErrorMessage(title)

    override fun setRateButtonsEnabled(enabled: Boolean) = setAutoSpinEnabled(enabled)

    override fun clearRates() = showSpinFinished()

    override fun hideGameViews() = resetReels()

    override fun showCasinoMitaVia() = hideWinLine()

    override fun updateTextPlayAgainButton(text: String) = showTitle(text)

    override fun setPlayAgainButtonEnabled(enabled: Boolean) = setLoadingVisible(enabled)

    /**
     * Inverted: hidden = true calls setSpinEnabled(false), which makes the button INVISIBLE.
     */
    override fun setPlayAgainButtonInvisible(hidden: Boolean) = setSpinEnabled(!hidden)

    override fun setTakePriseButtonEnabled(enabled: Boolean) = setFastModeEnabled(enabled)

    override fun showNewRateButton() = showError()

    override fun showGame(model: LanreViaModel) = showWinLine(model)

    override fun showFinishButtons() = showSpinStarted()

    override fun showLoseDialog() = showGameFinished()

    override fun showWinDialog(winAmount: Double) = showBet(winAmount)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The bonus and name are set on the new instance before it is returned, ahead of any
         * lifecycle call.
         */
        fun createFragment(name: String, gameBonus: LuckyWheelBonus): Fragment = LanreViaFragment().apply {
            luckyWheelBonus = gameBonus
            gameName = name
        }
    }
}
