/*
 * Runs the screen of a two-stage dice betting game, passing user actions to an injected presenter
 * that drives the screen back through the view interface methods. The presenter field must be
 * injected before Moxy asks for it, because providePresenter returns that field. onInitViews
 * routes suit selector events and the play button to the presenter. The first stage holds the suit
 * selector and play button, showSecondStage swaps in the result suits, and reset brings the first
 * stage back. The end of the dice animation triggers the presenter's result handling.
 */
package com.melvorix.torsaria.new_arch.crown_and_anchor.presentation.game

import android.view.View
import androidx.core.view.isVisible
import com.melvorix.torsaria.new_arch.crown_and_anchor.presentation.custom_views.PresentationRate
import crownanchordi.CasesModule
import crownanchormodel.CrownAndAnchorCube
import crownanchorview.CrownAndAnchorGameView
import gamesbase.BaseGameFragment
import gamesdi.GamesComponentProvider
import gamesres.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_crown_and_anchor.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setFragmentListener
import org.melvorix.ui_common.viewcomponents.dialogs.InfoDialog

class CrownAndAnchorFragment : BaseGameFragment(), CrownAndAnchorGameView {

    /**
     * Filled by injectDependencies and handed to Moxy by providePresenter; as a lateinit, reading
     * it before injection throws.
     */
    @Inject
    @InjectPresenter
    lateinit var crownAndAnchorPresenter: CrownAndAnchorGamePresenter

    @ProvidePresenter
    fun providePresenter(): CrownAndAnchorGamePresenter = crownAndAnchorPresenter

    override fun hideStartDescription() {
        tvStartDescription.visibility = View.GONE
    }

    override fun getLayoutId(): Int = R.layout.fragment_crown_and_anchor

    /**
     * The as? cast and ?. chain mean that with no activity, or with an application that is not a
     * GamesComponentProvider, nothing is injected.
     */
    override fun injectDependencies() {
        (activity?.application as? GamesComponentProvider)?.gamesComponent()
            ?.crownAndAnchorComponent(CasesModule())
            ?.inject(this)
    }

    override fun onInitViews() {
        super.onInitViews()
        registerNotEnoughFundsListener()
        // Method references pass every selector event straight to the presenter, so the fragment
        // holds no bet state of its own.
        vSuits.changeRateCallback = crownAndAnchorPresenter::suitRatesChanged
        vSuits.firstSelectionCallback = crownAndAnchorPresenter::firstSelectionCallback
        vSuits.firstRateCallback = crownAndAnchorPresenter::firstRateCallback
        vSuits.selectionCallback = crownAndAnchorPresenter::selectionCallback

        play_button.setOnClickListener { onPlayClicked(it) }
    }

    override fun setSuitRates(suitRates: List<PresentationRate>, withAnimation: Boolean) {
        vResultSuits.setRates(suitRates, withAnimation)
    }

    override fun showSuitOrder() {
        vSuits.setSuitTypes(getSuitOrder())
    }

    override fun showSecondStage() {
        llFirstStage.visibility = View.GONE
        llSecondStage.visibility = View.VISIBLE
        vResultSuits.clearSelection()
    }

    // Suit ids in the order they are shown
    private fun getSuitOrder(): List<Int> {
        return listOf(5, 2, 3, 4, 0, 1)
    }

    override fun showPlayButton(enabled: Boolean) {
        // Both flags come from enabled, so true switches the selector to bonus mode and resets its
        // rates.
        vSuits.setBonusRate(isBonus = enabled, resetRates = true)
        play_button.visibility = View.VISIBLE
    }

    override fun onRateToSelectChanged(rateToSelect: Double) {
        vSuits.setRateToSelect(rateToSelect)
        // A positive rate shows the button and hides the hint, exactly 0.0 shows the hint and
        // hides the button, and a negative rate hides both.
        play_button.visibility = if (rateToSelect > 0.0) View.VISIBLE else View.GONE
        tvStartDescription.visibility = if (rateToSelect == 0.0) View.VISIBLE else View.GONE
    }

    override fun setBonusPlayMode(isBonus: Boolean) {
        play_button.setText(if (isBonus) R.string.bonus_free_play else R.string.play)
        // For example, isBonus true shows the bonus free-play label and hides the bottom padding.
        crown_anchor_bottom_padding.isVisible = !isBonus
    }

    override fun showStartState() {
        play_button.visibility = View.GONE
        tvStartDescription.visibility = View.VISIBLE
    }

    override fun showBonusRate(bonusRate: Double, keepRates: Boolean) {
        vSuits.setBonusRate(bonusRate, false, false)
        // Unlike showPlayButton, this call passes false for both flags, so rates are cleared only
        // when keepRates is false.
        if (!keepRates) {
            vSuits.clearRates()
        }
        play_button.visibility = View.GONE
    }

    override fun showWinningSuits(winningValues: List<Int>) {
        vResultSuits.highlightWinners(winningValues)
    }

    override fun reset() {
        // Returns to the same visible state as showStartState, and also shows the first stage and
        // clears the chosen rates.
        llFirstStage.visibility = View.VISIBLE
        llSecondStage.visibility = View.GONE
        vSuits.clearRates()
        play_button.visibility = View.GONE
        tvStartDescription.visibility = View.VISIBLE
    }

    override fun showExceededMaxAmountDialog() {
        // Shows nothing when the fragment has no context.
        context?.let {
            InfoDialog.show(
                getString(R.string.error),
                getString(R.string.exceeded_max_amount_bet),
                childFragmentManager,
                downloadBtnText = getString(R.string.ok)
            )
        }
    }

    private fun registerNotEnoughFundsListener() {
        // The same key is passed to InfoDialog.show in showNotEnoughFundsDialog, and a result
        // under that key makes the presenter refresh the balance.
        setFragmentListener("NOT_ENOUGH_FUNDS") {
            crownAndAnchorPresenter.refreshBalance()
        }
    }

    override fun showNotEnoughFundsDialog() {
        context?.let {
            InfoDialog.show(
                getString(R.string.error),
                getString(R.string.not_enough_cash),
                childFragmentManager,
                "NOT_ENOUGH_FUNDS",
                getString(R.string.replenish),
                getString(R.string.cancel)
            )
        }
    }

    override fun showDiceAnimation(model: CrownAndAnchorCube, currencySymbol: String) {

        // Set before the animation starts, so the presenter gets the captured model and currency
        // only after the dice stop.
        vDiceView.setOnAnimationEndListener {
            crownAndAnchorPresenter.onGameResult(model, currencySymbol)
        }

        vDiceView.showNumbers(model.numbers, 2, model.winningNumbers)
    }

    private fun onPlayClicked(view: View) {
        // Hides the keyboard with zero delay from whichever view has focus; if no view has focus,
        // the bet is placed without that step.
        requireActivity().currentFocus?.let { view ->
            AndroidUtils.hideKeyboardDelayed(requireContext(), view, 0)
        }
        crownAndAnchorPresenter.placeRatesBet()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
