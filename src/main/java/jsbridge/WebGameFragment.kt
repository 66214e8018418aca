/*
 * Hosts a browser-based game inside a fragment and relays traffic between the page, the toolbar
 * widgets and WebGameViewModel. The page talks to the app through a JavaScript bridge and HTTP or
 * page-finish callbacks, which are forwarded to the view model. The view model answers with
 * WebGameCommand values that onAction turns into view changes. Those changes include the splash,
 * the balance labels, the bonus button, the bonus panel, dialogs and injected scripts. Dialog
 * results come back through fragment-result keys, so the listeners must be registered in
 * onViewCreated before any dialog can reply.
 */
package jsbridge

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.args.delegate.FragmentIntArgument
import app.args.delegate.FragmentSerializableArgument
import base.BaseGameFragment
import telvalio.R
import app.games.bonuses.BonusesComponent
import app.games.bonuses.BonusesModule
import bonuses.DaggerBonusesComponent
import com.google.android.material.appbar.MaterialToolbar
import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog
import com.melvorix.onexcore.utils.MoneyFormatter
import app.ui.contract.BackPressHandler
import app.core.di.GameParams
import app.bet2.Bonus
import javax.inject.Inject
import jsbridge.WebGameViewModel.WebGameCommand
import jsbridge.WebGameViewModel.WebGameCommand.AddBonusFragmentCommand
import jsbridge.WebGameViewModel.WebGameCommand.BlockToolbarCommand
import jsbridge.WebGameViewModel.WebGameCommand.ClearBonusSelectionCommand
import jsbridge.WebGameViewModel.WebGameCommand.EvaluateJavascriptCommand
import jsbridge.WebGameViewModel.WebGameCommand.HideChangeAccountDialogCommand
import jsbridge.WebGameViewModel.WebGameCommand.OpenGameCommand
import jsbridge.WebGameViewModel.WebGameCommand.SelectBonusCommand
import jsbridge.WebGameViewModel.WebGameCommand.ShowBalanceCommand
import jsbridge.WebGameViewModel.WebGameCommand.ShowBonusCommand
import jsbridge.WebGameViewModel.WebGameCommand.ShowBonusFragmentCommand
import jsbridge.WebGameViewModel.WebGameCommand.ShowChangeAccountToPrimaryDialogCommand
import jsbridge.WebGameViewModel.WebGameCommand.ShowChangeBalanceDialogCommand
import jsbridge.WebGameViewModel.WebGameCommand.ShowLoadingCommand
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.core.presentation.bonuses.OneXWebGameBonusesFragment
import org.melvorix.core.presentation.bonuses.views.CasinoBonusButtonView1
import org.melvorix.core.presentation.views.BaseWebView
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.utils.setBarColors
import org.melvorix.ui_common.utils.setBarColorsWithFallback
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.melvorix.ui_common.viewcomponents.layouts.frame.ProgressBarWithGamePad
import theme.ThemeProvider
import viewmodel.factory.AssistedViewModelFactory
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import webview.client.HttpErrorWebViewClient

/**
 * Each key pairs a dialog shown from this fragment with the listener registered for it, and a
 * result reaches only the listener whose key matches exactly.
 */
private const val CHANGE_BALANCE = "REQUEST_CHANGE_BALANCE_DIALOG_KEY"
private const val EXTRA_GAME_ID = "EXTRA_GAME_ID"
private const val REQUEST_SELECT_BONUS_KEY = "REQUEST_SELECT_BONUS_KEY"
private const val RESULT_ON_ITEM_SELECTED_LISTENER_KEY = "RESULT_ON_ITEM_SELECTED_LISTENER_KEY"
private const val CHANGE_ACCOUNT_TO_PRIMARY_REQUEST_KEY = "CHANGE_ACCOUNT_TO_PRIMARY_REQUEST_KEY"
private const val CHANGE_BONUS_ACCOUNT_TO_PRIMARY_REQUEST_KEY = "CHANGE_BONUS_ACCOUNT_TO_PRIMARY_REQUEST_KEY"

class WebGameFragment :
    BaseGameFragment(R.layout.fragment_web_game),
    BackPressHandler {

    /**
     * Both properties are stored through argument delegates, so newInstance must set them before
     * the fragment is attached.
     */
    private var gameId by FragmentIntArgument(EXTRA_GAME_ID)
    private var bonus by FragmentSerializableArgument<Bonus>("lucky_wheel_bonus")

    @Inject
    lateinit var webGameComponent: BonusesComponent

    @Inject
    lateinit var webGameViewModelFactory: BonusesComponent.BonusesViewStateProvider

    /**
     * The factory lambda runs lazily on first access to viewModel, so webGameViewModelFactory must
     * already be set by then.
     */
    private val viewModel: WebGameViewModel by viewModels {
        AssistedViewModelFactory(findRouter(), webGameViewModelFactory)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not just the first, so the view model can
        // refresh the game state after the user leaves and comes back.
        viewModel.updateGameState()
    }

    override fun injectDependencies() {
        // The component is built by hand here rather than injected, using parameters taken from
        // the Application object.
        webGameComponent = DaggerBonusesComponent.factory().create(
            module = BonusesModule(),
            gameParams = requireActivity().application.let { application ->
                if (application is ValueProvider && application.provide() is GameParams) {
                    application.provide() as GameParams
                } else {
                    throw IllegalStateException("Can not find dependencies provider for $this")
                }
            },
            gameId = gameId
        )
        webGameComponent.bindState(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyAppTheme()

        // Controls start dimmed and disabled and the splash is shown until the view model reports
        // otherwise through commands.
        setBalanceLayoutEnabled(true)
        setSplashVisible(true)
        setupClickListeners()
        // Commands are subscribed before the web view gets its bridge, so the first commands
        // triggered by the two view-model calls below already have a collector.
        subscribeEvents()
        setupWebView()
        setupBalanceDialogListener()
        setupBonusSelectionListener()
        setupBonusAccountListener()
        setupChangeAccountListener()

        viewModel.releaseGameResources()
        viewModel.initGameBalance()
    }

    private fun setupChangeAccountListener() {
        onPositiveResult(CHANGE_ACCOUNT_TO_PRIMARY_REQUEST_KEY) {
            viewModel.onChangeAccountToPrimary()
        }
    }

    private fun showBonusAccountWarning() {
        MessageDialog.Launcher.show(
            title = getString(R.string.attention),
            message = getString(R.string.game_not_allowed_from_bonus_account_warning_message),
            fragmentManager = childFragmentManager,
            requestKey = CHANGE_BONUS_ACCOUNT_TO_PRIMARY_REQUEST_KEY,
            positiveText = getString(R.string.ok_new)
        )
    }

    private fun setupBalanceDialogListener() {
        // Uses childFragmentManager because ChangeBalanceDialog is shown on that manager, and a
        // result set there is not delivered to listeners on other managers.
        childFragmentManager.setFragmentResultListener(
            CHANGE_BALANCE,
            this
        ) { requestKey, bundle ->
            onChangeBalanceResult(requestKey, bundle)
        }
    }

    private fun setupBonusAccountListener() {
        onPositiveResult(CHANGE_BONUS_ACCOUNT_TO_PRIMARY_REQUEST_KEY) {
            viewModel.onInsufficientBonusAccount()
        }
    }

    private fun setupBonusSelectionListener() {
        // This Fragment extension listens on the parent fragment manager, so the bonus picker must
        // publish its result there under REQUEST_SELECT_BONUS_KEY.
        setFragmentResultListener(REQUEST_SELECT_BONUS_KEY) { requestKey: String, result: Bundle ->
            when (requestKey) {
                REQUEST_SELECT_BONUS_KEY -> {
                    // A missing key or a value that is not a Bonus is silently ignored, so the
                    // view model is only told about a real selection.
                    if (result.containsKey(RESULT_ON_ITEM_SELECTED_LISTENER_KEY)) {
                        val bonus =
                            (result.getSerializable(RESULT_ON_ITEM_SELECTED_LISTENER_KEY) as? Bonus)
                        bonus?.apply {
                            viewModel.onBonusChosen(this)
                        }
                    }
                }
            }
        }
    }

    private fun onChangeBalanceResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            CHANGE_BALANCE -> {
                // Controls are re-enabled for any result under this key, even one without a usable
                // balance.
                setBalanceLayoutEnabled(false)
                if (result.containsKey(RESULT_ON_ITEM_SELECTED_LISTENER_KEY)) {
                    val balance =
                        (result.getSerializable(RESULT_ON_ITEM_SELECTED_LISTENER_KEY) as? Balance)
                    balance?.apply {
                        // The labels are updated locally before the view model is told, so the
                        // toolbar shows the new account without waiting for a command.
                        updateBalance(balance)
                        viewModel.onBalanceChosen(this)
                    }
                }
            }
        }
    }

    private fun setupWebView() = with(requireView().findViewById<BaseWebView>(R.id.webView)) {
        // Scripts in the loaded page reach the bridge under the name xgamesWebHandler, so the page
        // and this string must agree.
        addJavascriptInterface(createJsInterface(), "xgamesWebHandler")
        webViewClient = HttpErrorWebViewClient(
            context = requireContext(),
            onHttpErrorAction = { viewModel.onHttpErrorCode(it) },
            onPageFinish = { viewModel.hideBonusFragment() }
        )
    }

    private fun showSelectedBonus(bonus: Bonus) {
        requireView().findViewById<CasinoBonusButtonView1>(R.id.web_bonus_button)
            .setBonusSelected(bonus)
    }

    private fun onNavigationClick(view: View) {
        // Navigation delegates to the activity, which in turn reaches onBackPressed below through
        // BackPressHandler.
        requireActivity().onBackPressed()
    }


    private fun showChangeBalanceDialog(isBonus: Boolean) {
        // Bonus accounts are listed only when the bonus account should be shown.
        ChangeBalanceDialog.show(
            balanceType = BalanceType.GAMES,
            fragmentManager = childFragmentManager,
            requestKey = CHANGE_BALANCE,
            showBonusAccounts = isBonus
        )
    }

    private fun updateBalance(balance: Balance) {
        with(requireView()) {
            // The balance label shows money formatted together with the currency symbol, and the
            // title shows the account name.
            findViewById<TextView>(R.id.web_balance_value).text =
                MoneyFormatter.formatWithCurrency(balance.money, balance.currencySymbol)
            findViewById<TextView>(R.id.web_balance_title).text = balance.name
        }
    }

    private fun setSplashVisible(visible: Boolean) = with(requireView()) {
        findViewById<FrameLayout>(R.id.splashLayout).isVisible = visible
        // The loader animation only rotates while the splash is visible, so hiding the splash also
        // stops it.
        if (visible) {
            findViewById<ProgressBarWithGamePad>(R.id.loaderView).startRotation()
        } else {
            findViewById<ProgressBarWithGamePad>(R.id.loaderView).stopRotation()
        }
    }

    // Passing true dims and disables the balance and bonus controls
    private fun setBalanceLayoutEnabled(enabled: Boolean) {

        with(requireView().findViewById<LinearLayout>(R.id.web_balance_layout)) {
            setEnabled(!enabled)
            // With enabled = true the layout gets setEnabled(false) and alpha 0.5, while false
            // gives setEnabled(true) and alpha 1.0, and the bonus button below follows the same
            // mapping.
            alpha = if (enabled) 0.5f else 1.0f
        }

        with(requireView().findViewById<CasinoBonusButtonView1>(R.id.web_bonus_button)) {
            setEnabled(!enabled)
            alpha = if (!enabled) 1.0f else 0.5f
        }

    }

    private fun updateStatusBarForSplash(showSplash: Boolean) {
        // showSplash true applies the themed status-bar colour, falsy applies the splash
        // background colour to both bars.
        if (showSplash) {
            setStatusBarColor()
        } else {
            setSplashBackground()
        }
    }

    private fun setSplashBackground() {
        requireActivity().window.setBarColors(
            requireContext(),
            R.color.splash_background_new,
            R.color.splash_background_new,
            false
        )
    }

    private fun setStatusBarColor() {
        requireActivity().window.setBarColorsWithFallback(
            requireContext(),
            R.attr.statusBarColorNew,
            android.R.attr.statusBarColor,
            false
        )
    }

    private fun evaluateScript(script: String) {
        // Uses view? so a script arriving after the view is destroyed is dropped instead of
        // throwing, and the null callback means the script result is not read.
        view?.findViewById<BaseWebView>(R.id.webView)?.evaluateJavascript(script, null)
    }

    private fun showBonusFragment(show: Boolean) =
        with(requireView().findViewById<FrameLayout>(R.id.webGameBonuses)) {
            isVisible = show
            // The bar colours change together with the panel's visibility.
            updateStatusBarForSplash(show)
        }

    /**
     * The when is the expression body of this function, so it has no else branch and each
     * WebGameCommand subtype needs a branch of its own here.
     */
    private fun onAction(action: WebGameCommand) = when (action) {
        is ShowLoadingCommand -> setSplashVisible(action.show)
        is BlockToolbarCommand -> setBalanceLayoutEnabled(action.block)
        is ShowBalanceCommand -> updateBalance(action.balance)
        is ShowChangeBalanceDialogCommand -> showChangeBalanceDialog(action.showBonusAccount)
        is SelectBonusCommand -> showSelectedBonus(action.bonus)
        is OpenGameCommand -> requireView().findViewById<BaseWebView>(R.id.webView)
            .loadUrl(action.url, action.token)

        is EvaluateJavascriptCommand -> evaluateScript(action.script)
        is ShowBonusCommand -> {
            requireView().findViewById<CasinoBonusButtonView1>(R.id.web_bonus_button).isVisible =
                action.show
        }
        is AddBonusFragmentCommand -> {
            // The bonus panel is added into the webGameBonuses container, with the flag telling it
            // whether bonuses are allowed.
            showFragment(
                OneXWebGameBonusesFragment.create(action.isBonusAllowed),
                R.id.webGameBonuses
            )
            // The splash bar colours are applied even when showFragment skipped the transaction
            // because the panel already exists.
            setSplashBackground()
        }
        is ClearBonusSelectionCommand -> {
            // Clearing a bonus selection only shows a snackbar warning here, and no view is reset.
            showZenviTraWarning()
        }
        is ShowChangeAccountToPrimaryDialogCommand -> showBonusNotAppliedWarning(action.bonusAccount)
        is ShowBonusFragmentCommand -> showBonusFragment(action.show)
        is HideChangeAccountDialogCommand -> showBonusAccountWarning()
    }

    private fun showFragment(fragment: Fragment, containerId: Int) {
        // The tag is the class's simple name, so a second request for the same fragment class is a
        // no-op while the first is still attached, for example a repeated AddBonusFragmentCommand.
        val tag = fragment.javaClass.simpleName
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            childFragmentManager.beginTransaction()
                .replace(containerId, fragment, tag)
                .commit()
        }
    }

    private fun applyAppTheme() {
        val themeProvider = requireActivity().application as? ThemeProvider
        // Falls back to the light theme when the application is not a ThemeProvider or does not
        // report the dark theme.
        val theme = if (themeProvider?.isDarkTheme() == true) {
            R.style.AppTheme_Night
        } else {
            R.style.AppTheme_Light
        }
        requireActivity().setTheme(theme)
    }

    private fun setupClickListeners() = with(requireView()) {
        findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener(::onNavigationClick)
        // Both clicks are throttled with TIMEOUT_1000, so rapid taps do not open several dialogs
        // or panels.
        findViewById<LinearLayout>(R.id.web_balance_layout).setThrottledClick(Timeout.TIMEOUT_1000) {
            viewModel.onBalanceClicked()
        }
        findViewById<CasinoBonusButtonView1>(R.id.web_bonus_button).setThrottledClick(Timeout.TIMEOUT_1000) {
            viewModel.showBonusFragment()
        }
    }

    private fun subscribeEvents() {
        // Collection is tied to the view lifecycle, so it pauses below STARTED and stops when the
        // view is destroyed. Commands sent while paused wait for collection to resume.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getCommandFlow().collect(::onAction)
        }
    }

    private fun showBonusNotAppliedWarning(wasUsingBonusAccount: Boolean) {
        // The warning text depends on whether the player was using a bonus account. The OK result
        // comes back under CHANGE_ACCOUNT_TO_PRIMARY_REQUEST_KEY to onChangeAccountToPrimary.
        MessageDialog.Launcher.show(
            title = getString(R.string.attention),
            message = getString(
                if (wasUsingBonusAccount) {
                    R.string.bonus_not_applied_bonus_account_warning_message
                } else {
                    R.string.bonus_not_applied_warning_message
                }
            ),
            fragmentManager = childFragmentManager,
            requestKey = CHANGE_ACCOUNT_TO_PRIMARY_REQUEST_KEY,
            positiveText = getString(R.string.ok_new)
        )
    }


    private fun createJsInterface(): JsGameBridge {
        // The two load callbacks differ. onGameStateChanged only updates the loaded flag, while
        // onGameIsLoadedEvent also dismisses the account dialog, passes the bonus argument to the
        // view model and adds the bonus button panel, in that order.
        return JsGameBridge(
            onBalanceChanged = { jsBalanceUpdated ->
                viewModel.onBalanceChanged(jsBalanceUpdated.value, jsBalanceUpdated.userId)
            },
            onGameStateChanged = { jsGameStateUpdated ->
                viewModel.onGameIsLoaded(jsGameStateUpdated.isActive)
            },
            onBonusChanged = { jsBonusUpdated ->
                viewModel.onBonusIdSelected(jsBonusUpdated.bonusId)
            },
            onGameRedirectRequested = { redirect ->
                viewModel.onGameRedirectRequested(redirect)
            },
            onGameIsLoadedEvent = { jsPageIsLoaded ->
                viewModel.onGameIsLoaded(jsPageIsLoaded.isActive)
                viewModel.dismissChangeAccountDialog()
                viewModel.onBonusSelected(bonus)
                viewModel.addBonusButtonFragment()
            },
        )
    }

    private fun showZenviTraWarning() {
        SnackbarUtils.showCustomSnackbar(
            message = getString(R.string.bonus_game_warning),
            activity = requireActivity()
        )
    }

    override fun onBackPressed(): Boolean {
        // The press is forwarded to the view model, and the method always returns false.
        viewModel.onBackPressed()
        return false
    }

    companion object {
        /**
         * Sets the game id and bonus through the argument delegates, so both survive recreation
         * along with the fragment's arguments.
         */
        fun newInstance(gameId: Int, gameBonus: Bonus) =
            WebGameFragment().apply {
                this.gameId = gameId
                bonus = gameBonus
            }
    }
}
