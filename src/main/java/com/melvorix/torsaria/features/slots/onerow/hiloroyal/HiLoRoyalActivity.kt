/*
 * Binds the Hi-Lo Royal screen to its presenter: each GameView method shows, hides, enables or
 * fills a widget, and each click is passed on to the presenter. initViews wires the bet view, the
 * New Rate, Take Prize and Play Again buttons, and the slot drawables. A bet from the inherited
 * casinoMitaVia goes to onMakeBet. The presenter then calls showGame, which swaps the bet view for
 * the slots and routes their stop and rate callbacks to onSlotsStopped and onRateClicked. Win and
 * lose dialogs report back through onResultShown.
 */
package com.melvorix.torsaria.features.slots.onerow.hiloroyal

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import com.melvorix.torsaria.di.slots.hiloroyal.HiLoRoyalModule
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.presenters.HiLoRoyalPresenter
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.views.HiLoOneSlotsView
import com.melvorix.torsaria.utils.ResultDialogHelper.ResultState as ResultKind
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView as GameView
import imageloader.ImageLoader
import javax.inject.Inject
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.models.HiLoRoyalModel as HiLoModel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import res.LayoutIds
import app.ui.ids.ViewIds
import fool.FoolSlotView as RoyalSlotsToolbox

class HiLoRoyalActivity : NewBaseGameWithBonusActivity(), GameView {

    @Inject
    lateinit var imageLoader: ImageLoader

    @InjectPresenter
    lateinit var hiLoPresenter: HiLoRoyalPresenter

    /**
     * Reads the amount from the bet view when the click fires, so the bet sent is whatever is
     * entered at that moment.
     */
    private fun onRateClick(view: View) {
        val value = casinoMitaVia.getValue()
        hiLoPresenter.onMakeBet(value)
    }

    /**
     * Swaps Take Prize for New Rate.
     */
    override fun showNewRateButton() {
        findViewById<Button>(ViewIds.btnTakePrise).setVisibleOrGone(false)
        findViewById<Button>(ViewIds.btnNewRate).setVisibleOrGone(true)
    }

    /**
     * Like updateWinAmount and setLoseTitle, this sets the text while tvGameResult is hidden; the
     * text stays hidden until showFinishButtons makes it visible.
     */
    override fun showStartResult(status: String) {
        hideGameResult()
        findViewById<TextView>(ViewIds.tvGameResult).text = status
    }

    override fun getLayoutId() = LayoutIds.activity_hi_lo_royal

    @ProvidePresenter
    fun providePresenter(): HiLoRoyalPresenter = hiLoPresenter

    override fun showGame(model: HiLoModel) {
        findViewById<TextView>(ViewIds.tvStartTitle).setVisibleOrGone(false)
        casinoMitaVia.setVisibleOrGone(false)

        // The initial slots are set before the stop and rate callbacks are attached.
        findViewById<HiLoOneSlotsView>(ViewIds.vHiLoSlotsView).setInitialSlots(model.initialSlots())
        with(findViewById<HiLoOneSlotsView>(ViewIds.vHiLoSlotsView)) {
            setListener(listener = {
                hiLoPresenter.onSlotsStopped()
            })
            setRateClickListener { coefficient, factor ->
                hiLoPresenter.onRateClicked(coefficient, factor)
            }
        }
    }

    override fun showCasinoMitaVia() {
        casinoMitaVia.setVisibleOrGone(true)
    }

    override fun updateWinAmount(amount: String) {
        hideGameResult()
        findViewById<TextView>(ViewIds.tvGameResult).text = amount
    }

    override fun showWinDialog(newBalance: Double) {
        // The balance is narrowed to Float for showResult, and onResultShown is passed as the
        // callback, the same as on the lose path.
        showResult(newBalance.toFloat(), ResultKind.WIN, 0L) { hiLoPresenter.onResultShown() }
    }

    override fun showLoseDialog() {
        showResult(0f, ResultKind.LOSE, 0L) { hiLoPresenter.onResultShown() }
    }

    /**
     * Hides only Play Again and Take Prize; New Rate and the result text keep their current
     * visibility.
     */
    override fun hideGameViews() {
        findViewById<Button>(ViewIds.btnPlayAgain).setVisibleOrGone(false)
        findViewById<Button>(ViewIds.btnTakePrise).setVisibleOrGone(false)
    }

    override fun showFinishButtons() {
        findViewById<Button>(ViewIds.btnPlayAgain).setVisibleOrGone(true)
        findViewById<Button>(ViewIds.btnTakePrise).setVisibleOrGone(true)
        findViewById<Button>(ViewIds.btnNewRate).setVisibleOrGone(true)
        findViewById<TextView>(ViewIds.tvGameResult).setVisibleOrGone(true)
    }

    override fun showGameInProgress() {
        // The confirm action of this dialog is the only place here that calls onConfirmed.
        ConfirmDialogs.newInstance {
            hiLoPresenter.onConfirmed()
        }.show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    override fun enableTakePriseButton(enable: Boolean) {
        findViewById<Button>(ViewIds.btnTakePrise).isEnabled = enable
    }

    override fun enableRateButtons(enable: Boolean) {
        findViewById<HiLoOneSlotsView>(ViewIds.vHiLoSlotsView).enableRates(enable)
    }

    override fun clearRates() {
        findViewById<HiLoOneSlotsView>(ViewIds.vHiLoSlotsView).reset()
    }

    override fun enabledPlayAgainButton(enabled: Boolean) {
        findViewById<Button>(ViewIds.btnPlayAgain).isEnabled = enabled
    }

    /**
     * Inverted: true makes the button gone, false shows it.
     */
    override fun playAgainButtonVisibilityToInvisible(enable: Boolean) {
        findViewById<Button>(ViewIds.btnPlayAgain).setVisibleOrGone(!enable)
    }

    override fun updateTextPlayAgainButton(text: String) {
        findViewById<Button>(ViewIds.btnPlayAgain).text = text
    }

    override fun setLoseTitle(status: String) {
        hideGameResult()
        findViewById<TextView>(ViewIds.tvGameResult).text = status
    }

    override fun updateRates(model: HiLoModel) {
        findViewById<HiLoOneSlotsView>(ViewIds.vHiLoSlotsView).update(model.currentSlots())
    }

    override fun initViews() {
        super.initViews()

        with(casinoMitaVia) {
            // Bet clicks go through onRateClick, the only caller of onMakeBet.
            setOnButtonClick(::onRateClick, 0L)
        }

        with(findViewById<Button>(ViewIds.btnNewRate)) {
            setThrottledClick {
                hiLoPresenter.onNewBetClicked()
                // Button has no reset method, so this resolves to the activity's inherited reset,
                // run after the presenter has been told.
                reset()
            }
        }

        with(findViewById<Button>(ViewIds.btnTakePrise)) {
            setThrottledClick {
                hiLoPresenter.onTakePrizeClicked()
            }
        }

        with(findViewById<Button>(ViewIds.btnPlayAgain)) {
            setThrottledClick {
                hiLoPresenter.onPlayAgainClicked()
            }
        }

        // The slot drawables come from RoyalSlotsToolbox built on this activity and are set before
        // the slots view is made visible.
        findViewById<HiLoOneSlotsView>(ViewIds.vHiLoSlotsView).setResources(RoyalSlotsToolbox(this).slotDrawables())

        findViewById<HiLoOneSlotsView>(ViewIds.vHiLoSlotsView).run { this.setVisibleOrGone(true) }
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> {
        return hiLoPresenter
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createHiLoRoyalComponent(HiLoRoyalModule()).inject(this)
    }

    /**
     * The load goes through the inherited imageManager with a relative path, and its Completable
     * is returned unchanged.
     */
    override fun loadBackground(): io.reactivex.Completable {
        return imageManager
            .load(
                "/static/img/android/games/background/hiloroyal/background.webp",
                findViewById<ImageView>(ViewIds.background_image),
            )
    }

    /**
     * Only hides the view; its text stays until the next setter replaces it.
     */
    fun hideGameResult() {
        with(findViewById<TextView>(ViewIds.tvGameResult)) {
            this.setVisibleOrGone(false)
        }
    }
}
