/*
 * Screen that lists banners in a vertical RecyclerView and shows either a balance view or a login
 * action in the toolbar, based on auth state. Moxy creates the presenter through createPresenter,
 * which injects the fragment so that presenterLazy can supply the instance. A banner click goes
 * from the adapter to presenter.onBannerClick, and the presenter answers through openBanner, which
 * routes by action type. Balance text flows from the presenter through setBalance into the
 * BalanceView taken from the menu.
 */
package org.melvorix.games.stock.stocks

import android.graphics.Rect
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.slots.games.base.BaseGamesFragment
import org.melvorix.slots.games.base.BaseGamesPresenter
import com.garretia.domain.info.banners.models.BannerModel
import app.content.BannerActionType as BannerType
import dagger.Lazy
import gamescreens.GameScreen as GameMapper
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_stock.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.common.BalanceView
import org.melvorix.slots.payment.ui.PaymentActivity
import org.melvorix.slots.stocks.promo.StocksAdapter as BannerAdapter
import org.melvorix.slots.util.AuthChecker
import org.melvorix.slots.util.BannerOpener as BannerUtils
import org.melvorix.slots.util.DialogUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.games.ForegroundComponentHelper

class StocksFragment : BaseGamesFragment(), StocksView {

    /**
     * Set only by injectStocks inside createPresenter, so it is unusable before Moxy asks for the
     * presenter.
     */
    @Inject
    lateinit var presenterLazy: Lazy<StocksPresenter>

    /**
     * Stays null unless the authorized menu was inflated, and then setBalance has no effect.
     */
    private var balanceView: BalanceView? = null

    @InjectPresenter
    lateinit var presenter: StocksPresenter

    /**
     * Lazy so the presenter::onBannerClick reference is taken after Moxy has assigned presenter;
     * initViews touches it first.
     */
    private val adapterLazy by lazy { BannerAdapter(presenter::onBannerClick) }

    /**
     * With a 32px padding: left and right get 16px each, bottom gets 32px, and top gets 32px only
     * for the item at position 0. This leaves a single 32px gap between items.
     */
    class PaddingItemDecoration(paddingRes: Int = R.dimen.padding_16) : RecyclerView.ItemDecoration() {
        private val padding = ApplicationLoader.instance.resources
            .getDimensionPixelSize(paddingRes)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = padding / 2
            outRect.right = padding / 2
            outRect.bottom = padding
            outRect.top = if (parent.getChildAdapterPosition(view) == 0) padding else 0
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_stock

    /**
     * The auth check runs each time the menu is created, which decides whether the balance menu or
     * the login menu is inflated.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (AuthChecker.isAuthorized) {
            inflater.inflate(R.menu.menu_stocks, menu)
            val balanceMenuItem = menu.findItem(R.id.balance)
            setupBalanceMenuItem(balanceMenuItem)
        } else {
            inflater.inflate(R.menu.menu_stocks_unauthorized, menu)
            val loginMenuItem = menu.findItem(R.id.action_login)
            setupLoginMenuItem(loginMenuItem)
        }
    }

    /**
     * The custom action view does not send its clicks to onOptionsItemSelected, so they are
     * forwarded manually. The balance is requested at once so the view fills in.
     */
    private fun setupBalanceMenuItem(balanceMenuItem: MenuItem) {
        val balance = balanceMenuItem.actionView as BalanceView
        balanceView = balance
        balance.setOnClickListener { onOptionsItemSelected(balanceMenuItem) }
        balanceView?.setOnReplenishAction(::onReplenishClick)
        presenter.loadBalance()
    }

    private fun onReplenishClick(view: View): Unit = PaymentActivity.start(requireContext(), true)

    private fun setupLoginMenuItem(loginMenuItem: MenuItem) {
        loginMenuItem.actionView.setOnClickListener { onOptionsItemSelected(loginMenuItem) }
    }

    /**
     * Both handled ids still fall through to super, and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_login -> {
                presenter.openPromoScreen()
            }
            R.id.balance -> {
                presenter.loadBalance()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initViews() {
        recycler_view.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recycler_view.adapter = adapterLazy
        recycler_view.addItemDecoration(PaddingItemDecoration())
    }

    /**
     * An empty list shows the nothing_found view, while the adapter still receives the empty list.
     */
    override fun showBanners(banners: List<BannerModel>) {
        nothing_found.setVisibleOrGone(banners.isEmpty())
        adapterLazy.setItems(banners)
    }

    /**
     * Game banners open through the presenter using a non-favorite GameScreen, section banners
     * open directly, and all other types open a translation screen by translateId.
     */
    override fun openBanner(banner: BannerModel, name: String) {
        when (banner.actionType) {
            BannerType.ACTION_ONE_X_GAME -> presenter.openGame(GameMapper.create(banner.lotteryId, false), name)
            BannerType.ACTION_OPEN_SECTION -> BannerUtils.open(banner, requireContext())
            else -> presenter.openTranslationScreen(banner.translateId, false)
        }
    }

    /**
     * The currency argument is always empty here.
     */
    override fun setBalance(balance: String) {
        balanceView?.setBalance(balance, "")
    }

    override fun getPresenter(): BaseGamesPresenter<*> = presenter

    /**
     * Injection must run before presenterLazy.get, because the lazy is only assigned by
     * injectStocks.
     */
    @ProvidePresenter
    fun createPresenter(): StocksPresenter {
        ForegroundComponentHelper.getComponent().injectStocks(this)
        return presenterLazy.get()
    }
}
