/*
 * Hosts the app's main screen and turns what arrives from outside (launch and new intents,
 * notification extras, shortcuts, update and permission results) into presenter or router calls.
 * The presenter is injected lazily and drives this view through MainView callbacks such as
 * createMainFragment and onAppUpdaterLoaded. Navigation goes through a shared router, and this
 * activity's navigator is attached only between onResume and onPause. The app update flow runs in
 * order: storage permission below Android P, then the install-packages permission from Android O,
 * then the update dialog found by its fragment tag. Handled extras are removed so that re-reading
 * the intent does not repeat an action.
 */
package org.melvorix.games.main

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import backpress.BackPressHandler
import com.master.permissionhelper.PermissionHelper
import com.melvorix.blocking.BlockingState
import contracts.ActivityContract
import org.melvorix.games.ForegroundComponentHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.splash_screen
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import notification.NotificationAction
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.feature.authentication.login.presentation.LoginFragment
import org.melvorix.slots.authentication.twofactor.ScreenType
import org.melvorix.slots.authentication.twofactor.ui.ActivationAlertDialog
import org.melvorix.slots.authentication.twofactor.ui.AddTwoFactorFragment
import org.melvorix.slots.base.DelayInfo
import org.melvorix.slots.common.LoginScreen
import org.melvorix.slots.main.OptionalUpdateDialog
import org.melvorix.slots.main.update.AppUpdateDialog
import org.melvorix.slots.main.update.PermissionActivity
import org.melvorix.slots.util.DialogUtils
import org.melvorix.slots.util.ErrorMessenger
import org.melvorix.slots.util.ToastUtils
import org.melvorix.slots.util.analytics.Analytics
import org.melvorix.slots.util.extensions.installSettingsIntent
import org.melvorix.slots.util.notification.models.NotificationType
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import welmetec.WelmeTecView as WelmeTec
import welmetec.WelmeTecViewProvider as WelmeTecProvider
import permissions.AppSettingsNavigator
import results.ActivityResultReceiver
import screens.RootScreen
import shortcut.GameShortcut
import shortcut.GameShortcutType
import backpress.handleBackPress
import base.DialogSize
import base.ToolbarView
import org.melvorix.slots.base.AlertTimerDelay
import org.melvorix.slots.di.navigatorHolder

/**
 * The view side of MainPresenter; it also serves the toolbar and the activity-level contracts that
 * fragments and the presenter call back into.
 */
class MainActivity : IntellijActivity(), MainView, ActivityContract, ToolbarView {

    /**
     * Filled by injectMain inside providePresenter, so it is only usable once the presenter
     * factory has run.
     */
    @Inject
    @Suppress("LateinitUsage")
    lateinit var presenterLazy: dagger.Lazy<MainPresenter>

    /**
     * Created through providePresenter and not constructed directly here.
     */
    @InjectPresenter
    lateinit var presenter: MainPresenter

    /**
     * Built on first use with request code 100 for the storage permission;
     * onRequestPermissionsResult must forward results to it or its callbacks never fire.
     */
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
    }

    /**
     * Called with every login state change; it is a no-op until replaced.
     */
    private var resultCallback: (Boolean) -> Unit = {}

    val layoutId: Int = R.layout.activity_main

    override fun getLayoutResId(): Int = layoutId

    override fun getWelmeTec(): WelmeTec =
        (application as WelmeTecProvider).provideWelmeTec()

    override fun getToolbar(): Toolbar? =
        findViewById(R.id.toolbar)

    /**
     * Time in ms of the last back press that showed the exit toast; -1 means no earlier press.
     */
    private var lastBackPressed = -1L

    /**
     * Taken from the application component, so it is shared with other screens rather than owned
     * by this activity.
     */
    private val router = ApplicationLoader.instance.appComponent.appModule().router

    /**
     * Moves the splash to step 2 and routes the toolbar's navigation click through the same back
     * logic as the hardware key.
     */
    override fun onContentReady() {
        presenter.initialize()

        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        splash_screen.setStep(2)
        getToolbar()?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onRetry() {
        presenter.retry()
    }

    /**
     * The presenter library calls this to create the presenter; injection must happen first,
     * because presenterLazy is empty until injectMain runs.
     */
    @ProvidePresenter
    fun providePresenter(): MainPresenter {
        ForegroundComponentHelper.getComponent().injectMain(this)
        return presenterLazy.get()
    }

    override fun onRefresh() {
        presenter.refresh()
    }

    override fun scheduleAlertTimer(delay: DelayInfo) {
        presenter.applyDelay(delay)
    }

    /**
     * Only one branch runs per call, in priority order: mass mailing, then a typed notification,
     * then the support chat flag. Keys are removed after use, which only persists if the caller
     * writes the bundle back.
     */
    private fun handleIntentExtras(bundle: Bundle, isNew: Boolean = false) {
        // A missing key reads as an empty string here, so only a non-empty value counts as a mass
        // mailing.
        if (bundle.getString(MASS_MAILING_KEY, "").isNotEmpty()) {
            presenter.trackMailing(
                bundle.getString(MASS_MAILING_KEY, ""),
                NotificationAction.ACTION_OPEN_APP
            )
            bundle.remove(MASS_MAILING_KEY)
        } else if (bundle.getSerializable(SLOTS_NOTIFICATION_TYPE_KEY_EXTRA) is NotificationType) {
            // The mailing id may be absent, in which case an empty string is tracked.
            presenter.trackMailing(
                bundle.getString(SLOTS_MAILING_KEY, ""),
                NotificationAction.ACTION_OPEN_APP
            )
            // Removes the notification type key itself once it has opened the screen.
            handleNotificationType(bundle, isNew)
        } else if (bundle.getBoolean(SHOW_SUPPORT_CHAT, false)) {
            presenter.openNotificationScreen(NotificationType.CONSULTANT, isNew = isNew)
            bundle.remove(SHOW_SUPPORT_CHAT)
        }
    }

    /**
     * Runs after the root screen is set, so the login or shortcut screen opens on top of it; the
     * splash is marked complete at the end whether or not either extra was present.
     */
    private fun handleLaunchIntent() {
        (intent.getSerializableExtra(EXTRA_LOGIN_INFO) as? Pair<*, *>)?.apply {
            // The Pair is cast without checking: a first element that is not a Long or a second
            // that is not a String throws here.
            router.navigateTo(LoginScreen(first as Long, second as String))
            intent.removeExtra(EXTRA_LOGIN_INFO)
        }

        if (intent.getSerializableExtra(GAME_SHORTCUT) != null) {
            handleGameShortcut()
        }
        setSplashCompleted(true)
    }

    /**
     * Only acts on a dialog that is already shown under its tag; if none is found, nothing
     * happens.
     */
    private fun showUpdateDialog(isForce: Boolean) {
        if (isForce) {
            (supportFragmentManager.findFragmentByTag(AppUpdateDialog.TAG) as? AppUpdateDialog)?.restartUpdate()
        } else {
            (supportFragmentManager.findFragmentByTag(OptionalUpdateDialog.logTag) as? OptionalUpdateDialog)?.beginUpdate()
        }
    }

    /**
     * The install-packages check only exists from Android O; older versions go straight to the
     * dialog.
     */
    private fun checkInstallPermission(isForce: Boolean) = with(packageManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!canRequestPackageInstalls()) {
                showInstallPermissionDialog()
            } else {
                showUpdateDialog(isForce)
            }
        } else {
            showUpdateDialog(isForce)
        }
    }

    private fun handleGameShortcut() {
        // Missing extras fall back to id 0, type code -1 and an empty name.
        val gameId = intent.getLongExtra(GAME_SHORTCUT, 0)
        val gameShortcutType = GameShortcutType.fromCode(intent.getIntExtra(GAME_SHORTCUT_TYPE, -1))
        val gameName = intent.getStringExtra(GAME_NAME).orEmpty()

        presenter.openGameShortcut(
            GameShortcut(
                gameShortcutType,
                gameId,
                gameName
            )
        )
        // Removed so that a later handleLaunchIntent on the same intent does not open the game
        // again.
        intent.removeExtra(GAME_SHORTCUT)
        intent.removeExtra(GAME_SHORTCUT_TYPE)
        intent.removeExtra(GAME_NAME)
    }

    /**
     * The navigator is detached before the activity leaves the foreground; Cicerone's holder
     * queues router commands until a navigator is set again in onResume.
     */
    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    /**
     * Initialized at construction like router, even though it is declared after the methods that
     * use it.
     */
    private val navigatorHolder = ApplicationLoader.instance.appComponent.navigatorHolder

    /**
     * Lazy because the activity must exist first; screens go into R.id.content, the same container
     * onBackPressed inspects.
     */
    private val navigator: SupportAppNavigator by lazy { SupportAppNavigator(this, R.id.content) }
    override fun createMainFragment() {
        navigateToMain()
    }

    /**
     * newRootScreen clears the navigation stack before launch extras are applied on top.
     */
    private fun navigateToMain() {
        router.newRootScreen(RootScreen())
        handleLaunchIntent()
    }

    /**
     * Only the forced dialog gets the progress value; the optional one receives just the URL.
     */
    override fun onAppUpdaterLoaded(url: String, isForce: Boolean, progress: Int) {
        if (isForce) {
            AppUpdateDialog.show(supportFragmentManager, url, isForce, progress)
        } else {
            OptionalUpdateDialog.show(supportFragmentManager, url)
        }
    }

    /**
     * Along with the user-facing error, a HostResolved analytics event is logged.
     */
    override fun onConnectionError() {
        ErrorMessenger.showError(this, R.string.starter_message)
        val data = Bundle()
        data.putString("foundedDomain", "domain not found")
        Analytics.logEvent("HostResolved", data)
    }

    override fun showAccountAccessActivationDialog(screenType: ScreenType) {
        // Not shown when the two-factor setup screen is already the top fragment.
        if (supportFragmentManager.fragments.lastOrNull() !is AddTwoFactorFragment) {
            ActivationAlertDialog.show(this, screenType)
        }
    }

    override fun checkBundle() {
        // Intent.getExtras returns a copy, so replaceExtras writes the bundle, with its handled
        // keys removed, back into the intent.
        intent.extras?.let { handleIntentExtras(it); intent.replaceExtras(it) }
    }

    private fun setSplashCompleted(completed: Boolean) {
        splash_screen.setCompleted(completed)
    }

    /**
     * Extras from a new intent are handled with isNew = true, which lets SLOTS_STOCKS re-root to
     * the main screen.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return

        intent.extras?.let { handleIntentExtras(it, true) }
    }

    /**
     * The result goes to the first fragment implementing ActivityResultReceiver and to the first
     * LoginFragment, before the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        (supportFragmentManager.fragments.firstOrNull { it is ActivityResultReceiver } as? ActivityResultReceiver)?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        (supportFragmentManager.fragments.firstOrNull { it is LoginFragment } as? LoginFragment)?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * From Android P no storage request is made. Below it, a grant moves on to the install check,
     * and a denial stops the update dialog's loading; when needOpenMarket is set, it then opens
     * PermissionActivity or the system app settings.
     */
    private fun checkUpdatePermissions(isForce: Boolean, needOpenMarket: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            checkInstallPermission(isForce)
        } else {
            permissionHelper.request(object : PermissionHelper.PermissionCallback {
                override fun onIndividualPermissionGranted(grantedPermission: Array<out String>) {
                    checkInstallPermission(isForce)
                }

                override fun onPermissionGranted() {
                    checkInstallPermission(isForce)
                }

                override fun onPermissionDenied() {
                    dismissAppUpdate()
                    if (needOpenMarket) {
                        launchForResult(
                            Intent(
                                this@MainActivity,
                                PermissionActivity::class.java
                            )
                        )
                    }
                }

                override fun onPermissionDeniedBySystem() {
                    dismissAppUpdate()
                    if (needOpenMarket) AppSettingsNavigator.openAppSettings(this@MainActivity)
                }
            })
        }
    }

    /**
     * Only the forced update dialog shows loading, so only it is reset here.
     */
    private fun dismissAppUpdate() {
        (supportFragmentManager.findFragmentByTag(AppUpdateDialog.TAG) as? AppUpdateDialog)?.setLoading(
            false
        )
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        super.onLoginStateChanged(isLogin)
        resultCallback(isLogin)
        if (isLogin) presenter.onLoggedIn()
    }

    /**
     * Only referral and location blocking show a dialog; any other state is ignored.
     */
    override fun showBlockDialog(blockingState: BlockingState, authFlowCode: Int) {
        when (blockingState) {
            BlockingState.REF_BLOCKED -> getWelmeTec().showRefBlocked(authFlowCode)
            BlockingState.LOCATION_BLOCKED -> getWelmeTec().showLocationBlocked(authFlowCode, false)
            else -> Unit
        }
    }

    private fun handleNotificationType(extras: Bundle, isNew: Boolean) {
        // The caller has already checked that this value is a NotificationType, so the cast holds.
        val notificationType = extras.getSerializable(SLOTS_NOTIFICATION_TYPE_KEY_EXTRA) as NotificationType
        when (notificationType) {
            NotificationType.SLOTS_NEW -> {
                val gameId = extras.getLong(SLOTS_GAME_ID_KEY_EXTRA)
                val providerId = extras.getLong(SLOTS_PROVIDER_ID_KEY_EXTRA)
                // A missing game id reads as 0, which selects the provider screen: gameId 0 with
                // providerId 15 opens SLOTS_NEW_PROVIDER for 15, while gameId 42 opens
                // SLOTS_NEW_GAME for 42.
                if (gameId == 0L) {
                    presenter.openNotificationScreen(NotificationType.SLOTS_NEW_PROVIDER, providerId, isNew)
                } else {
                    presenter.openNotificationScreen(NotificationType.SLOTS_NEW_GAME, gameId, isNew)
                }
            }
            NotificationType.SLOTS_TOURNAMENT_ANNOUNCEMENT,
            NotificationType.SLOTS_TOURNAMENT_START,
            NotificationType.SLOTS_TOURNAMENT_RESULT -> {
                val tournamentId = extras.getLong(SLOTS_TOURNAMENT_ID_KEY_EXTRA)
                presenter.openNotificationScreen(notificationType, tournamentId, isNew)
            }
            // On a cold start the root screen is already being set, so only a new intent re-roots.
            NotificationType.SLOTS_STOCKS -> {
                if (isNew) {
                    navigateToMain()
                }
            }
            else -> presenter.openNotificationScreen(notificationType, isNew = isNew)
        }
        extras.remove(SLOTS_NOTIFICATION_TYPE_KEY_EXTRA)
    }

    override fun onResult(result: ActivityResult) {
        // Passes needOpenMarket as true only when the returned result code equals 999.
        checkUpdatePermissions(false, result.resultCode == 999)
    }

    override fun onBackPressed() {
        val content = supportFragmentManager
            .findFragmentById(R.id.content)

        // Continues if the content fragment is not a BackPressHandler or its handler returns true;
        // a false return means the fragment consumed the press.
        if ((content as? BackPressHandler)?.handleBackPress() != false) {
            if (supportFragmentManager.backStackEntryCount > 0)
                super.onBackPressed()
            else
                exitOnDoubleBack()
        }
    }

    /**
     * A second press within 2000 ms closes the task. For example, presses at t=10000 and t=11500
     * differ by 1500 and exit; a press at t=12500 differs by 2500, so it restarts the window and
     * shows the toast again.
     */
    private fun exitOnDoubleBack() {
        val currentTime = System.currentTimeMillis()
        if (lastBackPressed != -1L && currentTime - lastBackPressed < 2 * 1000L) {
            finishAffinity()
            return
        } else {
            lastBackPressed = currentTime
            ToastUtils.showToast(this, R.string.double_click_exit)
        }
    }

    /**
     * The button opens the system screen where installs from this app can be allowed, launched for
     * a result.
     */
    private fun showInstallPermissionDialog() {
        DialogUtils.showDialog(
            this,
            R.string.caution,
            R.string.permission_message_install,
            R.string.go_to_install_settings,
            { _, _ -> launchForResult(installSettingsIntent(this)) },
            false
        )
    }

    /** The "check" command of the view state: the update's permission check, as [setButtonsState]. */
    override fun check(visibility: Boolean, visible: Boolean) = checkUpdatePermissions(visibility, visible)

    /**
     * The update dialogs ask for the install: storage permission (below P), then the install
     * permission, then the dialog's download, as the launcher's setButtonsState.
     */
    override fun setButtonsState(isVertical: Boolean, isVisible: Boolean) = checkUpdatePermissions(isVertical, isVisible)

    /** A screen (login, security) asks for the security alert after the given delay. */
    override fun setDialogSize(dialogSize: DialogSize) = presenter.applyDelay(AlertTimerDelay.valueOf(dialogSize.name))

    /**
     * Inverted: hiding the progress marks the splash complete.
     */
    override fun updateProgressScreen(visible: Boolean) = setSplashCompleted(!visible)

    override fun showProgress(show: Boolean) = setProgressVisible(show)

    override fun startGeoResolve() = presenter.checkGeoBlocking()

    // This screen shows no GPS dialog and asks for no location: the geo block comes from the server check.
    override fun hideGpsDialog() = Unit

    /**
     * Does nothing here.
     */
    override fun requestLocationUpdates() = Unit

    // The pushes come through the messaging service; nothing to load here.
    override fun loadPushes() = Unit

    /**
     * Extra keys shared with whatever builds the intents that start this activity; the values must
     * match on both sides.
     */
    companion object {
        private const val MASS_MAILING_KEY = "mass_mailing_key"
        private const val SLOTS_MAILING_KEY = "slots_mailing_key"
        private const val SLOTS_NOTIFICATION_TYPE_KEY_EXTRA = "SLOTS_NOTIFICATION_TYPE_KEY_EXTRA"
        private const val SLOTS_GAME_ID_KEY_EXTRA = "SLOTS_GAME_ID_KEY_EXTRA"
        private const val SLOTS_PROVIDER_ID_KEY_EXTRA = "SLOTS_PROVIDER_ID_KEY_EXTRA"
        private const val SLOTS_TOURNAMENT_ID_KEY_EXTRA = "SLOTS_TOURNAMENT_ID_KEY_EXTRA"
        private const val SHOW_SUPPORT_CHAT = "SHOW_SUPPORT_CHAT"
        private const val EXTRA_LOGIN_INFO = "EXTRA_LOGIN_INFO"
        private const val GAME_SHORTCUT = "GAME_SHORTCUT"
        private const val GAME_SHORTCUT_TYPE = "GAME_SHORTCUT_TYPE"
        private const val GAME_NAME = "GAME_NAME"
    }
}
