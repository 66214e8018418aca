/*
 * Shows the user's bonuses in a pull-to-refresh RecyclerView. onPreCreate builds the Dagger
 * component and injects the presenter factory, and createPresenter depends on that factory,
 * passing it the router found for this fragment. onScreenReady wires the list and the refresh
 * gesture. The presenter sends data back through showBonuses, which ends any running refresh and
 * replaces the adapter's items. Back presses are passed on to the presenter.
 */
package org.melvorix.slots.feature.promoGames.presentation.bonus

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import app.luckywheel.model.LuckyWheelZenviTraNameModel
import games.base.GamesBaseFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_bonus_item.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.feature.base.presentation.dialog.DialogIcon
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.utils.AndroidUtils

class BonusItemFragment : GamesBaseFragment(), BonusView {

    @Inject
    lateinit var bonusItemPresenterFactory: DiComponent.BonusItemPresenterInjector

    @InjectPresenter
    lateinit var presenter: BonusItemPresenter

    /**
     * Created lazily because it reads the presenter for its click handler and casino URL, and the
     * presenter exists only after Moxy has injected it.
     */
    private val adapter: BonusItemAdapter by lazy {
        BonusItemAdapter(presenter::onItemClick, presenter.getCasinoUrl())
    }

    override val layoutResId = R.layout.fragment_bonus_item

    override val actionBarTitleRes: Int = R.string.stock_bonus

    override fun onScreenReady() {
        setupToolbar()
        recycler_view.layoutManager = LinearLayoutManager(context)
        // With no context the method returns here, so the layout manager is set but the padding,
        // the refresh listener and the adapter are not.
        val context = context ?: return
        // An 8dp top gap with clipToPadding off keeps the first card away from the toolbar while
        // still letting cards scroll through the padding area.
        recycler_view.setPadding(0, AndroidUtils.dpToPx(context, 8f), 0, 0)
        recycler_view.clipToPadding = false
        // A pull asks the presenter for fresh data, and the result arrives through showBonuses.
        swipe_refresh_view.setOnRefreshListener { presenter.forceUpdate() }
        recycler_view.adapter = adapter
    }

    override fun onPreCreate() {
        DaggerAppComponent.builder()
            .diComponent(ApplicationLoader.instance.appComponent)
            .build()
            .injectBonusItemFragment(this)
    }

    override fun showBonuses(bonuses: List<LuckyWheelZenviTraNameModel>) {
        if (!swipe_refresh_view.isEnabled()) {
            swipe_refresh_view.setEnabled(true)
        }
        // Stops the refresh spinner once data arrives, whether it came from a pull or from a
        // normal load.
        if (swipe_refresh_view.isRefreshing) {
            swipe_refresh_view.isRefreshing = false
        }
        adapter.setItems(bonuses)
    }

    override fun onBackClicked() {
        presenter.onBackPressed()
    }

    override val toolbar: Toolbar get() = toolbar_bonus

    override val navigationIconRes get() = DialogIcon.BACK.iconId

    override fun getPresenter(): BaseGamesPresenter<*> = presenter

    /**
     * Requires bonusItemPresenterFactory, which is injected in onPreCreate.
     */
    @ProvidePresenter
    fun createPresenter() = bonusItemPresenterFactory.createPresenter(findRouter())
}
