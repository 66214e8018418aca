/*
 * A fragment that hosts one tab's navigation stack in its child FragmentManager, inside R.id.root.
 * The tab is chosen by a screen tag that maps to a NavigationScreen. That screen selects the
 * router and navigator holder from the injected NavigationStateStore. On resume, the tab's router
 * becomes the root router and a TabNavigator is attached; on pause, the navigator is removed. A
 * back press goes first to the root child fragment. An activation-alert result opens either the
 * two-factor screen or the SMS activation screen.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ui.base.BaseMvpFragment
import app.args.delegate.FragmentStringArgument
import app.ui.contract.BackPressHandler
import app.ui.contract.RouterProvider
import javax.inject.Inject
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.feature.authentication.login.presentation.LoginFragment
import org.melvorix.slots.feature.authentication.registration.presentation.wrappers.RegistrationWrapperFragment
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.slots.navigation.NavigationScreen
import org.melvorix.slots.navigation.NavigationStateStore
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.router.AuthGuardRouter
import org.melvorix.ui_common.router.RootRouterHolder
import org.melvorix.ui_common.utils.dismissChildDialogs
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import app.navigation.screenToFragmentClass
import navigation.BackTo
import navigation.Command
import navigation.ForwardCommand
import navigation.Navigator
import navigation.RouterHolder
import navigation2.AppNavigator

/**
 * The no-argument primary constructor is the one the fragment framework uses to recreate the
 * fragment; the secondary constructor only sets screenTag.
 */
class TabContainerFragment() : BaseMvpFragment(), BackPressHandler, RouterProvider {

    @Inject
    lateinit var ciceroneHolder: NavigationStateStore

    @Inject
    lateinit var rootRouterHolder: RootRouterHolder

    /**
     * Lazy, so screenTag is read on first use and the screen then stays fixed for this instance.
     */
    private val navigationScreen: NavigationScreen by lazy { NavigationScreen.fromTag(screenTag) }
    /**
     * Read from the store on every access, so the injected fields must be set first, or the
     * lateinit access throws.
     */
    private val navigationHolder: RouterHolder<AuthGuardRouter> get() = ciceroneHolder.getScreen(navigationScreen)
    private val navigatorHolder: Navigator get() = navigatorHolderLazy.value
    /**
     * Lazy because requireActivity fails before the fragment is attached; the navigator is built
     * once and reused on later resumes.
     */
    private val navigatorHolderLazy = lazy { TabNavigator(this, requireActivity(), childFragmentManager) }

    val rootFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.root)

    private var screenTag: String by FragmentStringArgument("ARG_SCREEN_TAG")

    constructor(screenTag: String) : this() {
        this.screenTag = screenTag
    }

    override fun layoutResId(): Int = R.layout.fragment_tab_container

    override fun onBackPressed(): Boolean {
        val currentFragment = rootFragment
        // True when the root child is not a BackPressHandler (the safe call yields null, which is
        // not false) or when its handler returns true.
        val backHandled = (currentFragment as? BackPressHandler)?.onBackPressed() != false
        if (currentFragment is LoginFragment) {
            return backHandled
        }
        if (currentFragment is RegistrationWrapperFragment) {
            return backHandled
        }
        // A handled press with an empty back stack returns true. With entries on the stack,
        // closeAll runs and the method then returns false, as it does for an unhandled press.
        if (backHandled) {
            if (!isBackStackEmpty) router.closeAll()
            else return true
        }
        return false
    }

    override fun onPause() {
        // Removed here and set again in onResume, so this tab's navigator is attached only while
        // the tab is resumed.
        navigationHolder.navigator.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Each resume publishes this tab's router as the root router, so the tab resumed last sets
        // it.
        rootRouterHolder.setRouter(navigationHolder.router)
        navigationHolder.navigator.setNavigator(navigatorHolder)
    }

    override fun onReady() {
        super.onReady()
        listenActivationAlert()
    }

    override fun onPreCreate() {
        // Fills the @Inject fields; navigationHolder, router and the resume and pause handlers all
        // read them, so this must run before any of them.
        DaggerAppComponent.builder()
            .diComponent(ApplicationLoader.instance.appComponent)
            .build()
            .inject(this)
    }

    private val isBackStackEmpty: Boolean
        get() = childFragmentManager.backStackEntryCount == 0

    override val bottomNavVisible: Boolean = true

    private fun listenActivationAlert() {
        // The second value picks the screen. With -1 the two-factor screen opens and the phone is
        // ignored. Any other value opens SMS activation, with the first value as the phone and the
        // second as the type.
        setTypedFragmentResultListener<Pair<String, Int>>("ACTIVATION_ALERT_KEY") { result ->
            when (result.second) {
                -1 -> router.navigateTo(
                    AppScreens.AddTwoFactorScreen()
                )
                else -> router.navigateTo(
                    AppScreens.ActivationBySmsScreen(
                        phone = result.first,
                        type = result.second
                    )
                )
            }
        }
    }

    override val router: AuthGuardRouter
        get() = navigationHolder.router

    private fun detachRoot() {
        // Called by TabNavigator before each forward command, with no effect when R.id.root holds
        // no fragment.
        rootFragment?.dismissChildDialogs()
    }

    /**
     * Keeps the owning fragment so it can reach detachRoot, navigationScreen and the child
     * manager; R.id.root and the child manager are handed to AppNavigator.
     */
    class TabNavigator(
        private val fragment: TabContainerFragment,
        activity: FragmentActivity,
        manager: FragmentManager,
    ) : AppNavigator(activity, R.id.root, manager) {

        /**
         * BackTo commands are filtered by routeCommand. A forward first dismisses the root's child
         * dialogs.
         */
        override fun applyCommand(command: Command) {
            if (command is BackTo) {
                routeCommand(command)
            } else if (command is ForwardCommand) {
                fragment.detachRoot()
                super.applyCommand(command)
            } else {
                super.applyCommand(command)
            }
        }

        private fun routeCommand(command: BackTo) {
            // Without a screen it is back to the root, which the base navigator does.
            val screen = command.screen ?: return super.applyCommand(command)
            when {
                // True when the target screen's class is the tab's screen class or a subclass of
                // it.
                fragment.navigationScreen.screenToFragmentClass().isAssignableFrom(screen::class.java) -> {
                    // probably screen same or parents
                    super.applyCommand(command)
                }
                // Entries on the child back stack give the base navigator something to pop back
                // to.
                fragment.childFragmentManager.backStackEntryCount > 0 -> {
                    super.applyCommand(command)
                }
                else -> {
                    // With an unrelated screen and nothing on the stack, the target is opened
                    // forward through the router instead of going back.
                    fragment.router.navigateTo(screen)
                }
            }
        }

    }

    companion object
}
