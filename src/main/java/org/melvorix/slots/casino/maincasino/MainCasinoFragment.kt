/*
 * Shows one category of casino games as a two-column grid with a banner carousel above it, acting
 * as the Moxy view of a CasinoPresenter that Dagger builds for the category stored in the
 * arguments. The presenter pushes games, banners, indicator count, balance and loading state in
 * through the CasinoView callbacks. User actions such as game taps, banner taps, search submits,
 * menu items and promo items go back to the presenter or to the Cicerone router. The options menu
 * depends on login state: signed-out users get a login item, and signed-in users get a balance
 * item whose setup asks the presenter for the balance. Banner auto-scroll runs only while some
 * banner is not static, and it is stopped in onPause.
 */
package org.melvorix.slots.casino.maincasino

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.moxy.activities.IntellijActivity
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity
import app.content.Banner
import com.melvorix.utils.SnackbarUtils
import com.melvorix.utils.openPdf
import org.melvorix.ui_common.utils.setVisibleOrGone
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_live_casino.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.casino.base.BaseCasinoFragment
import org.melvorix.slots.casino.base.BaseCasinoPresenter
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.common.AppScreens
import org.melvorix.slots.common.BalanceView
import org.melvorix.slots.common.EndlessRecyclerViewScrollListener
import org.melvorix.slots.common.banners.BannersAdapter
import org.melvorix.slots.common.view.MaterialSearchView
import org.melvorix.slots.common.view.SplashScreenView
import org.melvorix.slots.di.casino.CasinoTypeModule
import org.melvorix.slots.di.casino.DaggerCasinoComponent
import org.melvorix.slots.games.promo.PromoGamesItem
import com.melvorix.torsaria.features.luckywheel.LuckyWheelActivity
import org.melvorix.slots.main.MainActivity
import org.melvorix.slots.payment.ui.PaymentActivity
import org.melvorix.slots.util.AuthUtils
import org.melvorix.slots.util.NewsUtils
import org.melvorix.slots.util.PageIndicatorHelper
import org.melvorix.slots.util.extensions.postSafe
import ru.terrakok.cicerone.Router

class MainCasinoFragment : BaseCasinoFragment(), CasinoView {

    /**
     * Dagger fills this inside providePresenter, which Moxy calls when it needs a new presenter,
     * and the presenter is read from it only there.
     */
    @Inject
    lateinit var presenterLazy: dagger.Lazy<CasinoPresenter>

    @InjectPresenter
    lateinit var presenter: CasinoPresenter

    /**
     * Every screen change in this fragment except the lucky wheel and deposit goes through this
     * router.
     */
    @Inject
    lateinit var router: Router

    /**
     * Set only when the signed-in menu is inflated, so for signed-out users it stays null and
     * setBalance does nothing.
     */
    private var balanceView: BalanceView? = null

    /**
     * Created on first access and then reused; game and favorite taps go to the onGamesClicked and
     * onFavoriteClicked handlers.
     */
    private val casinoAdapter by lazy {
        CasinoAdapter(onGamesClicked, onFavoriteClicked)
    }

    private val bannersAdapter by lazy {
        // The second callback argument is ignored, and only the tapped banner is passed to the
        // presenter.
        BannersAdapter { banner, _ ->
            presenter.onBannerClicked(banner)
        }
    }

    private val pageIndicatorHelper = PageIndicatorHelper()

    /**
     * Keeps the indefinite loading snackbar so that showLoading(false) can dismiss it.
     */
    private var snackbar: Snackbar? = null

    override fun getPresenter(): BaseCasinoPresenter<*> = presenter

    @ProvidePresenter
    fun providePresenter(): CasinoPresenter {
        // If the "category" argument is missing or is not a CategoryCasinoGames, SLOTS is used.
        // The chosen category reaches the presenter through CasinoTypeModule, and this fragment is
        // injected before presenterLazy is read.
        DaggerCasinoComponent
            .builder()
            .setAppModule(ApplicationLoader.instance.appComponent.appModule())
            .setCasinoTypeModule(CasinoTypeModule(arguments?.getSerializable("category")
                as? CategoryCasinoGames ?: CategoryCasinoGames.SLOTS))
            .build()
            .injectMainCasinoFragment(this)
        return presenterLazy.get()
    }

    override fun onSupportActionBarReady() {
        super.onSupportActionBarReady()

        // The same manager is given to the endless-scroll listener, so it can measure how close
        // the grid is to its end.
        val gridLayoutManager = GridLayoutManager(context, 2)
        recycler_view.run {
            adapter = casinoAdapter
            layoutManager = gridLayoutManager
            addOnScrollListener(object : EndlessRecyclerViewScrollListener(gridLayoutManager) {
                // Near the end of the grid the presenter's loadInitialData is called, and page and
                // totalItemsCount are not passed on.
                override fun onLoadMore(page: Int, totalItemsCount: Int, recyclerView: RecyclerView) {
                    presenter.loadInitialData()
                }
            })
        }

        // The carousel's delayed start receives the base class's unsubscribeOnDestroyView()
        // result.
        banners_list.subscribeDelayedStart(unsubscribeOnDestroyView())

        // This is null when the host is not an IntellijActivity or has no toolbar_logo, and then
        // no click listener is set.
        val toolbarLogo: AppCompatImageView? =
            (activity as? IntellijActivity)?.findViewById(org.melvorix.slots.R.id.toolbar_logo)
        toolbarLogo?.setOnClickListener {
            presenter.onCleared()
        }
    }

    override fun endAnimation() {
        // Hosts other than MainActivity ignore the splash end state.
        root.postSafe {
            (activity as? MainActivity)?.setSplashState(SplashScreenView.SplashState.END)
        }
    }

    /**
     * Every item is toggled, the search item included, so the expanded search view has the toolbar
     * to itself.
     */
    private fun hideMenuItems(menu: Menu, hide: Boolean) {
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            item.isVisible = !hide
        }
    }

    override fun setBalance(balance: String) {
        // The presenter sends the amount already formatted with its currency.
        balanceView?.setBalance(balance, "")
    }

    override fun updateGame(game: AggregatorGameWrapper) {
        casinoAdapter.updateGame(game)
    }

    override fun startDepositScreen() {
        PaymentActivity.start(requireContext(), true)
    }

    override fun startRuleScreen() {
        val context = requireContext()
        val filesDir: File = context.filesDir
        presenter.loadDocumentRules(filesDir)
    }

    override fun setBanners(banners: List<Banner>) {
        // An empty list hides the whole banner container and leaves the adapter as it was.
        if (banners.isEmpty()) container_banners.setVisibleOrGone(false)
        else {
            container_banners.setVisibleOrGone(true)
            // For example, three banners with one non-static among them turn on both auto-scroll
            // and swiping, while three static banners turn both off.
            if (banners.any { !it.isStatic }) {
                banners_list.startAutoScroll()
                banners_list.setScrollEnabled(true)
            } else {
                banners_list.stopAutoScroll()
                banners_list.setScrollEnabled(false)
            }
            banners_list.setAdapter(bannersAdapter)
            bannersAdapter.setItems(banners)
        }
    }

    override fun setBannerIndicator(indicatorsCount: Int) {
        // The old dots are cleared first so repeated calls don't stack them. For example, a count
        // of 4 builds four dots, and each page change selects the matching dot.
        pageIndicatorHelper.clearDots()
        ll_indicator.removeAllViews()
        if (indicatorsCount == 0) {
            ll_indicator.setVisibleOrGone(false)
        } else {
            ll_indicator.setVisibleOrGone(true)
            pageIndicatorHelper.addDots(ll_indicator, indicatorsCount)
            banners_list.setPageListener(pageIndicatorHelper::selectDot)
        }
    }

    override fun openBanner(banner: Banner, gameName: String) {
        NewsUtils.openBanner(banner, requireContext(), gameName)
    }

    override fun setGames(games: List<AggregatorGameWrapper>) {
        casinoAdapter.setItems(games)
    }

    override fun openDocumentRules(file: File) {
        val context = requireContext()
        // When openPdf returns false the file could not be shown, and the user gets the PDF error
        // message instead.
        if (!file.openPdf(context, "org.melvorix.games")) {
            SnackbarUtils.showWithResId(requireActivity(), R.string.registration_gdpr_pdf_error)
        }
    }

    override fun startPromoItem(promoItem: PromoGamesItem) {
        // Only the lucky wheel starts an activity, opened with an empty bonus, and the other
        // listed items navigate through the router.
        when(promoItem) {
            PromoGamesItem.LUCKY_WHEEL -> {
                NewBaseCasinoActivity.open(requireContext(), LuckyWheelActivity::class,
                    "Lucky Wheel", LuckyWheelBonus.EMPTY)
            }
            PromoGamesItem.DAILY_TOURNAMENT -> {
                router.navigateTo(AppScreens.DailyTournamentScreen())
            }
            PromoGamesItem.BONUS -> {
                router.navigateTo(AppScreens.BonusFragmentScreen())
            }
            PromoGamesItem.JACKPOT -> {
                router.navigateTo(AppScreens.JackpotFragmentScreen())
            }
            PromoGamesItem.DAILY_QUEST -> {
                router.navigateTo(AppScreens.DailyQuestFragmentScreen())
            }
            PromoGamesItem.BINGO -> {
                router.navigateTo(AppScreens.BingoFragmentScreen())
            }
        }
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            // The snackbar stays up until showLoading(false) dismisses it.
            snackbar = SnackbarUtils.showWithText(requireActivity(),
                getString(R.string.show_loading_document_message), Snackbar.LENGTH_INDEFINITE)
        } else {
            snackbar?.dismiss()
        }
    }

    override fun showSearchResultScreen(query: String, categoryCasinoGames: CategoryCasinoGames) {
        router.navigateTo(AppScreens.ObneMexResultFragmentScreen(query, categoryCasinoGames))
    }


    /**
     * Login state is read each time the menu is built. Both menu resources must contain
     * action_search, because its findItem result is used without a null check.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (!AuthUtils.isLoggedIn()) {
            inflater.inflate(R.menu.menu_unathorized, menu)
            val loginMenuItem = menu.findItem(R.id.action_login)
            setupLoginView(loginMenuItem)
        } else {
            inflater.inflate(R.menu.menu_games, menu)
            val balanceMenuItem = menu.findItem(R.id.action_balance)
            setupBalanceView(balanceMenuItem)
        }
        val searchMenuItem = menu.findItem(R.id.action_search)
        // Returning true lets the expand or collapse go ahead, and the other items are hidden
        // while search is open and shown again afterwards.
        searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                hideMenuItems(menu, true)
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                hideMenuItems(menu, false)
                return true
            }
        })
        setupSearchView(searchMenuItem)
    }

    private fun setupBalanceView(item: MenuItem) {
        // The action view must be a BalanceView, or the cast throws. A tap on it goes through
        // onOptionsItemSelected, which reloads the balance.
        balanceView = item.actionView as BalanceView
        balanceView?.setOnClickListener {
            onOptionsItemSelected(item)
        }
        balanceView?.setOnReplenishAction {
            PaymentActivity.start(requireContext(), true)
        }
        // The balance is requested as soon as the view exists, because setBalance writes only into
        // this view.
        presenter.loadBalance()
    }

    private fun setupLoginView(item: MenuItem) {
        // A custom action view takes the clicks itself, so they are forwarded here to reach the
        // login branch of onOptionsItemSelected.
        item.actionView.setOnClickListener {
            onOptionsItemSelected(item)
        }
    }

    private fun setupSearchView(item: MenuItem) {
        (item.actionView as MaterialSearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Only submitted, non-null queries reach the presenter. Text changes are consumed
                // and ignored.
                query?.let(presenter::searchGames)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }

        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This uses the same fallback to SLOTS as providePresenter, so filtering opens for the
        // category the presenter was built with.
        val category = (arguments?.getSerializable("category")
            as? CategoryCasinoGames) ?: CategoryCasinoGames.SLOTS
        when (item.itemId) {
            R.id.action_filter -> {
                router.navigateTo(AppScreens.CasinoFilterFragmentScreen(category))
            }
            R.id.action_balance -> {
                presenter.loadBalance()
            }
            R.id.action_login -> {
                router.navigateTo(AppScreens.LoginFragmentScreen())
            }
        }
        // Unknown item IDs fall through, and the base class result is returned for every item.
        return super.onOptionsItemSelected(item)
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_casino

    override fun onPause() {
        // Both auto-scroll and swiping stop on pause, and only a later setBanners call with a
        // non-static banner turns them back on.
        banners_list.stopAutoScroll()
        banners_list.setScrollEnabled(false)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The category is stored under "category", the key that providePresenter and
         * onOptionsItemSelected read back.
         */
        fun newInstance(category: CategoryCasinoGames) = MainCasinoFragment().apply {
            arguments = Bundle().apply {
                putSerializable("category", category)
            }
        }
    }

}
