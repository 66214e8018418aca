/*
 * Shows a pager of three child screens (promo, tournaments, lottery), each paired with a title
 * string, and fills the toolbar with either a balance widget or a login item depending on whether
 * the user is logged in. Moxy obtains the presenter through createPresenter, which injects this
 * fragment first. The balance item asks the presenter to load the balance, and the result comes
 * back through setBalance into the cached BalanceView.
 */
package org.melvorix.slots.stocks.navigation

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.viewpager.widget.ViewPager
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.slots.common.AppScreens.LoginFragmentScreen as LoginScreen
import org.melvorix.slots.common.BalanceView
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.payment.ui.PaymentActivity
import org.melvorix.slots.stocks.lottery.LotteryFragment
import org.melvorix.slots.stocks.promo.StocksFragment
import org.melvorix.slots.stocks.tournament.ui.TournamentsFragment
import org.melvorix.slots.util.AuthUtils
import org.melvorix.slots.util.FragmentPagerAdapterHelper
import org.melvorix.slots.util.extensions.setupChildFragments
import ru.terrakok.cicerone.Router
import javax.inject.Inject

class NavigationStocksFragment : BaseMoxyFragment(), NavigationStocksView {

    /**
     * Used only to open the login screen from the logged-out menu.
     */
    @Inject
    lateinit var router: Router

    @InjectPresenter
    lateinit var presenter: NavigationStocksPresenter

    @Inject
    lateinit var presenterLazy: dagger.Lazy<NavigationStocksPresenter>

    /**
     * Set only when the logged-in menu is inflated; it stays null for a logged-out user.
     */
    private var balanceView: BalanceView? = null

    @ProvidePresenter
    fun createPresenter(): NavigationStocksPresenter {
        // The injection must run first because it fills presenterLazy; calling get() on the
        // still-uninitialized lateinit field would throw.
        ForegroundComponentHelper.getComponent().injectNavigationStocks(this)
        return presenterLazy.get()
    }

    override fun initViews() {
        super.initViews()
        val listFragments = listOf(
            StocksFragment(),
            TournamentsFragment(),
            LotteryFragment()
        )
        // The same instances are reused for the adapter below, so both must see the list in the
        // same order.
        setupChildFragments(true, false, false, listFragments)

        val viewPager = requireView().findViewById<ViewPager>(ViewIds.view_pager)
        // Titles are matched to fragments by index 0 to 2, so reordering listFragments means
        // reordering these pairs too.
        viewPager.adapter = FragmentPagerAdapterHelper.create(
            childFragmentManager,
            listOf(
                Pair(getString(R.string.stock_promo), listFragments[0]),
                Pair(getString(R.string.stock_tournament), listFragments[1]),
                Pair(getString(R.string.stock_lottery), listFragments[2])
            )
        )
    }

    /**
     * Has no effect while balanceView is null, for example after the logged-out menu was inflated.
     */
    override fun setBalance(balance: String) {
        // The presenter hands over the amount already formatted with its currency.
        balanceView?.setBalance(balance, "")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The login state is checked each time the menu is built, so the two menus are never
        // combined.
        if (AuthUtils.isLoggedIn()) {
            inflater.inflate(R.menu.menu_stocks, menu)
            // The menu_stocks item with id balance must have a BalanceView as its action view, or
            // the cast in setupBalanceView fails.
            menu.findItem(R.id.balance).setupBalanceView()
        } else {
            inflater.inflate(R.menu.menu_stocks_unauthorized, menu)
            menu.findItem(R.id.action_login).setupLoginItem()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Starts a fresh load; the value arrives later through setBalance.
            R.id.balance, R.id.action_balance -> presenter.loadBalance()
            // opens the authorization screen
            R.id.action_login -> router.navigateTo(LoginScreen())
        }
        // The super result is returned even for the items handled above.
        return super.onOptionsItemSelected(item)
    }

    private fun MenuItem.setupBalanceView() {
        balanceView = actionView as BalanceView
        // A custom action view does not route clicks to onOptionsItemSelected by itself, so the
        // click is forwarded here.
        actionView.setOnClickListener { onOptionsItemSelected(this) }
        balanceView?.setOnReplenishAction { PaymentActivity.start(requireContext(), true) }
        // Loads the balance as soon as the widget exists, so it is filled without a tap.
        presenter.loadBalance()
    }

    private fun MenuItem.setupLoginItem() {
        actionView.setOnClickListener { onOptionsItemSelected(this) }
    }

    override fun getLayoutId() = R.layout.fragment_navigation_stocks

}
