package com.melvorix.torsaria.features.slots.onerow.lanrevia

import android.view.View

import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import com.melvorix.torsaria.features.common.presenters.GamePresenter
import com.melvorix.torsaria.features.slots.onerow.lanrevia.presenters.LanreViaPresenter
import com.melvorix.torsaria.utils.GameResult

import model.GameModel
import images.ImageLoader
import slots.SlotsResources

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_hi_lo_triple.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.melvorix.ui_common.utils.debounceClick
import org.melvorix.ui_common.utils.show
import org.melvorix.ui_common.utils.visible

import ev.b_2
import view.GameView
import games.R
import module.CasesModule
import component.GamesComponent

class LanreViaActivity : NewBaseGameWithBonusActivity(), GameView {

    @InjectPresenter
    lateinit var hiLoPresenter: LanreViaPresenter

    @Inject
    lateinit var gamesImageManager: ImageLoader

    @ProvidePresenter
    fun providePresenter(): LanreViaPresenter = hiLoPresenter

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.lanreViaComponent(CasesModule()).inject(this)
    }

    override fun getGamePresenter(): GamePresenter<*> = hiLoPresenter

    override fun createCompletable(): b_2 = b_2.e()

    override fun initViews() {
        super.initViews()

        // The path starts with "/", so the service URL is joined as it stands with no separator
        // added.
        val url = gamesImageManager.getServiceUrl() + "/static/img/android/games/background/hilo/background.png"
        gamesImageManager.loadImage(url, background_image)

        button_auto.setOnButtonClick({ placeBet(this, it) }, 0L)

        // The presenter is told about the new bet before the view resets, so it acts on the
        // finished round's state.
        btnNewRate.debounceClick {
            hiLoPresenter.onNewRate()
            prepareNewGame()
        }

        btnTakePrise.debounceClick {
            hiLoPresenter.onTakePrize()
        }

        btnPlayAgain.debounceClick {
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
        tvStartTitle.show(false)
        button_auto.show(false)
        vHiLoSlotsView.show(true)
        vHiLoSlotsView.setResources(resources.icons())
        vHiLoSlotsView.setSlots(model.slots)
        // These are assignments, so calling showGame again replaces the previous listeners instead
        // of adding more.
        vHiLoSlotsView.listener = { hiLoPresenter.onSpinFinished() }
        vHiLoSlotsView.rateClickListener = { index, bet -> hiLoPresenter.onRateClicked(index, bet) }
    }

    override val layoutResId: Int
        get() = R.layout.activity_hi_lo_triple

    override fun showWin(money: Double) {
        // The presenter learns the game is over only when the result dialog calls back.
        showResultDialog(money.toFloat(), GameResult.Type.WIN, 0L) {
            hiLoPresenter.onGameFinished()
        }
    }

    override fun showLose() {
        // A loss always reports zero winnings.
        showResultDialog(0f, GameResult.Type.LOSE, 0L) {
            hiLoPresenter.onGameFinished()
        }
    }

    fun hideResultView() {
        tvGameResult.visible(false)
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
        btnPlayAgain.visible(true)
        btnTakePrise.visible(true)
        btnNewRate.visible(true)
        tvGameResult.visible(true)
    }

    /**
     * btnNewRate and tvGameResult keep their current visibility here.
     */
    override fun hideButtons() {
        btnPlayAgain.visible(false)
        btnTakePrise.visible(false)
    }

    override fun showPlayAgain(show: Boolean) {
        btnPlayAgain.visible(!show)
    }

    /**
     * Taking the prize and placing a new bet are exclusive, so the new-bet button is hidden.
     */
    override fun showTakePrize() {
        btnTakePrise.visible(true)
        btnNewRate.visible(false)
    }

    override fun updateModel(model: GameModel) {
        vHiLoSlotsView.updateRates(model.rates)
    }

    override fun showSlots() {
        button_auto.show(true)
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
