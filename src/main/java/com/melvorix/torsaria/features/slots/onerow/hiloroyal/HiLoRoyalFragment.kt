/*
 * Shows a one-row slot game screen whose state is driven entirely by HiLoRoyalPresenter through
 * the HiLoRoyalView callbacks below. The presenter tells the fragment which views to show: the bet
 * panel, the slot view with its combinations and rates, the result text and the finish buttons.
 * Clicks and animation events go the other way, back to the presenter. Dependencies must be
 * injected before Moxy asks for the presenter, because the presenter is built from the injected
 * factory plus the router found from this fragment. Callers create the fragment through
 * newInstance so the bonus and balance type are set before it is attached.
 */
package com.melvorix.torsaria.features.slots.onerow.hiloroyal

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.slots.common.views.SlotToolbox
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.presenters.HiLoRoyalPresenter
import com.melvorix.torsaria.utils.ResultDialogHelper
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView
import images.ImageManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_hi_lo_royal.*
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.models.HiLoRoyalModel
import app.session.service.HiLoRoyalGameType
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import torsaria.R
import org.melvorix.core.data.LuckyWheelBonus
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setThrottledClick
import io.reactivex.Completable
import fool.FoolSlotView

/**
 * Base class supplies the bonus dialogs, balance handling and screen lifecycle hooks; this class
 * only adds the game-specific views and wiring.
 */
public class HiLoRoyalFragment : BaseCasinoBonusFragment(), HiLoRoyalView {
    @Inject
    public lateinit var hiLoRoyalPresenterFactory: GamesComponent.HiLoRoyalPresenterFactory

    @Inject
    public lateinit var hiLoImageManager: ImageManager

    @InjectPresenter
    public lateinit var hiLoPresenter: HiLoRoyalPresenter

    protected override fun getLayoutResId(): Int
        = R.layout.activity_hi_lo_royal

    override public fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.hiLoRoyalComponent(HiLoRoyalGameType()).inject(this)
    }

    /**
     * isInvisible keeps the button's layout space. Passing false hides it without shifting
     * neighbours, while true makes it VISIBLE again.
     */
    override public fun playAgainButtonVisibilityToInvisible(isVisible: Boolean) {
        btnPlayAgain.isInvisible = !isVisible
    }

    public override fun showFinishButtons(): Unit {
        btnPlayAgain.isVisible = true
        btnTakePrise.isVisible = true
    }

    public override fun showStartResult(status: String) {
        showGameResult()
        tvGameResult.setText(status)
    }

    public override fun showCasinoMitaVia() {
        vPlaceBet.isVisible = true
    }

    public fun showGameResult() {
        tvGameResult.isVisible = true
    }

    public override fun clearRates() {
        vHiLoSlotsView.resetRateViews()
    }

    /**
     * Swaps the start state for the game state and attaches listeners each time a game is shown.
     * Animation end and rate clicks, with their two Int arguments passed unchanged, are all
     * forwarded to the presenter, which decides the next step.
     */
    public override fun showGame(model: HiLoRoyalModel) {
        tvStartTitle.isVisible = false
        vPlaceBet.isVisible = false
        vHiLoSlotsView.let {
            it.showCombinations(model.combination)
            it.setListener(object : () -> Unit {
                public override fun invoke(): Unit {
                    hiLoPresenter.onAnimationEnd()
                    return
                }

            })
            it.rateClickListener = object : (Int, Int) -> Unit {
                public override fun invoke(x: Int, y: Int): Unit {
                    hiLoPresenter.onRateClick(x, y)
                    return
                }

            }
        }
    }

    /**
     * isInvisible rather than isVisible is used so the row keeps its size between rounds instead
     * of collapsing.
     */
    public override fun hideGameViews() {
        btnPlayAgain.isInvisible = true
        btnTakePrise.isInvisible = true
        btnNewRate.isInvisible = true
        tvGameResult.isInvisible = true
    }

    public override fun setLoseTitle(status: String) {
        showGameResult()
        tvGameResult.setText(status)
    }

    /**
     * Take-prize and new-rate buttons are shown in turn, not together.
     */
    public override fun showNewRateButton() {
        btnTakePrise.isInvisible = true
        btnNewRate.isVisible = true
    }

    /**
     * Click wiring happens here rather than at creation so the views exist. The bet button uses
     * TIMEOUT_0 while the other buttons go through setThrottledClick.
     */
    protected override fun onScreenReady() {
        super.onScreenReady()
        vPlaceBet.setOnButtonClick({ hiLoPresenter.makeBet(vPlaceBet.value) }, Timeout.TIMEOUT_0)
        // The presenter handles the new rate first, then the shown balance is refreshed.
        btnNewRate.setThrottledClick { hiLoPresenter.onNewRate()
                updateBalance() }
        btnTakePrise.setThrottledClick { hiLoPresenter.onTakePrize() }
        btnPlayAgain.setThrottledClick { hiLoPresenter.onPlayAgain() }
        // The slot view needs its drawables from the FoolSlotView toolbox before it is made
        // visible.
        val sloToolbox: SlotToolbox = FoolSlotView(requireContext())
        vHiLoSlotsView.setResources(sloToolbox.getAllDrawables())
        vHiLoSlotsView.isVisible = true
    }

    override fun showWinResult(max: Float, min: Float, currency: String, type: TorsaRiaType) {
        super.showWinResult(max, min, currency, type)
        // The game's own bet view takes the limits as the base screen's does.
        vPlaceBet.setLimits(max, min)
    }

    public override fun updateRates(model: HiLoRoyalModel) {
        vHiLoSlotsView.setRates(model.rates)
    }

    /**
     * Both finish dialogs hand closing back to the presenter through onGameActionFinished. The
     * lose case passes a zero amount.
     */
    public override fun showLoseDialog() {
        showFinishDialogWithBonus(0f, ResultDialogHelper.ResultState.LOSE, 0L, false, { hiLoPresenter.onGameActionFinished() })
    }

    /**
     * The game presenter also serves as the bonus presenter, so bonus handling in the base class
     * talks to the same instance.
     */
    public override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> {
        return hiLoPresenter
    }

    /**
     * The win sum is narrowed from Double to Float for the dialog.
     */
    public override fun showWinDialog(winSum: Double) {
        showFinishDialogWithBonus(winSum.toFloat(), ResultDialogHelper.ResultState.WIN, 0L, false, { hiLoPresenter.onGameActionFinished() })
    }

    public override fun enableRateButtons(newState: Boolean) {
        vHiLoSlotsView.setRateButtonsEnabled(newState)
    }

    public override fun enabledPlayAgainButton(newState: Boolean) {
        btnPlayAgain.isEnabled = newState
    }

    /**
     * Only confirming the dialog calls onCancelConfirmed; dismissing it leaves the game running.
     * It uses the child fragment manager with ConfirmDialogs.TAG.
     */
    public override fun showGameInProgress() {
        ConfirmDialogs.newInstance {
            hiLoPresenter.onCancelConfirmed()
        }.show(this.childFragmentManager, ConfirmDialogs.TAG)
    }

    override public fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The returned Completable finishes once the game's background image is loaded into
     * background_image.
     */
    public override fun loadingSource(): Completable {
        return baseImageManager().loadGradient("/static/img/android/games/background/hiloroyal/background.webp", background_image)
    }

    /**
     * Called by Moxy when no presenter exists yet; the router comes from findRouter at that
     * moment.
     */
    @ProvidePresenter()
    public fun createHiLoPresenter(): HiLoRoyalPresenter {
        return hiLoRoyalPresenterFactory.create(findRouter())
    }

    override public fun updateTextPlayAgainButton(text: String) {
        btnPlayAgain.setText(text)
    }

    public override fun enableTakePriseButton(newState: Boolean) {
        btnTakePrise.isEnabled = newState
    }

    override public fun updateWinAmount(amount: String) {
        showGameResult()
        tvGameResult.setText(amount)
    }

    public companion object {
        /**
         * The bonus and balance type are set on the new instance before it is returned, so they
         * are in place before any lifecycle callback runs.
         */
        public fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            val fragment = HiLoRoyalFragment()
            fragment.setBonus(gameBonus)
            fragment.initBalanceType(name)
            return fragment
        }
    }
}
