/*
 * Binds the bet panel's views to SymeMexMitaViaModel. Typing, the min, max, multiply and divide
 * buttons, and play all become view-model calls, and subscribeToViewModel draws each emitted
 * BetPanelState in full through the set helpers. Every helper looks its views up through
 * requireView, so it may run only while the fragment's view exists. A keyboard-visibility
 * listener, created one post after the view, submits the typed bet whenever the keyboard hides and
 * is unregistered in onDestroyView.
 */
package bet

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.core.di.GameComponent
import app.core.di.GameEvents
import app.core.di.GameParams
import app.core.di.GamesComponentImpl
import app.inputfilters.DecimalInputFilter
import base.BaseGameFragment
import telvalio.R
import com.melvorix.onexcore.utils.DecimalPattern
import com.melvorix.onexcore.utils.MoneyFormatter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.ui_common.utils.ActivityUtils
import org.melvorix.ui_common.utils.KeyboardVisibilityListener
import org.melvorix.ui_common.utils.hideFragmentKeyboard
import org.melvorix.ui_common.utils.setOnImeActionListener
import org.melvorix.ui_common.utils.throttledClick
import org.melvorix.ui_common.viewcomponents.textwatcher.TextWatcherFactory
import viewmodel.factory.AssistedViewModelFactory

class SymeMexBetFragment :
    BaseGameFragment(R.layout.fragment_games_bet) {
    /**
     * Must be set before viewModel is first read, since the factory lambda below uses it; reading
     * an unset lateinit throws.
     */
    lateinit var viewModelFactory: GameEvents.ViewModelFactory

    companion object

    val viewModel: SymeMexMitaViaModel by viewModels {
        AssistedViewModelFactory(findRouter(), viewModelFactory)
    }
    /**
     * Set only once the posted showLimitDialog runs; it stays null when the activity was gone, and
     * onDestroyView then skips the unregister.
     */
    private var limitDialog: KeyboardVisibilityListener? = null

    /**
     * The container takes focus first, so clearing the field's focus does not leave focus on the
     * field; losing focus also shows the currency label again through the field's focus listener.
     */
    private fun clearBetFocus() {
        view?.findViewById<ConstraintLayout>(R.id.clBetContainer)?.requestFocus()
        requireView().findViewById<AppCompatEditText>(R.id.bet_value).clearFocus()
    }

    private fun hideKeyboardAndClearFocus() {
        hideFragmentKeyboard()
        clearBetFocus()
    }

    /**
     * Dims the whole panel and blocks taps through isClickable, leaving each button's isEnabled,
     * which the per-button setters own, untouched.
     */
    private fun setGamesEnabled(enabled: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.bet_root).alpha =
            if (enabled) 1f else 0.5f
        requireView().findViewById<AppCompatButton>(R.id.min_button).isClickable = enabled
        requireView().findViewById<AppCompatButton>(R.id.max_button).isClickable = enabled
        requireView().findViewById<AppCompatButton>(R.id.multiply_button).isClickable = enabled
        requireView().findViewById<AppCompatButton>(R.id.divide_button).isClickable = enabled
        requireView().findViewById<AppCompatEditText>(R.id.bet_value).isEnabled = enabled
        requireView().findViewById<AppCompatButton>(R.id.play).isClickable = enabled
    }

    /**
     * Does nothing while the fragment has no activity; the callback ignores keyboard-shown events
     * and submits only when the keyboard hides.
     */
    private fun showLimitDialog() {
        getActivity()?.let { activity ->
            limitDialog = KeyboardVisibilityListener(activity) { visible, _ ->
                if (!visible) {
                    onBetValueSubmit()
                }
            }
        }
    }

    private fun onBetValueSubmit() {
        // Uses view? because the keyboard callback can fire after the view is gone; then, or when
        // the text is null, nothing is submitted.
        view?.findViewById<AppCompatEditText>(R.id.bet_value)?.text?.also {
            viewModel.submitBet(it.toString())
            clearBetFocus()
        }
    }

    private fun focusBetValue() {
        requireView().findViewById<AppCompatEditText>(R.id.bet_value).apply {
            requestFocus()
            setSelection(text?.length ?: 0)
            showKeyboard()
        }
    }

    private fun onMinClick() {
        hideKeyboardAndClearFocus()
        viewModel.minBet()
    }

    private fun onMaxClick() {
        hideKeyboardAndClearFocus()
        viewModel.maxBet()
    }

    private fun onMultiplyClick() {
        hideKeyboardAndClearFocus()
        // Empty or unparsable text counts as 0.0; the view model doubles it and raises it to the
        // minimum, so an empty field with limits 1.0 to 100.0 becomes a bet of 1.0.
        val currentBet = requireView().findViewById<AppCompatEditText>(R.id.bet_value).text.let { bet ->
            bet.toString().toDoubleOrNull() ?: 0.0
        }
        viewModel.multiply(currentBet)
    }

    private fun onDivideClick() {
        hideKeyboardAndClearFocus()
        // Same parse as multiply; with a minimum of 2.0, a bet of 3.0 halves to 1.5 and is raised
        // to 2.0.
        val currentBet = requireView().findViewById<AppCompatEditText>(R.id.bet_value).text.let { bet ->
            bet.toString().toDoubleOrNull() ?: 0.0
        }
        viewModel.divide(currentBet)
    }

    private fun setBetValidity(valid: Boolean) {
        requireView().findViewById<View>(R.id.divider_ok).isVisible = valid
        requireView().findViewById<View>(R.id.divider_error).isVisible = !valid
        requireView().findViewById<AppCompatButton>(R.id.play).apply {
            isEnabled = valid
            alpha = if (valid) 1f else 0.5f
        }
        requireView().findViewById<TextView>(R.id.min_max_values).apply {
            setTextColor(
                ContextCompat.getColor(
                    context, if (valid) {
                        R.color.gray_light
                    } else {
                        R.color.red_soft
                    },
                ),
            )
        }
    }

    private fun setBetAmount(
        value: Double,
        currency: String,
        addLastDecimalPoint: Boolean
    ) {
        val formattedAmount = MoneyFormatter.formatAmountTrailingDot(value, DecimalPattern.LIMIT, addLastDecimalPoint)
        requireView().findViewById<AppCompatEditText>(R.id.bet_value).apply {
            // Replaces the text only when it differs from the formatted amount, so a state
            // produced by onBetTextChanged does not rewrite what the user is typing, jump the
            // cursor or feed the text watcher again.
            if (text.toString() != formattedAmount) {
                setText(formattedAmount)
                setSelection(length())
            }
        }
        requireView().findViewById<TextView>(R.id.bet_currency).text = currency
    }

    private fun setMulEnabled(enabled: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.multiply_button).apply {
            alpha = if (enabled) 1f else 0.5f
            isEnabled = enabled
        }
    }

    private fun setDivEnabled(enabled: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.divide_button).apply {
            alpha = if (enabled) 1f else 0.5f
            isEnabled = enabled
        }
    }

    private fun setLimits(
        minLimit: Double,
        maxLimit: Double,
        currency: String
    ) {
        val maxLimitString = MoneyFormatter.formatWithCurrency(maxLimit, currency, DecimalPattern.LIMIT)
        val minLimitString = MoneyFormatter.formatWithCurrency(minLimit, currency, DecimalPattern.LIMIT)
        // Both limits are formatted with the currency in the LIMIT pattern and put into
        // xgames_bet_limits, maximum first.
        requireView().findViewById<TextView>(R.id.min_max_values).text = getString(
            R.string.xgames_bet_limits,
            maxLimitString,
            minLimitString,
        )
    }

    private fun setMaxEnabled(enabled: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.max_button).apply {
            alpha = if (enabled) 1f else 0.5f
            isEnabled = enabled
        }
    }

    private fun setMinEnabled(enabled: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.min_button).apply {
            alpha = if (enabled) 1f else 0.5f
            isEnabled = enabled
        }
    }

    /**
     * Hidden while the bet field has focus, as wired in onViewCreated.
     */
    private fun setCurrencyVisible(visible: Boolean) {
        requireView().findViewById<TextView>(R.id.bet_currency).apply {
            isVisible = visible
        }
    }

    /**
     * The checked cast means a missing input method service shows nothing; SHOW_IMPLICIT asks for
     * the keyboard without forcing it.
     */
    private fun showKeyboard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
            requireView().findViewById<AppCompatEditText>(R.id.bet_value),
            InputMethodManager.SHOW_IMPLICIT,
        )
    }

    /**
     * Collects in the view's lifecycle scope, so collection ends with the view; flowWithLifecycle
     * also stops it below STARTED and restarts it on return, when the state flow delivers its
     * current value again and the panel is redrawn.
     */
    private fun subscribeToViewModel() =
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeViewModel()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    setGamesEnabled(it.enableGame)
                    setMinEnabled(!it.minBetDisable)
                    // Divide follows the min flag: both turn off once the bet is at or below the
                    // minimum, so a bet of 2.0 against a 2.0 minimum disables both.
                    setDivEnabled(!it.minBetDisable)
                    setMulEnabled(!it.mulBetDisable)
                    setMaxEnabled(!it.maxBetDisable)
                    // The view model sets betError true when the bet is within the limits, so it
                    // is passed straight as validity.
                    setBetValidity(it.betError)
                    setBetAmount(it.currentBetSum, it.currentBetCurrency, it.addLastDecimalPoint)
                    setLimits(it.minBetLimit, it.maxBetLimit, it.currentBetCurrency)
                    // Runs after setGamesEnabled, so this write to play's isClickable is the one
                    // that stays.
                    setPlayClickable(it.betPlayEnable)
                }
        }

    override fun onDestroyView() {
        limitDialog?.let { it.unregisterLayoutListener() }
        super.onDestroyView()
    }

    override fun onPause() {
        // Hides the keyboard when the fragment leaves the foreground; clearing focus shows the
        // currency label again.
        hideKeyboardAndClearFocus()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postLimitDialog()
        requireView().findViewById<AppCompatEditText>(R.id.bet_value).apply {
            filters = DecimalInputFilter.FACTORY.create()
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                setCurrencyVisible(!hasFocus)
            }
            // The IME action only hides the keyboard; the keyboard listener then submits the bet
            // when it sees the keyboard close.
            setOnImeActionListener { hideKeyboardAndClearFocus() }
            addTextChangedListener(
                TextWatcherFactory.createWatcher(2) {
                    // Each accepted change goes to the view model as typed, so "12." is stored as
                    // 12.0 with addLastDecimalPoint set.
                    viewModel.onBetTextChanged(it.toString())
                },
            )
        }
        requireView().findViewById<LinearLayout>(R.id.bet_value_container)
            .setOnClickListener {
                focusBetValue()
            }
        requireView().findViewById<AppCompatButton>(R.id.min_button)
            .setOnClickListener {
                onMinClick()
            }
        requireView().findViewById<AppCompatButton>(R.id.max_button)
            .setOnClickListener {
                onMaxClick()
            }
        requireView().findViewById<AppCompatButton>(R.id.multiply_button)
            .setOnClickListener {
                onMultiplyClick()
            }
        requireView().findViewById<AppCompatButton>(R.id.divide_button)
            .setOnClickListener {
                onDivideClick()
            }
        requireView().findViewById<AppCompatButton>(R.id.play)
            .throttledClick {
                hideKeyboardAndClearFocus()
                val currentBet = requireView().findViewById<AppCompatEditText>(R.id.bet_value).text.let { bet ->
                    bet.toString().toDoubleOrNull() ?: 0.0
                }
                viewModel.play(currentBet)
            }
        subscribeToViewModel()
    }

    /**
     * Defers creating the keyboard listener with a post to the activity's content view; with no
     * activity or content view no listener is created.
     */
    private fun postLimitDialog() {
        getActivity()?.let { activity ->
            ActivityUtils.getContentView(activity)?.let { rootView ->
                rootView.post {
                    showLimitDialog()
                }
            }
        }
    }

    private fun setPlayClickable(enabled: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.play).isClickable = enabled
    }

    /**
     * Fails with IllegalStateException unless the application is a ValueProvider whose provide()
     * returns GameParams.
     */
    override fun injectDependencies() {
        GameComponent.factory()
            .create(
                gameDependencies = (requireActivity().application
                        as? ValueProvider)?.provide() as? GameParams
                    ?: throw IllegalStateException("Can not find dependencies provider for $this"),
                gamesComponent = GamesComponentImpl(),
            )
            .inject(this)
    }
}
