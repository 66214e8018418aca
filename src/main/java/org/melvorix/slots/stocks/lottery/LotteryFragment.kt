/*
 * Renders the lottery promotions screen: a vertical banner list, an empty-state container, an
 * unauthorized banner and a toolbar action. LotteryPresenter decides through the LotteryView calls
 * whether to show the unauthorized banner and which banners to list. The options menu depends on
 * the authorization state. Authorized users get a BalanceView action view that asks the presenter
 * for the balance, and others get a login action. Clicks on both action views are routed back
 * through onOptionsItemSelected, so all menu handling stays in one place.
 */
package org.melvorix.slots.stocks.lottery

import android.graphics.Rect
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import com.garretia.domain.info.banners.models.BannerModel
import kotlinx.android.synthetic.main.fragment_lottery.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.common.BalanceView
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.payment.ui.PaymentActivity
import stocks.StockAdapter as PromoAdapter
import org.melvorix.slots.util.AuthHelper
import org.melvorix.slots.util.BannerOpener
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import ru.terrakok.cicerone.Router as f_2
import javax.inject.Inject

class LotteryFragment : BaseMoxyFragment(), LotteryView {

    override fun getLayoutId(): Int =
        R.layout.fragment_lottery

    /**
     * Set only when the authorized menu is built and null otherwise, so setBalance does nothing
     * until that menu exists.
     */
    private var balanceView: BalanceView? = null

    @Inject
    lateinit var presenterLazy: Lazy<LotteryPresenter>

    @InjectPresenter
    lateinit var presenter: LotteryPresenter

    @Inject
    lateinit var router: f_2

    /**
     * Built on first access from initViews. Tapping a banner opens its link through BannerOpener
     * with an empty extra argument.
     */
    private val adapter: PromoAdapter by lazy {
        PromoAdapter { banner -> openBanner(banner) }
    }

    override fun initViews() {
        super.initViews()
        unauth_banner.setAuthButtonClick {
            presenter.openLogin()
        }
        unauth_banner.setTextMessage()

        recycler_view.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@LotteryFragment.adapter
            addItemDecoration(SpacingItemDecoration())
        }
    }

    /**
     * The empty-state container depends on the size of the incoming list before nulls are dropped.
     * A list like [null] therefore shows neither items nor the empty-state container.
     */
    override fun showBanners(banners: List<BannerModel?>) {
        setLotterySoonVisible(banners.isEmpty())
        adapter.setItems(banners.filterNotNull())
    }

    override fun setBalance(balance: String?) {
        // A null balance is shown as an empty string rather than skipped.
        balanceView?.setBalance(balance.orEmpty(), "")
    }

    private fun openBanner(banner: BannerModel) {
        BannerOpener.openLink(banner, requireContext(), "")
    }

    @ProvidePresenter
    fun createPresenter(): LotteryPresenter {
        ForegroundComponentHelper.getComponent().injectLottery(this)
        return presenterLazy.get()
    }

    fun setLotterySoonVisible(isVisible: Boolean) {
        lottery_soon_container.setVisibleOrGone(isVisible)
    }

    override fun setupUnauthView(visible: Boolean) {
        unauth_banner.setVisibleOrGone(visible)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        if (AuthHelper.isAuthorized()) {
            inflater.inflate(R.menu.menu_stocks, menu)
            setupBalanceMenuItem(menu.findItem(R.id.balance))
        } else {
            inflater.inflate(R.menu.menu_stocks_unauthorized, menu)
            setupLoginMenuItem(menu.findItem(R.id.action_login))
        }
    }

    private fun setupBalanceMenuItem(menuItem: MenuItem) {
        // The menu layout must declare BalanceView as this item's action view; otherwise this cast
        // throws ClassCastException.
        balanceView = menuItem.actionView as BalanceView
        balanceView?.setOnClickListener { onBalanceClick(menuItem, it) }
        balanceView?.setOnReplenishAction { onReplenishClick(it) }

        // Asks for a balance as soon as the view exists. The value comes back later through
        // setBalance.
        presenter.updateBalance()

    }

    private fun onBalanceClick(menuItem: MenuItem, view: View) {
        // An item with a custom action view does not get the normal menu click, so the click is
        // forwarded here to reach the same when-branch as a plain menu item.
        onOptionsItemSelected(menuItem)
    }

    private fun onReplenishClick(view: View) {
        PaymentActivity.start(requireContext(), deposit = true)
    }

    private fun setupLoginMenuItem(menuItem: MenuItem) {
        menuItem.actionView.setOnClickListener { onLoginClick(menuItem, it) }
    }

    private fun onLoginClick(menuItem: MenuItem, view: View) {
        onOptionsItemSelected(menuItem)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both balance ids only refresh the balance. The superclass still runs for every item,
            // and its result is what gets returned.
            R.id.balance, R.id.action_balance -> presenter.updateBalance()
            R.id.action_login -> presenter.openLogin()
            R.id.open_rule -> presenter.openRules()
        }
        return super.onOptionsItemSelected(item)
    }

    private class SpacingItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * Read once per decoration from the application's resources, so no view context is needed.
         */
        private val spacing = ApplicationLoader.instance.resources.getDimensionPixelSize(R.dimen.padding_16)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // With a 16px spacing, each item gets 8px on both sides and 16px below. Only adapter
            // position 0 also gets 16px above, so items sit 16px apart and the list has 16px at
            // top and bottom.
            outRect.apply {
                left = spacing / 2
                right = spacing / 2
                bottom = spacing
                if (parent.getChildAdapterPosition(view) == 0) top = spacing else top = 0
            }
        }

    }
}
