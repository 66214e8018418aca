/*
 * Runs the home tab: a two-column games grid, a horizontal category strip, a banner carousel and a
 * toolbar with search and either a balance or a login control. Injection fills the builder that
 * providePresenter uses to create HomePresenter with the router. The presenter then drives the
 * screen by calling the show methods here. Each adapter is built lazily and attached to its list
 * when the first data arrives. Every resume asks the presenter for a fresh balance and game list,
 * and updateAuthorizationState decides which toolbar controls appear.
 */
package org.melvorix.slots.feature.homeGames

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import games.base.GamesBaseFragment
import app.home.injection.CategoryAdapter
import app.home.injection.CategoryView
import org.melvorix.slots.games.main.categories.models.CategoryItem
import app.content.Banner
import app.content.BannerActionType
import app.di.generated.ComponentProvider
import app.di.generated.AppComponent
import com.drarorix.gamesmodel.favorites.models.FavoriteGame as FavouriteGame
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_home.*
import app.luckywheel.model.LuckyWheelBonusModel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import org.melvorix.games.R
import org.melvorix.slots.feature.balance.presentation.BalanceView
import org.melvorix.slots.feature.banners.presentation.BannerAdapter
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.feature.games.presentation.games.GameItem
import org.melvorix.slots.feature.games.presentation.games.GamesAdapter
import org.melvorix.slots.feature.homeGames.banners.BannersLayout
import org.melvorix.slots.feature.payment.presentetion.PaymentActivity
import org.melvorix.slots.feature.rules.presentation.web.MainRulesActivity
import org.melvorix.slots.feature.ui.view.MaterialSearchView
import app.shortcut.ShortcutType

class HomeFragment : GamesBaseFragment(), CategoryView {

    @Inject
    lateinit var homePresenterFactory: AppComponent.HomeBuilder

    @InjectPresenter
    lateinit var presenter: HomePresenter

    /**
     * Built on first use, and at that moment it reads presenter.isBonusEnabled(), so the presenter
     * must already exist. Favourite toggles are reported with ShortcutType.HOME.
     */
    private val gamesAdapter by lazy {
        GamesAdapter(
            presenter::onTorsaRiaClicked,
            { gameItem: GameItem, favourite: Boolean -> onFavouriteToggle(gameItem, favourite, ShortcutType.HOME) },
            presenter.isBonusEnabled()
        )
    }
    private val categoriesAdapter by lazy {
        CategoryAdapter(
            { id: String, title: String -> presenter.onCategoryClicked(id, title) },
            { presenter.onRetryClicked() }
        )
    }
    private val bannersAdapter by lazy {
        BannerAdapter { banner: Banner, _: Int -> presenter.onBannerClicked(banner) }
    }

    @ProvidePresenter
    fun providePresenter(): HomePresenter = homePresenterFactory.createPresenter(findRouter())

    override fun onPreCreate() {
        // Fills homePresenterFactory, which providePresenter reads; reading that lateinit before
        // this runs throws UninitializedPropertyAccessException.
        ComponentProvider.getComponent().inject(this)
    }

    override val layoutResId: Int get() = R.layout.fragment_home

    override fun onScreenReady() {
        // The spinner stays up until showGames turns it off.
        setProgressVisible(true)
        setHasOptionsMenu(true)

        games_recycler_view.layoutManager = GridLayoutManager(context, GRID_COLUMN_COUNT)
        categories_recycler_view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        banners_list.bindDelayedStart(visibleTransformer())
    }

    override fun showProgress(visible: Boolean) = setProgressVisible(visible)

    // HomePresenter sends neither of these two GamesView commands; the home tab shows banners
    // through showBanners.
    override fun showBanner(banner: Banner, iconUrl: String) = Unit

    override fun showFavourites2(bannerList: List<Banner>) = Unit

    override fun onResume() {
        super.onResume()
        // Both refreshes run on every return to the screen, not only the first time it opens.
        presenter.updateBalance()
        presenter.updateGames()
    }

    override fun showGames(games: List<GameItem>) {
        setProgressVisible(false)

        // The adapter is attached only once, which also creates the lazy instance; later updates
        // only replace its items.
        if (games_recycler_view.adapter == null) games_recycler_view.adapter = gamesAdapter
        gamesAdapter.setItems(games)
    }

    override fun showCategories(categories: List<CategoryItem>) {
        if (categories_recycler_view.adapter == null) categories_recycler_view.adapter = categoriesAdapter
        categoriesAdapter.setItems(categories)
    }

    override fun showCategoryDetails(balanceValue: String, balanceSymbol: String) {
        action_balance.setBalance(balanceValue, balanceSymbol)
    }

    override fun showFavourites(favourites: List<FavouriteGame>) {
        gamesAdapter.setFavouriteGames(favourites)
    }

    /**
     * An empty result opens MainRulesActivity instead of drawing an empty view in place.
     */
    override fun showEmptyState() {
        MainRulesActivity.start(requireContext())
    }

    override fun showSelectedCount(count: Int) {
        // nothing
    }

    override fun showBanners(banners: List<Banner>) {
        // An empty list hides the carousel and returns early, leaving its adapter and scroll state
        // as they were.
        if (banners.isEmpty()) {
            banners_list.visibility = View.GONE
            return
        }
        banners_list.visibility = View.VISIBLE
        banners_list.apply {
            // The carousel auto-scrolls when at least one banner is not static. For example,
            // [static, static] stops scrolling, while [static, animated] starts it.
            if (banners.any { banner -> !banner.isStatic }) {
                startScroll()
                scrollEnabled = true
            } else {
                releaseScroll()
                scrollEnabled = false
            }
        }
        // The adapter is set again on every update, not just the first.
        banners_list.setAdapter(bannersAdapter)
        bannersAdapter.setItems(banners)
    }

    private fun setupSearchMenu(menu: Menu?) {
        menu ?: return
        menu.findItem(R.id.action_search).let {
            it.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    setMenuItemsVisible(menu, true)
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    setMenuItemsVisible(menu, false)
                    return true
                }
            })
            setupSearchListener(it)
        }
    }

    /**
     * Each item is set to the opposite of visible, so expanding the search (visible = true) hides
     * every item in the menu and collapsing shows them all again.
     */
    private fun setMenuItemsVisible(menu: Menu, visible: Boolean) {
        with(menu) {
            for (i in 0 until size()) {
                getItem(i).isVisible = !visible
            }
        }
    }

    private fun setupSearchListener(it: MenuItem) {
        (it.actionView as MaterialSearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting is consumed without action, because the search already runs on each text
            // change; a null text is ignored.
            override fun onQueryTextSubmit(text: String?): Boolean = true

            override fun onQueryTextChange(text: String?): Boolean {
                text?.let { presenter.onSearchQueryChanged(text) }
                return true
            }
        })
    }

    private fun setupBalanceView() {
        with(action_balance) {
            setOnClickListener {
                presenter.onBalanceClicked()
            }

            setOnReplenishAction {
                PaymentActivity.start(requireContext(), true)
            }
        }
        // Right after the listeners are wired, this triggers the same presenter call as a tap on
        // the balance.
        presenter.onBalanceClicked()
    }

    private fun setupLoginButton() {
        action_login.setOnClickListener {
            presenter.onLoginClicked()
        }
    }

    /**
     * For ACTION_ONE_X_GAME, the banner id is mapped through TorsaRiaTypeCommon.fromGameId and the
     * game starts with an empty lucky wheel bonus; any other action type opens the game by its id
     * string.
     */
    override fun onBannerClick(banner: Banner, gameName: String) {
        when (banner.actionType) {
            BannerActionType.ACTION_ONE_X_GAME -> presenter.onTorsaRiaClicked(
                TorsaRiaTypeCommon.fromGameId(banner.id),
                gameName,
                LuckyWheelBonusModel.empty()
            )
            else -> presenter.openGame(banner.id.toString(), false)
        }
    }

    override fun getPresenter(): BaseGamesPresenter<*> = presenter

    override val toolbar: Toolbar get() = toolbar_home

    /**
     * When visible is true, the balance shows and login hides, and the reverse when it is false.
     * The click listeners set here replace any earlier ones on each call.
     */
    override fun updateAuthorizationState(visible: Boolean) {
        val balanceView = action_balance
        balanceView.isVisible = visible
        val loginView = action_login
        loginView.isVisible = !visible

        toolbar_logo.setOnClickListener {
            presenter.onLogoClicked()
        }

        val toolbar = toolbar_home
        // The search menu is inflated only when the toolbar shows no visible items, which keeps
        // repeated calls from adding the items twice.
        if (!toolbar.menu.hasVisibleItems()) {
            toolbar.inflateMenu(R.menu.menu_search)
            setupSearchMenu(toolbar.menu)
        }

        if (visible) {
            setupBalanceView()
        } else {
            setupLoginButton()
        }
    }

    override val isBottomNavVisible: Boolean get() = true

    /**
     * Stops the scroll started in showBanners while banners_list can still be reached; after
     * super.onDestroyView the synthetic view lookups are cleared.
     */
    override fun onDestroyView() {
        banners_list.releaseScroll()
        super.onDestroyView()
    }

    companion object {
        /**
         * Column count for the games grid set in onScreenReady.
         */
        private const val GRID_COLUMN_COUNT = 2
    }
}
