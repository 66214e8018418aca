/*
 * Runs the app's main screen: a bottom navigation bar over one TabContainerFragment per tab in
 * content_fr, with MainPresenter deciding what opens. Tab taps and intent data become
 * presenter.openScreen, sendNotification or openMailing calls. MainView methods such as navigateTo
 * then update the screen: navigateTo hides the visible container and shows or adds the tagged one.
 * Launch and notification extras are acted on and then removed, so later calls fall through to the
 * current tab. The update flow runs from showError to setButtonsState, then storage and install
 * permission checks, and ends in a call on the open update dialog.
 */
package org.melvorix.slots.presentation.main

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import app.access.restriction.BlockReason
import app.action.ActionType
import app.icon.AppIconManager
import app.navigation.toMainTab
import app.shortcut.ShortcutGame
import app.shortcut.ShortcutType
import app.navigation2.TabContainerFragment
import app.ui.base.BaseMvpFragment
import app.ui.contract.BackPressHandler
import app.ui.contract.BooleanToggleView
import app.ui.contract.RefreshView
import base.DialogSize
import callbacks.GameViewCallbacks
import com.master.permissionhelper.PermissionHelper
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.tv_app_version
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.di.SlotsComponentHolder
import org.melvorix.slots.feature.authentication.login.presentation.LoginFragment
import org.melvorix.slots.feature.authentication.twofactor.presentation.ScreenType
import org.melvorix.slots.feature.authentication.twofactor.presentation.dialogs.ActivationAlertDialog
import org.melvorix.slots.feature.authentication.twofactor.presentation.fragments.AddTwoFactorFragment
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import app.notifications.NotificationType
import org.melvorix.slots.feature.update.presentation.AppUpdateDialog
import org.melvorix.slots.feature.update.presentation.OptionalUpdateDialog
import org.melvorix.slots.feature.update.presentation.PermissionActivity
import org.melvorix.slots.navigation.NavBarCommandState
import org.melvorix.slots.navigation.NavigationScreen
import org.melvorix.slots.util.SnackbarHelper
import org.melvorix.slots.util.AppUtils
import org.melvorix.slots.util.ToastUtils
import org.melvorix.slots.util.extensions.installSettingsIntent
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import welmetec.WelmeTecViewProvider
import welmetec.WelmeTecView
import org.melvorix.ui_common.utils.showDialogIfNotSaved
import com.melvorix.viewcomponents.BaseFrameLayout
import permissions.AppSettingsHelper
import security.ui.SecurityBaseFragment
import social.auth.SocialFragment
import navigation2.AppRouterNavigator
import org.melvorix.slots.di.navigatorHolder
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * Acts as the MainView for MainPresenter, supplies the banner view to GameViewCallbacks through
 * getWelmeTec, and exposes the bottom bar's visibility as a BooleanToggleView.
 */
class MainActivity : IntellijActivity(), MainView, GameViewCallbacks, BooleanToggleView {
    @InjectPresenter
    lateinit var presenter: MainPresenter
    /**
     * Filled by injectMainActivity inside providePresenter, so the presenter Moxy keeps in the
     * presenter field comes from the Dagger graph.
     */
    @Inject
    lateinit var presenterLazy: Lazy<MainPresenter>

    /**
     * Built on first use, which only happens in setButtonsState below Android P;
     * onRequestPermissionsResult forwards every result here so the callback passed to request
     * fires.
     */
    private val permissionHelper by lazy {
        PermissionHelper(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
    }


    /**
     * Both views stay null until onContentReady finds them, so calls such as setMenuState or
     * setNotificationIcon made earlier do nothing.
     */
    private var splashScreenView: MainStateListener? = null
    private var bottomNavigation: BottomNavigationContract? = null

    /**
     * Lets setTheme apply only the first theme it is given; later calls are ignored.
     */
    private var themeSet: Boolean = false
    /**
     * -1 marks that no earlier back press has been recorded for the double-press exit.
     */
    private var lastBackPressedTime: Long = -1L

    override fun getLayoutResId() = R.layout.activity_main

    /**
     * Below Android P the storage permission is requested first and the install check only runs
     * once it is granted. On a denial, showSettings picks whether to send the user on: to
     * PermissionActivity on a plain denial, whose result comes back through onResult and calls
     * this method again, or to the system app settings when the system blocks the request.
     */
    override fun setButtonsState(
        checkInstall: Boolean,
        showSettings: Boolean,
    ) {
        // From Android P on, the storage request is skipped and the install permission is checked
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            checkInstallPermission(checkInstall)
        } else {
            permissionHelper.request(object : PermissionHelper.PermissionCallback {
                override fun onIndividualPermissionGranted(grantedPermission: Array<String>) {
                    checkInstallPermission(checkInstall)
                }

                override fun onPermissionDenied() {
                    hideAppUpdateDialog()
                    if (showSettings) {
                        launchForResult(Intent(this@MainActivity, PermissionActivity::class.java))
                    }
                }

                override fun onPermissionDeniedBySystem() {
                    hideAppUpdateDialog()
                    if (showSettings) {
                        AppSettingsHelper.openSettings(this@MainActivity)
                    }
                }

                override fun onPermissionGranted() {
                    checkInstallPermission(checkInstall)
                }
            })
        }
    }

    /**
     * Both this and setChecked cast bottomNavigation without a null check, so they need
     * onContentReady to have run first.
     */
    override fun isChecked(): Boolean =
        (bottomNavigation as BaseFrameLayout).visibility == View.VISIBLE

    override fun setChecked(state: Boolean) {
        (bottomNavigation as BaseFrameLayout).visibility =
            if (state) View.VISIBLE else View.GONE
    }

    /**
     * The progress overlay stays up while offline, which also makes onBackPressed ignore presses;
     * coming back online reloads the data.
     */
    override fun onNetworkStatusChanged(isAvailable: Boolean) {
        super.onNetworkStatusChanged(isAvailable)
        setProgressVisible(!isAvailable)
        if (isAvailable) {
            presenter.loadData()
        }
    }

    /**
     * bottomNavigation must be found before setupBottomNavigation attaches its listener; data
     * loading starts before presenter.initialize.
     */
    override fun onContentReady() {
        bottomNavigation = findViewById(R.id.bottom_navigation)
        setupBottomNavigation()
        presenter.loadData()

        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        getToolbar()?.setNavigationOnClickListener { onBackPressed() }

        splashScreenView = findViewById(R.id.splash_screen_view)

        presenter.initialize()

        tv_app_version?.text = AppUtils.getAppVersion(this@MainActivity)
    }

    /** The games twin's screens (AppModule.router) open in the tab on screen while this activity is resumed. */
    private val appRouterNavigator by lazy { AppRouterNavigator(this, ApplicationLoader.instance.appComponent.rootRouterHolder) }

    /**
     * Attaching in onResume and removing before super.onPause means router commands only reach
     * this activity while it is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        ApplicationLoader.instance.appComponent.navigatorHolder.setNavigator(appRouterNavigator)
    }

    override fun onPause() {
        ApplicationLoader.instance.appComponent.navigatorHolder.removeNavigator()
        super.onPause()
    }

    /**
     * Any top-level LoginFragment always gets the result. A SocialFragment inside the visible tab
     * container takes precedence and ends the routing. Only when there is none does a top-level
     * SocialFragment get it. For example, a result arriving while the visible tab holds a
     * SocialFragment reaches the login fragment and that social fragment, but not a top-level one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragmentList = supportFragmentManager.fragments

        val loginFragment = fragmentList.firstOrNull { it is LoginFragment } as? LoginFragment

        loginFragment?.onActivityResult(requestCode, resultCode, data)

        val currentTabContainer = fragmentList
            .filterIsInstance<TabContainerFragment>()
            .firstOrNull { it.isVisible }

        if (currentTabContainer != null) {
            val socialFragment =
                currentTabContainer.childFragmentManager.fragments
                    .filterIsInstance<SocialFragment>()
                    .firstOrNull()
            socialFragment?.onActivityResult(requestCode, resultCode, data)
            if (socialFragment != null) return
        }

        val fallbackSocialFragment =
            supportFragmentManager.fragments
                .firstOrNull { it is SocialFragment } as? SocialFragment
        fallbackSocialFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Presses are swallowed while the progress overlay is visible, such as when offline.
        if (isProgressVisible()) return
        // With no enabled dispatcher callbacks, only the first visible top-level fragment is
        // asked. The exit check runs only when it is a BackPressHandler and returns true;
        // otherwise the press does nothing.
        if (!onBackPressedDispatcher.hasEnabledCallbacks()) {
            supportFragmentManager.fragments.firstOrNull { it.isVisible }?.let { fragment ->
                if (fragment is BackPressHandler) {
                    if (fragment.onBackPressed()) handleDoubleBackExit()
                }
            }
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // true marks the notification as coming from a new intent, which becomes shouldClear in
        // the presenter calls.
        intent?.extras?.let { handleNotificationExtras(it, true) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Checked in order: stocks notification, game shortcut, then the current tab. The handled
     * extra is removed so a later call (showEmpty) falls through instead of reopening it.
     * onNotificationHandled runs after every branch.
     */
    override fun showBalanceUpdate() {
        when {
            intent?.extras?.getSerializable("SLOTS_NOTIFICATION_TYPE_KEY_EXTRA")
                    as? NotificationType == NotificationType.SLOTS_STOCKS -> {
                presenter.openScreen(NavigationScreen.PromotionsScreen)
                setMenuState(MainStateType.END)
                intent?.removeExtra("SLOTS_NOTIFICATION_TYPE_KEY_EXTRA")
            }

            intent.getSerializableExtra("GAME_SHORTCUT") != null -> {
                handleGameShortcut()
                setMenuState(MainStateType.END)
            }

            else -> {
                presenter.openScreen(presenter.getCurrentTab().getNavigationScreen())
                // handleLoginInfo sets the splash view to END, so every branch here ends the
                // splash screen.
                handleLoginInfo()
            }
        }
        presenter.onNotificationHandled()
    }

    override fun setTheme(resId: Int) {
        if (!themeSet) {
            themeSet = true
            super.setTheme(resId)
        }
    }

    /**
     * Intent.getExtras returns a copy, so removals made by handleNotificationExtras only reach the
     * intent once replaceExtras writes the bundle back.
     */
    override fun showProgress() {
        intent.extras?.let {
            handleNotificationExtras(it, false)
            intent.replaceExtras(it)
        }
    }

    @ProvidePresenter
    fun providePresenter(): MainPresenter {
        // Injection has to happen before presenterLazy.get(), which would otherwise read an
        // uninitialized lateinit field.
        SlotsComponentHolder.getComponent().injectMainActivity(this)
        return presenterLazy.get()
    }

    override fun setMenuState(state: MainStateType) {
        splashScreenView?.setStateView(state)
    }

    override fun showContent() {
        AppIconManager.updateSchedule(this)
    }

    override fun showEmpty() {
        showBalanceUpdate()
    }

    /**
     * The first argument false makes showUpdateDialog continue the optional update rather than the
     * forced one.
     */
    override fun onResult(result: ActivityResult) {
        // Result code 999 asks to lead the user to the permission settings on denial
        setButtonsState(false, result.resultCode == 999)
    }

    override fun getToolbar(): Toolbar? {
        return findViewById(R.id.toolbar)
    }

    override fun hideProgress() {
        presenter.reload()
    }

    /**
     * Selecting a tab does not swap fragments here; each MainTab is only mapped to its
     * NavigationScreen and handed to the presenter.
     */
    private fun setupBottomNavigation() {
        bottomNavigation?.setOnItemSelectedListener { tab ->
            when (tab) {
                MainTab.HOME -> presenter.openScreen(NavigationScreen.HomeScreen)
                MainTab.PROMOTIONS -> presenter.openScreen(NavigationScreen.PromotionsScreen)
                MainTab.CASHBACK -> presenter.openScreen(NavigationScreen.CashbackScreen)
                MainTab.FAVORITES -> presenter.openScreen(NavigationScreen.FavoritesScreen)
                MainTab.ACCOUNT -> presenter.openScreen(NavigationScreen.AccountScreen)
                MainTab.ACCOUNT_GAMES -> presenter.openScreen(NavigationScreen.AccountGamesScreen)
                MainTab.SLOTS -> presenter.openScreen(NavigationScreen.SlotsScreen)
                MainTab.CASINO -> presenter.openScreen(NavigationScreen.CasinoScreen)
                MainTab.GAMES -> presenter.openScreen(NavigationScreen.GamesScreen)
                MainTab.STOCKS -> presenter.openScreen(NavigationScreen.StocksScreen)
            }
        }
    }

    /**
     * Nothing is shown if the top-most fragment is a two-factor or security screen. The alert goes
     * into the child manager of the first TabContainerFragment, and nothing happens if there is
     * none.
     */
    override fun showTwoFactorScreen(screenType: ScreenType) {
        if (supportFragmentManager.fragments.lastOrNull() is AddTwoFactorFragment) return
        if (supportFragmentManager.fragments.lastOrNull() is SecurityBaseFragment) return

        supportFragmentManager.fragments.firstOrNull { it is TabContainerFragment }
            ?.childFragmentManager?.let { childFragmentManager ->
                ActivationAlertDialog(screenType, "ACTIVATION_ALERT_KEY").showDialogIfNotSaved(childFragmentManager)
            }
    }

    override fun showError() {}

    /**
     * Only the first matching branch runs, in the order mass mailing, slots notification type,
     * support chat. For a bundle with mass_mailing_key "abc" and SHOW_SUPPORT_CHAT true, only
     * openMailing("abc") runs and removes its key, so the support chat flag stays for a later
     * call.
     */
    private fun handleNotificationExtras(bundle: Bundle, fromOnNewIntent: Boolean) {
        when {
            bundle.getString("mass_mailing_key", "").isNotEmpty() -> {
                presenter.openMailing(
                    bundle.getString(
                        "mass_mailing_key",
                        ""
                    ),
                    ActionType.ACTION_OPEN_APP
                )
                bundle.remove("mass_mailing_key")
            }

            bundle.getSerializable("SLOTS_NOTIFICATION_TYPE_KEY_EXTRA") is NotificationType -> {
                // slots_mailing_key falls back to "" when it is absent, and openMailing is still
                // called.
                presenter.openMailing(
                    bundle.getString("slots_mailing_key", ""),
                    ActionType.ACTION_OPEN_APP
                )
                handleSlotsNotification(bundle, fromOnNewIntent)
            }

            bundle.getBoolean("SHOW_SUPPORT_CHAT", false) -> {
                presenter.sendNotification(
                    NotificationType.CONSULTANT,
                    shouldClear = fromOnNewIntent
                )
                bundle.remove("SHOW_SUPPORT_CHAT")
            }
        }
    }

    /**
     * The cast cannot fail, because handleNotificationExtras only calls this after checking that
     * the extra is a NotificationType.
     */
    private fun handleSlotsNotification(bundle: Bundle, shouldClear: Boolean) {
        when (val type = bundle.getSerializable("SLOTS_NOTIFICATION_TYPE_KEY_EXTRA")
                as NotificationType) {
            NotificationType.SLOTS_NEW -> {
                val gameId = bundle.getLong("SLOTS_GAME_ID_KEY_EXTRA")
                val providerId = bundle.getLong("SLOTS_PROVIDER_ID_KEY_EXTRA")

                // A missing game id reads as 0 from getLong, which switches to the provider
                // notification. For example, gameId 0 with providerId 12 sends SLOTS_NEW_PROVIDER
                // with 12.
                if (gameId == 0L) {
                    presenter.sendNotification(
                        NotificationType.SLOTS_NEW_PROVIDER,
                        providerId,
                        shouldClear
                    )
                } else {
                    presenter.sendNotification(NotificationType.SLOTS_NEW_GAME, gameId, shouldClear)
                }
            }

            NotificationType.SLOTS_TOURNAMENT_ANNOUNCEMENT,
            NotificationType.SLOTS_TOURNAMENT_START,
            NotificationType.SLOTS_TOURNAMENT_RESULT,
            -> {
                val tournamentId = bundle.getLong("SLOTS_TOURNAMENT_ID_KEY_EXTRA")
                presenter.sendNotification(type, tournamentId, shouldClear)
            }

            // Stocks only opens the promotions screen and sends no notification.
            NotificationType.SLOTS_STOCKS -> {
                presenter.openScreen(NavigationScreen.PromotionsScreen)
            }

            else -> {
                presenter.sendNotification(type, shouldClear = shouldClear)
            }
        }
        // Removed after every branch, so the same notification is not handled twice.
        bundle.remove("SLOTS_NOTIFICATION_TYPE_KEY_EXTRA")
    }

    /**
     * A missing name becomes "" and a missing type code reaches ShortcutType.fromCode as -1. All
     * three extras are removed so a later showBalanceUpdate does not reopen the game.
     */
    private fun handleGameShortcut() {
        val gameId = intent.getLongExtra("GAME_SHORTCUT", 0L)
        val shortcutType = ShortcutType.fromCode(intent.getIntExtra("GAME_SHORTCUT_TYPE", -1))
        val gameName = intent.getStringExtra("GAME_NAME")
        val shortcutGame = ShortcutGame(shortcutType, gameId, gameName ?: "")
        presenter.openShortcutGame(shortcutGame)
        intent.removeExtra("GAME_SHORTCUT")
        intent.removeExtra("GAME_SHORTCUT_TYPE")
        intent.removeExtra("GAME_NAME")
        presenter.openScreen(shortcutGame.type.screen)
    }

    /**
     * Example: a press at 10000 ms stores the time and shows the toast. A second press at 11500
     * ms, 1500 apart, calls finishAffinity. One at 12500 ms, 2500 apart, stores the new time and
     * shows the toast again.
     */
    private fun handleDoubleBackExit() {
        val currentTime = System.currentTimeMillis()
        if (lastBackPressedTime != -1L && currentTime - lastBackPressedTime < 2000) {
            finishAffinity()
        } else {
            lastBackPressedTime = currentTime
            ToastUtils.showToastRes(this, R.string.double_click_exit)
        }
    }

    /**
     * On Android O and later, the app needs its own unknown-sources grant, so without it the user
     * is offered the install settings instead of the update continuing.
     */
    private fun checkInstallPermission(checkInstall: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!packageManager.canRequestPackageInstalls()) {
                showInstallPermissionDialog()
            } else {
                showUpdateDialog(checkInstall)
            }
        } else {
            showUpdateDialog(checkInstall)
        }
    }

    /**
     * Clears the in-progress state of the forced update dialog so it can be tried again; does
     * nothing if that dialog is not shown.
     */
    private fun hideAppUpdateDialog() {
        (supportFragmentManager.findFragmentByTag(AppUpdateDialog.TAG) as? AppUpdateDialog)?.setUpdateInProgress(
            false
        )
    }

    private fun handleLoginInfo() {
        val loginInfo = intent.getSerializableExtra("EXTRA_LOGIN_INFO")
        if (loginInfo is Pair<*, *>) {
        }
        splashScreenView?.setStateView(MainStateType.END)
    }

    /**
     * true resumes the forced AppUpdateDialog and false starts the OptionalUpdateDialog; either
     * call is skipped if that dialog is not in the fragment manager.
     */
    private fun showUpdateDialog(checkInstall: Boolean) {
        if (checkInstall) {
            (supportFragmentManager.findFragmentByTag(AppUpdateDialog.TAG) as? AppUpdateDialog)?.retryUpdate()
        } else {
            (supportFragmentManager.findFragmentByTag(OptionalUpdateDialog.getTag) as? OptionalUpdateDialog)?.beginUpdate()
        }
    }


    /**
     * Requires the Application to implement WelmeTecViewProvider; otherwise the cast throws.
     */
    override fun getWelmeTec(): WelmeTecView {
        return (application as WelmeTecViewProvider).getWelmeTecView()
    }

    override fun showTabs() {
        SnackbarHelper.showSnackbarRes(this, R.string.starter_message)
    }

    override fun setDialogSize(delay: DialogSize) {
        presenter.setDialogSize(delay)
    }

    /**
     * The selected tab updates before anything else. If the tagged container is already the
     * visible fragment, nothing more happens. Otherwise one transaction adds the container when
     * missing, caps the visible one at STARTED and hides it, and resumes and shows an existing
     * one. Only a container that already existed goes through handleFragmentSelected, not one
     * created in this call.
     */
    override fun navigateTo(navBarCommandState: NavBarCommandState) {
        bottomNavigation?.setSelectedPosition(navBarCommandState.screenType.toMainTab())

        val fragmentManager = supportFragmentManager
        val fragmentTag = navBarCommandState.screenType.tag

        val currentVisibleFragment = fragmentManager.fragments.firstOrNull { it.isVisible }
        val existingFragment = fragmentManager.findFragmentByTag(fragmentTag)

        if (currentVisibleFragment != null && existingFragment != null && currentVisibleFragment === existingFragment) {
            return
        }

        fragmentManager.beginTransaction().apply {
            if (existingFragment == null) {
                add(R.id.content_fr, TabContainerFragment(navBarCommandState.screenType.tag), fragmentTag)
            }

            currentVisibleFragment?.let {
                // Capping hidden tabs at STARTED keeps only the shown container resumed.
                setMaxLifecycle(it, Lifecycle.State.STARTED)
                hide(it)
            }

            existingFragment?.let {
                setMaxLifecycle(it, Lifecycle.State.RESUMED)
                show(it)
                handleFragmentSelected(it, navBarCommandState)
            }

            commit()
        }
    }

    /**
     * The tab's root fragment decides whether the bottom bar is visible and gets a refresh;
     * nothing happens while the container has no root fragment.
     */
    private fun handleFragmentSelected(newFragment: Fragment, navBarCommandState: NavBarCommandState) {
        if (newFragment is TabContainerFragment) {
            val rootFragment = newFragment.rootFragment
            if (rootFragment != null) {
                if (rootFragment is BaseMvpFragment) {
                    rootFragment.refreshStatusBar()
                    setChecked(rootFragment.bottomNavVisible)
                }
                if (rootFragment is RefreshView) rootFragment.refresh()
            }
        }
    }

    override fun showGameBanner(
        state: BlockReason,
        bannerPosition: Int,
    ) {
        // LOCATION_BLOCKED calls setItemLocked(bannerPosition, false), REF_BLOCKED shows that
        // position, and every other reason leaves the banner view untouched.
        when (state) {
            BlockReason.LOCATION_BLOCKED -> getWelmeTec().setItemLocked(bannerPosition, false)
            BlockReason.REF_BLOCKED -> getWelmeTec().showPosition(bannerPosition)
            else -> {}
        }
    }

    override fun showError(
        url: String,
        force: Boolean,
        versionCode: Int,
    ) {
        // A forced update shows AppUpdateDialog with the url and versionCode; otherwise
        // OptionalUpdateDialog gets only the url.
        if (force) {
            AppUpdateDialog.show(
                supportFragmentManager,
                url,
                force,
                versionCode
            )
        } else {
            OptionalUpdateDialog.show(supportFragmentManager, url)
        }
    }

    fun setNotificationIcon(clear: Boolean) {
        bottomNavigation?.setupIconNotification(clear)
    }

    /**
     * Reports the back stack depth of the visible tab container to the presenter; nothing is sent
     * when no container is visible.
     */
    override fun showLogoutDialog() {
        supportFragmentManager.fragments
            .filterIsInstance<TabContainerFragment>()
            .firstOrNull { it.isVisible }
            ?.let {
                val fragments = it.childFragmentManager.backStackEntryCount
                presenter.setBackStackCount(fragments)
            }
    }

    companion object {
    }


    /**
     * The positive button launches the install settings through launchForResult, so returning
     * lands in onResult and restarts setButtonsState; any other button only dismisses.
     */
    private fun showInstallPermissionDialog() {
        CustomAlertDialog.newInstance(
            getString(R.string.caution),
            getString(R.string.permission_message_install),
            getString(R.string.go_to_install_settings),
            getString(R.string.login_dialog_later)
        ) { dialog: CustomAlertDialog, dialogButton: CustomAlertDialog.DialogButton ->
            when (dialogButton) {
                CustomAlertDialog.DialogButton.POSITIVE -> {
                    launchForResult(installSettingsIntent(this))
                    dialog.dismiss()
                }

                else -> dialog.dismiss()
            }
        }.show(supportFragmentManager, CustomAlertDialog.TAG)
    }
}
