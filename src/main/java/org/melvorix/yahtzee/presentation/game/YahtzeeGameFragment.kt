/*
 * Hosts the Yahtzee dice screen. It builds its Dagger component from the application's
 * GamesCoreDependencies, gets YahtzeeGameViewModel through an assisted factory, and renders the
 * view model's actions. A ThrowDices action shows the dice result and hides the bet prompt, and
 * the end of the dice animation calls loadGame. Reset brings the prompt back, and Navigate opens
 * an error dialog about the bet amount.
 */
package org.melvorix.yahtzee.presentation.game

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.yahtzee.DaggerYahtzeeComponent
import app.yahtzee.YahtzeeRenderer as YahtzeeComponent
import app.yahtzee.YahtzeeState
import base.BaseGameFragment as FiveDicePokerGameFragment
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import mvp.ValueProvider as DependenciesProvider
import mvp.findRouter
import org.melvorix.core.di.GamesCoreDependencies
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.melvorix.ui_common.viewcomponents.viewBinding
import org.melvorix.yahtzee.R
import org.melvorix.yahtzee.databinding.YahtzeeFragmentBinding
import viewmodel.factory.AssistedViewModelFactory

class YahtzeeGameFragment : FiveDicePokerGameFragment(R.layout.yahtzee_fragment) {

    @Inject lateinit var viewModelFactory: YahtzeeComponent.YahtzeeViewContract

    private val viewBinding by viewBinding(YahtzeeFragmentBinding::bind)

    /**
     * The view model is created lazily on first access, so viewModelFactory must already be
     * injected by then. The factory also receives the router found from this fragment.
     */
    private val viewModel: YahtzeeGameViewModel by viewModels { AssistedViewModelFactory(findRouter(), viewModelFactory) }

    override fun injectDependencies() {
        val componentFactory = DaggerYahtzeeComponent.factory()
        val application = requireActivity().application
        // Both checks throw IllegalStateException, so a misconfigured application fails here
        // rather than with a cast error further down.
        if (application !is DependenciesProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.provide() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        componentFactory.create(
            application.provide() as GamesCoreDependencies,
            YahtzeeState()
        ).setEffect(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dice stay hidden until the first throw. loadGame runs only after a dice animation
        // finishes.
        viewBinding.diceLayout.visibility = View.INVISIBLE
        viewBinding.diceLayout.endAnimationListener = { viewModel.loadGame() }

        subscribeOnVM()
    }

    /**
     * Collection is tied to the view lifecycle and is paused below STARTED. Actions sent meanwhile
     * stay suspended in the view model's channel until collection resumes.
     */
    private fun subscribeOnVM(): Job = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        viewModel.observeActions().collect {
            when (it) {
                is YahtzeeGameViewModel.Action.ThrowDices -> {
                    showDices(it.resultDices, it.winDices)
                    updateBetVisibility(false)
                }
                is YahtzeeGameViewModel.Action.Reset -> updateBetVisibility(true)
                is YahtzeeGameViewModel.Action.Navigate -> showErrorDialog()
            }
        }
    }

    private fun updateBetVisibility(isVisible: Boolean) {
        viewBinding.tvMakeBet.isVisible = isVisible
        // isInvisible keeps the dice area's space, so true shows the prompt and hides the dice
        // without shifting the layout, and false does the reverse.
        viewBinding.diceLayout.isInvisible = isVisible
    }

    private fun showErrorDialog() {
        // Skipped when the fragment is detached, since getString needs a context.
        if (context ==  null) return
        MessageDialog.show(
            getString(R.string.error),
            getString(R.string.exceeded_max_amount_bet),
            childFragmentManager,
            positiveText = getString(R.string.ok)
        )
    }

    private fun showDices(resultDices: List<Int>, winDices: List<Int>) = viewBinding.diceLayout.showResult(resultDices, winDices)
}
