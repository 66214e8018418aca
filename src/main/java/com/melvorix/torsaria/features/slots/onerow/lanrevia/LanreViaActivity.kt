package com.melvorix.torsaria.features.slots.onerow.lanrevia

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import com.melvorix.torsaria.di.slots.lanrevia.LanreViaModule
import android.view.View

import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.slots.onerow.lanrevia.presenters.LanreViaPresenter
import com.melvorix.torsaria.utils.GameResult

import model.GameModel
import imageloader.ImageLoader
import slots.SlotsResources

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_hi_lo_triple.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone

import io.reactivex.Completable
import view.GameView
import games.R
import com.melvorix.torsaria.di.GamesComponent

class LanreViaActivity : NewBaseGameWithBonusActivity(), GameView {

    @InjectPresenter
    lateinit var hiLoPresenter: LanreViaPresenter

    @Inject
    lateinit var gamesImageManager: ImageLoader

    @ProvidePresenter
    fun providePresenter(): LanreViaPresenter = hiLoPresenter

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createLanreViaComponent(LanreViaModule()).inject(this)
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = hiLoPresenter

    override fun createCompletable(): Completable = Completable.complete()

    override fun initViews() {
        super.initViews()

        // The path starts with "/", so the service URL is joined as it stands with no separator
        // added.
        val url = gamesImageManager.getBaseUrl() + "/static/img/android/games/background/hilo/background.png"
        gamesImageManager.loadImage(url, background_image)

        button_auto.setOnButtonClick({ placeBet(this, it) }, 0L)

        // The presenter is told about the new bet before the view resets, so it acts on the
        // finished round's state.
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

    private fun placeBet(activity: LanreViaActivity, view: View) {
        val amount = activity.button_auto.value
        activity.hiLoPresenter.makeBet(amount)
    }

    /**
     * Swaps the start screen (title and bet button) for the slot view, then loads icons before
     * slots so the slots draw with resources.
     */
    override fun showGame(model: GameModel) {
        val resources = SlotsResources(this)
        tvStartTitle.setVisibleOrGone(false)
        button_auto.setVisibleOrGone(false)
        vHiLoSlotsView.setVisibleOrGone(true)
        vHiLoSlotsView.setResources(resources.icons())
        vHiLoSlotsView.setSlots(model.slots)
        // These are assignments, so calling showGame again replaces the previous listeners instead
        // of adding more.
        vHiLoSlotsView.listener = { hiLoPresenter.onSpinFinished() }
        vHiLoSlotsView.rateClickListener = { index, bet -> hiLoPresenter.onRateClicked(index, bet) }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_hi_lo_triple

    override fun showWin(money: Double) {
        // The presenter learns the game is over only when the result dialog calls back.
        showResultDialog(money.toFloat(), GameResult.Type.WIN, 0L) {
            hiLoPresenter.onGameActionFinished()
        }
    }

    override fun showLose() {
        // A loss always reports zero winnings.
        showResultDialog(0f, GameResult.Type.LOSE, 0L) {
            hiLoPresenter.onGameActionFinished()
        }
    }

    fun hideResultView() {
        tvGameResult.setVisibleOrGone(false)
    }

    override fun showStatus(status: String) {
        // Hiding first means the new text stays invisible until showButtons makes tvGameResult
        // visible again.
        hideResultView()
        tvGameResult.text = status
    }

    override fun showWinAmount(money: String) {
        hideResultView()
        tvGameResult.text = money
    }

    override fun showButtons() {
        btnPlayAgain.setVisibleOrGone(true)
        btnTakePrise.setVisibleOrGone(true)
        btnNewRate.setVisibleOrGone(true)
        tvGameResult.setVisibleOrGone(true)
    }

    /**
     * btnNewRate and tvGameResult keep their current visibility here.
     */
    override fun hideButtons() {
        btnPlayAgain.setVisibleOrGone(false)
        btnTakePrise.setVisibleOrGone(false)
    }

    override fun showPlayAgain(show: Boolean) {
        btnPlayAgain.setVisibleOrGone(!show)
    }

    /**
     * Taking the prize and placing a new bet are exclusive, so the new-bet button is hidden.
     */
    override fun showTakePrize() {
        btnTakePrise.setVisibleOrGone(true)
        btnNewRate.setVisibleOrGone(false)
    }

    override fun updateModel(model: GameModel) {
        vHiLoSlotsView.updateRates(model.rates)
    }

    override fun showSlots() {
        button_auto.setVisibleOrGone(true)
    }

    override fun setSlotsEnabled(enabled: Boolean) {
        vHiLoSlotsView.enableRates(enabled)
    }

    override fun setTakePrizeEnabled(enabled: Boolean) {
        btnTakePrise.isEnabled = enabled
    }

    override fun setPlayAgainEnabled(enabled: Boolean) {
        btnPlayAgain.isEnabled = enabled
    }

    override fun setPlayAgainText(text: String) {
        btnPlayAgain.text = text
    }

    override fun showExitDialog() {
        with(ConfirmDialogs) {
            // onExitConfirmed runs only if the user confirms in the dialog.
            val exitDialog = newInstance {
                hiLoPresenter.onExitConfirmed()
            }
            exitDialog.show(supportFragmentManager, tag())
        }
    }

    override fun resetSlots() {
        vHiLoSlotsView.reset()
    }

    override fun showStatusMessage(status: String) {
        hideResultView()
        tvGameResult.text = status
    }

    companion object
}
