/*
 * Home screen that shows a two-column game grid, a horizontal category strip and a banner
 * carousel, all driven by a Moxy presenter. The presenter pushes data in through the set methods,
 * and taps on games, categories, banners, the logo and menu items go back to it. Two pieces of
 * state are shared: bannersAutoScroll is written by setBanners and read by onResume, and
 * balanceView exists only after an authorized user's menu is built, so setBalance does nothing
 * before that. The lazy adapters read presenter when they are created, so they must not be used
 * before Moxy has provided it.
 */
package org.melvorix.games.home

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.Banner
import app.content.BannerActionType as BannerType
import org.melvorix.slots.games.base.BaseGamesFragment
import org.melvorix.slots.games.base.BaseGamesPresenter
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import org.melvorix.games.ForegroundComponentHelper
import com.drarorix.gamesmodel.favorites.models.FavoriteGame as Favourite
import dagger.Lazy as LazyValue
import org.melvorix.games.home.GameCategoriesAdapter as CategoriesAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_home.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.slots.common.BalanceView
import org.melvorix.slots.common.banners.BannersAdapter
import org.melvorix.slots.common.view.MaterialSearchView
import org.melvorix.slots.games.main.GameItem
import org.melvorix.slots.games.main.GamesAdapter
import org.melvorix.slots.payment.ui.PaymentActivity
import org.melvorix.slots.rules.web.MainRulesActivity
import org.melvorix.slots.util.AuthUtils
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.games.home.HomeView

class HomeFragment : BaseGamesFragment(), HomeView {

    /**
     * Filled by injectHome inside providePresenter; its get() supplies the instance Moxy then
     * keeps in presenter.
     */
    @Inject
    lateinit var presenterLazy: LazyValue<HomePresenter>

    @InjectPresenter
    lateinit var presenter: HomePresenter

    private var balanceView: BalanceView? = null
    private var bannersAutoScroll = true
    /**
     * Creating this adapter binds presenter::onTorsaRiaClicked right away, so the first use must
     * come after presenter is assigned.
     */
    private val gamesAdapter by lazy { GamesAdapter(presenter::onTorsaRiaClicked, this::showGameActionDialog, presenter.gamesAdapterConfig()) }
    private val categoriesAdapter by lazy { CategoriesAdapter({ id, title -> presenter.onCategoryClicked(id, title) }, { presenter.onAllCategoriesClicked() }) }
    private val bannersAdapter by lazy { BannersAdapter { banner, _ -> presenter.onBannerClicked(banner) } }

    @ProvidePresenter
    fun providePresenter(): HomePresenter {
        // Must run before presenterLazy.get(), because presenterLazy is lateinit and only set by
        // this injection.
        ForegroundComponentHelper.getComponent().injectHome(this)
        return presenterLazy.get()
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initViews() {
        // The spinner stays until the first setGames call hides it.
        showProgress(true)
        setHasOptionsMenu(true)
        games_recycler_view.layoutManager = GridLayoutManager(context, 2)
        categories_recycler_view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        (activity as? IntellijActivity)?.let {
            it.findViewById<AppCompatImageView>(ViewIds.toolbar_logo)?.setOnClickListener {
                presenter.onLogoClicked()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Scrolling is re-enabled on resume unless setBanners turned it off for static banners.
        if (bannersAutoScroll) {
            banners_list.startScroll()
            banners_list.scrollEnabled = true
        }
        presenter.onScreenResumed()
    }

    override fun onPause() {
        // Always stopped here; onResume restarts it only when bannersAutoScroll is still true.
        banners_list.releaseScroll()
        banners_list.scrollEnabled = false
        super.onPause()
    }

    override fun setGames(games: List<GameItem>) {
        showProgress(false)
        // The adapter is attached on the first call only, and later calls just replace its items.
        if (games_recycler_view.adapter == null) games_recycler_view.adapter = gamesAdapter
        gamesAdapter.setItems(games)
    }

    override fun setCategories(categories: List<Pair<String, String>>) {
        if (categories_recycler_view.adapter == null) categories_recycler_view.adapter = categoriesAdapter
        categoriesAdapter.setItems(categories)
    }

    override fun setBanners(banners: List<Banner>) {
        // An empty list hides the carousel but keeps the previous bannersAutoScroll value, which
        // onResume still reads.
        if (banners.isEmpty()) {
            banners_list.setVisibleOrGone(false)
        } else {
            banners_list.setVisibleOrGone(true)
            // Auto-scroll only when at least one banner is not static
            bannersAutoScroll = banners.any { !it.isStatic }
            // For example, two static banners give false and scrolling is released, while one
            // static and one non-static banner give true and it starts.
            if (bannersAutoScroll) {
                banners_list.startScroll()
                banners_list.scrollEnabled = true
            } else {
                banners_list.releaseScroll()
                banners_list.scrollEnabled = false
            }
            banners_list.setAdapter(bannersAdapter)
            bannersAdapter.setItems(banners)
        }
    }

    override fun setFavouriteGames(favourites: List<Favourite>) {
        gamesAdapter.updateFavourites(favourites)
    }

    override fun showRuleScreen() {
        MainRulesActivity.start(requireContext())
    }

    override fun openBanner(banner: Banner, gameName: String) {
        // Only ACTION_ONE_X_GAME banners open a game, using the banner's lotteryId as the game id.
        // Every other action type opens the banner URL with false as the second argument.
        when (banner.actionType) {
            BannerType.ACTION_ONE_X_GAME -> {
                val game = TorsaRiaTypeCommon.fromGameId(banner.lotteryId)
                presenter.openGame(game, gameName)
            }
            else -> presenter.openBannerUrl(banner.url, false)
        }
    }

    override fun getPresenter(): BaseGamesPresenter<*> = presenter

    /**
     * Takes the id and does nothing with it.
     */
    fun updateScreenBalance(screenBalanceId: Int) = Unit

    override fun setBalance(balance: String) {
        // balanceView is null for guests and before the menu exists, so the balance is silently
        // dropped then.
        balanceView?.setBalance(balance, "")
    }

    /**
     * The home layout has no page dots under its banners, so the count is not shown.
     */
    override fun setBannerIndicator(size: Int) = Unit

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is chosen by auth state at creation time. Guests get a login item, and
        // signed-in users get a balance item that sets up balanceView.
        if (!AuthUtils.isAuthorized()) {
            inflater.inflate(R.menu.fragment_home_unathorized, menu)
            val item = menu.findItem(R.id.action_login)
            setupLoginItem(item)
        } else {
            inflater.inflate(R.menu.fragment_home, menu)
            val item = menu.findItem(R.id.action_balance)
            setupBalanceItem(item)
        }

        // Both menu resources are expected to contain action_search, because the result is used
        // without a null check.
        val item = menu.findItem(R.id.action_search)
        // While search is expanded, every item in the menu is hidden, and collapsing shows them
        // all again. Returning true lets the expand or collapse go ahead.
        item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                setItemsHidden(menu, false)
                return true
            }

            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                setItemsHidden(menu, true)
                return true
            }
        })
        setupSearchView(item)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_balance -> presenter.onBalanceClicked()
            R.id.action_login -> presenter.onLoginClicked()
        }
        // The balance and login taps are passed to the presenter, but the return value still comes
        // from the base class.
        return super.onOptionsItemSelected(item)
    }

    private fun setupBalanceItem(item: MenuItem) {
        balanceView = item.actionView as BalanceView
        // Clicks on a custom action view do not reach onOptionsItemSelected on their own, so they
        // are forwarded to it by hand.
        balanceView?.setOnClickListener { onOptionsItemSelected(item) }
        // The replenish action opens the payment screen with true as its flag.
        balanceView?.setOnReplenishAction { PaymentActivity.start(requireContext(), true) }
    }

    private fun setupLoginItem(item: MenuItem) {
        item.actionView.setOnClickListener { onOptionsItemSelected(item) }
    }

    private fun setupSearchView(item: MenuItem) {
        (item.actionView as MaterialSearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Only submitting a query searches, and a null query is ignored.
            override fun onQueryTextSubmit(s: String?): Boolean {
                s?.let { presenter.searchGames(it) }
                return true
            }

            override fun onQueryTextChange(s: String?): Boolean {
                // Typing is consumed without starting a search.
                return true
            }
        })
    }

    private fun setItemsHidden(menu: Menu, isHidden: Boolean) {
        // Goes over the items by index because Menu offers size and getItem rather than a list.
        for (i in 0 until menu.size()) menu.getItem(i).isVisible = !isHidden
    }
}
