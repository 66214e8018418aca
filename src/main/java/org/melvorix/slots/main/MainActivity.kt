/*
 * Hosts the app's fragment container, picks the first screen from launch-intent extras (stock
 * notification, game shortcut, login info) and turns push extras into presenter calls. Navigation
 * goes through a Cicerone router, and its navigator is attached in onResume and removed in
 * onPause, so this activity applies navigation only while it is resumed. The update flow runs in
 * order: storage permission (below Android P), then the install-unknown-apps permission (Android O
 * and up), then the update dialog found by its tag. Back presses go first to the base class, then
 * to the content fragment's BackHandler, then to the back stack, and the app exits only on a
 * second press within the timeout.
 */
package org.melvorix.slots.main

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import backpress.BackHandler
import blocking.BlockingView
import com.master.permissionhelper.PermissionHelper
import com.melvorix.blocking.BlockingState
import dagger.Lazy
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.feature.authentication.login.presentation.LoginFragment
import org.melvorix.slots.authentication.twofactor.ScreenType
import org.melvorix.slots.authentication.twofactor.ui.ActivationAlertDialog
import org.melvorix.slots.authentication.twofactor.ui.AddTwoFactorFragment
import org.melvorix.slots.base.DelayState
import org.melvorix.slots.common.ShowLoginInfo
import org.melvorix.slots.common.StartScreenCommand
import org.melvorix.slots.common.view.SplashScreenView
import org.melvorix.slots.common.view.SplashScreenView.SplashState
import org.melvorix.slots.di.AppComponent
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.main.BottomNavigationFragment.StartScreen
import org.melvorix.slots.main.update.AppUpdateDialog
import org.melvorix.slots.main.update.PermissionActivity
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.slots.util.DialogUtils
import org.melvorix.slots.util.ErrorMessenger
import org.melvorix.slots.util.extensions.installSettingsIntent
import org.melvorix.slots.util.notification.models.NotificationType
import org.melvorix.slots.util.toast
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import welmetec.WelmeTecView as WelmeTec
import welmetec.WelmeTecViewProvider as WelmeTecProvider
import org.melvorix.ui_common.router.OneXRouter
import push.PushActionType
import results.ActivityResultReceiver
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import settings.InstallSettings
import shortcut.GameShortcut
import shortcut.GameShortcutType
import backpress.canClose
import org.melvorix.slots.di.navigatorHolder
import base.DialogSize
import base.ToolbarView
import org.melvorix.slots.base.AlertTimerDelay
import org.melvorix.slots.authentication.security.BaseSecurityFragment

/**
 * Serves as the view of MainPresenter and also implements BlockingView and ToolbarView; many of
 * these view callbacks just forward to the presenter or to the update dialogs.
 */
class MainActivity : IntellijActivity(), MainView, BlockingView, ToolbarView {

    /**
     * Filled by injectMain inside providePresenter, so it must not be read before Moxy has asked
     * for the presenter.
     */
    @Inject
    lateinit var presenterLazy: Lazy<MainPresenter>

    /**
     * Assigned by the generated presenter binder from providePresenter's result; it is unset until
     * Moxy binds it.
     */
    @InjectPresenter
    lateinit var presenter: MainPresenter

    /**
     * -1 means no earlier back press is recorded; otherwise it holds the millisecond time of the
     * press that showed the exit toast.
     */
    private var lastBackPressTime = -1L
    val layoutId: Int
        get() = R.layout.activity_main

    override fun getLayoutResId(): Int = layoutId

    /**
     * Read when the activity is constructed, so ApplicationLoader.instance must already be set by
     * then.
     */
    private val appComponent: AppComponent = ApplicationLoader.instance.appComponent
    private val navigatorHolder: NavigatorHolder = appComponent.navigatorHolder
    /**
     * Lazy because it needs the activity; it is built on the first onResume and replaces fragments
     * inside R.id.content.
     */
    private val navigator: Navigator by lazy {
        SupportAppNavigator(this, R.id.content)
    }
    /**
     * Commands sent here reach the screen only through the navigator attached to navigatorHolder.
     */
    private val router: OneXRouter = appComponent.appModule().router

    /**
     * Only a result code of 999 lets a denial open a settings screen; forceUpdate is false, so a
     * grant leads to the optional update dialog.
     */
    override fun onResult(result: ActivityResult) {
        requestStoragePermission(false, result.resultCode == 999)
    }

    @ProvidePresenter
    fun providePresenter(): MainPresenter {
        // Injection must come first: presenterLazy is uninitialized until injectMain runs.
        ForegroundComponentHelper.getComponent().injectMain(this)
        return presenterLazy.get()
    }

    /**
     * The initial screen is chosen from the intent extras rather than by a fixed fragment.
     */
    override fun createMainFragment() = routeFromIntent()

    override fun getWelmeTec(): WelmeTec =
        (application as WelmeTecProvider).getWelmeTec()

    override fun scheduleUpdateIcon() {}

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    /**
     * Up navigation is hidden, but a toolbar navigation click still goes through the full
     * onBackPressed rules; the update check is also started here.
     */
    override fun onContentReady() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        getToolbar()?.setNavigationOnClickListener {
            onBackPressed()
        }

        presenter.installUpdates()

        findViewById<TextView>(R.id.tv_app_version).text = AndroidUtils.getAppVersion(this)
    }

    override fun showAlert(delay: DelayState) {
        presenter.checkDelayForRegistration(delay)
    }

    /**
     * The dialog is not shown when the last fragment in the manager is already a two-factor or
     * security screen, so it is never stacked on top of them; with no fragments, it is shown.
     */
    override fun showAccountAccessActivationDialog(screenType: ScreenType) {
        val fragments = supportFragmentManager.fragments
        val topFragment = fragments.lastOrNull()
        if (topFragment is AddTwoFactorFragment || topFragment is BaseSecurityFragment) return
        ActivationAlertDialog.show(this, screenType)
    }

    /**
     * The toolbar is shown only while the progress is hidden, and the starter message is requested
     * only when the progress turns on.
     */
    override fun setProgressVisible(visible: Boolean) {
        super.setProgressVisible(visible)
        showToolbar(!visible)
        if (visible) {
            presenter.showStarterMessage()
        }
    }

    override fun checkBundle() {
        intent.extras?.let { handleNotificationExtras(it); intent.replaceExtras(it) }
    }

    override fun setSplashState(state: SplashState) {
        findViewById<SplashScreenView>(R.id.splash_screen_view).setStateView(state)
    }

    override fun onConnectionError() {
        ErrorMessenger.showError(this, R.string.starter_message)
    }

    override fun startGeoResolve() {
        presenter.checkGeoBlocking()
    }

    /**
     * A mandatory update uses AppUpdateDialog with the version code, while an optional one gets
     * only the URL; a null URL is passed on as an empty string.
     */
    override fun onAppUpdaterLoaded(url: String?, immediately: Boolean, versionCode: Int) {
        if (immediately) {
            AppUpdateDialog.show(supportFragmentManager, url.orEmpty(), immediately, versionCode)
        } else {
            OptionalUpdateDialog.show(supportFragmentManager, url.orEmpty())
        }
    }

    /**
     * Only the referral and location states show a block screen, each with the timer in seconds;
     * any other state is ignored.
     */
    override fun showBlockDialog(state: BlockingState, blockTimerSeconds: Int) {
        when (state) {
            BlockingState.REF_BLOCKED -> getWelmeTec().showRefBlocked(blockTimerSeconds)
            BlockingState.LOCATION_BLOCKED -> getWelmeTec().showLocationBlocked(blockTimerSeconds, false)
            else -> {}
        }
    }

    /**
     * The branches are checked in order: a stock notification wins over a game shortcut, which
     * wins over the default start. Only the default branch leaves the splash open, unless login
     * info ends it. The stock branch removes its extra so that a later read of the same intent
     * does not route there again.
     */
    private fun routeFromIntent() {
        val notificationType = intent?.extras
            ?.getSerializable(SLOTS_NOTIFICATION_TYPE_KEY_EXTRA) as? NotificationType
        // Only its presence is tested here; handleGameShortcut reads the same key as a long id.
        val gameShortcut = intent.getSerializableExtra(GAME_SHORTCUT)

        when {
            notificationType == NotificationType.SLOTS_STOCKS -> {
                router.newRootScreen(StartScreenCommand(StartScreen.STOCKS))
                setSplashState(SplashState.END)
                intent?.removeExtra(SLOTS_NOTIFICATION_TYPE_KEY_EXTRA)
            }

            gameShortcut != null -> {
                handleGameShortcut()
                setSplashState(SplashState.END)
            }

            else -> {
                router.newRootScreen(StartScreenCommand())
                handleLoginInfoExtra()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The two lookups are independent: the first ActivityResultReceiver fragment and the first
        // LoginFragment each receive the result.
        supportFragmentManager.fragments.firstOrNull { it is ActivityResultReceiver }
            ?.let { (it as ActivityResultReceiver).onActivityResult(requestCode, resultCode, data) }
        supportFragmentManager.fragments.firstOrNull { it is LoginFragment }
            ?.let { (it as LoginFragment).onActivityResult(requestCode, resultCode, data) }
    }

    /**
     * A content fragment that is a BackHandler can veto the back press; a fragment that is not
     * one, or no fragment at all, counts as closable.
     */
    override fun onBackPressed() {
        if (onBackPressedHandled()) return

        val fragment = supportFragmentManager.findFragmentById(R.id.content)
        val needClose = ((fragment as? BackHandler)?.canClose() ?: true)

        if (!needClose) return
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            // Exit only when back is pressed twice within the timeout
            val currentDate = System.currentTimeMillis()
            // Example: a press at 10000 ms stores the time and shows the toast; a press at 11500
            // ms is 1500 apart, less than 2000, and closes the task; a press at 12500 ms instead
            // would store that time and toast again.
            if (lastBackPressTime != -1L && currentDate - lastBackPressTime < DOUBLE_CLICK_TIMEOUT) {
                finishAffinity()
            } else {
                lastBackPressTime = currentDate
                toast(R.string.double_click_exit)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the new intent's bundle is handled, with fromPush true; getIntent() is not replaced
        // here, so routeFromIntent still reads the launch intent.
        intent?.extras?.let { handleNotificationExtras(it, true) } ?: return
    }

    override fun onPause() {
        // The navigator is removed before super.onPause and set after super.onResume, so the
        // router changes screens only between those points.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so PermissionHelper can call the callback given to request.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    /**
     * From Android P on, no storage permission is asked and the install check runs at once. Below
     * P, a full or partial grant continues to installApk, while any denial clears the mandatory
     * dialog's loading and, if requested, opens PermissionActivity or, for a denial by the system,
     * the install settings.
     */
    private fun requestStoragePermission(forceUpdate: Boolean, openSettingsOnDenied: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            installApk(forceUpdate)
        } else {
            permissionHelper.request(object : PermissionHelper.PermissionCallback {
                override fun onIndividualPermissionGranted(grantedPermission: Array<String>) {
                    installApk(forceUpdate)
                }

                override fun onPermissionGranted() {
                    installApk(forceUpdate)
                }

                override fun onPermissionDenied() {
                    resetUpdateDialog()
                    if (openSettingsOnDenied) {
                        Intent(this@MainActivity, PermissionActivity::class.java)
                            .let { startIntent(it) }
                    }
                }

                override fun onPermissionDeniedBySystem() {
                    resetUpdateDialog()
                    if (openSettingsOnDenied) {
                        InstallSettings.open(this@MainActivity)
                    }
                }
            })
        }
    }

    /**
     * From Android O on, the app must be allowed to install packages; if it is not, only the
     * settings alert is shown and the dialog is left alone.
     */
    private fun installApk(forceUpdate: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val allowed = packageManager.canRequestPackageInstalls()
            if (!allowed) {
                askInstallPermission()
            } else {
                openUpdateDialog(forceUpdate)
            }
        } else {
            openUpdateDialog(forceUpdate)
        }
    }

    /**
     * Acts only on a dialog already added under its tag; with none present, nothing happens. A
     * forced update restarts the mandatory dialog, otherwise the optional dialog begins.
     */
    private fun openUpdateDialog(forceUpdate: Boolean) {
        if (forceUpdate) {
            val currentFragment =
                supportFragmentManager.findFragmentByTag(AppUpdateDialog.TAG) as? AppUpdateDialog
            currentFragment?.restartUpdate()
        } else {
            val currentFragment =
                supportFragmentManager.findFragmentByTag(OptionalUpdateDialog.logTag) as? OptionalUpdateDialog
            currentFragment?.beginUpdate()
        }
    }

    /**
     * Only the mandatory dialog's loading is cleared; the optional dialog is not touched.
     */
    private fun resetUpdateDialog() {
        val currentFragment =
            supportFragmentManager.findFragmentByTag(AppUpdateDialog.TAG) as? AppUpdateDialog
        currentFragment?.setLoading(false)
    }

    private fun askInstallPermission() {
        // The alert cannot be dismissed by cancel; its positive button opens the install settings
        // for this app.
        DialogUtils.showAlert(
            context = this,
            title = R.string.caution,
            message = R.string.permission_message_install,
            posBtnTitle = R.string.go_to_install_settings,
            okHandler = { _, _ ->
                val intent = installSettingsIntent(this)
                startIntent(intent)
            },
            cancelable = false
        )
    }

    /**
     * Request code 100 tags this helper's requests; the lazy init creates it on first use.
     */
    private val permissionHelper by lazy {
        PermissionHelper(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
    }

    /**
     * Only the first matching branch runs: mass mailing, then slots notification type, then
     * support chat. A missing or empty mass-mailing uid skips the first branch. The mass-mailing
     * and support-chat keys are removed once handled; the slots type is removed by its handler.
     */
    private fun handleNotificationExtras(bundle: Bundle, isNewIntent: Boolean = false) {
        with(bundle) {
            when {
                getString(MASS_MAILING_KEY, "").isNotEmpty() -> {
                    presenter.sendPushAction(
                        uid = getString(MASS_MAILING_KEY, ""),
                        actionType = PushActionType.ACTION_OPEN_APP
                    )
                    remove(MASS_MAILING_KEY)
                }

                bundle.getSerializable(SLOTS_NOTIFICATION_TYPE_KEY_EXTRA) is NotificationType -> {
                    presenter.sendPushAction(
                        uid = getString(SLOTS_MAILING_KEY, ""),
                        actionType = PushActionType.ACTION_OPEN_APP
                    )
                    handleSlotsNotificationTypeExtra(this, isNewIntent)
                }

                getBoolean(SHOW_SUPPORT_CHAT_KEY, false) -> {
                    presenter.openNotificationScreen(
                        type = NotificationType.CONSULTANT,
                        fromPush = isNewIntent
                    )
                    remove(SHOW_SUPPORT_CHAT_KEY)
                }
            }
        }
    }

    /**
     * The cast relies on the caller having checked that the extra is a NotificationType.
     */
    private fun handleSlotsNotificationTypeExtra(bundle: Bundle, isNewIntent: Boolean) {
        val type =
            bundle.getSerializable(SLOTS_NOTIFICATION_TYPE_KEY_EXTRA) as NotificationType
        when (type) {
            NotificationType.SLOTS_NEW -> {
                val gameId = bundle.getLong(SLOTS_GAME_ID_KEY_EXTRA)
                val providerId = bundle.getLong(SLOTS_PROVIDER_ID_KEY_EXTRA)
                // A missing game id reads as 0 and marks a provider notice. Example: gameId 0 and
                // providerId 42 open SLOTS_NEW_PROVIDER with id 42; gameId 7 opens SLOTS_NEW_GAME
                // with id 7.
                if (gameId == 0L) presenter.openNotificationScreen(
                    type = NotificationType.SLOTS_NEW_PROVIDER,
                    id = providerId,
                    fromPush = isNewIntent
                )
                else presenter.openNotificationScreen(
                    type = NotificationType.SLOTS_NEW_GAME,
                    id = gameId,
                    fromPush = isNewIntent
                )
            }

            NotificationType.SLOTS_TOURNAMENT_ANNOUNCEMENT,
            NotificationType.SLOTS_TOURNAMENT_START,
            NotificationType.SLOTS_TOURNAMENT_RESULT -> {
                // A missing tournament id reads as 0 and is passed on unchanged.
                val tournamentId =
                    bundle.getLong(SLOTS_TOURNAMENT_ID_KEY_EXTRA)
                presenter.openNotificationScreen(
                    type = type,
                    id = tournamentId,
                    fromPush = isNewIntent
                )
            }

            NotificationType.SLOTS_STOCKS -> {
                router.newRootScreen(StartScreenCommand(StartScreen.STOCKS))
                // The type stays for routeFromIntent, which routes there again and removes it.
                return
            }

            else -> presenter.openNotificationScreen(
                type = type,
                fromPush = isNewIntent
            )
        }
        // Removing the type means the same bundle will not trigger the screen again.
        bundle.remove(SLOTS_NOTIFICATION_TYPE_KEY_EXTRA)
    }

    private fun handleLoginInfoExtra() {
        // The Pair must hold a Long and then a String; other types make the casts below throw.
        val extra = intent.getSerializableExtra(EXTRA_LOGIN_INFO) as? Pair<*, *>
        extra?.let {
            // Pushed on top of the root screen that routeFromIntent has just set, then the extra
            // is removed and the splash ends.
            router.navigateTo(ShowLoginInfo(it.first as Long, it.second as String))
            intent.removeExtra(EXTRA_LOGIN_INFO)
            findViewById<SplashScreenView>(R.id.splash_screen_view).setStateView(SplashState.END)
        }
    }

    private fun handleGameShortcut() {
        // A missing id reads as 0 and a missing type code as -1, and both are passed on as they
        // are.
        val gameShortcutId = intent.getLongExtra(GAME_SHORTCUT, 0)
        val gameShortcutType =
            GameShortcutType.fromCode(intent.getIntExtra(GAME_SHORTCUT_TYPE, -1))
        val gameShortcutName = intent.getStringExtra(GAME_NAME) ?: ""
        val gameShortcut = GameShortcut(
            type = gameShortcutType,
            gameId = gameShortcutId,
            gameName = gameShortcutName
        )
        // The presenter gets the shortcut first; then its extras are removed and the root screen
        // is set, Games only for the GAME type.
        presenter.openGameShortcut(gameShortcut)

        intent.removeExtra(GAME_SHORTCUT)
        intent.removeExtra(GAME_SHORTCUT_TYPE)
        intent.removeExtra(GAME_NAME)
        if (gameShortcut.type == GameShortcutType.GAME) {
            router.newRootScreen(StartScreenCommand(StartScreen.GAMES))
        } else {
            router.newRootScreen(StartScreenCommand())
        }
    }

    override fun showProgress(show: Boolean) = setProgressVisible(show)

    /**
     * The update dialogs ask for the install: storage permission (below P), then the install
     * permission, then the dialog's download, as the launcher's setButtonsState.
     */
    override fun setButtonsState(isVertical: Boolean, isVisible: Boolean) =
        requestStoragePermission(isVertical, isVisible)

    /** A screen (login, security) asks for the security alert after the given delay. */
    override fun setDialogSize(dialogSize: DialogSize) =
        presenter.scheduleAlert(AlertTimerDelay.valueOf(dialogSize.name))

    /** The "check" command of the view state: the same permission check as [setButtonsState]. */
    override fun setNavigationVisibility(toolbarVisible: Boolean, navBarVisible: Boolean) =
        setButtonsState(toolbarVisible, navBarVisible)

    // This screen shows no GPS dialog and asks for no location: the geo block comes from the server check.
    override fun hideGpsDialog() = Unit

    override fun requestLocationUpdates() = Unit

    /**
     * The keys must match those used by whatever builds these intents and bundles.
     */
    companion object {
        private const val MASS_MAILING_KEY = "mass_mailing_key"
        private const val SLOTS_MAILING_KEY = "slots_mailing_key"
        private const val SLOTS_NOTIFICATION_TYPE_KEY_EXTRA = "SLOTS_NOTIFICATION_TYPE_KEY_EXTRA"
        private const val SLOTS_GAME_ID_KEY_EXTRA = "SLOTS_GAME_ID_KEY_EXTRA"
        private const val SLOTS_PROVIDER_ID_KEY_EXTRA = "SLOTS_PROVIDER_ID_KEY_EXTRA"
        private const val SLOTS_TOURNAMENT_ID_KEY_EXTRA = "SLOTS_TOURNAMENT_ID_KEY_EXTRA"
        private const val SHOW_SUPPORT_CHAT_KEY = "SHOW_SUPPORT_CHAT"
        private const val EXTRA_LOGIN_INFO = "EXTRA_LOGIN_INFO"
        private const val GAME_SHORTCUT = "GAME_SHORTCUT"
        private const val GAME_SHORTCUT_TYPE = "GAME_SHORTCUT_TYPE"
        private const val GAME_NAME = "GAME_NAME"
        /**
         * In milliseconds; used only by onBackPressed.
         */
        private const val DOUBLE_CLICK_TIMEOUT = 2000L
    }
}
