/*
 * Base Android activity for casino game screens: it connects a game presenter and a rules
 * presenter to the toolbar menu, the balance selector, the bet input view and the result dialogs.
 * onContentReady must run once the layout is in place, since it looks up views, hooks up clicks,
 * hands getGameInfo's loading to the presenter and registers listeners for the string request keys
 * that the dialogs shown here answer on. A private locked flag, changed only through setLocked,
 * disables the balance, input and bet controls and blocks the rules screen. The NewCasinoMoxyView
 * commands near the end forward to the other overrides, and round results go through the
 * presenter's delayed win display and then AfterDelayCallback.
 */
package com.melvorix.torsaria.features.common.activities.base

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import balance.Balance
import app.bet2.Bonus
import com.google.android.material.appbar.MaterialToolbar
import com.melvorix.balance.change_balance.views.BalanceView
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.R
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import com.melvorix.torsaria.features.common.NewCasinoMoxyView
import com.melvorix.torsaria.features.common.menu.ContextMenuManager
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import com.melvorix.torsaria.features.common.views.CasinoMitaVia
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter
import com.melvorix.torsaria.utils.ExceptionUtils
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState
import com.melvorix.torsaria.utils.ResultDialogHelper
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.onexuser.domain.exceptions.NotValidRefreshTokenException
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import cards.ui.ConfirmationDialogs
import dagger.Lazy
import app.errors2.CodeError
import io.reactivex.Completable
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import kotlin.reflect.KClass
import app.menu.MenuItemType
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.games.di.GamesNavigationDialog
import org.melvorix.core.data.BonusType
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.presentation.GameRulesActivity
import org.melvorix.core.presentation.models.RuleData
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.NetworkStateChecker
import org.melvorix.ui_common.utils.onNegativeResultActivity
import org.melvorix.ui_common.utils.onPositiveResultActivity
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.dialogs.BaseActionDialog
import org.melvorix.ui_common.viewcomponents.dialogs.GameNotFinishedDialog
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import app.payment.router.PaymentRouter
import rules4.RulesView
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode

abstract class NewBaseCasinoActivity : BaseActivity(), NewCasinoMoxyView, RulesView {

    /**
     * Prefers the "game_name" extra that newIntent puts; without it, falls back to the action bar
     * title, or an empty string when there is no action bar or title.
     */
    override fun getTitleText(): String =
        intent.getStringExtra("game_name")
            ?: supportActionBar?.title?.toString().orEmpty()

    /**
     * Subclasses supply their own game presenter; every bet, balance, loading and dialog result in
     * this class is routed to it.
     */
    abstract val presenter: NewBaseCasinoPresenter<*>
    /**
     * Loading that the screen waits for before it is shown (its images).
     */
    abstract fun getGameInfo(): Completable

    lateinit var paymentRouter: PaymentRouter

    /**
     * Null until onContentReady finds R.id.balance_view, and stays null if the layout lacks it, so
     * every use goes through a safe call.
     */
    var balanceView: BalanceView? = null
        private set

    /**
     * Holds the game's menu items; onPrepareOptionsMenu builds the menu from it and
     * onOptionsItemSelected resolves taps through it.
     */
    private val menuController = ContextMenuManager()

    /**
     * Looked up on first access, so it must not be touched before the content view exists;
     * setLocked and onContentReady are the first users here.
     */
    val casinoMitaVia: CasinoMitaVia by lazy {
        findViewById<CasinoMitaVia>(R.id.casinoMitaVia).apply {
            setSumTextResource(gamesAppSettingsManager.sumTextResource())
        }
    }

    lateinit var rulesButton: AppCompatImageView

    @InjectPresenter
    lateinit var rulesPresenter: MenuRulesPresenter

    @ProvidePresenter
    fun provideRulesPresenter(): MenuRulesPresenter {
        // Hands Moxy the injected lazy rules presenter, so presenterLazy must be set before Moxy
        // asks for it.
        return presenterLazy.get()
    }

    /**
     * The flag is read by onOptionsItemSelected and showRule to refuse the rules screen while a
     * round is running; the views are disabled alongside it.
     */
    private fun setLocked(locked: Boolean) {
        this.locked = locked
        balanceView?.isEnabled = !locked
        setInputEnabled(!locked)
        casinoMitaVia.setAllEnabled(!locked)
    }

    /**
     * Both answers to the animation warning close the screen; the positive one first opens the
     * system settings.
     */
    private fun registerWarningListeners() {
        onPositiveResultActivity(
            "WARNING_DIALOG_REQUEST_KEY",
            function = {
                openSettings()
                finish()
            }
        )

        onNegativeResultActivity(
            "WARNING_DIALOG_REQUEST_KEY",
            function = { finish() }
        )
    }

    private fun openSettings() {
        startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    override fun onDestroy() {
        // Drops pending menu-unlock posts so they never run on a destroyed activity.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun formatAmount(amount: Double): String {
        return MoneyFormatter.formatAmount(amount)
    }

    open fun onBonusAccountSelected(gameType: BonusType) {
    }

    /**
     * Runs the platform back handling directly, bypassing this class's onBackPressed override,
     * which only asks the presenter.
     */
    override fun hideGameControls() {
        super.onBackPressed()
        finish()
    }

    override fun hideButtons() {
        // Nothing is shown while the dialog is already showing or when create returns null.
        if (!GameNotFinishedDialog.isShowing) {
            GameNotFinishedDialog.create(
                title = getString(R.string.unfinished_game_attention),
                message = getString(R.string.game_is_not_finished_dialog_text),
                positiveText = getString(R.string.game_is_not_finsihed_btn_continue),
                negativeText = getString(R.string.game_is_not_finsihed_btn_exit),
                checkBoxText = getString(R.string.game_is_not_finsihed_dont_show_again_text),
                requestKey = "GameIsNotFinishedDialog.REQUEST_KEY"
            )?.show(supportFragmentManager, "GameIsNotFinishedDialog.TAG")
        }
    }

    /**
     * Its negative button answers on "CHANGE_ACCOUNT_REQUEST_KEY", which registerBalanceListeners
     * handles by opening the balance picker.
     */
    override fun hideWinDialog() {
        MessageDialog.show(
            title = getString(R.string.change_balance_account),
            message = getString(R.string.error_payment_bonus_balance_message),
            fragmentManager = supportFragmentManager,
            requestKey = "CHANGE_ACCOUNT_REQUEST_KEY",
            positiveText = getString(R.string.ok),
            negativeText = getString(R.string.change_balance_account)
        )
    }

    override fun hideWinAmount() {
    }

    override fun lockControls() {
        setLocked(true)
    }

    /**
     * The caller receives result code 10004 with gameId under the "balanceId" extra, and this
     * screen closes.
     */
    override fun navigateToGame(gameId: Long, router: NavigationRouter?) {
        val result = Intent()
        result.putExtra("balanceId", gameId)
        setResult(10004, result)
        finish()
    }

    override fun onBackPressed() {
        // Back does not close the screen here; the presenter decides, for example by showing the
        // unfinished-game dialog or calling hideGameControls.
        presenter.onGameActionRequested()
    }

    /**
     * Only a Bonus or BonusType item is acted on; for a Bonus the presenter applies it before the
     * subclass hook runs, and any other item type is ignored.
     */
    private fun onBonusSelectedResult(host: NewBaseCasinoActivity, requestKey: String, result: Bundle) {
        if (requestKey != "BONUS_SELECTED_KEY") return

        if (result.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
            when (val item = result.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
                is Bonus -> {
                    host.presenter.applyGameBonus(item)
                    host.onBonusChosen(item)
                }
                is BonusType -> {
                    host.onBonusAccountSelected(item)
                }
            }
        }
    }

    /**
     * The boolean is the dialog's checkbox state; nothing is forwarded when the key is absent.
     */
    private fun onGameNotFinishedResult(host: NewBaseCasinoActivity, requestKey: String, result: Bundle) {
        if (requestKey != "GameIsNotFinishedDialog.REQUEST_KEY") return
        if (result.containsKey("GameIsNotFinishedDialog.RESULT_KEY")) {
            val checked: Boolean = result.getBoolean("GameIsNotFinishedDialog.RESULT_KEY")
            host.presenter.onNotFinishedDialogAnswered(checked)
        }
    }

    private fun resetMenuPending(activity: NewBaseCasinoActivity) {
        activity.menuActionPending = false
    }

    /**
     * Null whenever there is no balance view or nothing is selected yet; currencySymbol then
     * becomes an empty string.
     */
    protected val selectedBalance: Balance?
        get() = balanceView?.selectedBalance

    protected val currencySymbol: String
        get() = selectedBalance?.currencySymbol.orEmpty()

    open fun onBonusChosen(bonus: Bonus) = Unit

    /** The game's options menu; items added or removed here show on the next menu rebuild. */
    protected fun gameMenu(): ContextMenuManager = menuController

    /** A game screen clears its own field here (the old reset step of the game screens). */
    open fun onGameReset() {}

    /**
     * "CHANGE_ACCOUNT_REQUEST_KEY" comes from hideWinDialog and
     * "CHANGE_BONUS_ACCOUNT_TO_PRIMARY_REQUEST_KEY" from resetGameField.
     */
    private fun registerBalanceListeners() {
        onNegativeResultActivity(
            "CHANGE_ACCOUNT_REQUEST_KEY",
            function = { balanceView?.showBalanceDialog(true) }
        )

        onPositiveResultActivity(
            "CHANGE_BONUS_ACCOUNT_TO_PRIMARY_REQUEST_KEY",
            function = { presenter.subscribePrimaryBalance() }
        )
    }

    /**
     * Missing settings default to 1, meaning enabled; a zero in either scale counts as disabled,
     * so an animator scale of 0.5 with a transition scale of 0 still returns true.
     */
    private fun isAnimationDisabled(): Boolean {
        val animationDuration = Settings.Global.getFloat(
            contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1f
        )

        val transitionAnimation = Settings.Global.getFloat(
            contentResolver,
            Settings.Global.TRANSITION_ANIMATION_SCALE,
            1f
        )

        return animationDuration == 0f || transitionAnimation == 0f
    }

    /**
     * Answered on "WARNING_DIALOG_REQUEST_KEY", whose listeners registerWarningListeners adds
     * later in onContentReady.
     */
    private fun showAnimationSettingsDialog() {
        MessageDialog.show(
            title = getString(R.string.confirmation),
            message = getString(R.string.change_settings_animation_enabled_text),
            fragmentManager = supportFragmentManager,
            requestKey = "WARNING_DIALOG_REQUEST_KEY",
            positiveText = getString(R.string.go_to_settings_text),
            negativeText = getString(R.string.back_text)
        )
    }

    override fun onContentReady() {
        // Checked every time the content becomes ready, so the warning can show again after a
        // recreate.
        if (isAnimationDisabled()) {
            showAnimationSettingsDialog()
        }
        rulesButton = findViewById(R.id.rules_button)
        // The fragment manager is handed over before the view is used, since its balance dialog is
        // shown through it.
        balanceView = findViewById<BalanceView>(R.id.balance_view)?.also {
            it.setFragmentManager(supportFragmentManager)
        }

        casinoMitaVia.setOnButtonClick {
            // The entered float goes to double, is rounded by MoneyFormatter, and goes back to
            // float before the presenter validates the bet.
            presenter.checkBet(
                with(MoneyFormatter) { casinoMitaVia.value.floatToDouble().round() }.toFloat()
            )
        }

        rulesButton.setThrottledClick {
            rulesPresenter.openRules()
        }

        // The presenter is told to wait for this loading, for example the game's images, before
        // the screen is shown.
        presenter.putLoadingViews(
            getGameInfo()
        )

        setupActionBar()

        // Picking another balance clears the shown win amount and makes the presenter reload it
        // with a request.
        balanceView?.setBalanceListener { balance ->
            hideWinAmount()
            presenter.updateSelectedBalance(balance, withRequest = true)
        }

        // Gives the presenter the connection state once, at setup time only.
        presenter.applyConnectionState(NetworkStateChecker(this).isConnected())

        registerWarningListeners()

        onPositiveResultActivity(
            "REQUEST_INSUFFICIENT_FUNDS",
            function = {
                presenter.openBalanceTopUp()
            }
        )

        onPositiveResultActivity(
            "REQUEST_FINISH",
            function = {
                presenter.runAfterDelayCallback()
            }
        )

        registerBalanceListeners()
        registerBonusSelectedListener()
        registerGameNotFinishedListener()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // While locked, the rules item is refused with an error and the tap is reported as not
        // handled.
        if (locked) {
            val menuItem = menuController.findItem(item)
            if (menuItem?.type == MenuItemType.RULES) {
                showError(CodeError(R.string.games_rules_exeption))
                return false
            }
        }

        // Only items known to the menu manager are throttled here; anything else, such as the home
        // button, goes to the platform handling.
        val menuItem = menuController.findItem(item)
        if (menuItem != null) {
            if (!menuActionPending) {
                menuActionPending = true
                // The flag stays set until the posted reset runs, so taps within that second are
                // swallowed but still return true.
                menuItem.actionView(item)
                // Blocks repeated menu actions for a second.
                mainHandler.postDelayed({ resetMenuPending(this) }, 1000)
            }
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPause() {
        super.onPause()

        // Together with onResume, each pause raises the loading count once, and the matching
        // resume lowers it once.
        presenter.delayEnabled = true
        presenter.increaseLoadingCount()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menuController.populateMenu(menu, this)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the menu so that items changed through gameMenu while paused appear.
        invalidateOptionsMenu()

        // Clearing the flag before decreasing keeps a second resume without a pause from lowering
        // the count again.
        if (presenter.delayEnabled) {
            presenter.delayEnabled = false
            presenter.decreaseLoadingCount()
        }
    }

    /**
     * Its answer uses "CHANGE_BONUS_ACCOUNT_TO_PRIMARY_REQUEST_KEY", and the positive reply makes
     * the presenter switch to the primary balance.
     */
    override fun resetGameField() {
        MessageDialog.show(
            title = getString(R.string.attention),
            message = getString(R.string.game_not_allowed_from_bonus_account_warning_message),
            fragmentManager = supportFragmentManager,
            requestKey = "CHANGE_BONUS_ACCOUNT_TO_PRIMARY_REQUEST_KEY",
            positiveText = getString(R.string.ok_new)
        )
    }

    override fun setBetAmount(value: Float) {
        showFinishDialog(value, null)
    }

    override fun setBonusEnabled(isEnabled: Boolean) {
        balanceView?.isEnabled = isEnabled
    }

    override fun showBetInfo(enable: Boolean, gameType: GameType) = GamesNavigationDialog.show(
        fragmentManager = supportFragmentManager,
        isGameFromBonusAllowed = enable,
        gameType = gameType
    )

    override fun showBonusWinDialog(
        sum: Float,
        state: ResultDialogHelper.ResultState,
        onAfterDelay: () -> Unit
    ) {
        // The dialog replies on "REQUEST_FINISH", which onContentReady maps to
        // presenter.runAfterDelayCallback.
        ResultDialogHelper.showResultDialog(
            this,
            supportFragmentManager,
            "REQUEST_FINISH",
            currencySymbol,
            sum,
            state,
            stringsManager
        )
    }

    override fun showWinResult(maxBet: Float, minBet: Float, currency: String, type: GameType) {
        // The bet input and the rules presenter get the same limits, so the rules screen shows the
        // same range the input enforces.
        casinoMitaVia.setLimits(maxBet, minBet)
        rulesPresenter.updateRules(type, minBet, maxBet, currency)
    }

    override fun showWinAmount(sum: Float, currency: String) {
    }

    override fun setInputEnabled(counting: Boolean) {
    }

    override fun showError(throwable: Throwable) {
        // Auth failures close the screen; an insufficient-funds server error anywhere in the cause
        // chain becomes the presenter's top-up prompt, and anything else goes to the base
        // handling.
        when (throwable) {
            is UnauthorizedException,
            is NotValidRefreshTokenException -> finish()
            else -> {
                val gamesServerException =
                    ExceptionUtils.findCause(throwable, GamesServerException::class.java)
                if (gamesServerException?.errorCode == GamesErrorsCode.InsufficientFunds) {
                    presenter.showNotEnoughCashError()
                } else {
                    super.showError(throwable)
                }
            }
        }
    }

    override fun setSoundEnabled(enable: Boolean) {
        // Enabled sets the navigation icon to alpha 102 out of 255, about 40 percent; disabled
        // makes it fully opaque.
        if (enable) {
            getToolbar()?.navigationIcon?.alpha = 102
        } else {
            getToolbar()?.navigationIcon?.alpha = 255
        }
    }

    override fun setGameId(gameId: Long) {
        // Nothing happens without a balance view or a selected balance; the return inside run
        // leaves setGameId itself when the ids already match.
        balanceView?.let { balance ->
            balance.selectedBalance?.run {
                if (this.id == gameId) {
                    // Skip already has set value.
                    return
                }
                presenter.loadBalanceById(gameId)
            }
        }
    }

    override fun showFinishDialog(
        sum: Float,
        resultState: ResultDialogHelper.ResultState?,
        onAfterDelay: () -> Unit
    ) {
        // A positive sum waits 1200 ms before the result, while zero or a negative sum waits 500
        // ms; for example, a win of 2.5 gets 1200 ms.
        val delay = if (sum > 0) 1200L else 500L
        showFinishDialogWithBonus(sum, resultState, delay, true, onAfterDelay = onAfterDelay)
    }

    override fun showMultiplier(multiValue: Int) {
        casinoMitaVia.setMantissa(multiValue)
    }

    override fun showGameInfo(balance: Balance) {
        balanceView?.updateBalance(balance)
    }

    /**
     * Unlocks the controls, the reverse of lockControls; setPlayEnabled(true) comes here.
     */
    override fun showProgress() {
        setLocked(false)
    }

    override fun showFinishDialogWithBonus(
        sum: Float,
        resultState: ResultDialogHelper.ResultState?,
        delay: Long,
        withBonus: Boolean,
        onAfterDelay: () -> Unit
    ) {
        // The presenter holds the callback and runs it after the delay, which also resets the game
        // and, with withBonus set, checks the old game bonus.
        presenter.showWinWithDelay(sum, resultState, delay, AfterDelayCallback(onAfterDelay, this, withBonus))
    }

    private fun registerBonusSelectedListener() {
        // Tied to this activity's lifecycle, so results only arrive while it is at least started.
        supportFragmentManager.setFragmentResultListener(
            "BONUS_SELECTED_KEY",
            this
        ) { requestKey: String, result: Bundle ->
            onBonusSelectedResult(this, requestKey, result)
        }
    }

    /**
     * A positive answer arrives on "REQUEST_INSUFFICIENT_FUNDS" and opens the balance top-up
     * through the presenter.
     */
    override fun showGameOverDialog(title: String, message: String, icon: Long, withPlay: Boolean) {
        ConfirmationDialogs.showConfirmDialog(
            this,
            title,
            message,
            supportFragmentManager,
            "REQUEST_INSUFFICIENT_FUNDS",
            withPlay
        )
    }

    override fun showLoading() {
    }

    override fun showRule(rule: RuleData) {
        // Matches the menu check: while locked, an error is shown instead of the rules activity.
        if (locked) {
            showError(CodeError(R.string.games_rules_exeption))
        } else {
            GameRulesActivity.start(this, rule)
        }
    }

    /*
     * The commands of the games' view states (NewCasinoMoxyView), carried out by the members above.
     */
    override fun startGame() = presenter.onGameActionStarted()

    /**
     * Ends the round in the presenter; the lock flag itself only changes through setPlayEnabled,
     * lockControls or showProgress.
     */
    override fun finishGame() = presenter.onGameActionFinished()

    override fun showBalance(balance: SimpleBalance) = setGameId(balance.balanceId)

    override fun showGameInProgress() = resetGameField()

    /**
     * true unlocks the controls through showProgress; false locks them.
     */
    override fun setPlayEnabled(enabled: Boolean) = if (enabled) showProgress() else lockControls()

    override fun showGameControls() = presenter.subscribeToBalanceUpdates()

    override fun setLoadingVisible(visible: Boolean) = setSoundEnabled(visible)

    override fun showGameNumber(gameNumber: Long) = setGameId(gameNumber)

    override fun showMessage(message: String) =
        showGameOverDialog(getString(R.string.error), message, 0, true)

    override fun setMantissa(value: Int) = showMultiplier(value)

    override fun showGameResult(winSum: Float, coef: Float, coefString: String, gameType: GameType) =
        showWinResult(winSum, coef, coefString, gameType)

    override fun showWin(winSum: Float) = setBetAmount(winSum)

    /**
     * Maps by enum name, so Kotlin's valueOf throws IllegalArgumentException if ResultState has no
     * constant of that name.
     */
    override fun showFinishDialog(winSum: Float, state: FinishState, callback: () -> Unit) =
        showFinishDialog(winSum, ResultDialogHelper.ResultState.valueOf(state.name), callback)

    override fun showFinishDialog(winSum: Float, state: FinishState, gameNumber: Long, onDismiss: () -> Unit) =
        showFinishDialog(winSum, state, onDismiss)

    /**
     * The dismiss listener is called with a null dialog after the delayed result.
     */
    override fun showFinishDialogWithListener(
        winSum: Float,
        state: FinishState,
        listener: DialogInterface.OnDismissListener
    ) = showFinishDialog(winSum, state) { listener.onDismiss(null) }

    /**
     * Runs the given callback, then resets the game and, if requested, checks the old game bonus.
     */
    internal class AfterDelayCallback(
        private val callback: () -> Unit,
        private val activity: NewBaseCasinoActivity,
        private val isWithBonus: Boolean
    ) : () -> Unit {

        /**
         * The order matters: the caller's callback runs first, then the game reset, then the
         * optional bonus check, all on the same presenter.
         */
        fun runAfterDelay() {
            callback()
            activity.presenter.apply {
                resetGame()
                if (isWithBonus) {
                    activity.presenter.checkOldGameBonus()
                }
            }
        }

        /**
         * Being a () -> Unit, the instance can be handed to the presenter wherever a plain
         * callback is expected.
         */
        override fun invoke() {
            runAfterDelay()
        }
    }

    companion object {

        fun <T : NewBaseCasinoActivity> newIntent(
            context: Context,
            gameType: KClass<T>,
            gameName: String,
            bonus: LuckyWheelBonus
        ): Intent {
            // The bonus is stored by putBonus, and "game_name" is the extra that getTitleText reads
            // first.
            return NewBaseGameWithBonusActivity.putBonus(Intent(context, gameType.java), bonus)
                .putExtra("game_name", gameName)
        }

        /**
         * Starts the game screen from any context with the same extras as newIntent; from a
         * non-activity context the platform may require a new-task flag.
         */
        fun <T : NewBaseCasinoActivity> open(
            context: Context,
            activityClass: KClass<T>,
            name: String,
            bonus: LuckyWheelBonus
        ) {
            context.startActivity(newIntent(context, activityClass, name, bonus))
        }

    }

    /**
     * Set by onOptionsItemSelected and cleared one second later by the posted resetMenuPending.
     */
    private var menuActionPending: Boolean = false

    private var locked = false
    override fun getToolbar(): Toolbar? {
        // The toolbar sits inside the R.id.tools container, which is looked up through the view
        // cache; null when either view is missing.
        return findCachedView(R.id.tools)?.findViewById<MaterialToolbar>(R.id.toolbar)
    }

    /**
     * Created on first use in onOptionsItemSelected or onDestroy; it posts to the main thread,
     * where the menu flag is read and written.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Open so subclasses can handle the unfinished-game answer differently or not at all.
     */
    protected open fun registerGameNotFinishedListener() {
        supportFragmentManager.setFragmentResultListener(
            "GameIsNotFinishedDialog.REQUEST_KEY",
            this
        ) { requestKey: String, result: Bundle ->
            onGameNotFinishedResult(this, requestKey, result)
        }
    }

    lateinit var presenterLazy: Lazy<MenuRulesPresenter>
    private val viewCache34 = mutableMapOf<Int, View>()

    /**
     * A found view is kept for the activity's life and is returned from the map even if the layout
     * is replaced later; ids not found are not cached and are searched again on each call.
     */
    override fun findCachedView(id: Int): View? {
        val cachedView = viewCache34[id]
        if (cachedView != null)
            return cachedView
        val view = findViewById<View>(id) ?: return null
        viewCache34[id] = view
        return view
    }
}
