/*
 * Shows a bottom sheet where the user edits three quick bet amounts and picks an autospin count.
 * Every click, focus change, IME action and dismissal goes to GamesBetSettingsViewModel. The view
 * model answers through a stream of actions, which is collected while the view is at least
 * STARTED. Each action updates one part of the UI: field text, border drawables, the limits text
 * and its color, the subtitle, the autospin selection or visibility, or it closes the dialog.
 * Injection must happen before viewModel is first read, because the factory lambda reads the
 * injected lateinit field. onAfterResume launches the collector before it calls loadState.
 */
package org.melvorix.core.presentation.bet_settings

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import telvalio.R
import com.melvorix.onexcore.utils.DecimalPattern
import com.melvorix.onexcore.utils.MoneyFormatter
import theme.ThemeProvider
import androidx.appcompat.content.res.AppCompatResources
import com.melvorix.utils.ColorAssistant
import fy.DialogXgamesBetSettingsBinding
import app.core.di.GameComponent
import app.core.di.GameEvents
import app.core.di.GameParams
import app.core.di.GamesComponentImpl
import app.bet2.AutoSpinAmount
import app.bet2.BetType
import javax.inject.Inject
import android.text.TextWatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.moxy.dialogs.BaseBottomSheetDialog
import org.melvorix.ui_common.utils.setOnImeActionListener
import org.melvorix.ui_common.viewcomponents.inflateViewBinding
import org.melvorix.ui_common.viewcomponents.textwatcher.TextWatcherFactory
import viewmodel.factory.AssistedViewModelFactory
import mvp.ValueProvider
import mvp.findRouter
import app.inputfilters.DecimalInputFilter

class GamesBetSettingsDialog : BaseBottomSheetDialog<DialogXgamesBetSettingsBinding>() {

    override val binding by inflateViewBinding(BindingInflater)

    /**
     * Set by GameComponent in onBeforeCreate. Reading viewModel before that throws, because this
     * lateinit field is still unset when the lazy factory lambda runs.
     */
    @Inject
    lateinit var gamesBetSettingsViewModelFactory: GameEvents.GamesBetSettingsViewModelFactory

    /**
     * Created lazily on first access from findRouter() and the injected factory, and scoped to
     * this fragment.
     */
    private val viewModel by viewModels<GamesBetSettingsViewModel> {
        AssistedViewModelFactory(
            findRouter(),
            gamesBetSettingsViewModelFactory
        )
    }

    /**
     * Holds the running action collection, so a repeated onAfterResume cancels the old collector
     * instead of stacking a second one.
     */
    private var actionsJob: Job? = null

    /**
     * Kept so that the previous watcher can be detached from all three fields when a new mantissa
     * arrives.
     */
    private var maxDigitsWatcher: TextWatcher? = null

    override fun getBackgroundColor(): Int = R.attr.contentBackgroundNew

    override fun getContainerId(): Int = R.id.gameRootView

    /**
     * Runs on every resume, so the listeners and filters are reassigned each time. The click and
     * focus setters replace the earlier listener rather than adding another.
     */
    override fun onAfterResume() {
        // Night mode stays false when the application does not implement ThemeProvider or reports
        // a light theme.
        val themeProvider = activity?.application as? ThemeProvider
        val isNightMode = themeProvider?.isDarkTheme() == true
        subscribeOnViewActions()
        binding.autoSpinEndless.nightMode = isNightMode
        binding.autoSpinEndless.setOnClickListener(::onEndlessClick)
        binding.autoSpin5.setOnClickListener(::onAutospin5Click)
        binding.autoSpin10.setOnClickListener(::onAutospin10Click)
        binding.autoSpin25.setOnClickListener(::onAutospin25Click)
        binding.autoSpin50.setOnClickListener(::onAutospin50Click)
        // FIRST, SECOND and THIRD map to the small, mid and max fields here, in the focus handlers
        // and in getBetInput.
        binding.smallBetValue.setOnImeActionListener { viewModel.onClearBetValueFocus(BetType.FIRST) }
        binding.midBetValue.setOnImeActionListener { viewModel.onClearBetValueFocus(BetType.SECOND) }
        binding.maxBetValue.setOnImeActionListener { viewModel.onClearBetValueFocus(BetType.THIRD) }
        binding.smallBetValue.setOnFocusChangeListener(::onFirstBetFocusChanged)
        binding.midBetValue.setOnFocusChangeListener(::onSecondBetFocusChanged)
        binding.maxBetValue.setOnFocusChangeListener(::onThirdBetFocusChanged)
        // Assigning the filters array replaces any filters that the layout had set on the field.
        binding.smallBetValue.filters = DecimalInputFilter.createFilters()
        binding.midBetValue.filters = DecimalInputFilter.createFilters()
        binding.maxBetValue.filters = DecimalInputFilter.createFilters()
        // Called last, after the collector is launched and every listener is attached.
        viewModel.loadState()
    }

    /**
     * The application must implement ValueProvider and provide GameParams. If either check fails,
     * checkNotNull throws IllegalStateException. The built component then injects the view model
     * factory into this dialog.
     */
    override fun onBeforeCreate() {
        val provider = requireActivity().application as? ValueProvider
        checkNotNull(provider) { "Can not find dependencies provider for $this" }
        val params = provider.provide() as? GameParams
        checkNotNull(params) { "Can not find dependencies provider for $this" }
        GameComponent.factory().create(
            params,
            GamesComponentImpl()
        ).inject(this)
    }

    /**
     * Confirms whatever text is in the three fields on every dismissal, including one started by
     * the Reset action, and does so before the superclass handles the dismiss. Empty or partial
     * text is passed on as it is.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        viewModel.onBetValueConfirmed(BetType.FIRST, binding.smallBetValue.text.toString())
        viewModel.onBetValueConfirmed(BetType.SECOND, binding.midBetValue.text.toString())
        viewModel.onBetValueConfirmed(BetType.THIRD, binding.maxBetValue.text.toString())
        super.onDismiss(dialogInterface)
    }

    /**
     * Each autospin handler clears all five check states, reports its amount and then checks its
     * own button, so exactly one button stays checked.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onEndlessClick(view: View) {
        resetAutospinSelection()
        viewModel.onAutoSpinAmountChanged(AutoSpinAmount.AUTOSPIN_ENDLESS)
        binding.autoSpinEndless.isChecked = true
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onAutospin5Click(view: View) {
        resetAutospinSelection()
        viewModel.onAutoSpinAmountChanged(AutoSpinAmount.AUTOSPIN_5)
        binding.autoSpin5.isChecked = true
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onAutospin10Click(view: View) {
        resetAutospinSelection()
        viewModel.onAutoSpinAmountChanged(AutoSpinAmount.AUTOSPIN_10)
        binding.autoSpin10.isChecked = true
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onAutospin25Click(view: View) {
        resetAutospinSelection()
        viewModel.onAutoSpinAmountChanged(AutoSpinAmount.AUTOSPIN_25)
        binding.autoSpin25.isChecked = true
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onAutospin50Click(view: View) {
        resetAutospinSelection()
        viewModel.onAutoSpinAmountChanged(AutoSpinAmount.AUTOSPIN_50)
        binding.autoSpin50.isChecked = true
    }

    /**
     * Sends the field's current text both when it gains focus and when it loses focus, together
     * with the focus flag.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onFirstBetFocusChanged(view: View, hasFocus: Boolean) {
        viewModel.onFocusChanged(BetType.FIRST, hasFocus, binding.smallBetValue.text.toString())
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSecondBetFocusChanged(view: View, hasFocus: Boolean) {
        viewModel.onFocusChanged(BetType.SECOND, hasFocus, binding.midBetValue.text.toString())
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onThirdBetFocusChanged(view: View, hasFocus: Boolean) {
        viewModel.onFocusChanged(BetType.THIRD, hasFocus, binding.maxBetValue.text.toString())
    }

    /**
     * flowWithLifecycle stops collecting when the view drops below STARTED and starts again when
     * it returns. The job runs in the view's lifecycleScope on the main thread, so the view
     * updates below need no thread switch, and the job ends when the view is destroyed.
     */
    private fun subscribeOnViewActions() {
        val actions = viewModel.observeActions()
        actionsJob?.cancel()
        actionsJob = viewLifecycleOwner.lifecycleScope.launch {
            actions.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect { action ->
                when (action) {
                    // Reset closes the dialog, which also triggers the confirmations in onDismiss.
                    GamesBetSettingsViewModel.Action.Reset -> dismissDialog()
                    is GamesBetSettingsViewModel.Action.ChangeLimits -> setQuickBetRange(action.currentLimits)
                    is GamesBetSettingsViewModel.Action.ChangeMantissa -> addMaxDigitsWatcher(action.mantissa)
                    is GamesBetSettingsViewModel.Action.ChangeCurrency -> setQuickBetSubtitle(action.currency)
                    is GamesBetSettingsViewModel.Action.ChangeFastBetValue -> setBetValue(
                        action.betType,
                        action.newValue
                    )

                    is GamesBetSettingsViewModel.Action.ChangeLimitsTextColor -> applyTextColor(action.normalColor)
                    is GamesBetSettingsViewModel.Action.FocusBetSum -> highlightBetBorder(
                        action.betType,
                        action.hasFocus
                    )

                    is GamesBetSettingsViewModel.Action.ClearBetValueFocus -> clearBetFocus(action.betType)
                    is GamesBetSettingsViewModel.Action.HighlightBet -> updateBetBorder(
                        action.betType,
                        action.normalColor
                    )

                    is GamesBetSettingsViewModel.Action.ShowAutoSpinSettings -> setAutoSpinVisible(action.show)
                    is GamesBetSettingsViewModel.Action.Error -> showError(action.throwable)
                    is GamesBetSettingsViewModel.Action.ChangeAutoSpinAmount -> selectAutospin(
                        action.autoSpinAmount
                    )
                }
            }
        }
    }

    /**
     * Unchecks all five autospin buttons; each caller checks the chosen one afterwards.
     */
    private fun resetAutospinSelection() = with(binding) {
        autoSpinEndless.isChecked = false
        autoSpin5.isChecked = false
        autoSpin10.isChecked = false
        autoSpin25.isChecked = false
        autoSpin50.isChecked = false
    }

    /**
     * Used when the view model pushes a selection. Any amount other than the five listed leaves
     * every button unchecked.
     */
    private fun selectAutospin(amount: AutoSpinAmount) {
        resetAutospinSelection()
        with(binding) {
            when (amount) {
                AutoSpinAmount.AUTOSPIN_ENDLESS -> autoSpinEndless.isChecked = true
                AutoSpinAmount.AUTOSPIN_5 -> autoSpin5.isChecked = true
                AutoSpinAmount.AUTOSPIN_10 -> autoSpin10.isChecked = true
                AutoSpinAmount.AUTOSPIN_25 -> autoSpin25.isChecked = true
                AutoSpinAmount.AUTOSPIN_50 -> autoSpin50.isChecked = true
                else -> Unit
            }
        }
    }

    /**
     * A single watcher instance is shared by all three fields. Each ChangeMantissa action removes
     * the earlier watcher before adding the new one.
     */
    private fun addMaxDigitsWatcher(maxDigits: Int) {
        maxDigitsWatcher?.let { old ->
            binding.smallBetValue.removeTextChangedListener(old)
            binding.midBetValue.removeTextChangedListener(old)
            binding.maxBetValue.removeTextChangedListener(old)
        }
        val textWatcher = TextWatcherFactory.createWatcher(maxDigits)
        // Stored before it is attached, so the next call can remove this exact instance from every
        // field.
        maxDigitsWatcher = textWatcher
        binding.smallBetValue.addTextChangedListener(textWatcher)
        binding.midBetValue.addTextChangedListener(textWatcher)
        binding.maxBetValue.addTextChangedListener(textWatcher)
    }

    /**
     * The action's normalColor flag arrives here as isSecondary. True gives the theme's secondary
     * text color, and false gives the red_soft color.
     */
    private fun applyTextColor(isSecondary: Boolean) {
        val colorId = if (isSecondary) {
            ColorAssistant.resolveColor(
                context = requireContext(),
                attrResId = R.attr.textColorSecondaryNew
            )
        } else {
            ColorAssistant.getColorCompat(
                context = requireContext(),
                colorId = R.color.red_soft
            )
        }
        binding.quickBetRange.setTextColor(colorId)
    }

    private fun clearBetFocus(betType: BetType) {
        // Clearing focus fires the field's focus listener, which reports the loss of focus to the
        // view model.
        getBetInput(betType)?.clearFocus()
    }

    private fun highlightBetBorder(betType: BetType, isFocused: Boolean) {
        val betInput = getBetInput(betType) ?: return
        // The focus flag picks the selected border, otherwise the plain one. This replaces any
        // error border set by updateBetBorder until the next HighlightBet.
        betInput.background = ContextCompat.getDrawable(betInput.context, if (isFocused) R.drawable.quick_bet_border_selected else R.drawable.quick_bet_border)
    }

    private fun dismissDialog() {
        dismiss()
    }

    /**
     * The error is shown only when the host activity is an IntellijActivity; otherwise the
     * throwable is dropped.
     */
    private fun showError(throwable: Throwable) {
        (activity as? IntellijActivity)?.showError(throwable)
    }

    private fun setBetValue(betType: BetType, newValue: Double) {
        val betEditText = getBetInput(betType) ?: return
        // The double is formatted with the LIMIT pattern before it is shown. setText fires the
        // field's text watchers, including the max digits watcher if one is attached.
        betEditText.setText(MoneyFormatter.formatAmount(newValue, DecimalPattern.LIMIT))
    }

    private fun setQuickBetSubtitle(currency: String) {
        // The currency fills the format argument of the default subtitle string.
        binding.quickBetSubtitle.text =
            getString(R.string.games_quick_bets_subtitle_default, currency)
    }

    private fun setQuickBetRange(currentLimits: String) {
        // The limits arrive already formatted as one string and fill the range template.
        binding.quickBetRange.text =
            getString(R.string.games_quick_bets_range, currentLimits)
    }

    private fun setAutoSpinVisible(isVisible: Boolean) {
        // isVisible switches between VISIBLE and GONE, so a hidden autospin layout takes no space.
        binding.xgamesAutoSpinSettingsLayout.isVisible = isVisible
    }

    /**
     * The when has no else branch, so adding a BetType constant forces a new branch to be written
     * here.
     */
    private fun getBetInput(betType: BetType): AppCompatEditText? = with(binding) {
        when (betType) {
            BetType.FIRST -> smallBetValue
            BetType.SECOND -> midBetValue
            BetType.THIRD -> maxBetValue
        }
    }

    /**
     * The action's normalColor flag arrives as isValid. Valid restores the plain border and
     * invalid shows the error border, overriding any focus border.
     */
    private fun updateBetBorder(betType: BetType, isValid: Boolean) {
        val drawable = AppCompatResources.getDrawable(
            requireContext(),
            if (isValid) R.drawable.quick_bet_border else R.drawable.quick_bet_border_error
        )
        getBetInput(betType)?.background = drawable
    }
}
