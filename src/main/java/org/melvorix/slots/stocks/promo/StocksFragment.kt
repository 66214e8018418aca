/*
 * Lists promo banners in a vertical RecyclerView with custom spacing, and fills the toolbar with a
 * balance widget or a login item depending on the session. StocksPresenter drives it: it pushes
 * banners through showBanners and the balance through setBalance, and it handles login and rules
 * navigation. A tapped banner goes from the adapter to openBanner, which logs the click and opens
 * the banner.
 */
package org.melvorix.slots.stocks.promo

import android.graphics.Rect
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.slots.games.base.BaseGamesFragment
import org.melvorix.slots.games.base.BaseGamesPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.common.BalanceView
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.payment.ui.PaymentActivity
import org.melvorix.slots.util.BannerOpener
import org.melvorix.slots.util.SessionUtils
import org.melvorix.slots.util.analytics.StocksAnalytics
import org.melvorix.ui_common.utils.setVisibleOrGone
import bannermodels.BannerModel
import javax.inject.Inject

class StocksFragment : BaseGamesFragment(), StocksView {

    @InjectPresenter
    lateinit var presenter: StocksPresenter

    @Inject
    lateinit var presenterLazy: dagger.Lazy<StocksPresenter>

    /**
     * Stays null unless the authorized menu was inflated, so setBalance is then a no-op.
     */
    private var balanceView: BalanceView? = null

    @ProvidePresenter
    fun createPresenter(): StocksPresenter {
        // Must run before presenterLazy.get(), which is a lateinit field filled by this injection.
        ForegroundComponentHelper.getComponent().injectStocks(this)
        return presenterLazy.get()
    }

    override fun initViews() {
        super.initViews()
        requireView().findViewById<RecyclerView>(ViewIds.recycler_view).apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = bannerAdapter
            addItemDecoration(ItemSpacingDecoration())
        }
    }

    /**
     * Built on first access, so whichever of initViews or showBanners runs first creates it, and
     * both then use the same instance.
     */
    private val bannerAdapter by lazy { StocksAdapter(::openBanner) }

    private fun openBanner(model: BannerModel) {
        // The click is logged before the banner is opened.
        StocksAnalytics.logBannerClick(model.id)
        BannerOpener.open(model, requireContext(), "")
    }

    /**
     * Returns null, so no BaseGamesPresenter is tied to this fragment.
     */
    override fun getPresenter(): BaseGamesPresenter<*>? = null

    override fun showBanners(banners: List<BannerModel>) {
        // An empty list shows the nothing-found view; the presenter's six placeholder banners keep
        // it hidden while loading.
        requireView().findViewById<View>(ViewIds.nothing_found).setVisibleOrGone(banners.isEmpty())
        bannerAdapter.setItems(banners)
    }

    override fun setBalance(balance: String) {
        balanceView?.setBalance(balance, "")
    }

    override fun getLayoutId(): Int = R.layout.fragment_stock

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (SessionUtils.isAuthorized()) {
            inflater.inflate(R.menu.menu_stocks, menu)
            menu.findItem(R.id.balance).setupBalanceView()
        } else {
            inflater.inflate(R.menu.menu_stocks_unauthorized, menu)
            menu.findItem(R.id.action_login).setupLoginItem()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.balance, R.id.action_balance -> presenter.loadBalance()
            // Handled by the presenter, which replaces the current screen instead of pushing a new
            // one.
            R.id.action_login -> presenter.openAuthorization()
            // Opens the rules page whose address comes from the presenter's main config.
            R.id.open_rule -> presenter.openRules()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun MenuItem.setupBalanceView() {
        balanceView = actionView as BalanceView
        actionView.setOnClickListener { onOptionsItemSelected(this) }
        balanceView?.setOnReplenishAction { PaymentActivity.start(requireContext(), true) }
        // Loads the balance as soon as the widget is attached to the menu.
        presenter.loadBalance()
    }

    private fun MenuItem.setupLoginItem() {
        actionView.setOnClickListener { onOptionsItemSelected(this) }
    }

    /**
     * Example with spacing 32 px: every item gets 16 px left and right and 32 px bottom, and only
     * the first gets 32 px on top, so each gap between items and the list's top edge are all 32
     * px.
     */
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * Read once per decoration instance from the application's resources.
         */
        private val spacing =
            ApplicationLoader.instance.resources.getDimensionPixelSize(R.dimen.padding_16)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = spacing.div(2)
            outRect.right = spacing.div(2)
            outRect.bottom = spacing
            // only the first item gets spacing on top
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spacing
            } else {
                outRect.top = 0
            }
        }
    }
}
