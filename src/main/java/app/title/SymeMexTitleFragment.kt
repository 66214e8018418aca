/*
 * Shows the game title in the title fragment. Dependencies are injected from the GameParams that
 * the application provides. The view model is built by an assisted factory that also receives the
 * router. Once the view exists, the fragment starts collecting title actions and then asks the
 * view model to load the title.
 */
package app.title

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.core.di.GameComponent
import app.core.di.GameParams
import app.core.di.GamesComponentImpl
import app.core.di.GameEvents
import base.BaseGameFragment
import telvalio.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import mvp.ValueProvider
import mvp.findRouter
import viewmodel.factory.AssistedViewModelFactory

class SymeMexTitleFragment : BaseGameFragment(R.layout.onex_game_title_fragment) {

    @Inject
    lateinit var viewModelFactory: GameEvents.ViewModelFactory
    private val viewModel by viewModels<GamesTitleViewModel> { AssistedViewModelFactory(findRouter(), viewModelFactory) }

    /**
     * Throws an error if the application is not a ValueProvider or if its provided value is not
     * GameParams.
     */
    override fun injectDependencies() {
        GameComponent
            .factory()
            .create((requireActivity().application as? ValueProvider)?.provide() as? GameParams ?: error("Can not find dependencies provider for $this"), GamesComponentImpl())
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection starts before loading, so the title is picked up once the view reaches
        // STARTED.
        subscribeOnViewModel()
        viewModel.loadToolbarTitle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun subscribeOnViewModel() {
        val actionFlow = viewModel.getActionFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED and stops with the view lifecycle.
            // Each SetTitle writes its name into the game_title TextView of the current view.
            actionFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { action ->
                when (action) {
                    is GamesTitleViewModel.TitleAction.SetTitle -> requireView().findViewById<TextView>(R.id.game_title).text = action.name
                }
            }
        }
    }

    companion object {
        fun create(): Fragment = SymeMexTitleFragment()
    }
}
