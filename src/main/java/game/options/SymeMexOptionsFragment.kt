/*
 * Renders the game options panel with autospin, instant_bet and settings buttons and mirrors the
 * view model's state onto it. Dependencies are injected from the application's provider, and the
 * view model is then created lazily through an assisted factory that also gets the router. When
 * the view is created, clicks are wired to view-model calls, and a lifecycle-bound collector sends
 * each ViewAction to a private method. Each of those methods changes the visibility, text, colour,
 * enabled state or clickability of those views. The instant_bet button starts disabled and is
 * enabled only when SetTaldeNoEnable arrives.
 */
package game.options

import com.melvorix.utils.setImageViewColorFilterByRes
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.bet2.AutoSpinAmount
import app.core.di.GameComponent
import app.core.di.GameEvents
import app.core.di.GamesComponentImpl
import org.melvorix.core.di.GamesCoreDependencies
import base.BaseGameFragment
import telvalio.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setGlobalThrottledClick
import viewmodel.factory.AssistedViewModelFactory

open class SymeMexOptionsFragment : BaseGameFragment(R.layout.fragment_games_options) {

    /**
     * Filled by inject(this) in injectDependencies. The viewModel factory lambda reads it, so it
     * must be injected before viewModel is first accessed, or the lateinit read throws.
     */
    @Inject
    lateinit var viewModelFactory: GameEvents.ViewModelFactory

    /**
     * Created lazily on first access, which is the onViewResumed call in onViewCreated. The
     * factory combines the router found from this fragment with the injected assisted factory.
     */
    private val viewModel by viewModels<GameOptionsViewModel> {
        AssistedViewModelFactory(findRouter(), viewModelFactory)
    }

    override fun injectDependencies() {
        val factory = GameComponent.factory()
        val application = requireActivity().application
        // Both checks require the application to expose GamesCoreDependencies. Otherwise injection
        // fails early with IllegalStateException rather than at the cast below.
        if (application !is ValueProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.provide() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        // Builds a component from the core dependencies and a new GamesComponentImpl, then fills
        // this fragment's @Inject fields.
        factory
                .create(application.provide() as GamesCoreDependencies, GamesComponentImpl())
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setForceDarkAllowed exists only from API 29, so on older devices the separator keeps its
        // default handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            requireView().findViewById<View>(R.id.separator).setForceDarkAllowed(false)

        // This is the first read of viewModel, so it also creates the view model through the
        // factory. It runs before the actions collector below is started.
        viewModel.onViewResumed()

        requireView().findViewById<LinearLayout>(R.id.autospin).setOnClickListener {
            onAutospinClick()
        }

        requireView().findViewById<LinearLayout>(R.id.instant_bet).apply {
            // Stays disabled until a SetTaldeNoEnable action arrives.
            isEnabled = false
            // Throttled to TIMEOUT_500 so rapid taps don't toggle repeatedly. The autospin button
            // above uses a plain listener with no throttling.
            setGlobalThrottledClick(Timeout.TIMEOUT_500) {
                viewModel.onTaldeNoToggle()
            }
        }

        requireView().findViewById<LinearLayout>(R.id.settings).setGlobalThrottledClick(Timeout.TIMEOUT_500) {
            viewModel.onAutoSpinAmountClick()
        }

        subscribeOnViewModel()
    }

    private fun onAutospinClick() {
        viewModel.onAutoSpinClick()
    }

    /**
     * flowWithLifecycle collects only while the view lifecycle is at least STARTED and restarts on
     * return. The coroutine is cancelled with the view lifecycle scope, so requireView() in the
     * handlers runs only while the view exists.
     */
    private fun subscribeOnViewModel() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.actions.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { action ->
                    when (action) {
                        is GameOptionsViewModel.ViewAction.AutoSpinAmountSet -> updateAutospinAmountView(action.amount)
                        is GameOptionsViewModel.ViewAction.AutoSpinButtonChecked -> updateAutospinState(action.enabled)
                        is GameOptionsViewModel.ViewAction.SetAutoSpinVisible -> setAutospinVisible(action.enabled)
                        is GameOptionsViewModel.ViewAction.ControlsClickable -> setButtonsClickable(action.enabled)
                        is GameOptionsViewModel.ViewAction.SetAutoSpinAmountLeft -> setAutospinAmount(action.amount)
                        is GameOptionsViewModel.ViewAction.ResetAutoSpin -> hideSettingsAndTaldeNo()
                        is GameOptionsViewModel.ViewAction.SetTaldeNoButtonChecked -> updateTaldeNoColor(action.enabled)
                        is GameOptionsViewModel.ViewAction.ShowControls -> showSettingsAndTaldeNo()
                        is GameOptionsViewModel.ViewAction.SetTaldeNoEnable -> enableTaldeNo()
                        else -> Unit
                    }
                }
    }

    /**
     * Shows the remaining count as plain text, for example 7 becomes "7". It does not change
     * visibility, so the text stays hidden if updateAutospinAmountView last chose the endless
     * icon.
     */
    @SuppressLint("SetTextI18n")
    private fun setAutospinAmount(left: Int) = requireView().findViewById<AppCompatTextView>(R.id.autospin_amount_text).run {
        text = "$left"
    }

    /**
     * Only ever enables. After onViewCreated disables the button, nothing in this fragment sets it
     * back to disabled.
     */
    private fun enableTaldeNo() {
        requireView().findViewById<LinearLayout>(R.id.instant_bet).isEnabled = true
    }

    @SuppressLint("SetTextI18n")
    private fun updateAutospinAmountView(amount: AutoSpinAmount) {
        // AUTOSPIN_ENDLESS shows the icon and hides the text. Each fixed amount does the opposite
        // and writes its number, so AUTOSPIN_25 shows "25". Any other value leaves both views
        // unchanged.
        when (amount) {
            AutoSpinAmount.AUTOSPIN_ENDLESS -> {
                requireView().findViewById<ImageView>(R.id.autospin_amount_icon).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.autospin_amount_text).visibility = View.GONE
            }
            AutoSpinAmount.AUTOSPIN_5 -> {
                requireView().findViewById<ImageView>(R.id.autospin_amount_icon).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.autospin_amount_text).apply {
                    visibility = View.VISIBLE
                    text = "5"
                }
            }
            AutoSpinAmount.AUTOSPIN_10 -> {
                requireView().findViewById<ImageView>(R.id.autospin_amount_icon).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.autospin_amount_text).apply {
                    visibility = View.VISIBLE
                    text = "10"
                }
            }
            AutoSpinAmount.AUTOSPIN_25 -> {
                requireView().findViewById<ImageView>(R.id.autospin_amount_icon).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.autospin_amount_text).apply {
                    visibility = View.VISIBLE
                    text = "25"
                }
            }
            AutoSpinAmount.AUTOSPIN_50 -> {
                requireView().findViewById<ImageView>(R.id.autospin_amount_icon).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.autospin_amount_text).apply {
                    visibility = View.VISIBLE
                    text = "50"
                }
            }
            else -> Unit
        }
    }

    /**
     * Changes only clickability. Visibility and the instant_bet enabled state stay as the other
     * handlers last set them.
     */
    private fun setButtonsClickable(enabled: Boolean) = requireView().run {
        findViewById<LinearLayout>(R.id.autospin).isClickable = enabled
        findViewById<LinearLayout>(R.id.instant_bet).isClickable = enabled
        findViewById<LinearLayout>(R.id.settings).isClickable = enabled
    }

    /**
     * Runs on ResetAutoSpin. ShowControls reverses it through showSettingsAndTaldeNo.
     */
    private fun hideSettingsAndTaldeNo() {
        requireView().findViewById<LinearLayout>(R.id.settings).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.instant_bet).visibility = View.GONE
    }

    private fun showSettingsAndTaldeNo() {
        requireView().findViewById<LinearLayout>(R.id.settings).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.instant_bet).visibility = View.VISIBLE
    }

    /**
     * Returns early with no change when the fragment has no context. When enabled it shows the
     * stop label and the solid background; otherwise it shows the start label and the stroke
     * background.
     */
    private fun updateAutospinState(enabled: Boolean) {
        val ctx = context ?: return
        requireView().findViewById<AppCompatTextView>(R.id.autospin_text).text = if (enabled) {
            getString(R.string.games_autobet_stop)
        } else {
            getString(R.string.games_autobet_checkbos)
        }
        requireView().findViewById<LinearLayout>(R.id.autospin).background = ContextCompat.getDrawable(ctx, if (enabled) {
            R.drawable.background_round_solid_primary_light
        } else {
            R.drawable.background_round_stroke_blue
        })
    }

    /**
     * The separator is shown exactly when autospin is hidden, so after this call exactly one of
     * the two is visible.
     */
    private fun setAutospinVisible(visible: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.autospin).visibility = if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.separator).visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * One colour resource drives both the icon tint and the text colour: primary_color_new when
     * enabled and white otherwise. Skipped when there is no context.
     */
    private fun updateTaldeNoColor(taldeNoEnabled: Boolean) {
        val ctx = context ?: return
        val color = if (taldeNoEnabled) R.color.primary_color_new else R.color.white
        requireView().findViewById<ImageView>(R.id.instant_bet_icon).setImageViewColorFilterByRes(color)
        requireView().findViewById<AppCompatTextView>(R.id.instant_bet_text).setTextColor(ContextCompat.getColor(ctx, color))
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
