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
import com.melvorix.torsaria.utils.ResultUtils.ResultKind
import com.melvorix.torsaria.di.GamesComponent
import gameviews.GameView
import imageloader.ImageLoader
import javax.inject.Inject
import models.HiLoModel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import res.LayoutIds
import app.ui.ids.ViewIds
import toolbox.RoyalSlotsToolbox

class HiLoRoyalActivity : NewBaseGameWithBonusActivity(), GameView {

    @Inject
    lateinit var imageLoader: ImageLoader

    @InjectPresenter
    lateinit var hiLoPresenter: HiLoRoyalPresenter

    /**
     * The bet amount is read from the bet view at click time and passed to the presenter.
     */
    private fun onRateClick(view: View) {
        val value = casinoMitaVia.getValue()
        hiLoPresenter.onMakeBet(value)
    }

    /**
     * Take-prize and new-bet buttons are mutually exclusive in this state.
     */
    override fun showTakePrize() {
        findViewById<Button>(ViewIds.btnTakePrise).setVisibleOrGone(true)
        findViewById<Button>(ViewIds.btnNewRate).setVisibleOrGone(false)
    }

    /**
     * The text is set while the result view is hidden. showEndButtons reveals it later.
     */
    override fun showStatus(status: String) {
        hideGameResult()
        findViewById<TextView>(ViewIds.tvGameResult).text = status
    }

    override fun getContentView() = LayoutIds.activity_hi_lo_royal

    /**
     * The presenter is the injected field, so inject must run before this is called, otherwise the
     * lateinit access throws.
     */
    @ProvidePresenter
    fun providePresenter(): HiLoRoyalPresenter = hiLoPresenter

    override fun startGame(model: HiLoModel) {
        findViewById<TextView>(ViewIds.tvStartTitle).setVisibleOrGone(false)
        casinoMitaVia.setVisibleOrGone(false)

        // The initial slots are set before the stop and rate callbacks are attached.
        findViewById<HiLoOneSlotsView>(ViewIds.vHiLoSlotsView).setInitialSlots(model.initialSlots())
        with(findViewById<HiLoOneSlotsView>(ViewIds.vHiLoSlotsView)) {
            setListener(stopListener = {
                hiLoPresenter.onSlotsStopped()
            })
            setRateClickListener { coefficient, factor ->
                hiLoPresenter.onRateClicked(coefficient, factor)
            }
        }
    }

    override fun showMitaVia() {
        casinoMitaVia.setVisibleOrGone(true)
    }

    override fun showWinAmount(amount: String) {
        hideGameResult()
        findViewById<TextView>(ViewIds.tvGameResult).text = amount
    }

    override fun showWin(newBalance: Double) {
        // Win and lose both report to onResultShown. The balance is narrowed to Float for
        // showResult.
        showResult(newBalance.toFloat(), ResultKind.WIN, 0L) { hiLoPresenter.onResultShown() }
    }

    override fun showLose() {
        showResult(0f, ResultKind.LOSE, 0L) { hiLoPresenter.onResultShown() }
    }

    override fun hideEndButtons() {
        findViewById<Button>(ViewIds.btnPlayAgain).setVisibleOrGone(false)
        findViewById<Button>(ViewIds.btnTakePrise).setVisibleOrGone(false)
    }

    /**
     * This also reveals tvGameResult, showing text set earlier by showStatus, showWinAmount or
     * showGameStatus.
     */
    override fun showEndButtons() {
        findViewById<Button>(ViewIds.btnPlayAgain).setVisibleOrGone(true)
        findViewById<Button>(ViewIds.btnTakePrise).setVisibleOrGone(true)
        findViewById<Button>(ViewIds.btnNewRate).setVisibleOrGone(true)
        findViewById<TextView>(ViewIds.tvGameResult).setVisibleOrGone(true)
    }

    override fun showConfirmDialog() {
        ConfirmDialogs.newInstance {
            hiLoPresenter.onConfirmed()
        }.show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    override fun enableTakePrize(enable: Boolean) {
        findViewById<Button>(ViewIds.btnTakePrise).isEnabled = enable
    }

    override fun enableSlotRates(enable: Boolean) {
        findViewById<HiLoOneSlotsView>(ViewIds.vHiLoSlotsView).enableRates(enable)
    }

    override fun resetSlots() {
        findViewById<HiLoOneSlotsView>(ViewIds.vHiLoSlotsView).reset()
    }

    override fun enablePlayAgain(enabled: Boolean) {
        findViewById<Button>(ViewIds.btnPlayAgain).isEnabled = enabled
    }

    /**
     * The flag is inverted: true hides the button and false shows it.
     */
    override fun hidePlayAgain(enable: Boolean) {
        findViewById<Button>(ViewIds.btnPlayAgain).setVisibleOrGone(!enable)
    }

    override fun setPlayAgainText(text: String) {
        findViewById<Button>(ViewIds.btnPlayAgain).text = text
    }

    override fun showGameStatus(status: String) {
        hideGameResult()
        findViewById<TextView>(ViewIds.tvGameResult).text = status
    }

    override fun updateSlots(model: HiLoModel) {
        findViewById<HiLoOneSlotsView>(ViewIds.vHiLoSlotsView).update(model.currentSlots())
    }

    override fun initViews() {
        super.initViews()

        with(casinoMitaVia) {
            setOnButtonClick(::onRateClick, 0L)
        }

        with(findViewById<Button>(ViewIds.btnNewRate)) {
            setThrottledClick {
                hiLoPresenter.onNewBetClicked()
                // The presenter is told of the new bet before reset runs.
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

        // Slot drawables are set before the slots view is made visible.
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
     * The path is relative and is loaded into background_image.
     */
    override fun loadBackground(): io.reactivex.Completable {
        return imageManager
            .load(
                "/static/img/android/games/background/hiloroyal/background.webp",
                findViewById<ImageView>(ViewIds.background_image),
            )
    }

    fun hideGameResult() {
        with(findViewById<TextView>(ViewIds.tvGameResult)) {
            this.setVisibleOrGone(false)
        }
    }
}
