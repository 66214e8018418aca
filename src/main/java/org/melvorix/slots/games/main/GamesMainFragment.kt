/*
 * Shows the main games screen: a banner carousel with a page indicator, a two-column grid of
 * games, and a toolbar whose menu depends on login state. User actions are forwarded to
 * GamesMainPresenter: game clicks, banner clicks, submitted searches and menu taps. The presenter
 * answers through the GamesMainView methods, such as setGames, setBanners and setBalance. Moxy
 * builds the presenter through providePresenter, which injects this fragment first. The lazy
 * adapters read that presenter field, so they cannot be used before binding. bannersAutoScroll is
 * shared between setBanners and the pause and resume hooks.
 */
package org.melvorix.slots.games.main

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_games_main.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import dagger.Lazy
import org.melvorix.slots.games.base.BaseGamesFragment
import org.melvorix.slots.games.base.BaseGamesPresenter
import com.drarorix.gamesmodel.favorites.models.FavoriteGame as Favourite
import app.content.Banner

import org.melvorix.games.R
import org.melvorix.slots.common.BalanceView
import org.melvorix.slots.common.banners.BannersAdapter
import org.melvorix.slots.common.view.MaterialSearchView
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.payment.ui.PaymentActivity
import org.melvorix.slots.util.AuthUtils
import org.melvorix.slots.util.BannerOpener as BannerActions
import org.melvorix.slots.util.BannerIndicator
import org.melvorix.ui_common.utils.setVisibleOrGone

class GamesMainFragment : BaseGamesFragment(), GamesMainView {

    /**
     * Filled by the injectGamesMain call in providePresenter; the Lazy delays building the
     * presenter until Moxy asks for it.
     */
    @Inject
    lateinit var presenterLazy: Lazy<GamesMainPresenter>

    /**
     * Assigned by GamesMainFragment$$PresentersBinder; being lateinit, reading it before that
     * binding throws.
     */
    @InjectPresenter
    lateinit var presenter: GamesMainPresenter

    /**
     * Set only when the authorized menu is inflated; for guests it stays null, so setBalance does
     * nothing.
     */
    private var balanceView: BalanceView? = null
    /**
     * Stays true unless setBanners receives a list made only of static banners; onResume checks it
     * before restarting scrolling.
     */
    private var bannersAutoScroll = true

    private val indicator: BannerIndicator = BannerIndicator()

    /**
     * Built on first use, so isFeatureEnabled is read once; a later change of that flag does not
     * reach the existing adapter.
     */
    private val gamesAdapter by lazy {
        GamesAdapter(presenter::onTorsaRiaClicked, ::showGameActionDialog, presenter.isFeatureEnabled())
    }

    /**
     * The click's second argument is ignored; only the banner item goes to the presenter.
     */
    private val bannersAdapter: BannersAdapter by lazy {
        BannersAdapter { item, _ -> presenter.onBannerClick(item) }
    }

    /**
     * The progress indicator stays until the first setGames call hides it.
     */
    override fun initViews() {
        showProgress(true)
        setHasOptionsMenu(true)
        games_recycler_view.layoutManager =
            GridLayoutManager(context, 2)
    }

    override fun getLayoutId(): Int = R.layout.fragment_games_main

    override fun getPresenter(): BaseGamesPresenter<*> {
        return presenter
    }

    override fun setBalance(title: String) {
        balanceView?.setBalance(title, "")
    }

    /**
     * Moxy calls this through the binder; injection must happen here because presenterLazy is
     * unset until injectGamesMain runs.
     */
    @ProvidePresenter
    fun providePresenter(): GamesMainPresenter {
        ForegroundComponentHelper.getComponent().injectGamesMain(this)
        return presenterLazy.get()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Guests get the login menu, logged-in users the games menu with a balance view; the code
        // after this branch looks up action_search in whichever menu was inflated.
        if (!AuthUtils.isAuthorized) {
            inflater.inflate(R.menu.menu_unathorized, menu)
            setupLogin(menu.findItem(R.id.action_login))
        } else {
            inflater.inflate(R.menu.menu_games, menu)
            setupBalance(menu.findItem(R.id.action_balance))
        }

        val searchItem = menu.findItem(R.id.action_search)
        // Returning true from both callbacks lets the search view actually expand or collapse.
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                updateMenuVisibility(menu, true)
                return true
            }

            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                updateMenuVisibility(menu, false)
                return true
            }
        })
        setupSearch(searchItem)
    }

    // Hides the menu items while the search view is expanded and shows them again on collapse.
    private fun updateMenuVisibility(menu: Menu, areAvailable: Boolean) {
        for (i in 0 until menu.size()) {
            menu.getItem(i).isVisible = !areAvailable
        }
    }

    /**
     * Keeps the action view so later setBalance calls can update it, and requests the balance at
     * once so it is filled on first show.
     */
    private fun setupBalance(menuItem: MenuItem) {
        (menuItem.actionView as BalanceView).let {
            balanceView = it
            // Clicks on the custom action view are routed by hand to onOptionsItemSelected, which
            // maps action_balance to another balance load.
            it.setOnClickListener { onOptionsItemSelected(menuItem) }
            it.setOnReplenishAction { PaymentActivity.start(requireContext(), true) }
            presenter.loadBalance()
        }
    }

    private fun setupLogin(menuItem: MenuItem) {
        menuItem.actionView.setOnClickListener { onOptionsItemSelected(menuItem) }
    }

    private fun setupSearch(menuItem: MenuItem) {
        (menuItem.actionView as MaterialSearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Only submitted, non-null queries reach the presenter; typing alone starts no search.
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let { presenter.search(it) }
                return true
            }

            override fun onQueryTextChange(s: String?): Boolean {
                return true
            }
        })
    }


    /**
     * Ids not listed here just fall through; the result is always the superclass's, even for
     * handled ids.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_login -> presenter.openCategories()
            R.id.action_balance -> presenter.loadBalance()
            R.id.action_filter -> presenter.openSearch()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Banner auto-scroll is stopped before super.onPause and restarted after super.onResume,
        // unless setBanners turned it off for static banners.
        banners_list.apply {
            stopAutoScroll()
            setScrollEnabled(false)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Skipped when every banner was static, so a static carousel stays still after resume.
        if (bannersAutoScroll) banners_list.apply {
            startAutoScroll()
            setScrollEnabled(true)
        }
        // Checked on every resume, not only the first one.
        presenter.openShortcutIfNeeded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setBanners(banners: List<Banner>) {
        if (banners.isEmpty()) {
            banners_list.setVisibleOrGone(false)
            return
        }
        banners_list.setVisibleOrGone(true)
        // Example: three banners with one non-static gives true; three static ones give false.
        // Empty lists returned above, so all() on an empty list never decides this.
        bannersAutoScroll = !banners.all { it.isStatic }
        if (!bannersAutoScroll) {
            banners_list.apply {
                stopAutoScroll()
                setScrollEnabled(false)
            }
        } else {
            banners_list.apply {
                startAutoScroll()
                setScrollEnabled(true)
            }
        }
        // The adapter is set again on each call before its items are replaced.
        banners_list.setAdapter(bannersAdapter)
        bannersAdapter.setItems(banners)
    }

    /**
     * Rebuilds the dots from scratch on every call; a size of 0 hides the container instead.
     */
    override fun setBannerIndicator(size: Int) {
        indicator.reset()
        val llForIndicator = ll_indicator
        llForIndicator.removeAllViews()
        if (size == 0) {
            llForIndicator.setVisibleOrGone(false)
        } else {
            llForIndicator.setVisibleOrGone(true)
            indicator.createIndicators(llForIndicator, size)

            val bannersList = banners_list
            // Replaces the page listener each time so the selected dot follows the carousel page.
            bannersList.setPageListener {
                indicator.onPageSelected(bannersList.context, it)
            }
        }
    }

    override fun setGames(games: List<GameItem>) {
        showProgress(false)
        // Attaching only once keeps the same adapter instance across reloads of the list.
        if (games_recycler_view.adapter == null) {
            games_recycler_view.adapter = gamesAdapter
        }
        gamesAdapter.setItems(games)
    }

    /**
     * If this arrives before setGames, the lazy adapter is created here even though it is not yet
     * attached to the grid.
     */
    override fun setFavouriteGames(favourites: List<Favourite>) {
        gamesAdapter.updateFavourites(favourites)
    }

    override fun openBanner(banner: Banner, gameName: String) {
        BannerActions.open(banner, requireContext(), gameName)
    }
}
