/*
 * Game screen that builds a Dagger component from the application's dependency provider and then
 * renders the view model's state stream. The view model factory is read lazily, so
 * injectDependencies must run before viewModel is first used. onInitView wires the choice view so
 * that a tap disables it and forwards the choice. onObserveData maps each GameState subtype to one
 * view update. Several UI actions call back into the view model when they finish: the card reveal
 * calls showFinishDialog, the slide-out calls closeGame, and confirming the dialog calls makeBet.
 */
package org.melvorix.i_do_not_believe.presentation.game

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import base.BaseGameFragment
import com.melvorix.ui_core.utils.animation.ViewTransitions
import app.promo.view.DaggerLordaVexComponent
import app.promo.view.LordaVexComponent
import app.promo.view.LordaVexModule
import app.lordavex.model.LordaVexModel
import lordavex.R
import javax.inject.Inject
import models.IDoNotBelieveQuestion
import game.lordavex.UserChoice
import org.melvorix.core.di.GamesCoreDependencies
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.i_do_not_believe.databinding.FragmentLordaVexBinding
import org.melvorix.ui_common.utils.observeWithLifecycle
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.melvorix.ui_common.viewcomponents.viewBinding
import mvp.ValueProvider as DependenciesProvider
import mvp.findRouter
import viewmodel.factory.AssistedViewModelFactory

class LordaVexGameFragment : BaseGameFragment(R.layout.fragment_i_do_not_believe) {

    /**
     * Reading this before injectDependencies has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var lordaVexGameViewModelFactory: LordaVexComponent.LordaVexGameViewModelFactory
    /**
     * The factory producer runs on first access, and ownerProducer scopes the view model to this
     * fragment rather than its activity.
     */
    private val viewModel: LordaVexGameViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { AssistedViewModelFactory(findRouter(), lordaVexGameViewModelFactory) }
    )

    private val viewBinding: FragmentLordaVexBinding by viewBinding(FragmentLordaVexBinding::bind)

    override fun injectDependencies() {
        super.injectDependencies()
        val componentFactory = DaggerLordaVexComponent.factory()
        val application = requireActivity().application
        // Both checks throw the same message. The second check guarantees that the cast in the
        // create call below succeeds.
        if (application !is DependenciesProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.dependencies !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        componentFactory
            .create(application.dependencies as GamesCoreDependencies, LordaVexModule())
            .inject(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        with(viewBinding.content.choiceView) {
            initialize()
            // The view is disabled before the choice is forwarded, so further taps are ignored
            // until a ChoiceEnabled or Idle state turns it back on.
            userChoiceClick = {
                isEnabled = false
                viewModel.userSelect(it)
            }
        }
    }

    override fun onObserveData() {
        super.onObserveData()
        // Updates are only delivered while the lifecycle is at least STARTED.
        viewModel.getState().observeWithLifecycle(this, Lifecycle.State.STARTED) { state ->
            when (state) {
                // nothing to show for this state
                is LordaVexGameViewModel.GameState.Empty -> Unit
                is LordaVexGameViewModel.GameState.Progress -> setProgressVisible(state.show)
                is LordaVexGameViewModel.GameState.ChoiceInfo -> updateChoices(state.question, state.coefficients)
                is LordaVexGameViewModel.GameState.UnfinishedGameDialog ->
                    showConfirmDialog(state.question, state.coefficients, state.betSum)

                is LordaVexGameViewModel.GameState.Hidden -> showErrorDialog()
                is LordaVexGameViewModel.GameState.Result -> showResult(state.model)
                is LordaVexGameViewModel.GameState.ChoiceEnabled -> setChoiceEnabled(state.isEnable)
                is LordaVexGameViewModel.GameState.ChoiceSelection -> setChoiceType(state.type)
                is LordaVexGameViewModel.GameState.ChoiceValue -> animateChoiceView(state.show)
                is LordaVexGameViewModel.GameState.Idle -> reset()
                is LordaVexGameViewModel.GameState.Reset -> clearChoices()
            }
        }
    }

    private fun updateChoices(question: IDoNotBelieveQuestion, coefficients: List<Double>) {
        with(viewBinding.content.choiceView) {
            // getName yields a string resource id, which is resolved here into the displayed
            // question.
            setQuestion(getString(IDoNotBelieveQuestion.getName(question)))
            setCoefficient(coefficients)
        }
    }

    private fun setChoiceEnabled(enabled: Boolean) {
        viewBinding.content.choiceView.isEnabled = enabled
    }

    private fun setChoiceType(type: UserChoice) {
        viewBinding.content.choiceView.setSelectedType(type)
    }


    private fun showResult(result: LordaVexModel) {
        // The completion callback passes the same model on, so the finish dialog opens only after
        // the card has been shown.
        viewBinding.content.choiceButtons.showCard(result.card) {
            viewModel.showFinishDialog(result)
        }
    }

    private fun showErrorDialog() {
        // If the fragment has no context, nothing is shown. The message is always the max-bet
        // error, whatever caused the Hidden state.
        context?.run {
            MessageDialog.show(
                title = getString(R.string.error),
                message = getString(R.string.exceeded_max_amount_bet),
                childFragmentManager = childFragmentManager,
                positiveButtonText = getString(R.string.ok)
            )
        }
    }

    private fun showConfirmDialog(question: IDoNotBelieveQuestion, coefficients: List<Double>, betSum: Double) {
        // The lambda runs when the user confirms, and it re-sends the question, coefficients and
        // bet sum carried by the state.
        ConfirmDialogs.newInstance({
            viewModel.makeBet(question, coefficients, betSum)
        }).show(childFragmentManager, ConfirmDialogs.TAG)
    }

    private fun setProgressVisible(visible: Boolean) {
        viewBinding.progress.isVisible = visible
    }

    private fun animateChoiceView(visible: Boolean) {
        // When the flag is true, the choice view slides out and closeGame runs after the
        // animation. When it is false, the view is hidden immediately with no callback.
        if (visible)
            ViewTransitions.runAnimationSlideOut(viewBinding.content.choiceView) {
                viewModel.closeGame()
            } else {
            viewBinding.content.choiceView.isVisible = visible
        }
    }

    /**
     * Reset re-enables input, reveals the cards, clears the buttons and hides the choice view, so
     * the next round starts from a blank screen.
     */
    private fun reset() {
        setChoiceEnabled(true)
        clearChoices()
        viewBinding.content.choiceButtons.clear()
        animateChoiceView(false)
    }

    /**
     * Both the Reset state and reset() end up here.
     */
    private fun clearChoices() {
        viewBinding.content.choiceView.revealCards()
    }
}
