/*
 * Base fragment for the older casino game screens. It binds the balance selector, the bet panel,
 * and the rules and surrender buttons, and sends their input to the game presenter. The presenter
 * drives the screen back through the view callbacks below, which show dialogs, lock controls and
 * update limits and balances. Dialog answers come back through fragment-result request keys, whose
 * listeners are registered in onScreenReady. State shared between callbacks is the controlsLocked
 * flag, a cache of looked-up views that is cleared with the view, and the presenter's delay flag
 * and loading count, which onPause and onResume adjust as a pair.
 */
package com.melvorix.torsaria.features.common.activities.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.appbar.MaterialToolbar
import com.melvorix.balance.change_balance.views.BalanceView
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.common.BaseGameView
import com.melvorix.torsaria.features.common.menu.ContextMenuManager
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import com.melvorix.torsaria.features.common.views.CasinoMitaVia
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter
import com.melvorix.torsaria.utils.ExceptionUtils
import com.melvorix.torsaria.utils.ResultDialogHelper
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.onexuser.domain.exceptions.NotValidRefreshTokenException
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import dagger.Lazy
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.core.presentation.GameRulesActivity
import org.melvorix.core.presentation.models.RuleData
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import com.melvorix.utils.EMPTY
import org.melvorix.ui_common.utils.NetworkStateChecker
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.onNegativeResult
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.melvorix.ui_common.viewcomponents.dialogs.GameNotFinishedDialog
import app.fragment.utils.areAnimationsEnabled
import app.args.delegate.FragmentIntArgument
import app.args.delegate.FragmentStringArgument
import balance.Balance
import cards.ui.ConfirmationDialogs
import app.errors2.CodeError
import games.R
import app.payment.router.PaymentRouter
import rules4.RulesView
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

abstract class BaseOldGameCasinoFragment : BaseGamesFragment(), BaseGameView, RulesView {

    lateinit var blockPaymentNavigator: PaymentRouter

    lateinit var appScreensProvider: RouterApi

    /**
     * Toolbar title text, read from the fragment arguments; onScreenReady prefers it over
     * gameNameResourceId when it is not empty.
     */
    var gameName: String by FragmentStringArgument("game_name")

    /**
     * String resource for the title; the default of -1 fails the "> 0" check in onScreenReady, so
     * it means no resource.
     */
    var gameNameResourceId: Int by FragmentIntArgument("game_name_resource", -1)

    @InjectPresenter
    lateinit var rulesPresenter: MenuRulesPresenter

    lateinit var presenterLazy: Lazy<MenuRulesPresenter>

    abstract val presenter: NewBaseCasinoPresenter<*>

    /**
     * Main-thread handler, created on first access; onDestroy removes every pending callback and
     * message from it.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Views found by id, kept so repeated lookups skip the view tree; see findCachedView.
     */
    open val viewCache: MutableMap<Int, View> = LinkedHashMap()

    protected lateinit var balanceView: BalanceView
    protected lateinit var casinoMitaVia: CasinoMitaVia
    protected lateinit var surrenderButton: AppCompatImageView
    protected lateinit var rulesButton: AppCompatImageView
    /**
     * True while the presenter has locked the game; setBonusEnabled and showRule check it so that
     * they do not override a lock.
     */
    protected var controlsLocked: Boolean = false

    protected val contextMenuManager: ContextMenuManager = ContextMenuManager()

    /**
     * Reads balanceView, so it can only be used after onViewCreated has assigned the view; before
     * that the lateinit access throws.
     */
    protected val selectedBalance: Balance?
        get() = balanceView.selectedBalance

    override fun onBackPressed(): Boolean {
        // Back presses go through the same presenter action as the toolbar navigation icon and the
        // auth-error case in showError.
        presenter.onGameActionRequested()
        return false
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache holds views from the destroyed hierarchy, so it is emptied here; a new view
        // then gets fresh lookups.
        clearViewCache()
    }

    override fun onPause() {
        super.onPause()

        // Marks the pause and raises the loading count once. onResume lowers it only when this
        // flag is set, so each increase here has exactly one matching decrease and the first
        // resume does not decrease anything.
        presenter.delayEnabled = true
        presenter.increaseLoadingCount()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().invalidateOptionsMenu()
        if (presenter.delayEnabled) {
            presenter.delayEnabled = false
            presenter.decreaseLoadingCount()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lateinit views are assigned before the superclass call runs, so code reached from it
        // can already use balanceView and casinoMitaVia.
        initRulesAndSurrender(view)
        initCasinoMitaVia(view)
        initBalanceView(view)

        super.onViewCreated(view, savedInstanceState)
    }

    private fun applyLockState(locked: Boolean) {
        // Every lockable control follows the same flag: the balance selector, the game input hook
        // and all bet-panel buttons are enabled exactly when unlocked.
        controlsLocked = locked
        balanceView.isEnabled = !locked
        setInputEnabled(!locked)
        casinoMitaVia.setAllEnabled(!locked)
    }

    private fun initBalanceView(view: View) {
        balanceView = view.findViewById<BalanceView>(R.id.balance_view).apply {
            // Choosing another balance hides any shown win amount before the presenter switches to
            // that balance.
            setBalanceListener {
                hideWinAmount()
                presenter.updateSelectedBalance(it, true)
            }
        }
        balanceView.setFragmentManager(childFragmentManager)
    }

    private fun initCasinoMitaVia(view: View) {
        casinoMitaVia = view.findViewById<CasinoMitaVia>(R.id.casinoMitaVia).apply {
            setSumTextResource(gamesAppSettingsManager.sumTextResource())
            setOnButtonClick {
                // The bet panel's value is rounded by MoneyFormatter as a double, then turned back
                // into a float before the presenter checks the bet.
                presenter.checkBet(with(MoneyFormatter) { casinoMitaVia.value.floatToDouble().round() }.toFloat())
            }
        }
    }

    private fun initRulesAndSurrender(view: View) {
        surrenderButton = view.findViewById(R.id.surrender_button)
        rulesButton = view.findViewById<AppCompatImageView>(R.id.rules_button).apply {
            // Throttled with a 500 ms timeout, so a quick double tap opens the rules only once.
            setThrottledClick(Timeout.TIMEOUT_500) {
                rulesPresenter.openRules()
            }
        }
    }

    private fun subscribeDialogResults() {
        // A negative answer on the change-account dialog from hideWinDialog reopens the balance
        // picker; a positive answer has no handler here.
        onNegativeResult(CHANGE_ACCOUNT_REQUEST_KEY) {
            balanceView.showBalanceDialog(true)
        }

        onPositiveResult(CHANGE_BONUS_ACCOUNT_TO_PRIMARY_REQUEST_KEY) {
            // The OK button of the bonus-account warning from resetGameField makes the presenter
            // subscribe to the primary balance.
            presenter.subscribePrimaryBalance()
        }
    }

    private fun subscribeWarningDialogResults() {
        // Both answers to the animation warning continue via onGameActionRequested; the positive
        // one first opens the system settings screen.
        onPositiveResult(WARNING_DIALOG_REQUEST_KEY) {
            openSettingsScreen()
            presenter.onGameActionRequested()
        }

        onNegativeResult(WARNING_DIALOG_REQUEST_KEY) {
            presenter.onGameActionRequested()
        }
    }

    private fun showSettingsWarningDialog() {
        MessageDialog.show(
            getString(R.string.confirmation),
            getString(R.string.change_settings_animation_enabled_text),
            childFragmentManager,
            WARNING_DIALOG_REQUEST_KEY,
            getString(R.string.go_to_settings_text),
            getString(R.string.back_text)
        )
    }

    override fun showBonusWinDialog(
        sum: Float,
        state: ResultDialogHelper.ResultState,
        callback: () -> Unit
    ) {
        // Shows the result dialog under REQUEST_FINISH; its positive answer triggers
        // presenter.runAfterDelayCallback, registered in onScreenReady. The currency symbol is
        // empty when no balance is selected.
        ResultDialogHelper.showResultDialog(
            requireActivity(),
            childFragmentManager,
            REQUEST_FINISH,
            currencySymbol,
            sum,
            state,
            stringsManager
        )
    }

    override fun hideWinDialog() {
        MessageDialog.show(
            getString(R.string.change_balance_account),
            getString(R.string.error_payment_bonus_balance_message),
            childFragmentManager,
            CHANGE_ACCOUNT_REQUEST_KEY,
            getString(R.string.ok),
            getString(R.string.change_balance_account)
        )
    }

    override fun setBonusEnabled(result: Boolean) {
        // The presenter cannot enable the balance selector while locked: for example, result true
        // with controlsLocked true gives false.
        balanceView.isEnabled = result && !controlsLocked
    }

    override fun setGameId(gameId: Long) {
        // Loads the balance only when one is selected and its id differs; with no selected balance
        // nothing happens.
        selectedBalance?.let { if (it.id != gameId) presenter.loadBalanceById(gameId) }
    }

    override fun showBetInfo(startActivity: Boolean, type: GameType) {
        presenter.openScreen(appScreensProvider.openScreenIf(startActivity, type))
    }

    override fun showGameInfo(balance: Balance) {
        casinoMitaVia.balance = balance.money
        balanceView.updateBalance(balance)
    }

    override fun hideButtons() {
        // The static showing check stops the dialog from being stacked; create may return null,
        // and then nothing is shown. Answers arrive through subscribeNotFinishedDialog.
        if (!GameNotFinishedDialog.isShowing) {
            GameNotFinishedDialog.create(
                getString(R.string.unfinished_game_attention),
                getString(R.string.game_is_not_finished_dialog_text),
                getString(R.string.game_is_not_finsihed_btn_continue),
                getString(R.string.game_is_not_finsihed_btn_exit),
                getString(R.string.game_is_not_finsihed_dont_show_again_text),
                "GameIsNotFinishedDialog.REQUEST_KEY"
            )?.show(childFragmentManager, "GameIsNotFinishedDialog.TAG")
        }
    }

    override fun showRule(ruleData: RuleData) {
        // While controls are locked, an error is shown in place of the rules screen.
        if (controlsLocked) {
            showError(CodeError(R.string.games_rules_exeption))
        } else {
            GameRulesActivity.start(requireContext(), ruleData)
        }
    }

    private fun openSettingsScreen() {
        startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    fun updateSurrenderButton(enable: Boolean) {
        // Each call sets both visibility and a new click listener. The confirmation dialog posts
        // its answer under "REQUEST_CONCEDE".
        surrenderButton.isVisible = enable
        surrenderButton.setOnClickListener {
            MessageDialog.show(
                requireContext().getString(R.string.are_you_sure),
                requireContext().getString(R.string.fenlelia_concede_message),
                childFragmentManager,
                "REQUEST_CONCEDE",
                requireContext().getString(R.string.concede),
                requireContext().getString(R.string.cancel)
            )
        }
    }

    override fun resetGameField() {
        MessageDialog.show(
            getString(R.string.attention),
            getString(R.string.game_not_allowed_from_bonus_account_warning_message),
            childFragmentManager,
            CHANGE_BONUS_ACCOUNT_TO_PRIMARY_REQUEST_KEY,
            getString(R.string.ok_new)
        )
    }

    override fun showError(throwable: Throwable) {
        // Auth failures skip the error display and go to onGameActionRequested. Other errors are
        // searched for a GamesServerException cause: InsufficientFunds goes to the presenter's
        // not-enough-cash path, while any other code, or no such cause, falls back to the base
        // handling.
        if (throwable !is UnauthorizedException && throwable !is NotValidRefreshTokenException) {
            when (ExceptionUtils.findCause(
                throwable, GamesServerException::class.java
            )?.errorCode
            ) {
                GamesErrorsCode.InsufficientFunds -> presenter.showNotEnoughCashError()
                else -> super.showError(throwable)
            }
        } else {
            presenter.onGameActionRequested()
        }
    }

    override fun showWinAmount(sum: Float, currencyName: String) {
    }

    override fun hideWinAmount() {
    }

    override fun setInputEnabled(enabled: Boolean) {
    }

    override fun showWinResult(max: Float, min: Float, currency: String, type: GameType) {
        // The bet panel limits and the rules text are both fed from the same min and max values.
        casinoMitaVia.setLimits(max, min)
        rulesPresenter.updateRules(type, min, max, currency)
    }

    override fun setSoundEnabled(enabled: Boolean) {
        if (enabled) {
            // Alpha 102 of 255 dims the navigation icon when enabled is true; otherwise it is
            // fully opaque.
            findToolbar()?.navigationIcon?.alpha = 102
        } else {
            findToolbar()?.navigationIcon?.alpha = 255
        }
    }

    override fun showGameOverDialog(
        title: String, message: String, balanceId: Long, isBonus: Boolean
    ) {
        // A positive answer, under REQUEST_INSUFFICIENT_FUNDS, opens the balance top-up; see
        // onScreenReady.
        ConfirmationDialogs.showConfirmDialog(
            requireActivity(),
            title,
            message,
            childFragmentManager,
            REQUEST_INSUFFICIENT_FUNDS,
            isBonus
        )
    }

    override fun showFinishDialog(
        sum: Float, state: ResultDialogHelper.ResultState?, callback: () -> Unit
    ) {
        // A win waits longer before the result appears: sum 5.0 waits 1200 ms, while sum 0 or
        // below waits 500 ms. Bonus checking is always requested on this path.
        val timeDelay = if (sum > 0) 1200L else 500L
        showFinishDialogWithBonus(sum, state, timeDelay, true, callback)
    }

    override fun onScreenReady() {
        //Check animation enabled state
        if (!areAnimationsEnabled()) {
            showSettingsWarningDialog()
        }

        // Initialize toolbar
        findToolbar()?.title =
            when {
                gameName.isNotEmpty() -> gameName
                gameNameResourceId > 0 -> getString(gameNameResourceId)
                else -> String.EMPTY
            }
        findToolbar()?.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_games)
        findToolbar()?.setNavigationOnClickListener { presenter.onGameActionRequested() }

        // The loading views are handed over before the connection state is applied.
        presenter.putLoadingViews(loadingSource())
        presenter.applyConnectionState(
            NetworkStateChecker(requireContext()).isConnected()
        )

        subscribeWarningDialogResults()

        // The dialog result listeners are registered here, so they are active only after the
        // screen reports ready.
        onPositiveResult(REQUEST_INSUFFICIENT_FUNDS) {
            presenter.openBalanceTopUp()
        }

        onPositiveResult(REQUEST_FINISH) {
            presenter.runAfterDelayCallback()
        }

        subscribeDialogResults()
        subscribeNotFinishedDialog()
    }

    abstract fun loadingSource(): io.reactivex.Completable

    override fun showLoading() {

    }

    override fun showProgress() {
        // Clears the lock through the same path that lockControls uses to set it.
        applyLockState(false)
    }

    override fun showMultiplier(mult: Int) {
        casinoMitaVia.setMantissa(mult)
    }

    override fun showFinishDialogWithBonus(
        sum: Float,
        state: ResultDialogHelper.ResultState?,
        delay: Long,
        checkBonus: Boolean,
        callback: () -> Unit
    ) {
        // Once the delayed win has been shown, the steps run in this order: the caller's callback,
        // then the game reset, then the bonus check if requested.
        presenter.showWinWithDelay(sum, state, delay) {
            callback.invoke()
            presenter.resetGame()
            if (checkBonus) {
                presenter.checkOldGameBonus()
            }
        }
    }

    override fun lockControls() {
        applyLockState(true)
    }

    override fun navigateToGame(gameId: Long, from: NavigationRouter?) {
        // Does nothing when no source router is given.
        from?.let { blockPaymentNavigator.openPaymentWithLock(it, true, gameId) }
    }

    open fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        // Only non-null results are cached, so a view missing now is looked up again on the next
        // call.
        if (view == null) {
            view = getView()?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun formatMoney(d: Double) = MoneyFormatter.formatAmount(d)

    override fun setBetAmount(amount: Float) {
        showFinishDialog(amount, null)
    }

    open fun findToolbar(): Toolbar? =
        findCachedView(R.id.tools)?.findViewById<MaterialToolbar>(R.id.toolbar)

    protected val currencySymbol: String
        get() = selectedBalance?.currencySymbol ?: String.EMPTY

    override fun clearViewCache() {
        viewCache.clear()
    }

    @ProvidePresenter
    fun provideRulesPresenter(): MenuRulesPresenter = presenterLazy.get()

    private fun subscribeNotFinishedDialog() {
        childFragmentManager.setFragmentResultListener(
            "GameIsNotFinishedDialog.REQUEST_KEY", this
        ) { requestKey, result ->
            if (requestKey != "GameIsNotFinishedDialog.REQUEST_KEY") return@setFragmentResultListener

            if (result.containsKey("GameIsNotFinishedDialog.RESULT_KEY")) {
                val shouldOpenCato = result.getBoolean("GameIsNotFinishedDialog.RESULT_KEY")
                presenter.onNotFinishedDialogAnswered(shouldOpenCato)
            }
        }
    }

    companion object {
        /**
         * These keys link each dialog shown above to the listener registered for it, so a key must
         * be identical at both places.
         */
        private const val CHANGE_ACCOUNT_REQUEST_KEY = "CHANGE_ACCOUNT_REQUEST_KEY"
        private const val CHANGE_BONUS_ACCOUNT_TO_PRIMARY_REQUEST_KEY = "CHANGE_BONUS_ACCOUNT_TO_PRIMARY_REQUEST_KEY"
        private const val WARNING_DIALOG_REQUEST_KEY = "WARNING_DIALOG_REQUEST_KEY"
        private const val REQUEST_FINISH = "REQUEST_FINISH"
        private const val REQUEST_INSUFFICIENT_FUNDS = "REQUEST_INSUFFICIENT_FUNDS"
    }
}
