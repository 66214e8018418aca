/*
 * Shows daily tournament winners in an expandable list, with a horizontal row of day chips above
 * it. When the presenter reports the available days through onDataLoaded, the chips are filled and
 * the winners for the first day are requested. Tapping a chip calls loadWinnersByDate, and the
 * presenter answers through updateWinner. A single empty_view covers both the waiting and the
 * error state, and it shows the text from whichever call came last.
 */
package com.drarorix.gamesui.features.daily.fragments

import com.drarorix.gamesui.features.daily.adapter.DailyWinnerAdapter
import android.graphics.Rect
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.slots.base.BaseFragment
import org.melvorix.slots.games.promo.dailytournament.winner.adapters.ChipAdapter
import com.drarorix.gamesui.di.FeatureGamesComponentProvider
import com.drarorix.gamesui.features.daily.presenters.DailyWinnerPresenter
import gamesui.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_results_winner_fg.*
import com.drarorix.gamesmodel.daily.model.DailyTournamentItem
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.viewcomponents.recycler.managers.ExpandableLayoutManager
import com.drarorix.gamesui.features.daily.views.DailyWinnerView

class DailyWinnerFragment : BaseFragment(), DailyWinnerView {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<DailyWinnerPresenter>

    @InjectPresenter
    lateinit var presenter: DailyWinnerPresenter

    private val chipAdapter by lazy {
        // The bound reference reads presenter when the adapter is first built in initViews, so
        // Moxy must have set presenter by then.
        ChipAdapter(presenter::loadWinnersByDate)
    }

    private val winnerAdapter by lazy {
        DailyWinnerAdapter()
    }

    fun isToolbarHidden(): Boolean = false

    fun isProgressEnabled(): Boolean = false

    fun isBottomNavEnabled(): Boolean = false

    fun getEmptyTextId(): Int = R.string.dt_winner_list

    override fun inject() {
        (requireActivity().application as FeatureGamesComponentProvider).getFeatureGamesComponent().injectDailyWinner(this)
    }

    @ProvidePresenter
    fun providePresenter(): DailyWinnerPresenter {
        return presenterLazy.get()
    }

    override fun initViews() {
        recycler_view.layoutManager = ExpandableLayoutManager(recycler_view.context)
        chip_recycler_view.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // paddingDecoration can be used here because property initializers run at construction. It
        // reads resources only later, inside getItemOffsets.
        chip_recycler_view.addItemDecoration(paddingDecoration)
        chip_recycler_view.adapter = chipAdapter
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Shadow once the list is scrolled, divider only at the top
                val visible = recyclerView.computeVerticalScrollOffset() != 0
                daily_winner_shadow.isVisible = visible
                daily_winner_divider.isVisible = !visible
            }
        })
    }

    private val paddingDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every chip gets the same padding on all four sides, so neighbouring chips end up
            // twice that far apart. With 8px padding, chips sit 16px from each other and 8px from
            // the row edges.
            val offset = resources.getDimensionPixelSize(R.dimen.padding)
            outRect.apply {
                left = offset
                right = offset
                bottom = offset
                top = offset
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_results_winner_fg

    override fun showLoadError() {
        empty_view.isVisible = true
        // Replaces any waiting text, and a later showEmptyView call sets it back to please_wait.
        empty_view.setText(R.string.data_retrieval_error)
    }

    override fun onDataLoaded(days: List<String>, item: DailyTournamentItem) {
        // Each day is paired with itself, so "d1" becomes ("d1", "d1"). The chip and the value
        // sent to loadWinnersByDate therefore use the same string.
        val chipDays = days.map { it to it }
        chipAdapter.setItems(chipDays)
        // Selects the first day automatically. With an empty list nothing is loaded, and the chip
        // row is hidden below.
        chipDays.firstOrNull()?.let { day ->
            presenter.loadWinnersByDate(day.second)
        }
        chip_recycler_view.isVisible = days.isNotEmpty()
    }

    override fun updateWinner(items: List<DailyTournamentItem>) {
        // Attaches the adapter on the first update only, so later calls just replace its items
        // without resetting the RecyclerView.
        if(recycler_view.adapter == null){
            recycler_view.adapter = winnerAdapter
        }
        winnerAdapter.setItems(items)
    }

    override fun showEmptyView(show: Boolean) {
        empty_view.isVisible = show
        // The text is set even when the view is being hidden, so after this call it always holds
        // please_wait.
        empty_view.setText(R.string.please_wait)
    }
}
