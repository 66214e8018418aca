/*
 * Runs a dice-roll betting screen: it sends bets to branoDexPresenter, shows hashes, balance and a
 * counter, and offers pay-in and pay-out dialogs from the toolbar. injectDependencies must fill
 * the presenter factory before the presenter is provided, and onScreenReady wires the buttons and
 * asks the presenter for user info. rollDice either plays one round or starts auto play after a
 * 500 ms delay. The presenter reports back through the view overrides such as showBetResult,
 * showSeedPair and showCounter. The delayed auto-play runnable is shared through handler and
 * autoPlayRunnable, and onDestroyView cancels it.
 */
package com.melvorix.torsaria.features.branodex

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.views.betsum.BetSumView
import com.melvorix.torsaria.features.branodex.presenters.BranoDexPresenter
import com.melvorix.torsaria.di.GamesComponent
import drawables.DrawableUtils
import app.errors2.StatusCodeError
import gamemodel.UserInfoResponse
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import hash.CheckHashDialog
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_provably_fair_x.*
import app.di.session2.BranoDexGameType
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.debounceClick as clickWithDebounce
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import resources.R
import mvp.findRouter
import com.melvorix.utils.ColorAssistant
import java.util.Locale

class BranoDexFragment : BaseCasinoBonusFragment(), BranoDexGameView {

    @InjectPresenter
    lateinit var branoDexPresenter: BranoDexPresenter

    /**
     * The base class reaches the same presenter through this getter, so it must not be read before
     * the binder has set the lateinit field.
     */
    override val presenter: NewBaseCasinoPresenter<*>
        get() = branoDexPresenter

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Injects branoDexPresenterFactory through a subcomponent keyed by BranoDexGameType, and
        // this has to happen before providePresenter runs, because reading the lateinit factory
        // earlier throws UninitializedPropertyAccessException.
        gamesComponent.plus(BranoDexGameType()).inject(this)
    }

    @Inject
    lateinit var branoDexPresenterFactory: GamesComponent.BranoDexPresenterFactory

    @ProvidePresenter
    fun providePresenter(): BranoDexPresenter {
        // The binder's providePresenter calls this, and the factory gets the router found from
        // this fragment.
        return branoDexPresenterFactory.create(findRouter())
    }

    override fun loadingSource(): Completable {
        // Completes at once, so this screen adds no loading step of its own.
        return Completable.complete()
    }

    override fun setButtonsEnabled(enable: Boolean) {
        progress.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * Both supertypes declare showProgress(Boolean), and super<BranoDexGameView> picks the view
     * interface's implementation.
     */
    override fun showProgress(show: Boolean) = super<BranoDexGameView>.showProgress(show)

    override fun showEmptyState() {
        counter_view.stop()
    }

    override fun showCounter(counter: Int) {
        // For counter 3 the button reads the stop text followed by " (3)", and Locale.US keeps the
        // digits ASCII.
        stop_game_button.text = String.format(
            Locale.US,
            getString(R.string.stop) + " (%d)",
            counter
        )
    }

    /**
     * Created on first use by HandlerProvider, which posts to the main looper.
     */
    private val handler: Handler by lazy(HandlerProvider)

    /**
     * Holds only the most recently scheduled auto-play start, so onDestroyView can remove it.
     */
    private var autoPlayRunnable: Runnable? = null

    override fun setInputEnabled(enabled: Boolean) {
        // The roll button is enabled only when both the caller and the bet view allow play.
        roll_dice_button.isEnabled = enabled && casinoMitaVia.isPlayEnabled
        super.setInputEnabled(enabled)
    }

    private fun rollDice() {
        AndroidUtils.hideKeyboardDelayed(requireContext(), requireActivity().currentFocus, 0)
        // The bet must not exceed the presenter's max and the settings must validate. With max
        // 100, a bet of 150 reaches the refill error below, while a bet of 50 with invalid
        // settings does nothing here.
        if (casinoMitaVia.getValue() <= branoDexPresenter.getMaxBetAmount() &&
            settings_view.validateInputs()) {

            casinoMitaVia.clearFocus()
            settings_view.clearFocus()
            // Moves focus off the bet and settings inputs onto the counter before the round
            // starts.
            counter_view.requestFocus()
            setInputEnabled(false)
            // Visible settings select auto play, and hidden settings select a single round.
            if (settings_view.isSettingsVisible()) {
                roll_dice_button.visibility = View.GONE
                // Auto play starts with the current settings after a short delay
                handler.postDelayed(Runnable {
                    stop_game_button.visibility = View.VISIBLE
                    branoDexPresenter.startAutoPlay(
                        settings_view.getMinRange(),
                        settings_view.getMaxRange(),
                        settings_view.getOdds(),
                        casinoMitaVia.getValue(),
                        settings_view.getSettings()
                    )
                }.also { autoPlayRunnable = it }, 500L)
            } else {
                // Starts the counter animation across the chosen range before the single round is
                // requested.
                hideContent()
                branoDexPresenter.play(
                    settings_view.getMinRange(),
                    settings_view.getMaxRange(),
                    settings_view.getOdds(),
                    casinoMitaVia.getValue()
                )
            }
        } else if (branoDexPresenter.getMaxBetAmount() < casinoMitaVia.getValue()) {
            showError(StatusCodeError(R.string.refill_account))
        }
    }

    override fun showWinAmount(start: Double, withAutoPlay: Boolean) {
        counter_view.setValue(start)
        // Inputs end up enabled exactly when withAutoPlay is true.
        setInputEnabled(withAutoPlay)
    }

    override fun showProgress(winChance: Float) {
        casinoMitaVia.setBetForce(winChance)
    }

    private fun setupToolbar() {
        bonusView.visibility = View.GONE
        // The toolbar may be null, and then no menu or listener is installed.
        toolbar?.apply {
            inflateMenu(R.menu.provably_fair_menu)
            overflowIcon = DrawableUtils.getDrawable(requireContext(), R.drawable.ic_cash)

            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.pay_out_item -> showPaymentDialog(true)
                    R.id.pay_in_item -> showPaymentDialog(false)
                    R.id.verify_item -> {
                        CheckHashDialog().show(childFragmentManager, CheckHashDialog::class.java.simpleName)
                    }

                    R.id.statistic_item -> {
                        branoDexPresenter.openGameRules()
                    }
                }
                // Returns true for every item, including ids that are not matched above.
                true
            }
        }
    }

    private fun showPaymentDialog(isPayOut: Boolean) {
        // Inflated without a parent because the dialog supplies the container through setView.
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.sum_edit_text_x, null, false)

        val input = view.findViewById<EditText>(R.id.sum)
        val container = view.findViewById<TextInputLayout>(R.id.root_container)

        // A positive button set with a null listener here is replaced in the show listener, which
        // stops the dialog from closing by itself on invalid input.
        val dialog = AlertDialog.Builder(requireContext(), R.style.ThemeOverlay_AppTheme_MaterialAlertDialog)
            .setTitle(if (isPayOut) R.string.pay_out_from_account else R.string.refill_account)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel) { _, _ ->
                AndroidUtils.hideKeyboardDelayed(requireContext(), requireActivity().currentFocus, 200)
            }
            .setView(view)
            .create().apply {

                setOnShowListener { dialog ->
                    (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
                        AndroidUtils.hideKeyboardDelayed(requireContext(), requireActivity().currentFocus, 0)

                        // Empty or unparseable text becomes 0.0, which fails the check below.
                        // "12.5" calls makeBet with 12.5, while "abc" or "-3" shows the input
                        // error and keeps the dialog open.
                        val field = input.text.toString().toDoubleOrNull() ?: 0.0

                        if (field > 0) {
                            branoDexPresenter.makeBet(isPayOut, field)
                            dismiss()
                        } else {
                            container.error = getString(R.string.error_check_input)
                        }
                    }
                }

            }
        dialog.show()
    }

    override fun showSeedPair(resultMd5: String, resultString: String) {
        // Shows the previous round's hash and its plain result string.
        hash_view.setPreviousResultHash(resultMd5)
        hash_view.setPreviousResultString(resultString)
    }

    override fun showFairnessData(userInfo: UserInfoResponse, currencyCode: String) {
        // A null userInfo leaves the balance unchanged.
        userInfo.userInfo?.let {
            showBalance(it, currencyCode)
        }
    }

    override fun setLoading(enabled: Boolean) {
        // One flag drives both the bet view and the settings inputs.
        casinoMitaVia.setAllEnabled(enabled)
        settings_view.setInputsEnabled(enabled)
    }

    // Nothing is shown for the game result on this screen
    override fun showWinResult(
        winAmount: Float,
        coefficient: Float,
        currency: String,
        type: GameType
    ) {
    }

    override fun showLoading() {
        // The tag must match the key in setupResultListener, or the positive result is never
        // delivered.
        MessageDialog.show(
            getString(R.string.attention),
            getString(R.string.play_only_from_primary_account_warning_message),
            childFragmentManager,
            "REQUEST_NOT_PRIMARY_BALANCE_DIALOG_KEY",
            getString(R.string.ok_new)
        )
    }

    private fun setupResultListener() {
        onPositiveResult("REQUEST_NOT_PRIMARY_BALANCE_DIALOG_KEY") {
            // Pressing OK in the warning dialog makes the presenter subscribe to the primary
            // balance.
            presenter.subscribePrimaryBalance()
        }
    }

    override fun hideEmptyState() {
        // Restores the idle layout, with roll visible, stop hidden and the hash shown.
        stop_game_button.visibility = View.GONE
        roll_dice_button.visibility = View.VISIBLE
        hash_view.visibility = View.VISIBLE
    }

    override fun showBetResult(userInfo: UserInfoResponse.UserInfo, currencyCode: String) {
        userInfo?.let {
            // The bet view's bounds come from the user's min and max bet sums, converted to Float.
            casinoMitaVia.setMaxValue(it.maxBetSum.toFloat())
            casinoMitaVia.setMinValue(it.minBetSum.toFloat())
            // Shows the hash of the upcoming result ahead of the roll.
            hash_view.setNextHash(it.nextResultMd5)
            showBalance(it, currencyCode)
        }
    }

    private fun showBalance(userInfo: UserInfoResponse.UserInfo, currency: String) {
        // Fills the balance format string with the formatted amount, a space and the currency
        // code.
        balance1.text = getString(
            R.string.balance_colon,
            MoneyFormatter.formatAmount(userInfo.moneyBalance) + " " + currency
        )
    }

    override fun hideContent() {
        // Animates the counter between the current min and max range from the settings.
        counter_view.animateTo(
            settings_view.getMinRange(),
            settings_view.getMaxRange()
        )
    }

    override fun onDestroyView() {
        counter_view.release()
        // Removing the pending runnable stops auto play from starting against a destroyed view.
        autoPlayRunnable?.let { handler.removeCallbacks(it) }
        autoPlayRunnable = null

        super.onDestroyView()
    }
    override fun onScreenReady() {
        // The base setup runs first, and the toolbar and bindings below depend on its views.
        super.onScreenReady()

        setupToolbar()

        playButton.isEnabled = false
        progress.visibility = View.VISIBLE
        // The base bet button is hidden, and setMakeBetButton below hands its role to the roll
        // button.
        casinoMitaVia.getMakeBetButton().visibility = View.GONE

        // Debounced, so quick repeated taps do not start several rolls.
        roll_dice_button.clickWithDebounce {
            rollDice()
        }

        stop_game_button.clickWithDebounce {
            branoDexPresenter.stopGame()
        }

        casinoMitaVia.setMakeBetButton(roll_dice_button)

        scroll_view.setOnTouchListener { _, _ ->
            AndroidUtils.hideKeyboardDelayed(requireContext(), requireActivity().currentFocus, 0)
            // Returning false lets the scroll view still handle the touch after the keyboard is
            // hidden.
            false
        }

        // Requests user data, which arrives later through the view callbacks.
        branoDexPresenter.loadUserInfo()

        // Tint colours are built from the theme attributes. The casts below assume bet_sum_view_x
        // is a BetSumView holding an EditText and a TextInputLayout, and otherwise throw
        // ClassCastException.
        val hintTextColor = ColorAssistant.createColorStateList(
            requireContext(),
            R.attr.ikchDiceBetHintColor,
            R.attr.ikchDiceBetHintColor
        )
        val bgTintColor = ColorAssistant.createColorStateList(
            requireContext(),
            R.attr.ikchDiceFieldBgColor,
            R.attr.ikchDiceFieldBgColor
        )

        ((casinoMitaVia.findCachedView(R.id.bet_sum_view_x) as BetSumView)
            .findCachedView(R.id.numbers_text) as EditText).backgroundTintList = bgTintColor

        (((casinoMitaVia.findCachedView(R.id.bet_sum_view_x) as BetSumView)
            .findCachedView(R.id.bet_text_input_layout) as TextInputLayout))
            .setDefaultHintTextColor(hintTextColor)

        // Registered after the views are set up, so a positive result from the warning dialog
        // reaches the presenter.
        setupResultListener()
    }

    override fun getLayoutResId() = R.layout.fragment_provably_fair_x

    companion object {
        fun newInstance(
            name: String,
            gameBonus: LuckyWheelBonus
        ): Fragment {
            // Sets the bonus and game name on a fresh instance before it is attached.
            return BranoDexFragment().apply {
                this.luckyWheelBonus = gameBonus
                this.gameName = name
            }
        }
    }

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> {
        // The same presenter also serves as the bonus presenter.
        return branoDexPresenter
    }

}
