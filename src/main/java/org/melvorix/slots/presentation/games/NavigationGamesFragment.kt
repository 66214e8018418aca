/*
 * Hosts two pages, the games list and the promo list, in a ViewPager with tabs, and keeps the
 * toolbar in step with login state and the current page. Dagger fills the presenter factory in
 * onPreCreate. The presenter is then built with the router. onScreenReady attaches the adapter and
 * opens the page chosen by the startScreen argument. Resuming and switching tabs both call
 * presenter.checkAuthorization. showLoading and showMessage are the view callbacks that redraw the
 * balance, login, filter and search controls.
 */
package org.melvorix.slots.presentation.games

import android.os.Parcel
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import app.args.delegate.FragmentParcelableArgument
import base.BaseToolbarFragment
import com.google.android.material.tabs.TabLayout
import app.ui.contract.RefreshView
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_games_navigation.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.games.presentation.games.GamesMainFragment
import org.melvorix.slots.feature.payment.presentetion.PaymentActivity
import org.melvorix.slots.feature.promoGames.presentation.promo.PromoGamesFragment
import org.melvorix.slots.feature.ui.view.MaterialSearchView
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.PagerAdapterFactory
import views.NavigationGamesView

class NavigationGamesFragment() : BaseToolbarFragment(), NavigationGamesView, RefreshView {
    /**
     * Both pages are created once for the pager adapter; refresh uses them when no page is attached.
     */
    private val gamesFragment = GamesMainFragment()
    private val promoFragment = PromoGamesFragment()

    /**
     * Stored as a fragment argument so it survives recreation; the secondary constructor
     * overwrites the DEFAULT fallback. Its value doubles as the pager index used in onScreenReady
     * and showLoading.
     */
    private var startScreen by FragmentParcelableArgument(
            "nav_game_start_screen",
            StartScreen.DEFAULT
    )

    constructor(startScreen: StartScreen) : this() {
        this.startScreen = startScreen
    }

    enum class StartScreen(private val value: Int) : Parcelable {
        DEFAULT(0),
        PROMO(1);

        fun getValue() = value

        /**
         * Only the constant's name is written, and createFromParcel restores it with valueOf, so
         * renaming a constant makes older parcels fail to restore; a null string throws on the
         * non-null assertion.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StartScreen> {
            override fun createFromParcel(parcel: Parcel): StartScreen {
                return StartScreen.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<StartScreen?> {
                return arrayOfNulls(size)
            }
        }

    }

    @Inject
    lateinit var navigationGamesPresenterFactory: DiComponent.NavigationGamesPresenterInjector

    @InjectPresenter
    lateinit var presenter: NavigationGamesPresenter

    @ProvidePresenter
    fun providePresenter() = navigationGamesPresenterFactory.createPresenter(findRouter())

    override val layoutResId: Int
        get() = R.layout.fragment_games_navigation

    override val isBackVisible: Boolean
        get() = true

    override val isBottomNavVisible: Boolean
        get() = true

    /**
     * The flag is inverted: passing true hides every item and false shows them all; with three
     * items, expanding search makes all three invisible. A null menu gives a count of zero, so
     * nothing runs.
     */
    private fun setMenuItemsVisibility(menu: Menu?, visible: Boolean) {
        repeat(menu?.size() ?: 0) { index ->
            menu?.getItem(index)?.isVisible = !visible
        }
    }

    private fun setupSearchView(searchItem: MenuItem?) {
        // The search item's action view must be a MaterialSearchView, otherwise the cast throws.
        val searchView = searchItem?.actionView as MaterialSearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting is consumed and does nothing; filtering happens only as the text changes.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Null text is skipped; every non-null change, including an empty string, goes to
                // the presenter.
                newText?.let {
                    presenter.onSearchQueryChanged(it)
                }
                return true
            }
        })
    }

    /**
     * Must run before the presenter is provided, because providePresenter reads the lateinit
     * factory injected here.
     */
    override fun onPreCreate() {
        DaggerAppComponent.builder()
            .appComponent(ApplicationLoader.instance.appComponent)
            .build()
            .injectNavigationGamesFragment(this)
    }

    override fun refresh() {
        // The games page gets a real refresh, while the promo page only has onResume called on it
        // directly.
        pageOf(gamesFragment).refresh()
        pageOf(promoFragment).onResume()
    }

    /**
     * While attached, takes the first child fragment of type T from the child manager, which can
     * be a restored instance rather than the field. If the fragment is detached or no such child
     * exists, it returns the instance built with this fragment. reified is what lets
     * filterIsInstance check T at runtime.
     */
    private inline fun <reified T> pageOf(fallback: T): T =
        (if (isAdded) childFragmentManager.fragments.filterIsInstance<T>().firstOrNull() else null)
            ?: fallback

    /**
     * Tapping the balance reloads it, and the replenish action opens payment. One load also starts
     * at once so the view is filled without a tap.
     */
    private fun setupBalanceView() {
        action_balance
            .setOnClickListener {
                presenter.updateBalance()
            }
        action_balance
            .setOnReplenishAction {
                PaymentActivity.start(requireContext(), true)
            }
        presenter.updateBalance()
    }

    private fun setupLoginButton() {
        action_login
            .setOnClickListener {
                presenter.onLoginClicked()
            }
    }

    private fun setupSearchMenu(menu: Menu?) {
        if (menu == null) return
        val itemSearch = menu.findItem(R.id.action_search)
        itemSearch?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                setMenuItemsVisibility(menu, true)
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                setMenuItemsVisibility(menu, false)
                return true
            }

        })
        setupSearchView(itemSearch)
    }

    /**
     * A true flag shows the balance and hides login, and false does the reverse. Listeners are set
     * again on every call. Search and filter appear only on page 0. The menu is inflated only when
     * it has no visible items, which avoids adding a second copy. Any other page hides the filter
     * and clears the menu.
     */
    override fun showLoading(isLoading: Boolean) {
        action_balance.isVisible = isLoading
        action_login.isVisible = !isLoading
        if (isLoading) setupBalanceView() else setupLoginButton()

        toolbar_logo
            .setOnClickListener {
                presenter.onLogoClicked()
            }

        if (view_pager.currentItem == StartScreen.DEFAULT.getValue()) {
            action_filter.isVisible = true
            if (!toolbar_game_main.menu.hasVisibleItems()) {
                toolbar_game_main
                    .inflateMenu(R.menu.menu_search)
                setupSearchMenu(toolbar_game_main.menu)
            }
            action_filter
                .setOnClickListener {
                    presenter.onFilterClicked()
                }
        } else {
            action_filter.isVisible = false
            toolbar_game_main.menu.clear()
        }
    }

    override fun showMessage(balanceValue: String, balanceSymbol: String) {
        // The safe call lets a balance update arriving without a view do nothing.
        action_balance?.setBalance(
            balanceValue,
            balanceSymbol
        )
    }

    override val toolbar: Toolbar?
        get() = toolbar_game_main

    override fun onResume() {
        super.onResume()
        // Collapsing search fires the collapse listener, which shows the other menu items again,
        // so the screen never resumes with them hidden.
        toolbar?.menu?.findItem(R.id.action_search)?.collapseActionView()
        presenter.checkAuthorization()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        view_pager.apply {
            // Page order, games then promo, must match StartScreen values 0 and 1; PROMO(1)
            // therefore opens the promo tab.
            adapter = PagerAdapterFactory.createTitledPagerAdapter(
                childFragmentManager,
                listOf(
                    getString(R.string.bottom_label_games) to gamesFragment,
                    getString(R.string.stock_promo) to promoFragment
                )
            )
            currentItem = startScreen.getValue()

        }
        tab_layout
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                // Only real tab changes re-check authorization; reselecting the current tab does
                // nothing.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    presenter.checkAuthorization()
                }
            })
    }

    companion object

}
