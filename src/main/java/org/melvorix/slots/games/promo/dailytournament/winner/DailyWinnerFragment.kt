/*
 * Shows the daily tournament winners screen: the user's own place and points, a horizontal row of
 * date chips and a list of winners for the chosen date. The presenter pushes data in through the
 * DailyWinnerView callbacks. onDataLoaded fills the chips and asks the presenter for the newest
 * date's winners, and that answer comes back through updateWinner. A chip tap calls the
 * presenter's loadWinnersByDay with the raw date string, so the first load and later selections
 * take the same path.
 */
package org.melvorix.slots.games.promo.dailytournament.winner

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.slots.util.DateFormatter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_daily_winner_tournament.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import com.drarorix.gamesui.features.common.TorsaRiaScreens.RulesFragmentScreen
import com.garretia.utilities.date.DateUtils
import java.util.Locale
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import com.drarorix.gamesui.features.common.views.SpacesRecyclerItemDecoration as SpaceItemDecoration
import com.drarorix.gamesmodel.daily.model.DailyTournamentItem
import com.melvorix.onexnews.rules.RuleData
import org.melvorix.slots.games.promo.dailytournament.winner.adapters.ChipAdapter
import org.melvorix.slots.games.promo.dailytournament.winner.adapters.DailyWinnerAdapter

class DailyWinnerFragment : BaseMoxyFragment(), DailyWinnerView {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<DailyWinnerPresenter>

    @Inject
    lateinit var router: OneXRouter

    @InjectPresenter
    lateinit var presenter: DailyWinnerPresenter

    private val winnersAdapter by lazy { DailyWinnerAdapter() }
    /**
     * The bound reference reads the lateinit presenter when this lazy value is first used, so
     * daysAdapter must not be touched before Moxy has bound presenter.
     */
    private val daysAdapter by lazy { ChipAdapter(presenter::loadWinnersByDay) }

    override fun setScore(place: String, points: String) {
        your_place.text = place
        your_point.text = points
    }

    override fun onDataLoaded(days: List<String>, item: DailyTournamentItem) {
        // Each pair keeps the raw date first, for requests, and the "dd MMMM" text in the device
        // locale second, for display.
        val items = days.map { it to DateFormatter.formatDate(DateUtils.parseDate(it, false), "dd MMMM", Locale.getDefault()) }
        daysAdapter.setItems(items)
        // Load the winners of the last listed day
        items.lastOrNull()?.let {
            presenter.loadWinnersByDay(it.first)
        }
        // With no dates the chip row is hidden, and because lastOrNull gives null, no winners
        // request is made.
        chip_recycler_view.setVisibleOrGone(days.isNotEmpty())
    }

    override fun updateWinner(items: List<DailyTournamentItem>) {
        // The adapter is attached on the first result only; later calls just replace its items.
        if (recycler_view.adapter == null) recycler_view.adapter = winnersAdapter
        winnersAdapter.setItems(items)
    }

    override fun initViews() {
        super.initViews()
        chip_recycler_view.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        chip_recycler_view.addItemDecoration(SpaceItemDecoration(R.dimen.padding_8, true))
        chip_recycler_view.adapter = daysAdapter
        recycler_view.layoutManager = LinearLayoutManager(context)
    }

    override fun getLayoutId(): Int = R.layout.fragment_daily_winner_tournament

    override fun getTitleRes(): Int = R.string.winner_list

    @ProvidePresenter
    fun providePresenter(): DailyWinnerPresenter {
        // Injection must run first: it fills presenterLazy, which get() then reads.
        ForegroundComponentHelper.getComponent().injectDailyWinner(this)
        return presenterLazy.get()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_rule, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.open_rule -> {
                // Opens the rules screen for a fixed rule key and consumes the click; any other
                // item goes to the base class.
                router.navigateTo(
                    RulesFragmentScreen(
                        RuleData("banner_1xGames_day_1xBet")
                    )
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
