/*
 * Hosts a bottom navigation bar whose tabs swap child screens into R.id.content_game, using a main
 * router from RouterHolder and a navigator built on childFragmentManager. onPreCreate must inject
 * the fields first; the presenter is then built from the injected factory, and onReady inflates
 * the tab menu and passes the requested screen id to the presenter. The SupportMenuView callbacks
 * (setMenuState, showMenuBadge, setMenuItemChecked) drive tab visibility, selection and
 * navigation. Launch arguments for a game id and a promo type are cleared after first use.
 * selectedTabId, restored across recreation, decides whether a tab tap navigates.
 */
package com.drarorix.gamesui.features.games.fragments

import com.drarorix.gamesui.utils.analytics.TorsaRiaEventType as OneXGamesEvent
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import app.ui.base.BaseMvpFragment
import navigation.RouterHolder
import navigation.Navigator
import navigation2.AppNavigator
import com.drarorix.gamesui.R
import app.component.GamesImageLoader
import app.component.TorsaRiaComponent
import app.component.GamesDependencies
import app.component.GamesUiComponent
import com.drarorix.gamesui.features.games.presenters.TorsaRiaPresenter
import app.args.delegate.FragmentIntArgument
import app.args.delegate.FragmentSerializableArgument
import common.model.GameInfo as ImageManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_games_bottom_category_fg.bottom_navigation
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.core.data.TorsaRiaPromoType
import org.melvorix.ui_common.router.AppScreen
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.onNegativeResult
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import mvp.ValueProvider
import mvp.findRouter
import app.brilarel.FavoritesScreen
import app.brilarel.TorsaRiaAllGamesScreen
import app.brilarel.TorsaRiaPromoScreen
import app.fragment.utils.areAnimationsEnabled
import support.views.SupportMenuView

class TorsaRiaFragment : BaseMvpFragment(), SupportMenuView {

    @Inject
    lateinit var appScreensProvider: RouterApi

    @Inject
    lateinit var torsaRiaPresenterFactory: GamesUiComponent.GamesMembersInjector

    @Inject
    lateinit var imageManager: ImageManager

    @InjectPresenter
    lateinit var presenter: TorsaRiaPresenter

    @Inject
    lateinit var gamesManager: GamesImageLoader

    /**
     * The factory is lateinit, so this throws UninitializedPropertyAccessException if called
     * before onPreCreate has injected it.
     */
    @ProvidePresenter
    fun providePresenter(): TorsaRiaPresenter =
        torsaRiaPresenterFactory.create(findRouter())

    val optionsMenuEnabled: Boolean = false

    override fun layoutResId(): Int =
        R.layout.fragment_games_bottom_category_fg

    override val actionBarTitle: Int
        get() = R.string.str_1xgames

    /**
     * Created lazily on first use and reused for every tab switch in this fragment.
     */
    private val routerProvider by lazy { RouterHolder.createMainRouter() }
    private val navigator by lazy { routerProvider.navigator }
    /**
     * Screens go into R.id.content_game through childFragmentManager, so each tab screen is a
     * child of this fragment.
     */
    private val fragmentNavigator: Navigator by lazy {
        AppNavigator(requireActivity(), R.id.content_game, childFragmentManager)
    }

    /**
     * A launch game id; createScreen sets it back to 0 after the first all-games screen uses it.
     */
    private var bundleGameId by FragmentIntArgument(OPEN_GAME_KEY)
    private var bundleScreenIdToOpen by FragmentIntArgument(OPEN_SCREEN_KEY)
    private var bundlePromoScreen: TorsaRiaPromoType by FragmentSerializableArgument(OPEN_PROMO_KEY)
    private var categoryId by FragmentIntArgument(EXTRA_CATEGORY_ID_KEY)
    /**
     * Zero matches no tab, so the first selection always counts as a change.
     */
    private var selectedTabId: Int = 0

    /**
     * Pairs with onResume: the navigator is attached only while this fragment is resumed.
     */
    override fun onPause() {
        navigator.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navigator.setNavigator(fragmentNavigator)
        // This runs on every resume while animations are off and no warning dialog is already
        // shown. The positive dialog button opens system settings, and the negative one leaves
        // this screen.
        if (!areAnimationsEnabled() && childFragmentManager.fragments.none { it is DialogFragment }) {
            showSettingsWarning()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The ?. skips saving when the bar's view no longer exists.
        bottom_navigation?.let {
            outState.putInt(CURRENT, it.selectedItemId)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restoring the tab id means a tap on the already-shown tab after recreation does not push
        // another screen.
        if (savedInstanceState != null) selectedTabId = savedInstanceState.getInt(CURRENT)
    }

    override fun onReady() {
        // With onCreateOptionsMenu clearing the menu, this removes action bar items added by
        // others.
        setHasOptionsMenu(true)
        bottom_navigation.inflateMenu(R.menu.one_x_games_bottom_menu_fg)
        presenter.setScreenId(bundleScreenIdToOpen)

        // TAB_ARG in the result picks the tab after 150 ms, and setting selectedItemId goes
        // through the item listener set in showMenuBadge.
        setFragmentResultListener(NAVIGATION_REQUEST_KEY) { requestKey, bundle ->
            if (requestKey == NAVIGATION_REQUEST_KEY) {
                view?.postDelayed(
                    {
                        bottom_navigation.selectedItemId = bundle.getInt(TAB_ARG)
                    },
                    150L
                )
            }
        }
        setupDialogListeners()
    }

    override fun setMenuState(showPromo: Boolean, showCashback: Boolean) {
        val menu = bottom_navigation.menu
        menu.findItem(R.id.promo).isVisible = showPromo
        menu.findItem(R.id.cash_back).isVisible = showCashback
    }

    /**
     * The screen is built before the change check, so launch arguments are used up even when no
     * navigation follows. Example: promo is current and is tapped again, so the tap is tracked but
     * navigateTo is skipped.
     */
    override fun setMenuItemChecked(item: MenuItem, isNewGames: Boolean) {
        val screen = createScreen(item.itemId, isNewGames)
        val selectedItemChanged = item.itemId != selectedTabId
        selectedTabId = item.itemId
        gamesManager.onMenuItemClicked(item)

        trackTabClick(item.itemId)

        if (selectedItemChanged) {
            routerProvider.router.navigateTo(screen)
        }
    }

    override fun onPreCreate() {
        val factory = TorsaRiaComponent.builder()
        val application = requireActivity().application
        // Creation fails unless the application supplies GamesDependencies.
        if (application !is ValueProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.provide() !is GamesDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        // provide() is cast only after the check above, so the cast cannot fail here.
        factory.create(application.provide() as GamesDependencies)
            .injectGamesFragment(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items before super so none reach the action bar.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun showMenuBadge(isNewGames: Boolean, id: Int) {
        // A selection happens when new games are flagged or the id is one of the four tabs; isBack
        // is true when that tab is already current.
        if (isNewGames || listOf(R.id.all_games, R.id.promo, R.id.cash_back, R.id.favorites).contains(id)) {
            selectTab(id, isNewGames, selectedTabId == id)
        }
        bottom_navigation.setOnNavigationItemSelectedListener {
            presenter.selectMenuItem(it, isNewGames)
            isNewGames || listOf(R.id.all_games, R.id.promo, R.id.cash_back, R.id.favorites).contains(selectedTabId)
            true
        }
        // A pending promo argument redirects to the promo tab once, and is then cleared so later
        // calls do not redirect again.
        if (bundlePromoScreen != TorsaRiaPromoType.UNKNOWN) {
            bottom_navigation.selectedItemId = R.id.promo
            bundlePromoScreen = TorsaRiaPromoType.UNKNOWN
        }
    }

    private fun setupDialogListeners() {
        onPositiveResult(WARNING_DIALOG_REQUEST_KEY) { openSettingsScreen() }
        onNegativeResult(WARNING_DIALOG_REQUEST_KEY) { activity?.onBackPressed() }
    }

    private fun trackTabClick(tabId: Int) {
        // Ids outside the four tabs map to null, and nothing is tracked.
        when (tabId) {
            R.id.all_games -> OneXGamesEvent.TORSARIA_ALL_GAMES_CLICKED
            R.id.promo -> OneXGamesEvent.TORSARIA_PROMO_CLICKED
            R.id.favorites -> OneXGamesEvent.TORSARIA_FAVORITE_CLICKED
            R.id.cash_back -> OneXGamesEvent.TORSARIA_CASHBACK_CLICKED
            else -> null
        }?.let {
            presenter.trackEvent(it)
        }
    }

    private fun createScreen(tabId: Int, isNewGames: Boolean): AppScreen {
        // Example: bundleGameId 42 gives the first all-games screen game 42; later ones get 0.
        // Unknown ids fall back to all games with no game id.
        val screen = when (tabId) {
            R.id.all_games -> TorsaRiaAllGamesScreen(isNewGames, bundleGameId).also {
                if (bundleGameId > 0) bundleGameId = 0
            }
            R.id.promo -> TorsaRiaPromoScreen(bundlePromoScreen).also {
                if (bundlePromoScreen != TorsaRiaPromoType.UNKNOWN) bundlePromoScreen = TorsaRiaPromoType.UNKNOWN
            }
            R.id.favorites -> FavoritesScreen(isNewGames)
            R.id.cash_back -> appScreensProvider.cashbackScreen
            else -> TorsaRiaAllGamesScreen(isNewGames)
        }
        return screen
    }

    private fun selectTab(tabId: Int, isNewGames: Boolean, isBack: Boolean) {
        // Updated before selectedItemId so any item listener sees this tab as current already.
        selectedTabId = tabId

        bottom_navigation.selectedItemId = selectedTabId

        val screen: AppScreen = createScreen(tabId, isNewGames)
        // When the tab is already current, backTo is used instead of pushing another copy of its
        // screen.
        if (isBack) {
            routerProvider.router.backTo(screen)
        } else {
            routerProvider.router.navigateTo(screen)
        }
    }

    private fun openSettingsScreen() {
        // Opens the general system settings; does nothing if the fragment is detached from its
        // activity.
        activity?.startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    private fun showSettingsWarning() {
        // Uses childFragmentManager so the DialogFragment check in onResume finds this dialog, and
        // WARNING_DIALOG_REQUEST_KEY so setupDialogListeners receives its buttons.
        MessageDialog.show(
            getString(R.string.confirmation),
            getString(R.string.change_settings_animation_enabled_text),
            childFragmentManager,
            WARNING_DIALOG_REQUEST_KEY,
            getString(R.string.go_to_settings_text),
            getString(R.string.back_text),
        )

    }

    companion object {
        /**
         * CURRENT is a saved-state key; the others key fragment arguments or fragment results.
         */
        private const val CURRENT = "CURRENT"
        private const val OPEN_GAME_KEY = "OPEN_GAME_KEY"
        private const val OPEN_SCREEN_KEY = "OPEN_SCREEN_KEY"
        private const val OPEN_PROMO_KEY = "OPEN_PROMO_KEY"
        private const val EXTRA_CATEGORY_ID_KEY = "EXTRA_CATEGORY_ID_KEY"
        private const val NAVIGATION_REQUEST_KEY = "NAVIGATION_REQUEST_KEY"
        private const val TAB_ARG = "TAB_ARG"
        private const val WARNING_DIALOG_REQUEST_KEY = "WARNING_DIALOG_REQUEST_KEY"
    }

}
