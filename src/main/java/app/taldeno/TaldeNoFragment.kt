/*
 * Connects three quick-bet buttons to TaldeNoViewModel. Throttled clicks become onBetClicked with
 * BetType FIRST, SECOND or THIRD. The view model answers through actionsFlow, which is collected
 * only while the view is at least STARTED. Each answer enables or dims the buttons, sets a
 * button's amount label, or shows a message dialog. A positive answer in that dialog goes back as
 * onInfoClicked. inject() builds the GameComponent from the application's GameParams and must run
 * before viewModel is first used.
 */
package app.taldeno

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.bet2.BetType
import app.core.R
import app.core.di.GameComponent
import app.core.di.GameEvents
import app.core.di.GameParams
import app.core.di.GamesComponentImpl
import com.melvorix.onexcore.utils.DecimalPattern
import com.melvorix.onexcore.utils.MoneyFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import org.melvorix.ui_common.utils.ClickListenerUtils
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import viewmodel.factory.AssistedViewModelFactory

/**
 * Shows three quick-bet buttons, sends their clicks to TaldeNoViewModel and renders the actions
 * it emits.
 */
class TaldeNoFragment : BaseMoxyFragment(R.layout.fragment_games_instant_bet) {

    /**
     * Set by inject(). Reading viewModel before that makes the lazy factory below touch this unset
     * lateinit, which throws.
     */
    @Inject
    lateinit var viewModelFactory: GameEvents.ViewModelFactory

    /**
     * Created lazily on first access. The router from findRouter() and the injected factory are
     * combined into the factory that builds the view model.
     */
    private val viewModel by viewModels<TaldeNoViewModel> {
        AssistedViewModelFactory(
            findRouter(),
            viewModelFactory,
        )
    }

    /**
     * Disabling dims the whole row to DISABLED_ALPHA and makes all three buttons non-clickable.
     * Enabling restores DEFAULT_ALPHA. The buttons' enabled flag itself is never changed.
     */
    private fun setBetButtonsEnabled(enabled: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.instant_bet_root).alpha =
            if (enabled) DEFAULT_ALPHA else DISABLED_ALPHA
        requireView().findViewById<AppCompatButton>(R.id.small_bet_button).isClickable = enabled
        requireView().findViewById<AppCompatButton>(R.id.mid_bet_button).isClickable = enabled
        requireView().findViewById<AppCompatButton>(R.id.max_bet_button).isClickable = enabled
    }

    /**
     * FIRST maps to the small button, SECOND to mid and THIRD to max. The when has no else branch,
     * so a new BetType value must be added here.
     */
    private fun getBetButton(betType: BetType): AppCompatButton = when (betType) {
        BetType.FIRST -> requireView().findViewById(R.id.small_bet_button)
        BetType.SECOND -> requireView().findViewById(R.id.mid_bet_button)
        BetType.THIRD -> requireView().findViewById(R.id.max_bet_button)
    }

    /**
     * Writes the amount, formatted with its currency symbol by DecimalPattern.LIMIT, as the label
     * of the button for that BetType.
     */
    private fun setBetAmountText(betType: BetType, value: Double, currencySymbol: String) {
        val button: AppCompatButton = getBetButton(betType)

        button.text = MoneyFormatter.formatWithCurrency(
            value,
            currencySymbol,
            DecimalPattern.LIMIT
        )
    }

    /**
     * Shows the min or max quick-bet text under the error title with OK and Cancel. The answer
     * comes back under REQUEST_OPEN_BET_SETTINGS_DIALOG_KEY to listenToBetSettingsDialog.
     */
    private fun showQuickBetsMessage(minBet: Boolean) {
        val message =
            if (minBet) getString(R.string.games_quick_bets_message_min) else getString(R.string.games_quick_bets_message_max)
        // Fails fast when the fragment is no longer attached
        requireContext()
        MessageDialog.show(
            getString(R.string.error),
            message,
            childFragmentManager,
            REQUEST_OPEN_BET_SETTINGS_DIALOG_KEY,
            getString(R.string.ok),
            getString(R.string.cancel)
        )
    }

    private fun subscribeOnViewModel() {
        // Runs in the view lifecycle scope, so collection ends when the view is destroyed.
        // flowWithLifecycle also stops it below STARTED and restarts it on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionsFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { action ->
                    when (action) {
                        is TaldeNoViewModel.ViewAction.Enable -> {
                            setBetButtonsEnabled(action.enable)
                        }

                        is TaldeNoViewModel.ViewAction.ShowRejectBetDialog -> {
                            showQuickBetsMessage(action.minBet)
                        }

                        is TaldeNoViewModel.ViewAction.SetFastBetButtonValue -> {
                            setBetAmountText(action.betType, action.value, action.currencySymbol)
                        }
                    }
                }
        }
    }

    /**
     * The application must be a ValueProvider whose provide() returns GameParams. Any other case
     * throws IllegalStateException before injection happens.
     */
    override fun inject() {
        GameComponent.factory()
            .create(
                when (val app = requireActivity().application) {
                    is ValueProvider -> {
                        when (val dep = app.provide()) {
                            is GameParams -> dep
                            else -> throw IllegalStateException("Can not find dependencies provider for $this")
                        }
                    }

                    else -> throw IllegalStateException("Can not find dependencies provider for $this")
                }, GamesComponentImpl()
            )
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each button is wired through ClickListenerUtils' throttled click with TIMEOUT_500 and
        // sends its own BetType to the view model.
        ClickListenerUtils.setGlobalThrottledClick(
            requireView().findViewById(R.id.small_bet_button),
            Timeout.TIMEOUT_500
        ) {
            viewModel.onBetClicked(BetType.FIRST)
        }

        ClickListenerUtils.setGlobalThrottledClick(
            requireView().findViewById(R.id.mid_bet_button),
            Timeout.TIMEOUT_500
        ) {
            viewModel.onBetClicked(BetType.SECOND)
        }

        ClickListenerUtils.setGlobalThrottledClick(
            requireView().findViewById(R.id.max_bet_button),
            Timeout.TIMEOUT_500
        ) {
            viewModel.onBetClicked(BetType.THIRD)
        }

        // Both subscriptions run on every view creation, because the collector is tied to the view
        // lifecycle.
        subscribeOnViewModel()
        listenToBetSettingsDialog()
    }

    /**
     * Calls onInfoClicked only on a positive dialog result for this key. The key must match the
     * one given to MessageDialog.show.
     */
    private fun listenToBetSettingsDialog() = onPositiveResult(
        REQUEST_OPEN_BET_SETTINGS_DIALOG_KEY
    ) {
        viewModel.onInfoClicked()
    }

    companion object {

        private const val REQUEST_OPEN_BET_SETTINGS_DIALOG_KEY =
            "REQUEST_OPEN_BET_SETTINGS_DIALOG_KEY"

        /**
         * Row opacities used by setBetButtonsEnabled: full when enabled, half when disabled.
         */
        private const val DEFAULT_ALPHA = 1f

        private const val DISABLED_ALPHA = 0.5f
    }
}
