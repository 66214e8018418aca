/*
 * Shows a casino screen with a banner carousel, a page indicator, a two-column game grid and a
 * toolbar that switches between a balance view and a login button. onPreCreate injects
 * dependencies from a component built with the category argument. Moxy then creates the presenter
 * through the injected builder, so injection has to finish before the presenter is requested. The
 * presenter drives the screen by calling the view methods here, and user actions such as banner
 * taps, search text, balance, login, logo, filter and scrolling to the grid's end go back to it.
 * The category argument, written by newInstance, falls back to SLOTS wherever it is read.
 */
package org.melvorix.slots.feature.casino.maincasino.presentation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.content.Banner
import casinobase.CasinoBaseFragment
import casino.games.FavoriteGame
import casino.games.GameCategory
import com.google.android.material.snackbar.Snackbar
import app.casino.di.CasinoComponent
import app.casino.di.CasinoComponentFactory
import app.casino.di.SearchParams
import app.ui.casino.EndlessScrollListener
import app.ui.casino.GameAdapter
import app.ui.casino.GamesView
import app.component.GamesImageLoader
import indicator.IndicatorController
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_live_casino.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.balance.presentation.BalanceView
import org.melvorix.slots.feature.banners.presentation.BannerAdapter
import org.melvorix.slots.feature.banners.presentation.BannersLayout
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.feature.payment.presentetion.PaymentActivity
import org.melvorix.slots.feature.ui.view.MaterialSearchView
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.MainStateType
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.utils.openPdf
import app.ui.contract.RefreshView
import app.utils2.DetachCallbackListener
import java.io.File

class MainCasinoFragment : CasinoBaseFragment(), GamesView, RefreshView {

    /**
     * Moxy holds this presenter and gets it from createPresenter, not from a no-argument
     * constructor.
     */
    @InjectPresenter
    lateinit var presenter: CasinoPresenter

    /**
     * Injected in onPreCreate and read by createPresenter, so it has to be set before Moxy asks
     * for the presenter.
     */
    @Inject
    lateinit var casinoPresenterFactory: CasinoComponent.CasinoBuilder

    @Inject
    lateinit var auxiliaryRef: GamesImageLoader

    private var loadingSnackbar: Snackbar? = null
    /**
     * Created on first use in setupRecycler, openGame or showGameList, and the two click callbacks
     * are fetched only at that moment.
     */
    private val gamesAdapter by lazy {
        GameAdapter(
            getOnItemClick(),
            getClickAction()
        )
    }
    private val bannersAdapter by lazy {
        // The position argument is ignored, so only the tapped banner reaches the presenter.
        BannerAdapter { banner: Banner, position: Int ->
            presenter.onBannerClick(banner)
        }
    }

    /**
     * Cleared and set up again on each selectItem call.
     */
    private val indicatorController: IndicatorController = IndicatorController()


    @ProvidePresenter
    fun createPresenter(): CasinoPresenter =
            casinoPresenterFactory.createPresenter(findRouter())

    override val layoutResId = R.layout.fragment_live_casino

    /**
     * Sets every item to the opposite of the flag. Passing true hides all items while search is
     * expanded, and false shows them again.
     */
    private fun setMenuItemsVisible(menu: Menu, visible: Boolean) {
        (0 until menu.size()).forEach {
            menu.getItem(it).isVisible = !visible
        }
    }

    /**
     * Requires the item's action view to be a MaterialSearchView. A null item or another view type
     * makes the cast throw.
     */
    private fun setupSearchView(item: MenuItem?) {
        (item?.actionView as MaterialSearchView).setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Submitting does nothing extra, because searching already happens as the text
            // changes.
            override fun onQueryTextSubmit(query: String?): Boolean = true
            override fun onQueryTextChange(query: String?): Boolean = true.also {
                // Every change is passed on, including clearing the field. Only a null query is
                // skipped.
                query?.let { presenter.onSearchQueryChanged(it) }
            }
        })
    }

    override fun showBalance(balanceValue: String, balanceSymbol: String) {
        // The synthetic view can be null when no layout is attached, and the ?. call then drops
        // the update.
        action_balance?.setBalance(balanceValue, balanceSymbol)
    }

    override fun getCasinoPresenter(): BaseCasinoPresenter<*> = presenter

    override val toolbar: Toolbar?
        get() = toolbar_casino

    override fun openBannerGame(banner: Banner, gameName: String) {
        presenter.openBannerGame(banner, gameName)
    }

    /**
     * An empty list hides the whole banner container. Otherwise auto-scroll and swiping are on
     * only if at least one banner is not static: three static banners stay still, but adding one
     * non-static banner starts scrolling.
     */
    override fun showCategories(banners: List<Banner>) {
        if (banners.isEmpty()) {
            container_banners.visibility = View.GONE
        } else {
            container_banners.visibility = View.VISIBLE
            with(banners_list) {
                when {
                    banners.any { !it.isStatic } -> {
                        startAutoScroll()
                        setScrollEnabled(true)
                    }
                    else -> {
                        stopAutoScroll()
                        setScrollEnabled(false)
                    }
                }
                // The adapter is attached again on every call, and the items are pushed only after
                // the scroll mode is chosen.
                setAdapter(bannersAdapter)
            }
            bannersAdapter.setItems(banners)
        }
    }

    /**
     * Tapping the balance refreshes it, and the replenish action opens PaymentActivity with a true
     * flag. One refresh is also requested straight away.
     */
    private fun setupBalanceView() = with(action_balance) {
        setOnClickListener { presenter.updateBalance() }
        setOnReplenishAction { PaymentActivity.start(requireContext(), true) }
        presenter.updateBalance()
    }

    /**
     * Expanding search hides the other toolbar items and collapsing it restores them. Both
     * listeners return true so the expand or collapse goes ahead.
     */
    private fun setupSearchMenu(menu: Menu?) {
        menu?.let {
            val item = menu.findItem(R.id.action_search)
            item?.setOnActionExpandListener(
                object : MenuItem.OnActionExpandListener {
                    override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean =
                        true.also {
                            setMenuItemsVisible(menu, true)
                        }

                    override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean =
                        true.also {
                            setMenuItemsVisible(menu, false)
                        }
                }
            )
            setupSearchView(item)
        }
    }

    private fun setupLoginButton() = with(action_login) {
        setOnClickListener {
            presenter.onLoginClick()
        }
    }

    /**
     * Old indicator views are removed first so repeated calls do not stack them. Zero hides the
     * strip. Any other value is passed to the controller, and page changes from banners_list then
     * select the matching indicator.
     */
    override fun selectItem(currentItem: Int) {
        indicatorController.clear()
        with(ll_indicator) {
            removeAllViews()
            if (currentItem == 0) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                indicatorController.setup(this, currentItem)
                val bannersLayout: BannersLayout = banners_list
                bannersLayout.setPageListener {
                    indicatorController.select(bannersLayout.context, it)
                }
            }
        }
    }

    /**
     * Sets the host activity's menu state to END by posting a runnable. The same runnable is also
     * handed to a DetachCallbackListener on the root view.
     */
    override fun showContent() {
        root.run {
            val cont = Runnable {
                (activity as? MainActivity)?.setMenuState(MainStateType.END)
            }
            // Posting delays the state change until the root view's message queue runs it.
            post(cont)
            addOnAttachStateChangeListener(
                DetachCallbackListener(
                    this,
                    cont
                )
            )
        }
    }

    /**
     * Only one snackbar reference is kept. True shows an indefinite snackbar with the
     * loading-document message, and false dismisses the last one stored.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            val message = getString(R.string.show_loading_document_message)
            loadingSnackbar = SnackbarUtils.showSnackbar(
                requireActivity(),
                message,
                Snackbar.LENGTH_INDEFINITE
            )
        } else {
            loadingSnackbar?.dismiss()
        }
    }

    /**
     * The flag picks the toolbar layout: true shows and wires the balance, false shows and wires
     * the login button. The logo, search menu and filter listeners are set on every call.
     */
    override fun setRefreshing(logging: Boolean) {

        action_balance.isVisible = logging
        action_login.isVisible = !logging

        toolbar_logo.setOnClickListener {
            presenter.onLogoClick()
        }

        with(toolbar_casino) {
            // The menu is inflated only while the toolbar has no visible items, so repeat calls do
            // not add it a second time.
            if (!this.menu.hasVisibleItems()) {
                inflateMenu(R.menu.menu_search)
                setupSearchMenu(menu)
            }
        }

        // The category argument is read on each tap, and SLOTS is used when it is absent or of
        // another type.
        action_filter.setOnClickListener {
            presenter.openFilter(
                arguments?.getSerializable("category") as? GameCategory
                    ?: GameCategory.SLOTS
            )
        }

        if (logging) setupBalanceView() else setupLoginButton()
    }

    /**
     * Casts the host to MainActivity without a check, so this fragment has to be hosted there.
     */
    override fun setEmptyVisible(show: Boolean) {
        (activity as MainActivity).setNotificationIcon(show)
    }

    /**
     * Builds the casino component from the app component and a SearchParams for the category, then
     * injects this fragment, which fills casinoPresenterFactory and auxiliaryRef.
     */
    override fun onPreCreate() {
        val category = arguments?.getSerializable("category") as? GameCategory
            ?: GameCategory.SLOTS
        CasinoComponentFactory.builder()
            .setAppComponent(ApplicationLoader.instance.appComponent)
            .setCasinoModule(SearchParams(category))
            .build().injectMainCasino(this)
    }

    override fun onResume() {
        super.onResume()
        // Collapses any expanded search on return, which fires the collapse listener and shows the
        // toolbar items again. Only then is the presenter told that the view resumed.
        toolbar?.menu?.findItem(R.id.action_search)?.collapseActionView()
        presenter.onViewResumed()
    }

    override val isBottomNavVisible: Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only updates this game's entry through the adapter, and nothing is launched here.
     */
    override fun openGame(game: FavoriteGame) {
        gamesAdapter.updateItem(game)
    }

    override fun hideKeyboard() {
        // Opens PaymentActivity with the same true flag the replenish action uses.
        PaymentActivity.start(requireContext(), true)
    }

    override fun showGameList(games: List<FavoriteGame>) {
        gamesAdapter.setItems(games)
    }

    override fun shareFile(file: File) {
        // A false result from openPdf with this app id string leads to the PDF error snackbar.
        if (!file.openPdf(requireContext(), "org.melvorix.games")) {
            SnackbarUtils.showSnackbarRes(
                requireActivity(),
                R.string.registration_gdpr_pdf_error
            )
        }
    }

    override fun showError() {
        // Passes the app's internal files directory to the presenter's loadDocument.
        val filesDir = requireContext().filesDir
        presenter.loadDocument(filesDir)
    }

    override fun refresh() {
        presenter.reloadGames()
    }

    /**
     * Each load-more event from the grid asks the presenter for the user and games. The page and
     * item-count values are not used.
     */
    private inner class GamesScrollListener(
        layoutManager: GridLayoutManager
    ) : EndlessScrollListener(layoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            presenter.loadUserAndGames()
        }
    }

    /**
     * Forwards the query and category to the presenter's search.
     */
    override fun showMessage(query: String, categoryCasinoGames: GameCategory) {
        presenter.openSearch(query, categoryCasinoGames)
    }

    override fun setupRecycler() {
        super.setupRecycler()
        // The scroll listener gets the same layout manager as the grid, so it pages by the
        // positions of this two-column list.
        val gridLayoutManager = GridLayoutManager(context, 2)
        with(recycler_view) {
            adapter = gamesAdapter
            layoutManager = gridLayoutManager
            addOnScrollListener(GamesScrollListener(gridLayoutManager))
        }
        banners_list.subscribeDelayedStart(visibleTransformer())
    }

    companion object {

        /**
         * Puts the category in the arguments bundle. Without it, onPreCreate and the filter button
         * fall back to SLOTS.
         */
        fun newInstance(category: GameCategory): MainCasinoFragment {
            val fragment = MainCasinoFragment()
            val bundle =
                Bundle()
            // Stored under the key that onPreCreate and the filter button read back.
            bundle.putSerializable("category", category)
            fragment.arguments = bundle
            return fragment
        }
    }
}
