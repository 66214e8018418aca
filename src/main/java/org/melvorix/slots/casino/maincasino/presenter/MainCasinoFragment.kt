/*
 * Shows one casino category as a two-column game grid with a banner carousel and a toolbar menu,
 * and acts as the CasinoView for CasinoPresenter. The presenter is built per category read from
 * the arguments through a Dagger component. Building it also injects the router and the other
 * fields. User actions go to the presenter or straight to the router: banner and logo taps, search
 * submits, scrolling near the end, and menu items. The presenter pushes back games, banners,
 * balance, loading state and files to open. The menu depends on authorization, and balanceView
 * exists only after the authorized menu has been built.
 */
package org.melvorix.slots.casino.maincasino.presenter

import org.melvorix.slots.casino.base.BaseCasinoPresenter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.content.Banner
import org.melvorix.slots.casino.base.BaseCasinoFragment
import casinodi.CasinoComponent
import casinodi.CasinoModule
import casinogames.CasinoView
import casinogames.GamesAdapter
import casinomodels.CasinoCategory
import casinomodels.CasinoGame
import com.google.android.material.snackbar.Snackbar
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity
import com.melvorix.torsaria.features.luckywheel.LuckyWheelActivity
import dagger.Lazy
import gamesmanager.FeatureGamesManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_live_casino.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.bet2.Bonus as BonusData
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.common.BalanceView
import org.melvorix.slots.common.BingoScreen
import org.melvorix.slots.common.BonusScreen
import org.melvorix.slots.common.DailyQuestScreen
import org.melvorix.slots.common.DailyTournamentScreen
import org.melvorix.slots.common.EndlessScroll
import org.melvorix.slots.common.FilterScreen
import org.melvorix.slots.common.JackpotScreen
import org.melvorix.slots.common.LoginScreen
import org.melvorix.slots.common.SearchScreen
import org.melvorix.slots.common.banners.BannersAdapter
import org.melvorix.slots.common.view.MaterialSearchView
import org.melvorix.slots.common.view.SplashScreenView
import org.melvorix.slots.games.promo.PromoItem
import org.melvorix.slots.main.MainActivity
import org.melvorix.slots.payment.ui.PaymentActivity
import org.melvorix.slots.util.AuthUtils
import org.melvorix.slots.util.BannerClicker
import org.melvorix.slots.util.BannerIndicator
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.utils.SnackbarHelper
import org.melvorix.ui_common.utils.openFile
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import viewlisteners.AttachStateRunner
import java.io.File

class MainCasinoFragment : BaseCasinoFragment(), CasinoView {

    /**
     * Holds the indefinite loading snackbar created by showLoading(true) so that
     * showLoading(false) can dismiss it.
     */
    private var snackbar: Snackbar? = null

    /**
     * Filled by Moxy through the presenters binder, which obtains the instance from
     * providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: CasinoPresenter

    /**
     * Set by the inject(this) call inside providePresenter, and the presenter is taken out of this
     * Lazy.
     */
    @Inject
    lateinit var presenterLazy: Lazy<CasinoPresenter>

    @Inject
    lateinit var router: OneXRouter

    @Inject
    lateinit var imageLoader: FeatureGamesManager

    @ProvidePresenter
    fun providePresenter() =
        CasinoComponent.builder()
            .dependencies(ApplicationLoader.instance.appComponent)
            .module(
                CasinoModule(
                    arguments?.getSerializable("category") as? CasinoCategory
                        ?: CasinoCategory.SLOTS
                )
            )
            .build()
            .inject(this)
            .let { presenterLazy.get() }

    /**
     * Created on first access, so the same adapter instance backs the grid and receives the
     * showGames and onGameSelected updates.
     */
    private val gamesAdapterLazy by lazy {
        GamesAdapter(onGameClick(), onFavoriteClick())
    }

    /**
     * The second lambda argument is ignored, and only the banner is passed to the presenter.
     */
    private val bannersAdapterLazy by lazy {
        BannersAdapter { banner, _ -> presenter.onBannerClicked(banner) }
    }

    private var balanceView: BalanceView? = null
    /**
     * Kept for the fragment's lifetime and cleared and refilled on each updateBannerIndicator
     * call.
     */
    private val indicatorHelper = BannerIndicator()

    companion object {
        // Stores the category under the "category" key that providePresenter and
        // onOptionsItemSelected read back.
        fun newInstance(categoryCasinoGames: CasinoCategory) =
            MainCasinoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("category", categoryCasinoGames)
                }
            }
    }

    override fun initViews() {
        super.initViews()
        // The same layout manager instance is shared with EndlessScrollListener.
        val layoutManager = GridLayoutManager(context, 2)
        recycler_view.adapter = gamesAdapterLazy
        recycler_view.layoutManager = layoutManager
        recycler_view.addOnScrollListener(EndlessScrollListener(layoutManager, this))
        banners_list.subscribeStartDelay(bannerStartDelay())
        (activity as? IntellijActivity)?.run {
            findViewById<AppCompatImageView>(org.melvorix.slots.R.id.toolbar_logo)
                ?.setOnClickListener { presenter.onLogoClicked() }
        }
    }

    override fun openPayment() {
        PaymentActivity.start(requireContext(), true)
    }

    override fun hideSplashScreen() {
        root.run {
            // The same runnable is handed to the listener so it can be dropped when the view detaches
            val hideSplash = Runnable {
                (activity as? MainActivity)?.setSplashState(SplashScreenView.SplashState.END)
            }
            // The splash change is queued on the root view, and AttachStateRunner gets both the
            // view and that same runnable.
            post(hideSplash)
            addOnAttachStateChangeListener(AttachStateRunner(this, hideSplash))
        }
    }

    override fun onBannerClick(banner: Banner, gameName: String) {
        BannerClicker.openBanner(banner, requireContext(), gameName)
    }

    override fun onPromoItemClick(promoItem: PromoItem) {
        when (promoItem) {
            // The lucky wheel opens as its own activity with an empty bonus. The other listed
            // items navigate through the router, and any unlisted item is ignored.
            PromoItem.LUCKY_WHEEL -> NewBaseCasinoActivity.open(
                requireContext(),
                LuckyWheelActivity::class,
                getString(org.melvorix.games.R.string.promo_lucky_wheel),
                BonusData.empty()
            )

            PromoItem.DAILY_TOURNAMENT -> router.navigateTo(DailyTournamentScreen())
            PromoItem.BONUS -> router.navigateTo(BonusScreen())
            PromoItem.JACKPOT -> router.navigateTo(JackpotScreen())
            PromoItem.DAILY_QUEST -> router.navigateTo(DailyQuestScreen())
            PromoItem.BINGO -> router.navigateTo(BingoScreen())
            else -> {}
        }
    }

    /**
     * Rebuilds the indicator from scratch on every call. A value of 0 hides the row, and any other
     * value is handed to indicatorHelper.fill as is.
     */
    override fun updateBannerIndicator(position: Int) {
        indicatorHelper.clear()
        ll_indicator.removeAllViews()
        if (position == 0) {
            ll_indicator.setVisibleOrGone(false)
        } else {
            ll_indicator.setVisibleOrGone(true)
            indicatorHelper.fill(ll_indicator, position)

            with(banners_list) {
                // Re-registered on each nonzero update, so page changes select through the helper
                // that was just refilled.
                setPageListener { newPosition ->
                    indicatorHelper.select(context, newPosition)
                }
            }
        }
    }

    /**
     * Exposes the presenter to BaseCasinoFragment under its base type.
     */
    override fun getPresenter(): BaseCasinoPresenter<*> = presenter

    override fun showLoading(show: Boolean) {
        if (show) {
            snackbar = SnackbarHelper.showSnackbar(
                requireActivity(),
                getString(org.melvorix.games.R.string.show_loading_document_message),
                Snackbar.LENGTH_INDEFINITE
            )
        } else {
            // Safe call: hiding before any snackbar was shown does nothing.
            snackbar?.dismiss()
        }
    }

    override fun loadDocuments() {
        // The presenter is given the app-private files directory to work with.
        presenter.loadDocument(requireContext().filesDir)
    }

    override fun onGameSelected(game: CasinoGame) {
        gamesAdapterLazy.updateGame(game)
    }

    /**
     * Does nothing until initBalanceMenuItem has set balanceView, which happens only for an
     * authorized user's menu.
     */
    override fun showBalance(balanceValue: String, balanceSymbol: String) {
        balanceView?.setBalance(balanceValue, balanceSymbol)
    }

    override fun openPdfFile(file: File) {
        // A false result from openFile means the file could not be opened, and an error snackbar
        // is shown instead.
        if (!file.openFile(requireContext(), "org.melvorix.games")) {
            SnackbarHelper.showSnackbarRes(requireActivity(), org.melvorix.games.R.string.registration_gdpr_pdf_error)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Unauthorized users get the login menu, and authorized users get the games menu with the
        // balance item. The action_search lookup below runs after either one, so both menus are
        // expected to contain that item.
        if (!AuthUtils.isAuthorized()) {
            inflater.inflate(org.melvorix.games.R.menu.menu_unathorized, menu)
            menu.findItem(org.melvorix.games.R.id.action_login).run { initLoginMenuItem(this) }
        } else {
            inflater.inflate(org.melvorix.games.R.menu.menu_games, menu)
            menu.findItem(org.melvorix.games.R.id.action_balance).run { initBalanceMenuItem(this) }
        }

        // While the search view is expanded, every item in the menu is hidden, and collapsing
        // shows them again. Returning true lets the expand or collapse go ahead.
        menu.findItem(org.melvorix.games.R.id.action_search).run {
            setOnActionExpandListener(
                object : MenuItem.OnActionExpandListener {
                    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                        menu.setMenuHidden(false)
                        return true
                    }

                    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                        menu.setMenuHidden(true)
                        return true
                    }
                }
            )
            initSearchView(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Read again here so the filter screen gets the same category the presenter was built
        // with, with the same SLOTS fallback.
        val categoryCasinoGames = arguments?.getSerializable("category") as? CasinoCategory
            ?: CasinoCategory.SLOTS
        when (item.itemId) {
            org.melvorix.games.R.id.action_balance -> {
                presenter.updateBalance()
            }

            org.melvorix.games.R.id.action_filter -> {
                router.navigateTo(FilterScreen(categoryCasinoGames))
            }

            org.melvorix.games.R.id.action_login -> {
                router.navigateTo(LoginScreen())
            }
        }
        // The super call runs even after handling, so its return value decides whether the
        // selection is reported as consumed.
        return super.onOptionsItemSelected(item)
    }

    private fun initLoginMenuItem(item: MenuItem) {
        // Clicks on a custom action view do not reach onOptionsItemSelected by themselves, so they
        // are routed there manually.
        item.actionView.setOnClickListener { onOptionsItemSelected(item) }
    }

    private fun initBalanceMenuItem(item: MenuItem) {
        // The cast assumes the balance item's action view is a BalanceView. The updateBalance call
        // below asks for the value that later arrives through showBalance.
        balanceView = item.actionView as BalanceView
        balanceView?.setOnClickListener { onOptionsItemSelected(item) }
        balanceView?.setOnReplenishAction {
            PaymentActivity.start(requireContext(), true)
        }
        presenter.updateBalance()
    }

    private fun Menu.setMenuHidden(isHidden: Boolean) {
        // Iterates by index because Menu exposes only size and getItem.
        for (i in 0 until this.size()) {
            this.getItem(i).isVisible = !isHidden
        }
    }

    private fun initSearchView(item: MenuItem) {
        val searchView = item.actionView as MaterialSearchView

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Only submitted queries reach the presenter; a null query is skipped, and typing
                // alone does nothing.
                query?.let { presenter.search(query) }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean = true
        })
    }

    /**
     * Auto-scroll is stopped when the fragment pauses, and only showBanners turns it back on.
     */
    override fun onPause() {
        banners_list.stopScroll()
        banners_list.setScrollEnabled(false)
        super.onPause()
    }

    /**
     * An empty list hides the whole banner container and returns before touching the adapter.
     * Scrolling is enabled when at least one banner is not static. For example, two static banners
     * plus one dynamic banner still scroll, while an all-static list stays still.
     */
    override fun showBanners(banners: List<Banner>) {
        if (banners.isEmpty()) {
            container_banners.setVisibleOrGone(false)
            return
        }
        if (!banners.all { it.isStatic() }) {
            banners_list.startScroll()
            banners_list.setScrollEnabled(true)
        } else {
            banners_list.stopScroll()
            banners_list.setScrollEnabled(false)
        }
        container_banners.setVisibleOrGone(true)
        banners_list.setAdapter(bannersAdapterLazy)
        bannersAdapterLazy.update(banners)
    }

    override fun showGames(games: List<CasinoGame>) {
        gamesAdapterLazy.update(games)
    }

    override fun openSearch(query: String, categoryCasinoGames: CasinoCategory) {
        router.navigateTo(SearchScreen(query, categoryCasinoGames))
    }

    override fun getLayoutId() = org.melvorix.games.R.layout.fragment_live_casino

    /**
     * Each onLoadMore asks the presenter for more games. The page number, item count and view
     * arguments are not used here.
     */
    private inner class EndlessScrollListener(
        layoutManager: GridLayoutManager,
        private val fragment: MainCasinoFragment,
    ) : EndlessScroll(layoutManager) {
        override fun onLoadMore(current_page: Int, totalItemsCount: Int, view: RecyclerView?) {
            fragment.presenter.loadMore()
        }
    }
}
