/*
 * Hosts the game toolbar, with its bonus button, rules button and navigation icon, and links it to
 * a toolbar view model built from a bonus and a game type passed in through newInstance.
 * injectDependencies must fill the injected fields before the lazy viewModel is first read, since
 * its factory needs both. View model state sets the controls' opacity, enabled flags and bonus
 * selection, and one-off actions open rules, snackbars or dialogs. Dialog answers come back as
 * fragment results under request keys that must match the ones used when showing each dialog.
 */
package app.symemex.toolbar

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.args.delegate.FragmentSerializableArgument
import com.google.android.material.appbar.MaterialToolbar
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import core.R
import app.core.di.GameComponent
import app.core.di.GameEvents
import app.core.di.GamesComponentImpl
import org.melvorix.core.di.GamesCoreDependencies
import app.bet2.Bonus
import base.BaseGameFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import imageloader.ImageLoader
import org.melvorix.core.presentation.GameRulesActivity
import org.melvorix.core.presentation.bonuses.views.CasinoBonusButtonViewNew
import org.melvorix.ui_common.snackbar.showForFragment
import org.melvorix.ui_common.utils.ThrottledClickListener
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.utils.setGlobalThrottledClick
import org.melvorix.ui_common.viewcomponents.dialogs.GameNotFinishedDialog
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import mvp.ValueProvider
import mvp.findRouter

class SymeMexToolbarFragment : BaseGameFragment(R.layout.onex_game_toolbar_fragment) {

    @Inject
    lateinit var viewModelFactory: GameEvents.ToolbarViewModelFactory

    @Inject
    lateinit var gameImageProvider: ImageLoader

    /**
     * Lazy, so create runs on first access: it reads the injected factory and the bonus argument,
     * so it must not be touched before injectDependencies has run. The result is cast unchecked to
     * T.
     */
    val viewModel by viewModels<TorsaRiaToolbarViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(findRouter(), bonus) as T
            }
        }
    }

    /**
     * Requires the Application to implement ValueProvider whose provide() returns
     * GamesCoreDependencies; if either check fails it throws IllegalStateException instead of
     * leaving the fields uninjected.
     */
    override fun injectDependencies() {
        // The application has to provide the games core dependencies
        val application = requireActivity().application
        if (application !is ValueProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.provide() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        val component = GameComponent.factory().create(
            application.provide() as GamesCoreDependencies,
            GamesComponentImpl()
        )
        // gameType is read from its argument here, so newInstance must have set it before
        // injection runs.
        component.bonusesComponentBuilder().gameType(gameType).build().inject(this)
    }

    /**
     * Keyed delegate for the bonus passed to newInstance; the view model factory reads it through
     * bonus.
     */
    private val bonusKeyArg = FragmentSerializableArgument<Bonus>("lucky_wheel_bonus")
    private var bonus by bonusKeyArg

    private val gameTypeKeyArg = FragmentSerializableArgument<GameType>("GAME_TYPE")
    private var gameType by gameTypeKeyArg

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // isForceDarkAllowed only exists from API 29 (Q), hence the version guard.
            requireView().findViewById<AppCompatImageView>(R.id.rules_button).isForceDarkAllowed = false
        }
        // Collection waits for the view lifecycle to reach STARTED, which happens after
        // onViewCreated returns, so the call just below sets the starting look before any state
        // arrives.
        subscribeOnViewModel()
        // Passing false leaves the toolbar at full opacity with both buttons enabled until the
        // first state emission overrides it.
        setToolbarEnabled(false)

        // Taps are throttled by the TIMEOUT_500 delay, so repeated taps inside that window do not
        // each call onBonusClicked.
        requireView().findViewById<MaterialToolbar>(R.id.game_toolbar).setNavigationOnClickListener(object : ThrottledClickListener(Timeout.TIMEOUT_500.delay, true) {
            override fun onThrottledClick(v: View) {
                viewModel.onBonusClicked()
            }
        })

        // The rules button is shown every time, whatever the state; only its opacity and enabled
        // flag change later.
        requireView().findViewById<AppCompatImageView>(R.id.rules_button).isVisible = true
        requireView().findViewById<CasinoBonusButtonViewNew>(R.id.bonus_button).setGlobalThrottledClick(Timeout.TIMEOUT_500) {
            viewModel.openBonuses()
        }
        requireView().findViewById<AppCompatImageView>(R.id.rules_button).setGlobalThrottledClick(Timeout.TIMEOUT_500) {
            viewModel.showBetRules()
        }

        setupGameNotFinishedListener()
        setupChangeAccountListener()
    }

    private fun setupChangeAccountListener() {
        // The key must equal the one given to MessageDialog in showBonusNotAppliedDialog; a
        // positive answer there calls onBackClicked.
        onPositiveResult("CHANGE_ACCOUNT_TO_PRIMARY_REQUEST_KEY") {
            viewModel.onBackClicked()
        }
    }

    private fun setupGameNotFinishedListener() {
        // Registered on parentFragmentManager with this fragment as lifecycle owner, matching the
        // manager and request key used in showGameNotFinishedDialog.
        parentFragmentManager.setFragmentResultListener("GameIsNotFinishedDialog.REQUEST_KEY", this) { requestKey, bundle ->
            if (requestKey != "GameIsNotFinishedDialog.REQUEST_KEY") return@setFragmentResultListener
            // A result bundle without the result key is ignored, so switchBonusAccount only runs
            // when the dialog gives an explicit true or false.
            val keyResult = bundle.containsKey("GameIsNotFinishedDialog.RESULT_KEY")
            if (keyResult) {
                val result = bundle.getBoolean("GameIsNotFinishedDialog.RESULT_KEY")
                viewModel.switchBonusAccount(result)
            }
        }
    }

    private fun subscribeOnViewModel() {
        // State and actions are collected in separate coroutines so neither blocks the other; both
        // are bound to the view lifecycle, so requireView inside them runs only while the view
        // exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeState()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    setToolbarEnabled(state.toolbarBlocked)
                    // Example: state with bonusesAllowed false hides the bonus button, while
                    // setBonusSelected below still updates it.
                    setBonusButtonVisible(state.bonusesAllowed)
                    requireView().findViewById<CasinoBonusButtonViewNew>(R.id.bonus_button).setBonusSelected(state.bonus)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // actions are handled only while the view is visible.
            viewModel.observeActions()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { action ->
                    when (action) {
                        is TorsaRiaToolbarViewModel.Action.Dismiss -> {
                            // Dismiss and Empty both end in the same bonus_game_warning snackbar.
                            showBonusWarning()
                        }
                        is TorsaRiaToolbarViewModel.Action.OpenRules -> {
                            GameRulesActivity.start(requireContext(), action.ruleData)
                        }
                        is TorsaRiaToolbarViewModel.Action.ShowGameIsNotFinishedDialog -> {
                            showGameNotFinishedDialog()
                        }
                        is TorsaRiaToolbarViewModel.Action.ShowChangeAccountToPrimaryDialog -> {
                            showBonusNotAppliedDialog(action.bonusAccount)
                        }
                        is TorsaRiaToolbarViewModel.Action.Empty -> {
                            showBonusWarningAlert()
                        }
                    }
                }
        }
    }

    private fun showGameNotFinishedDialog() {
        val title = getString(R.string.unfinished_game_attention)
        val message = getString(R.string.game_is_not_finished_dialog_text)
        val textProceed = getString(R.string.game_is_not_finsihed_btn_continue)
        val textFinish = getString(R.string.game_is_not_finsihed_btn_exit)
        val dontShowAgainText = getString(R.string.game_is_not_finsihed_dont_show_again_text)

        // create returns a nullable dialog; when it returns null nothing is shown and no result
        // reaches the listener.
        GameNotFinishedDialog.create(
            title,
            message,
            textProceed,
            textFinish,
            dontShowAgainText,
            "GameIsNotFinishedDialog.REQUEST_KEY",
        )?.show(parentFragmentManager, "GameIsNotFinishedDialog.TAG")
    }

    /**
     * bonusAccount picks the message: true gives the bonus-account warning, false the general
     * bonus-not-applied warning.
     */
    private fun showBonusNotAppliedDialog(bonusAccount: Boolean) {
        val title = getString(R.string.attention)
        val text = if (bonusAccount) getString(R.string.bonus_not_applied_bonus_account_warning_message)
            else getString(R.string.bonus_not_applied_warning_message)
        val positiveButtonText = getString(R.string.ok_new)
        // Shown on childFragmentManager under the request key that setupChangeAccountListener
        // waits for.
        MessageDialog.show(
            title,
            text,
            childFragmentManager,
            "CHANGE_ACCOUNT_TO_PRIMARY_REQUEST_KEY",
            positiveButtonText
        )
    }

    private fun showBonusWarningAlert() {
        showForFragment(messageRes = R.string.bonus_game_warning)
    }

    private fun showBonusWarning() {
        showForFragment(messageRes = R.string.bonus_game_warning)
    }

    private fun setBonusButtonVisible(isVisible: Boolean) {
        // Uses View rather than the concrete button type because only visibility changes here.
        requireView().findViewById<View>(R.id.bonus_button).isVisible = isVisible
    }

    // Passing true dims and disables the toolbar controls
    private fun setToolbarEnabled(isEnabled: Boolean) {
        // Example: state.toolbarBlocked true sets alpha 0.5 on the holder and both buttons and
        // disables both buttons; false restores alpha 1 and enables them.
        if (isEnabled) {
            // The holder lookup uses a safe call, so a layout without game_holder_toolbar skips
            // it, while the bonus and rules buttons are expected to exist.
            requireView().findViewById<FrameLayout>(R.id.game_holder_toolbar)?.alpha = 0.5f
            requireView().findViewById<CasinoBonusButtonViewNew>(R.id.bonus_button).alpha = 0.5f
            requireView().findViewById<AppCompatImageView>(R.id.rules_button).alpha = 0.5f
            requireView().findViewById<CasinoBonusButtonViewNew>(R.id.bonus_button).isEnabled = false
            requireView().findViewById<AppCompatImageView>(R.id.rules_button).isEnabled = false
        } else {
            requireView().findViewById<FrameLayout>(R.id.game_holder_toolbar)?.alpha = 1f
            requireView().findViewById<CasinoBonusButtonViewNew>(R.id.bonus_button).alpha = 1f
            requireView().findViewById<AppCompatImageView>(R.id.rules_button).alpha = 1f
            requireView().findViewById<CasinoBonusButtonViewNew>(R.id.bonus_button).isEnabled = true
            requireView().findViewById<AppCompatImageView>(R.id.rules_button).isEnabled = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The arguments are set inside apply before the fragment is returned, so they exist before
         * any lifecycle call reads them.
         */
        fun newInstance(gameBonus: Bonus, gameType: GameType): Fragment = SymeMexToolbarFragment().apply {
            this.bonus = gameBonus
            this.gameType = gameType
        }
    }
}
