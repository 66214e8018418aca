/*
 * Runs a web game in a WebView and serves as the Moxy view that WebGamePresenter drives. The
 * companion's createIntent writes the game, account and bonus extras, and injectDependencies reads
 * them back into WebGameParams for the Dagger component that supplies the presenter. applyTheme
 * shows the splash, wires the clicks, enables JavaScript and registers two fragment-result
 * listeners. After that the presenter calls view methods: loadGame opens the page, and the other
 * methods update the balance and bonus widgets or call page functions through evaluateJavascript.
 * Dialog results come back by request key and are passed to the presenter, or they close the
 * screen.
 */
package com.drarorix.gamesui.features.webgames.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.core.content.ContextCompat
import balance.Balance as BalanceItem
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.drarorix.gamesui.di.FeatureGamesComponentProvider
import com.drarorix.gamesui.features.common.activities.WebPageMoxyActivity
import com.drarorix.gamesui.features.webgames.presenters.WebGamePresenter
import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog
import gamesnavigation.GamesScreenFactory
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import gamesui.R
import imageloading.ImageLoader
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_web_game.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.bet2.Bonus as BonusData
import app.luckywheel.model.BonusType
import org.melvorix.ui_common.moxy.views.WelmeTecProvider
import org.melvorix.ui_common.utils.AuthStateChecker
import com.garretia.utilities.MoneyFormatter
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.onDialogResult
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.melvorix.ui_common.viewcomponents.webview.BaseWebViewClient
import com.drarorix.gamesui.features.webgames.di.WebGameModule
import webgamedi.WebGameParams
import webgamejs.MarioView
import com.drarorix.gamesui.features.webgames.views.WebGameScreenView as WebGameView

/**
 * Suppresses the lint warnings raised by enabling JavaScript on the WebView and by attaching click
 * handling to views.
 */
@SuppressLint("SetJavascriptEnabled", "ClickableViewAccessibility")
class WebGameActivity : WebPageMoxyActivity(), WebGameView {

    /**
     * The same key goes to ChangeBalanceDialog.show and to setFragmentResultListener, so a change
     * here must keep both places in step.
     */
    private val changeBalanceKey = "REQUEST_CHANGE_BALANCE_DIALOG_KEY"

    /**
     * Because this is a dagger.Lazy, the presenter is built only when Moxy calls providePresenter.
     * injectDependencies must therefore run first, or the lateinit access throws.
     */
    @Inject
    lateinit var presenterLazy: dagger.Lazy<WebGamePresenter>

    @Inject
    lateinit var imageManager: ImageLoader

    @ProvidePresenter
    fun providePresenter(): WebGamePresenter = presenterLazy.get()

    /**
     * Set by the generated PresentersBinder, which stores the instance returned by
     * providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: WebGamePresenter

    override fun applyTheme() {
        super.applyTheme()

        // The splash goes up first and stays until the presenter calls hideLoader.
        showSplash()

        web_balance_layout.debounceClick(1000L) { presenter.showBonusState() }

        web_bonus_button.debounceClick(1000L) { presenter.onBonusInfoRequested() }

        setupBonusPanel()

        // JavaScript must be on before the page runs, because updateGameState, setXgamesBonus,
        // destroyXgamesBonus and setActiveAccount are all page functions called through
        // evaluateJavascript.
        web_view?.settings?.javaScriptEnabled = true

        presenter.onAuthStateChanged(AuthStateChecker(this).checkIs)

        // Only registers the listener that finishes the activity once the connection-error dialog
        // returns a result. The dialog itself is shown by showConnectionErrorDialog.
        showErrorDialogAndExit()

        registerChangeBalanceListener()
    }

    override fun provideAggregator() = (application as WelmeTecProvider).aggregator

    override fun getLayoutId(): Int = R.layout.activity_web_game

    private fun registerChangeBalanceListener() {
        supportFragmentManager
            .setFragmentResultListener(changeBalanceKey, this) { requestKey, bundle ->
                if (requestKey == changeBalanceKey) {
                    // If the bundle has no value under this key, or the value is not a
                    // BalanceItem, the safe cast gives null and the presenter is not told.
                    bundle.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")
                        .let { it as? BalanceItem }
                        ?.apply { presenter.onBalanceUpdated(this) }
                }
            }
    }

    /**
     * A missing extra becomes -1, or 0 for the bonus count. These defaults match the fallbacks
     * createIntent writes, such as -1 for a bonus with no type.
     */
    override fun injectDependencies() {
        (application as FeatureGamesComponentProvider).holder
            .webGameComponent(
                WebGameModule(
                    WebGameParams(
                        gameId = intent.getIntExtra(EXTRA_GAME_ID, -1),
                        accountId = intent.getLongExtra(EXTRA_ACCOUNT_ID, -1),
                        bonusData = BonusData(
                            id = intent.getLongExtra(EXTRA_BONUS_ID, -1),
                            type = BonusType.fromCode(intent.getIntExtra(EXTRA_BONUS_TYPE, -1)),
                            description = intent.getStringExtra(EXTRA_BONUS_DESCRIPTION),
                            gameTypeId = intent.getIntExtra(EXTRA_GAME_TYPE_ID, -1),
                            gameBonusCount = intent.getLongExtra(EXTRA_GAME_BONUS_COUNT, 0)
                        )
                    )
                )
            )
            .inject(this)
    }

    override fun loadGame(gameUrl: String, token: String) {
        // The token header goes only with the initial loadUrl request, not with the requests the
        // page makes after it.
        val headers = mapOf("token" to token)
        web_view?.apply {
            webViewClient = object : BaseWebViewClient(this@WebGameActivity) {
                // Returning true stops the WebView from following link navigations inside the game
                // page. Nothing else loads those URLs, so the page cannot navigate away.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?) = true

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) = true

                override fun onPageFinished(view: WebView?, url: String?) {
                    // The presenter hears about the page before the base client's own handling
                    // runs.
                    onGamePageLoaded(view)
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
                    // A page start whose URL contains either payment-result path closes the
                    // screen. The base client still receives the callback.
                    if (url?.contains("/onpay/success") == true
                        || url?.contains("/onpay/fail") == true
                    ) {
                        finish()
                    }
                    super.onPageStarted(view, url, bitmap)
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    // The WebView reports HTTP errors for any resource the page requests, not only
                    // the main document, so one load can pass several status codes to the
                    // presenter.
                    errorResponse?.apply { presenter.onHttpError(statusCode) }
                }
            }
        }
        web_view.loadUrl(gameUrl, headers)
    }

    override fun addJsInterface(webGameJsInterface: MarioView, name: String) {
        web_view?.addJavascriptInterface(webGameJsInterface, name)
    }

    override fun updateBalance(amount: Double, currency: String, accountName: String) {
        // post runs the changes on the view's UI thread after any pending work. The layout becomes
        // visible on the first update.
        web_balance_value.post {
            web_balance_layout.visibility = View.VISIBLE
            web_balance_value.text =
                MoneyFormatter.formatWithCurrency(amount, currency)
        }
        web_balance_title.post { web_balance_title.text = accountName }
    }

    override fun refreshGameState() {
        // evaluateJavascript has to be called on the UI thread. Unlike showBonus, this method does
        // not post, so its caller must already be on that thread.
        web_view.evaluateJavascript("updateGameState();", null)
    }

    override fun showProgress(show: Boolean) {
        progress_view.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showChangeBalanceDialog(withBonus: Boolean) {
        ChangeBalanceDialog.show(
            balanceType = BalanceType.GAMES,
            supportFragmentManager = supportFragmentManager,
            withBonus = withBonus,
            key = changeBalanceKey
        )
    }

    override fun selectBonus(bonus: BonusData) {
        // The panel closes first when it is open, then shows the selection.
        if (onex_game_bonus_panel.isOpened()) {
            onex_game_bonus_panel.toggle()
        }
        onex_game_bonus_panel.setBonusSelected(bonus, imageManager)
        // Choosing NoBonus removes the bonus from the page. Any other bonus is sent as its type
        // value and id: a type value of 2 with id 15 runs "setXgamesBonus(2, 15);", and a missing
        // type sends 0.
        if (bonus == BonusData.NoBonus()) {
            destroyBonus()
        } else {
            showBonus(bonus.type?.value ?: 0, bonus.id)
        }
    }

    override fun showSelectedBonus(bonus: BonusData) {
        web_bonus_button.setBonusSelected(bonus)
    }

    override fun setBonuses(bonuses: List<BonusData>, showButton: Boolean) {
        web_bonus_button.visibility = if (showButton) View.VISIBLE else View.GONE
        onex_game_bonus_panel.setBonuses(bonuses, imageManager)
    }

    private fun setupBonusPanel() {
        onex_game_bonus_panel.apply {
            setOpenBonusList {
                presenter.onBonusesRefresh()
            }
            setCasinoBonusClickListener {
                presenter.onBonusSelected(it)
            }
        }
    }

    override fun showSplash() {
        splash_layout.setVisibleOrGone(true)
        loader_view.show()
    }

    override fun hideLoader() {
        loader_view.hide()
        splash_layout.setVisibleOrGone(false)
    }

    fun onGamePageLoaded(view: WebView?) {
        presenter.showNextLoading()
        presenter.onDefaultBonusSelected()
    }

    override fun openGameScreen(gameType: GameType, name: String) {
        GamesScreenFactory.openGame(
            context = this,
            gameId = gameType.id,
            name = name
        )
    }

    /**
     * The first argument is written into the script call as given. selectBonus passes the bonus
     * type's value here, not its id.
     */
    override fun showBonus(bonusId: Int, bonusAccountId: Long) {
        web_view?.apply {
            this.post {
                this.evaluateJavascript(
                    "setXgamesBonus($bonusId, $bonusAccountId);",
                    null
                )
            }
        }
    }

    override fun destroyBonus() {
        web_view?.apply {
            // Runs without post, so like refreshGameState it must be called on the UI thread.
            // setBalanceLocked calls it from inside a post block.
            this.evaluateJavascript(
                "destroyXgamesBonus();",
                null
            )
        }
    }

    override fun setBonusCodeIcon(bonusCode: String, bonusId: String) {
        web_bonus_button?.apply {
            post {
                val drawable =
                    ContextCompat.getDrawable(
                        this@WebGameActivity,
                        when (bonusCode.toInt()) {
                            BonusType.DOUBLE_BONUS.value -> R.drawable.ic_bonus_x2
                            BonusType.RETURN_HALF.value -> R.drawable.ic_bonus_x_2
                            BonusType.FREE_BET.value -> R.drawable.ic_bonus_free_game
                            else -> R.drawable.ic_bonus
                        }
                    )
                setImageDrawable(drawable)
                // A code of 0 also resets the bonus panel's selection to NoBonus, whatever icon 0
                // mapped to above.
                if (bonusCode.toInt() == 0)
                    onex_game_bonus_panel?.apply {
                        setBonusSelected(BonusData.NoBonus(), imageManager)
                    }
            }
        }
    }

    override fun setActiveAccount(bonusAccountId: Long) {
        web_view.evaluateJavascript(
            "setActiveAccount($bonusAccountId);",
            null
        )
    }

    override fun setBonusButtonVisible(visible: Boolean) {
        web_bonus_button.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setBalanceLocked(locked: Boolean) {
        web_balance_layout?.post {
            web_balance_layout?.isEnabled = !locked
            web_bonus_button?.isEnabled = !locked
            // A locked balance disables both controls and dims them to half opacity. Unlocking
            // restores full opacity and also removes any bonus from the page.
            web_balance_layout?.alpha = if (locked) 0.5f else 1f
            web_bonus_button?.alpha = if (locked) 0.5f else 1f
            if (!locked) {
                destroyBonus()
            }
        }
    }

    override fun startGameWithoutBonus(gameId: Int, accountId: Long) {
        // Launches a new instance of this activity with NoBonus. The current instance is not
        // finished here.
        start(this, gameId, accountId)
    }

    override fun hideBonusPanel() {
        // toggle runs only when isOpened reports true, so a closed panel is left as it is.
        if (!onex_game_bonus_panel.isOpened()) return
        onex_game_bonus_panel.apply {
            toggle()
        }
    }

    private fun showErrorDialogAndExit() {
        onDialogResult(
            lifecycleOwner = this,
            requestKey = "REQUEST_SHOW_CONNECTION_ERROR_DIALOG_KEY"
        ) {
            finish()
        }
    }

    override fun showConnectionErrorDialog() {
        MessageDialog.show(
            getString(R.string.error),
            getString(R.string.connection_error),
            supportFragmentManager,
            "REQUEST_SHOW_CONNECTION_ERROR_DIALOG_KEY",
            getString(R.string.ok_new)
        )
    }

    companion object {
        fun createIntent(
            context: Context,
            gameId: Int,
            accountId: Long,
            bonus: BonusData
        ): Intent {
            return Intent(context, WebGameActivity::class.java).apply {
                putExtra(EXTRA_GAME_ID, gameId)
                putExtra(EXTRA_ACCOUNT_ID, accountId)

                putExtra(EXTRA_BONUS_ID, bonus.id)
                // A missing bonus type is stored as -1, the same default that injectDependencies
                // uses when it reads the extra.
                putExtra(EXTRA_BONUS_TYPE, bonus.type?.value ?: -1)
                putExtra(EXTRA_BONUS_DESCRIPTION, bonus.description ?: -1)
                putExtra(EXTRA_GAME_TYPE_ID, bonus.gameTypeId)
                putExtra(EXTRA_GAME_BONUS_COUNT, bonus.gameBonusCount)
            }
        }

        fun start(context: Context, gameId: Int, accountId: Long) {
            // Starting without a bonus is the same as startWithBonus with BonusData.NoBonus().
            startWithBonus(context, gameId, accountId, BonusData.NoBonus())
        }

        fun startWithBonus(
            context: Context,
            gameId: Int,
            accountId: Long,
            bonus: BonusData
        ) {
            context.startActivity(
                createIntent(context, gameId, accountId, bonus)
            )
        }

        /**
         * Private keys shared by createIntent and injectDependencies. Renaming one changes both
         * the writer and the reader.
         */
        private const val EXTRA_GAME_ID = "EXTRA_GAME_ID"
        private const val EXTRA_ACCOUNT_ID = "EXTRA_ACCOUNT_ID"
        private const val EXTRA_BONUS_ID = "EXTRA_BONUS_ID"
        private const val EXTRA_BONUS_TYPE = "EXTRA_BONUS_TYPE"
        private const val EXTRA_BONUS_DESCRIPTION = "EXTRA_BONUS_DESCRIPTION"
        private const val EXTRA_GAME_TYPE_ID = "EXTRA_GAME_TYPE_ID"
        private const val EXTRA_GAME_BONUS_COUNT = "EXTRA_GAME_BONUS_COUNT"
    }
}
