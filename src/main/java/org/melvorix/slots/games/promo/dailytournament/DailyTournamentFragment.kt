/*
 * Shows the daily tournament as a list for signed-in users and as a sign-in prompt otherwise,
 * driven by the presenter through DailyResultView. The fragment's dependencies are injected inside
 * providePresenter, which then hands out the presenter. initViews sets up the list and the click
 * actions. Each updateList call builds an adapter that receives the deposit action, so a row can
 * open the deposit screen. The options menu adds a rules item that opens the tournament's banner
 * screen.
 */
package org.melvorix.slots.games.promo.dailytournament

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_daily_tournament.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.common.AppScreens.LoginFragmentScreen as LoginScreen
import org.melvorix.slots.common.BannerScreen
import org.melvorix.slots.common.DepositScreen
import org.melvorix.slots.common.SpacesRecyclerItemDecorationSmart as SpaceItemDecoration
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment

class DailyTournamentFragment : BaseMoxyFragment(), DailyResultView {

    @Inject
    lateinit var presenterLazy: Lazy<DailyPresenter>

    @Inject
    lateinit var router: OneXRouter

    @InjectPresenter
    lateinit var presenter: DailyPresenter

    /**
     * Starts as a no-op until initViews replaces it. updateList passes the value current at call
     * time, so an adapter built earlier keeps the no-op.
     */
    private var depositClickAction: () -> Unit = {}

    override fun getTitleRes(): Int  = R.string.daily_tournament
    override fun getLayoutId(): Int = R.layout.fragment_daily_tournament

    override fun initViews() {
        super.initViews()

        recycler_view.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycler_view.addItemDecoration(
            SpaceItemDecoration(R.dimen.padding_8, R.dimen.padding_8)
        )
        unauth_banner.setTextMessage(R.string.cash_back_unauth_message)
        unauth_banner.setAuthButtonClick { router.navigateTo(LoginScreen()) }
        depositClickAction = { router.replaceScreen(DepositScreen()) }
    }

    /**
     * The list and the prompt are toggled as opposites, so only one of them is visible.
     */
    override fun setupAuthView(visible: Boolean) {
        recycler_view.setVisibleOrGone(visible)
        unauth_banner.setVisibleOrGone(!visible)
    }

    override fun updateList(items: List<MultipleType>) {
        // Each update sets a new adapter instead of refreshing the existing one.
        recycler_view.adapter = DailyTournamentAdapter(items, depositClickAction)
    }

    @ProvidePresenter
    fun providePresenter(): DailyPresenter {
        // Injection has to run first, because presenterLazy is itself set by this call.
        ForegroundComponentHelper.getComponent().injectDailyTournament(this)
        return presenterLazy.get()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_rule, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.open_rule) {
            // Opens the banner screen under the same translateId the presenter searches for, and
            // consumes the click.
            router.navigateTo(BannerScreen("banner_1xGames_day_1xBet", true))
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
