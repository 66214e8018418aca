/*
 * Runs a provably fair dice game screen: it shows the balance, bet limits and next hash, lets the
 * player pay in or out through a dialog, and starts single rolls or delayed auto-play series. User
 * actions from roll_dice_button, stop_game_button and the options menu go to branoDexPresenter,
 * and the presenter answers through BranoDexGameView methods such as showBetResult, showWinAmount
 * and showSeedPair. injectDependencies fills the presenter before providePresenter hands it to
 * Moxy, and initViews calls loadUserInfo. The caution dialog from showLoading and the listener
 * from showNotPrimaryBalanceDialog share one request key, so a result for that key finishes the
 * activity.
 */
package com.melvorix.torsaria.features.branodex

import com.melvorix.torsaria.di.branodex.BranoDexModule
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.melvorix.utils.ColorAssistant as ThemeColorUtils
import com.google.android.material.textfield.TextInputLayout
import com.melvorix.torsaria.features.common.activities.base.BaseActivity
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import hash.CheckHashDialog as VerifyDialog
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.views.betsum.BetSumView
import com.melvorix.torsaria.features.branodex.presenters.BranoDexPresenter
import com.melvorix.torsaria.di.GamesComponent
import errors.UiResourceException
import gamemodel.UserInfoResponse
import io.reactivex.Completable
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import games.R
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.provably_fair_activity_x.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.AndroidUtils
import com.garretia.utilities.MoneyFormatter
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.onDialogResult
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.dialogs.ActionDialog
import user.UserInfo

class BranoDexActivity : NewBaseGameWithBonusActivity(), BranoDexGameView {

    override fun getLayoutId(): Int =
        R.layout.provably_fair_activity_x

    /**
     * Filled by injection and returned from providePresenter, so Moxy binds this same instance;
     * the binder's bind also assigns it.
     */
    @Inject
    @InjectPresenter
    lateinit var branoDexPresenter: BranoDexPresenter

    /**
     * Main-thread handler made on first use; rollDice uses it to delay the start of an auto-play
     * series.
     */
    internal val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> =
        branoDexPresenter

    /**
     * Shows the caution dialog under REQUEST_NOT_PRIMARY_BALANCE_DIALOG_KEY; its result is handled
     * by the listener registered in showNotPrimaryBalanceDialog.
     */
    override fun showLoading() {
        ActionDialog.show(
            title = getString(R.string.caution),
            message = getString(R.string.provably_caution_message),
            fm = supportFragmentManager,
            requestKey = REQUEST_NOT_PRIMARY_BALANCE_DIALOG_KEY,
            positiveButtonText = getString(R.string.ok_new)
        )
    }

    @ProvidePresenter
    fun providePresenter() = branoDexPresenter

    val completable: Completable
        get() = Completable.complete()

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createBranoDexComponent(BranoDexModule()).inject(this)
    }

    private fun inflateMenu(menu: Menu) {
        val inflater = menuInflater
        inflater.inflate(R.menu.provably_fair_menu, menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        inflateMenu(menu)
        return true
    }

    /**
     * Clearing before inflating keeps the menu from gaining a second copy of its items each time
     * it is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.clear()
        inflateMenu(menu)

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        counter_view.release()
        lifecycleComponent().onDestroy()
    }

    /**
     * Only registers the result listener; the dialog itself is shown by showLoading under the same
     * key.
     */
    private fun showNotPrimaryBalanceDialog() {
        onDialogResult(
            requestKey = REQUEST_NOT_PRIMARY_BALANCE_DIALOG_KEY,
            onChange = { finish() }
        )
    }

    /**
     * pay_out_item opens the sum dialog in payout mode (true), pay_in_item in refill mode (false);
     * every branch falls through to super, whose value is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.pay_out_item -> {
                showPayInOutDialog(true)
            }
            R.id.pay_in_item -> {
                showPayInOutDialog(false)
            }
            R.id.verify_item -> {
                VerifyDialog().show(supportFragmentManager, VerifyDialog::class.java.simpleName)
            }
            R.id.statistic_item -> {
                startActivity(android.content.Intent(this, BranoDexStatisticActivity::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Applies the account's max and min bet to the bet control, shows the next hash to verify,
     * then the balance.
     */
    override fun showBetResult(account: UserInfoResponse.UserInfo, currencyCode: String) {
        if (account == null) return
        casinoMitaVia.setMaxValue(account.maxBet.toFloat())
        casinoMitaVia.setMinValue(account.minBet.toFloat())

        hash_view.setNextHash(account.nextHash)

        showBalance(account, currencyCode)
    }

    /**
     * Only the balance is refreshed; with a null account the shown balance stays as it was.
     */
    override fun showFairnessData(userInfo: UserInfoResponse, currencyCode: String) {
        val account = userInfo.account
        if (account != null) {
            showBalance(account, currencyCode)
        }
    }

    override fun showWinResult(balance: Float, newBet: Float, currency: String, type: GameType) {}

    private fun showBalance(account: UserInfoResponse.UserInfo, currencyCode: String) {
        // For example, a balance with currencyCode "USD" shows the format2 output followed by "
        // USD" inside the balance_colon string.
        balance1.text = getString(R.string.balance_colon, MoneyFormatter.format2(account.balance) + " " + currencyCode)
    }

    private fun showPayInOutDialog(isPayOut: Boolean) {
        val viewDialog = LayoutInflater.from(this@BranoDexActivity).inflate(R.layout.sum_edit_text_x, null, false)
        val sumEditText = viewDialog.findViewById<EditText>(R.id.sum)
        val rootContainer = viewDialog.findViewById<TextInputLayout>(R.id.root_container)
        // The positive button starts with no listener; its click handler is replaced once the
        // dialog is shown, so invalid input keeps the dialog open instead of dismissing it.
        val alertDialog = AlertDialog.Builder(this@BranoDexActivity, R.style.ThemeOverlay_AppTheme_MaterialAlertDialog)
            .setTitle(if (isPayOut) R.string.pay_out_from_account else R.string.refill_account)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel) { dialog, _ -> onPayInOutDialogCancel(dialog) }
            .setView(viewDialog)
            .create()
        // The positive button is only available after the dialog is shown, which is why its
        // listener is attached here.
        alertDialog.setOnShowListener { setupPayInOutDialogButton(sumEditText, isPayOut, alertDialog, rootContainer, it) }
        alertDialog.show()
    }

    private fun onPayInOutDialogCancel(dialog: DialogInterface) {
        // Only hides the keyboard, after 200 ms; the negative button closes the dialog itself.
        AndroidUtils.hideKeyboardDelayed(this, currentFocus, 200)

    }

    private fun setupPayInOutDialogButton(
            sumEditText: EditText,
            isPayOut: Boolean,
            alertDialog: AlertDialog,
            root: TextInputLayout,
            dialog: DialogInterface
    ) {
        (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)
                ?.setOnClickListener { onPayInOutConfirmed(sumEditText, isPayOut, alertDialog, root, it) }
    }

    private fun onPayInOutConfirmed(
            sumEditText: EditText,
            isPayOut: Boolean,
            alertDialog: AlertDialog,
            root: TextInputLayout,
            view: View
    ) {
        AndroidUtils.hideKeyboardDelayed(this, currentFocus, 0)

        // Empty or unparsable text becomes 0.0 and is rejected like zero or a negative sum: "abc"
        // shows error_check_input, while "10.5" calls makeBet(isPayOut, 10.5) and closes the
        // dialog.
        val sum = sumEditText.text.toString().toDoubleOrNull() ?: 0.0
        if (sum > 0) {
            branoDexPresenter.makeBet(isPayOut, sum)
            alertDialog.dismiss()
        } else {
            root.error = getString(R.string.error_check_input)
        }
    }

    /**
     * Disables the bonus view and shows progress before wiring the buttons and requesting user
     * info.
     */
    override fun initViews() {
        super.initViews()

        bonusView().isEnabled = false
        progress.setVisibleOrGone(true)

        setupGameViews()
        // The bet control's own button is hidden and its makeBetButton is then set to
        // roll_dice_button.
        casinoMitaVia.makeBetButton.visibility = View.GONE

        roll_dice_button.debounceClick { rollDice() }

        stop_game_button.debounceClick { branoDexPresenter.stopGame() }

        casinoMitaVia.makeBetButton = roll_dice_button

        // Any touch on the scroll view hides the keyboard; returning false leaves the touch to
        // normal scrolling.
        scroll_view.setOnTouchListener { _, _ ->
            AndroidUtils.hideKeyboardDelayed(this, currentFocus, 0)
            false
        }

        val toolbar = gameToolbar()
        toolbar?.overflowIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.ic_cash)

        branoDexPresenter.loadUserInfo()

        val colorHintState = ThemeColorUtils.getColorStateList(
            this,
            R.attr.ikchDiceBetHintColor,
            R.attr.ikchDiceBetHintColor
        )

        // Tints the bet field background and hint from theme attributes, passing the same
        // attribute for both colour states.
        casinoMitaVia.findViewById<BetSumView>(R.id.bet_sum_view_x)
            .findViewById<EditText>(R.id.numbers_text).backgroundTintList =
            ThemeColorUtils.getColorStateList(
                this,
                R.attr.ikchDiceFieldBgColor,
                R.attr.ikchDiceFieldBgColor
            )
        casinoMitaVia.findViewById<BetSumView>(R.id.bet_sum_view_x)
            .findViewById<TextInputLayout>(R.id.bet_text_input_layout).defaultHintTextColor = colorHintState
        showNotPrimaryBalanceDialog()
    }

    override fun showProgress(betForce: Float) {
        casinoMitaVia.setBetForce(betForce)
    }

    /**
     * One flag enables or disables both the bet controls and the settings input.
     */
    override fun setLoading(enabled: Boolean) {
        casinoMitaVia.setBetControlsEnabled(enabled)
        settings_view.setInputEnabled(enabled)
    }

    /**
     * Copies the chosen min and max range into the counter before a single roll.
     */
    override fun hideContent() {
        counter_view.setRange(settings_view.minRange, settings_view.maxRange)
    }

    /**
     * A bet above currentBalance or invalid settings aborts the roll, but only the over-balance
     * case reports an error: balance 5 with bet 10 shows refill_account, balance 20 with bet 10
     * and invalid settings returns silently. Focus moves to counter_view so the input fields lose
     * it before buttons are disabled.
     */
    private fun rollDice() {
        AndroidUtils.hideKeyboardDelayed(this, currentFocus, 0)

        val currentSum = casinoMitaVia.value
        if (currentSum > branoDexPresenter.currentBalance() || !settings_view.isInputValid()) {
            if (branoDexPresenter.currentBalance() < casinoMitaVia.value) {
                onError(UiResourceException(R.string.refill_account))
            }
            return
        }
        casinoMitaVia.clearFocus()
        settings_view.clearFocus()
        counter_view.requestFocus()
        updateButtonsEnabled(false)
        // Auto-play hides the roll button and starts after 500 ms; otherwise one play is sent with
        // the current range, odds and bet.
        if (settings_view.isAutoPlay()) {
            roll_dice_button.visibility = View.GONE
            // The series starts after a short delay
            mainHandler.postDelayed({ startGameAfterDelay() }, 500)
        } else {
            hideContent()
            branoDexPresenter.play(settings_view.minRange, settings_view.maxRange, settings_view.odds, casinoMitaVia.value)
        }
    }

    override fun showCounter(timeLeft: Int) {
        // With timeLeft 3 the text is the stop string followed by " (3)"; Locale.US keeps the
        // digits in ASCII.
        val text = String.format(Locale.US, "${getString(R.string.stop)} (%d)", timeLeft)
        stop_game_button.text = text
    }

    /**
     * withReset both re-enables the inputs and decides whether the roll button can be pressed.
     */
    override fun showWinAmount(newValue: Double, withReset: Boolean) {
        counter_view.setNumber(newValue)
        updateButtonsEnabled(withReset)
    }

    override fun showProgress(show: Boolean) {
        progress.setVisibleOrGone(show)
    }

    /**
     * Maps isEnabled onto progress visibility.
     */
    override fun setButtonsEnabled(isEnabled: Boolean) = showProgress(isEnabled)

    override fun setInputEnabled(enabled: Boolean) = updateButtonsEnabled(enabled)

    override fun showSeedPair(resultMd5: String, resultString: String) {
        hash_view.setPreviousResultHash(resultMd5)
        hash_view.setPreviousResultString(resultString)
    }

    /**
     * Restores the single-roll layout: stop button gone, roll button and hash view shown.
     */
    override fun hideEmptyState() {
        stop_game_button.visibility = View.GONE
        roll_dice_button.visibility = View.VISIBLE
        hash_view.visibility = View.VISIBLE
    }

    /**
     * The roll button is enabled only when withReset is true and the bet is valid; the base input
     * state follows withReset alone.
     */
    fun updateButtonsEnabled(withReset: Boolean) {
        roll_dice_button.isEnabled = withReset && casinoMitaVia.isBetValid()
        super.setInputEnabled(withReset)
    }

    /**
     * Runs from the delayed post in rollDice, reading the settings and bet at that moment rather
     * than when the roll was pressed.
     */
    private fun startGameAfterDelay() {
        stop_game_button.visibility = View.VISIBLE
        branoDexPresenter.startAutoPlay(
            settings_view.minRange,
            settings_view.maxRange,
            settings_view.odds,
            casinoMitaVia.value,
            settings_view.settings
        )
    }

    override fun showEmptyState() {
        counter_view.reset()
    }

    companion object {
        private const val REQUEST_NOT_PRIMARY_BALANCE_DIALOG_KEY = "REQUEST_NOT_PRIMARY_BALANCE_DIALOG_KEY"
    }
}
