/*
 * Hosts three child screens, options, bet and the TaldeNo instant bet, each in its own container,
 * and switches their visibility as BetMenuViewModel emits actions. onViewCreated subscribes to the
 * action stream first, then adds the children and sets the starting layout: options shown, regular
 * bet container shown, instant-bet container hidden. Container views are found through an id-keyed
 * cache that is emptied when the view is destroyed, so lookups never reach a discarded hierarchy.
 * Dependencies come from the application, which must supply GameParams.
 */
package app.cache.betmenu

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.cache.betmenu.BetMenuViewModel.BetMenuAction as Action
import app.core.di.GameComponent
import app.core.di.GameEvents
import app.core.di.GameParams
import app.core.di.GamesComponentImpl
import app.taldeno.TaldeNoFragment
import base.BaseGameFragment
import bet.SymeMexBetFragment
import telvalio.R
import game.options.SymeMexOptionsFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.core.presentation.bet_settings.GamesBetSettingsDialog
import org.melvorix.ui_common.utils.hideFragmentKeyboard
import viewmodel.factory.AssistedViewModelFactory

/**
 * Display screens that should control bet amount
 *
 * Delegates to [BetMenuViewModel]
 */
class SymeMexBetMenuFragment : BaseGameFragment(R.layout.onex_game_bet_holder_fragment) {

    /**
     * Read lazily by the viewModel factory, so it must be set before viewModel is first accessed,
     * or lateinit access throws.
     */
    lateinit var viewModelFactory: GameEvents.ViewModelFactory

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * A hit returns the cached view; a miss searches the current view and caches only a view it
     * finds. Returns null when no view exists, and callers use !!, so a missing id crashes.
     */
    fun findViewCached(@IdRes id: Int): View? = viewCache[id] ?: view?.findViewById<View>(id)?.apply { viewCache[id] = this }

    val viewModel: BetMenuViewModel by viewModels { AssistedViewModelFactory(findRouter(), viewModelFactory) }

    private fun setTaldeNoVisible(show: Boolean) {
        // The instant-bet and regular bet containers are exclusive: showing one always hides the
        // other.
        findViewCached(R.id.onex_holder_instant_bet_container)!!.visibility = if (show) View.VISIBLE else View.GONE
        findViewCached(R.id.onex_holder_bet_container)!!.visibility = if (show) View.GONE else View.VISIBLE
        // The keyboard is hidden only when switching to the instant-bet container.
        if (show) hideFragmentKeyboard()
    }
    private fun setOptionsVisible(show: Boolean) {
        findViewCached(R.id.onex_holder_options_container)!!.visibility = if (show) View.VISIBLE else View.GONE
    }
    private fun subscribeToViewModel() = with(viewModel) {
        // Scoped to the view lifecycle, so collection stops when the view is destroyed;
        // flowWithLifecycle also pauses it below STARTED, so no action touches views while
        // stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            getActions().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                // ShowNoBet shows options whatever its payload; HideBetMenu opens the bet settings
                // dialog instead of changing any layout.
                when(it) {
                    is Action.ShowOptions -> setOptionsVisible(it.show)
                    is Action.ShowNoBet -> setOptionsVisible(true)
                    is Action.ShowTaldeNo -> setTaldeNoVisible(it.enable)
                    is Action.ShowBetMenu -> setBetLayoutVisible(it.show)
                    is Action.HideBetMenu -> showBetSettingsDialog()
                    is Action.ShowLoading -> reset()
                    is Action.GameStarted -> {
                        // Options stay visible during a game only on auto spin; the bet layout is
                        // hidden either way.
                        setOptionsVisible(it.autoSpin)
                        setBetLayoutVisible(false)
                    }
                }
            }
        }
    }

    private fun reset() {
        setOptionsVisible(true)
        setBetLayoutVisible(true)
        clearState()
    }

    private fun clearState() {
    }

    private fun addBetFragment() = addChildFragment(SymeMexBetFragment(), R.id.onex_holder_bet_container)
    private fun addTaldeNoFragment() = addChildFragment(TaldeNoFragment(), R.id.onex_holder_instant_bet_container)
    private fun addOptionsFragment() = addChildFragment(SymeMexOptionsFragment(), R.id.onex_holder_options_container)

    private fun addChildFragment(fragment: Fragment, containerId: Int) {
        // The class simple name is the tag, so at most one instance of each child class is added;
        // a repeat call is a no-op while the manager still holds it.
        val tag = fragment::class.java.simpleName
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        childFragmentManager.beginTransaction()
            .replace(containerId, fragment, fragment::class.java.simpleName)
            .addToBackStack(this.tag)
            .commit()
    }

    private fun setBetLayoutVisible(enable: Boolean) {
        findViewCached(R.id.bet_layout)!!.visibility = if (enable) View.VISIBLE else View.GONE
    }

    private fun showBetSettingsDialog() {
        GamesBetSettingsDialog().show(childFragmentManager, GamesBetSettingsDialog::class.java.simpleName)
    }

    override fun injectDependencies() {
        // The application must implement ValueProvider and its provide() must return GameParams,
        // or this throws IllegalStateException.
        val dependencies = (requireActivity().application as? ValueProvider)?.provide() as? GameParams
            ?: error("Can not find dependencies provider for $this")
        GameComponent.factory().create(dependencies, GamesComponentImpl()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToViewModel()

        addOptionsFragment()
        addBetFragment()
        addTaldeNoFragment()

        setTaldeNoVisible(false)
        setOptionsVisible(true)
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the cache keeps findViewCached from returning views of the old layout after the
        // view is recreated.
        clearViews()
    }
}
