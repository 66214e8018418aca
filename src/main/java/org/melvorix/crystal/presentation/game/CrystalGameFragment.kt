/*
 * Hosts a crystal game screen: it builds a DI component from the application's dependencies and
 * takes its view model from that component. It then renders the view model's state stream onto a
 * status panel and two crystal fields. The game is started in onInitView, and state is collected
 * from onViewCreated only while the view is at least STARTED. Each state kind maps to one
 * rendering step, and round results from addRound go into the status panel's win combos.
 */
package org.melvorix.crystal.presentation.game

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import d00.R
import org.melvorix.core.di.GamesCoreDependencies
import i00.CrystalFragmentBinding
import app.crystal.di.CrystalGameComponent
import app.crystal.di.GameComponent
import crystal2.CrystalModel
import crystal2.CrystalRoundModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.melvorix.crystal.presentation.game.CrystalGameState as GameState
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.melvorix.ui_common.viewcomponents.viewBinding
import mvp.ValueProvider as DependenciesProvider
import mvp.findRouter
import base.BaseGameFragment

class CrystalGameFragment : BaseGameFragment(R.layout.crystal_fragment), CrystalGameView {

    private val binding: CrystalFragmentBinding by viewBinding(CrystalFragmentBinding::bind)

    // Builds the component from the games core dependencies held by the application.
    private val gameComponent: CrystalGameComponent by lazy(LazyThreadSafetyMode.NONE) {
        val factory = GameComponent.builder()
        val application = requireActivity().application
        // A missing provider and a provider of the wrong type both fail fast with the same
        // message, instead of a later class cast error.
        if (application !is DependenciesProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.provide() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        factory.create(application.provide() as GamesCoreDependencies, findRouter())
    }

    /**
     * The factory comes from the component, so first use of viewModel forces the component to be
     * built, which needs an attached activity.
     */
    private val viewModel: CrystalGameViewModel by viewModels { gameComponent.navigator }

    override fun onInitView(state: Bundle?) {
        super.onInitView(state)
        // Registered before initGame, so the field already has this fragment as its update target
        // when the game begins.
        binding.crystalField.setUpdateInterface(this)
        viewModel.initGame()
    }

    override fun onDestroyView() {
        // Released before super tears the view down, while the binding still points at live views.
        binding.crystalField.release()
        super.onDestroyView()
    }

    private fun showStatus(model: CrystalModel, currencySymbol: String) = with(binding) {
        crystalStatus.visibility = View.VISIBLE
        crystalStatus.setCurrencySymbol(currencySymbol)
        crystalField.startGame(model.getRoundState().field)
    }

    private fun showPreviewField() = with(binding) {
        previewCrystalField.visibility = View.VISIBLE
        crystalStatus.reset()
    }

    /**
     * The board is rebuilt from the saved round, and each field entry's win combos are replayed
     * into the status panel; a field of three entries adds three batches.
     */
    private fun showRounds(model: CrystalModel) = with(binding) {
        crystalField.restoreGame(model.getRoundState().field)
        model.getRoundState().field.forEach {
            crystalStatus.addWinCombos(it.getWinCombos())
        }
    }

    private fun showErrorDialog() {
        // The dialog is skipped when the fragment is no longer attached to a context.
        context?.let {
            MessageDialog.Launcher.show(
                title = getString(R.string.error),
                message = getString(R.string.exceeded_max_amount_bet),
                fragmentManager = childFragmentManager,
                positiveText = getString(R.string.ok)
            )
        }
    }

    private fun subscribeOnVM(): Job {
        val stateFlow = viewModel.observeState()
        return viewLifecycleOwner.lifecycleScope.launch {
            // The scope belongs to the view lifecycle, so collection stops below STARTED, resumes
            // on return and ends with the view.
            stateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { gameState ->
                when(gameState) {
                    is GameState.GameOver -> showErrorDialog()
                    is GameState.Loading -> showPreviewField()
                    is GameState.RestoreGame -> showRounds(gameState.model)
                    is GameState.SetFinalSum -> binding.crystalStatus.setFinalSum(gameState.finalSum)
                    is GameState.StartGame -> showStatus(gameState.model, gameState.currencySymbol)
                }
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Subscribing here rather than earlier is needed because viewLifecycleOwner only exists
        // once the view is created.
        subscribeOnVM()
    }

    override fun onCancelClicked() {
        viewModel.cancelGame()
    }

    override fun injectDependencies() {
        gameComponent.setGameUi(this)
    }

    override fun addRound(round: CrystalRoundModel) {
        binding.crystalStatus.addWinCombos(round.getWinCombos())
    }

    companion object {
        fun newInstance() = CrystalGameFragment()
    }
}
