/*
 * Hosts a three-row slot reel view and connects it to a view model in both directions. The game
 * type, auto-spin and multi-step flags are set through argument delegates by newInstance.
 * injectDependencies reads them to build the injected component, and onInitView reads the game
 * type again to configure the reel view. Reel actions and view states from the view model are
 * collected only while the fragment is at least STARTED: actions drive the reel view and states
 * open error dialogs. The view's animation-end callbacks report back to the view model and are
 * replaced with no-ops in onDestroyView.
 */
package com.melvorix.three_row_slots.presentation.game

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.args.delegate.FragmentBooleanArgument
import app.args.delegate.FragmentIntArgument
import base.BaseGameFragment
import com.melvorix.three_row_slots.R
import com.melvorix.three_row_slots.databinding.FragmentGardeDexNewBinding
import com.melvorix.three_row_slots.presentation.game.GardeDexGameViewModel.ReelAction
import com.melvorix.three_row_slots.presentation.game.GardeDexGameViewModel.ViewState
import app.promo.view.DaggerComponent
import app.promo.view.GamesRequest
import app.promo.view.GardeDexComponent
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import javax.inject.Inject
import org.melvorix.core.di.GamesCoreDependencies
import org.melvorix.ui_common.utils.observeWithLifecycle
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.melvorix.ui_common.viewcomponents.viewBinding
import mvp.ValueProvider as DependenciesProvider
import mvp.findRouter
import tools.GameBonus
import viewmodel.factory.AssistedViewModelFactory

class GardeDexGameFragment :
    BaseGameFragment(R.layout.fragment_three_row_slots_new) {

    @Inject
    lateinit var viewModelFactory: GardeDexComponent.ViewModelFactoryProvider

    @Inject
    lateinit var toolbox: GameBonus

    /**
     * Holds the id produced by GameType.toId, which is turned back into a type with fromId in both
     * injectDependencies and onInitView.
     */
    private var gameTypeExtra: Int by FragmentIntArgument(GAME_TYPE)
    private var autoSpinExtra: Boolean by FragmentBooleanArgument(AUTO_SPIN)
    private var multiStepExtra: Boolean by FragmentBooleanArgument(MULTI_STEP)

    private val binding: FragmentGardeDexNewBinding by viewBinding(
        FragmentGardeDexNewBinding::bind
    )

    /**
     * The factory lambda runs on first access to viewModel, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModel: GardeDexGameViewModel by viewModels {
        AssistedViewModelFactory(findRouter(), viewModelFactory)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        registerErrorDialogListener()
        setupAnimationListeners()
        binding.slotsView.setGameType(GameType.fromId(gameTypeExtra))
        applyResources()
    }

    private fun stopSpinAnimation() = with(binding) {
        slotsView.stop()
    }

    private fun applyResources() = with(binding) {
        slotsView.setResources(toolbox.getResources())
    }

    private fun resetField() = with(binding) {
        slotsView.reset()
    }

    private fun setupAnimationListeners() {
        binding.slotsView.setSpinAnimationEndListener { viewModel.onSpinAnimationEnd() }
        binding.slotsView.setAlphaAnimationEnsListener { viewModel.onAlphaAnimationEnd() }
    }

    private fun showErrorDialog(message: String) {
        MessageDialog.show(
            title = getString(R.string.error),
            message = message,
            fm = childFragmentManager,
            requestKey = ERROR_DIALOG_REQUEST_CODE,
            positiveButtonText = getString(R.string.ok_new),
        )
    }

    private fun showBetLimitError() {
        // The dialog is shown only while the fragment has a context. It has no request key, so its
        // button does not reach the listener registered in registerErrorDialogListener.
        if (context != null) {
            MessageDialog.show(
                title = getString(R.string.error),
                message = getString(R.string.exceeded_max_amount_bet),
                fm = childFragmentManager,
                positiveButtonText = getString(R.string.ok),
            )
        }
    }

    /**
     * When calcCoeffs returns null or an empty result, the view model is told the alpha animation
     * ended before the result is drawn, without waiting for the view's callback. In every case the
     * combinations are drawn with the lines from getWinLines.
     */
    private fun handleSpinResult(combinations: Array<IntArray>) {
        val coeffs = toolbox.calcCoeffs(combinations)
        if (coeffs.isNullOrEmpty()) viewModel.onAlphaAnimationEnd()
        binding.slotsView.showResult(combinations, toolbox.getWinLines(combinations))
    }

    /**
     * Nothing is drawn when calcCoeffs returns null. An empty result is still passed on to
     * getWinLineCoeffs.
     */
    private fun showWinLines(combinations: Array<IntArray>) {
        toolbox.calcCoeffs(combinations)?.let {
            binding.slotsView.showWinLines(toolbox.getWinLineCoeffs(it, combinations))
        }
    }

    /**
     * Only dialogs shown with ERROR_DIALOG_REQUEST_CODE, that is from showErrorDialog, ask the
     * view model to stop when their positive button is pressed.
     */
    private fun registerErrorDialogListener() {
        onPositiveResult(ERROR_DIALOG_REQUEST_CODE) {
            viewModel.onStopRequested()
        }
    }

    override fun injectDependencies() {
        super.injectDependencies()
        val componentBuilder = DaggerComponent.builder()
        val activityReference = requireActivity().application
        // The application itself must act as the provider, and its provideDependencies must return
        // GamesCoreDependencies. Otherwise injection throws IllegalStateException and no component
        // is built.
        if (activityReference !is DependenciesProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (activityReference.provideDependencies() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        // provideDependencies is called again here and cast, relying on the type check just above.
        componentBuilder
            .dependencies(
                activityReference.provideDependencies() as GamesCoreDependencies,
                GamesRequest(),
                GameType.fromId(gameTypeExtra),
                autoSpinExtra,
                multiStepExtra
            )
            .inject(this)
    }

    override fun onObserveData() {
        super.onObserveData()

        with(viewModel) {
            // Collection pauses below STARTED, so actions emitted while stopped are handled only
            // if the flow still delivers them once the fragment restarts.
            actionsFlow.observeWithLifecycle(this@GardeDexGameFragment, Lifecycle.State.STARTED) { action ->
                when (action) {
                    ReelAction.StartSpinAction -> stopSpinAnimation()
                    is ReelAction.SpinResultAction -> showWinLines(action.combinations)
                    is ReelAction.ShowCombinationsAction ->
                        handleSpinResult(action.combinations)
                    ReelAction.StopAction -> resetField()
                    // ResetAction needs no work from this fragment.
                    ReelAction.ResetAction -> Unit
                }
            }
            stateFlow.observeWithLifecycle(this@GardeDexGameFragment, Lifecycle.State.STARTED) { state ->
                when (state) {
                    ViewState.BetLimitExceededState -> showBetLimitError()
                    is ViewState.ErrorState -> {
                        // An empty error message falls back to the generic service-unavailable
                        // text, so the dialog never has a blank message.
                        if (state.error.isNotEmpty()) {
                            showErrorDialog(state.error)
                        } else {
                            showErrorDialog(getString(R.string.service_currently_unavailable))
                        }
                    }
                    ViewState.IdleState -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        // The listeners are replaced before super.onDestroyView, so the reel view no longer holds
        // callbacks that reach this fragment's view model after the view is torn down.
        binding.slotsView.setSpinAnimationEndListener {}
        binding.slotsView.setAlphaAnimationEnsListener {}
        super.onDestroyView()
    }

    companion object {

        private const val GAME_TYPE = "GardeDex.GAME_TYPE_EXTRA"
        private const val AUTO_SPIN = "GardeDex.AUTO_SPIN_EXTRA"
        private const val MULTI_STEP = "GardeDex.MULTI_STEP_EXTRA"
        private const val ERROR_DIALOG_REQUEST_CODE = "ERROR_DIALOG_REQUEST_CODE"

        /**
         * Builds a fresh fragment and sets the three delegated properties. The game type is stored
         * as its integer id.
         */
        fun newInstance(gameType: GameType, isAutoSpin: Boolean, isMultiStep: Boolean) =
            GardeDexGameFragment().apply {
                this.gameTypeExtra = gameType.toId()
                this.autoSpinExtra = isAutoSpin
                this.multiStepExtra = isMultiStep
            }
    }
}
