/*
 * Runs the Crown and Anchor game screen. Injection builds a component from the application's
 * GamesCoreDependencies and a new CrownAndAnchorState, and the view model is then created lazily
 * through an assisted factory that also gets the router. Suit view callbacks and the play button
 * forward user input to the view model. Its state flow is collected only while the view is at
 * least STARTED, and each state is mapped onto the first stage (suit bets and play button) or the
 * second stage (dice and rates). When the dice animation ends, the fragment calls initGame on the
 * view model.
 */
package org.melvorix.crown_and_anchor.presentation.game

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import base.BaseGameFragment
import org.melvorix.core.di.GamesCoreDependencies
import app.garroto.CrownAndAnchorComponentFactory
import app.garroto.CrownAndAnchorCoordinator
import app.garroto.CrownAndAnchorState
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import valderix.ValdeRix
import org.melvorix.core.presentation.common.DiceLayout
import org.melvorix.crown_and_anchor.databinding.FragmentCrownAndAnchorBinding
import org.melvorix.crown_and_anchor.presentation.custom_views.SuitRateItem
import org.melvorix.crown_and_anchor.presentation.game.CrownAndAnchorGameViewModel.ViewState
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setGlobalThrottledClick
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.melvorix.ui_common.viewcomponents.viewBinding
import mvp.ValueProvider as DependenciesProvider
import mvp.findRouter
import resources.R
import viewmodel.factory.AssistedViewModelFactory

/**
 * Fragment of the Crown and Anchor game screen.
 */
class CrownAndAnchorGameFragment : BaseGameFragment(R.layout.fragment_crown_and_anchor) {

    /**
     * Set by injectDependencies. It must be set before viewModel is first read, because the
     * viewModels factory lambda reads it.
     */
    @Inject
    lateinit var crownAndAnchorGameViewModelFactory: CrownAndAnchorCoordinator.GameDelegate

    /**
     * The lambda runs only when the view model is first created. Later reads reuse the existing
     * instance.
     */
    private val viewModel: CrownAndAnchorGameViewModel by viewModels {
        AssistedViewModelFactory(findRouter(), crownAndAnchorGameViewModelFactory)
    }

    private val viewBinding by viewBinding(FragmentCrownAndAnchorBinding::bind)

    /**
     * The getter builds a new list on each read. These indexes are passed to createSuitViews when
     * a ResetHint state arrives.
     */
    private val rateOrder: List<Int>
        get() = listOf(5, 2, 3, 4, 0, 1)

    override fun injectDependencies() {
        super.injectDependencies()
        val componentBuilder = CrownAndAnchorComponentFactory.newBuilder()
        val application = requireActivity().application
        // Both checks throw the same message. A failure can mean either the application does not
        // implement the provider interface or it returns dependencies of another type.
        if (application !is DependenciesProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.getDependencies() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        // A new CrownAndAnchorState is constructed on every injection, so no component reuses the
        // state object of an earlier one.
        componentBuilder
            .create(
                application.getDependencies() as GamesCoreDependencies,
                CrownAndAnchorState()
            )
            .inject(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        setupViewListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onFragmentViewCreated()
    }

    override fun onObserveData() {
        super.onObserveData()
        observeViewModelState()
    }

    private fun setupViewListeners() {
        viewBinding.vSuits.apply {
            // Bound references evaluate viewModel at once. That creates the view model here, so
            // injection must already have run.
            changeRateCallback = viewModel::suitRatesChanged
            firstSelectionCallback = viewModel::firstSelectionCallback
            firstRateCallback = viewModel::firstRateCallback
            selectionCallback = viewModel::selectionCallback
            clearRateCallback = viewModel::clearRateCallback
        }

        // Keyboard hiding is skipped when no view in the activity has focus. The zero argument
        // asks for no delay.
        viewBinding.playButton.setGlobalThrottledClick {
            requireActivity().currentFocus?.let { view ->
                AndroidUtils.hideKeyboardDelayed(requireContext(), view, 0)
            }
            viewModel.startGame()
        }
    }

    private fun observeViewModelState() {
        // flowWithLifecycle pauses collection below STARTED and resumes it on restart. launchIn on
        // the view lifecycle scope cancels the collection when the view is destroyed, so a
        // recreated view starts a fresh collector.
        viewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                when (state) {
                    is ViewState.SetVisibilityHintText -> setStartDescriptionVisible(state.isVisible)
                    is ViewState.SuitSelected -> setSuitRates(state.suits)
                    is ViewState.SuitCleared -> setSuitRates(state.suits)
                    is ViewState.ChangeSuitRate -> setSelectRate(state.sumBet)
                    is ViewState.BetChosen -> setSelectRateFromBonus(state.betSum)
                    is ViewState.UpdateCubes -> animateDice(state.model, state.currencySymbol)
                    is ViewState.SetPresentationRates -> setRates(state.suitRates, state.isCheckFreeZenviTra)
                    is ViewState.PlayButtonIsFree -> setBottomPaddingVisible(state.isFree)
                    is ViewState.ShowHint -> showPlayButton()
                    ViewState.ShowRoundEnded -> showStartState()
                    ViewState.ShowRoundResult -> stopAnimation()
                    ViewState.ResetRates -> clearBets()
                    ViewState.Loading -> showSecondStage()
                    ViewState.ShowBetFinished -> showErrorDialog()
                    ViewState.ResetState -> reset()
                    ViewState.ResetHint -> setSuitOrder()
                    // HideBets is accepted but changes nothing on this screen.
                    ViewState.HideBets -> Unit
                    is ViewState.SetFreeBonusRate -> resetBonusRate(state.shouldShowBonusText)
                    is ViewState.RemoveFreeBonusRate -> updateBonusRate(state.min, state.isGameFinished)
                    is ViewState.InitSecondStageView -> setDiceValues(state.winningValues)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun animateDice(model: ValdeRix, currencySymbol: String) {
        // The listener is set before the throw, so the end of this animation starts the game with
        // the same model and currency symbol.
        viewBinding.vDiceView.setOnAnimationEndListener {
            viewModel.initGame(model, currencySymbol)
        }

        // doOnLayout runs at once if the view is already laid out and otherwise after the next
        // layout, so the throw sees measured sizes. The cast requires vDiceView to be a
        // DiceLayout.
        viewBinding.vDiceView.doOnLayout {
            (it as DiceLayout).throwDice(
                model.fieldValues,
                2,
                model.winningValueStrings
            )
        }
    }

    private fun setSuitOrder() = viewBinding.vSuits.createSuitViews(rateOrder)

    private fun setStartDescriptionVisible(visible: Boolean) {
        viewBinding.tvStartDescription.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setBottomPaddingVisible(visible: Boolean) {
        // The logic is inverted: the padding is hidden when the play button is free and shown
        // otherwise.
        viewBinding.garroToBottomPadding.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Bonus-derived bets and manual bet changes end in the same setRateToSelect call.
     */
    private fun setSelectRateFromBonus(bet: Double) {
        viewBinding.vSuits.setRateToSelect(bet)
    }

    private fun setSelectRate(bet: Double) {
        viewBinding.vSuits.setRateToSelect(bet)
    }

    private fun stopAnimation() {
        viewBinding.vRates.stopAnimation()
    }

    /**
     * Unlike reset, this leaves both stages and the placed bets unchanged.
     */
    private fun showStartState() {
        viewBinding.playButton.isVisible = false
        viewBinding.tvStartDescription.isVisible = true
    }

    private fun setDiceValues(diceValues: List<Int>) {
        viewBinding.vRates.setDiceValues(diceValues)
    }

    private fun updateBonusRate(bonusRate: Double, isGameFinished: Boolean) {
        viewBinding.vSuits.setBonusRate(bonusRate, false, false)
        // Rates are cleared only while the game continues. After the game finishes, the bets stay
        // on screen.
        if (!isGameFinished) {
            viewBinding.vSuits.clearAllRates()
        }
        viewBinding.playButton.isVisible = false
    }

    /**
     * Returns to the first stage with no bets, a hidden play button, and visible hint and padding.
     * Each of these views is set explicitly, so any earlier state is overwritten.
     */
    private fun reset() {
        viewBinding.llFirstStage.isVisible = true
        viewBinding.llSecondStage.isVisible = false
        viewBinding.vSuits.clearAllRates()
        viewBinding.playButton.isVisible = false
        viewBinding.tvStartDescription.isVisible = true
        viewBinding.garroToBottomPadding.visibility = View.VISIBLE
    }

    private fun resetBonusRate(shouldShowBonusText: Boolean) {
        // The bonus rate itself is left at the view's default value
        viewBinding.vSuits.setBonusRate(showBonusText = shouldShowBonusText, isFreeBet = true)
        viewBinding.playButton.isVisible = false
    }

    private fun showSecondStage() {
        viewBinding.llFirstStage.isVisible = false
        viewBinding.llSecondStage.isVisible = true
        viewBinding.vRates.showSecondStage()
    }

    private fun clearBets() {
        // The rates animation is stopped before the suit bets are cleared.
        viewBinding.vRates.stopAnimation()
        viewBinding.vSuits.clearAllRates()
    }

    private fun setSuitRates(suits: List<SuitRateItem>) {
        viewBinding.vSuits.applySuits(suits)
    }

    private fun setRates(suitRates: List<SuitRateItem>, isCheckFreeZenviTra: Boolean) {
        viewBinding.vRates.setRates(suitRates, isCheckFreeZenviTra)
    }

    private fun showPlayButton() {
        viewBinding.playButton.isVisible = true
    }

    private fun showErrorDialog() {
        // context is null while the fragment is detached. getString would throw in that case, so
        // the dialog is skipped.
        if (context == null) return
        MessageDialog.show(
            title = getString(R.string.error),
            message = getString(R.string.exceeded_max_amount_bet),
            fragmentManager = childFragmentManager,
            positiveText = getString(R.string.ok)
        )
    }
}
