/*
 * Shows daily tournament winners as a horizontal row of day chips above a results list, driven by
 * a Moxy presenter through SelectionView callbacks. Like the prizes screen, it takes its DI
 * component from the parent fragment and injects its fields. It then builds the presenter from the
 * injected factory and the screen's router. When the presenter sends the available days, the chips
 * are filled and the first day is requested at once. Tapping a chip calls the presenter's
 * loadWinnersByDay, and the results come back through showList, while emptyView serves as both the
 * wait and the error message.
 */
package org.melvorix.games_section.feature.daily_tournament.presentation.fragments

import adapters.ResultsAdapter
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseMvpFragment
import games.dailytournament.DailyTournamentComponent
import databinding.DailyTournamentResultsWinnerFgBinding
import javax.inject.Inject
import model.WinnerItem
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games_section.feature.daily_tournament.presentation.presenters.DailyTournamentWinnerPresenter
import org.melvorix.ui_common.viewcomponents.recycler.managers.ExpandableLayoutManager
import org.melvorix.ui_common.viewcomponents.viewBinding
import res.R
import app.selector.StringSelectorAdapter
import ui.presenter.views.SelectionView

class DailyTournamentWinnerFragment : BaseMvpFragment(), SelectionView, DailyTournamentComponentProvider {
    @InjectPresenter
    lateinit var presenter: DailyTournamentWinnerPresenter

    @Inject
    lateinit var dailyTournamentWinnerPresenterFactory: DailyTournamentComponent.WinnerViewBinding

    private val binding: DailyTournamentResultsWinnerFgBinding by viewBinding(DailyTournamentResultsWinnerFgBinding::bind)

    /**
     * Throws on first access if the parent fragment does not implement
     * DailyTournamentComponentProvider.
     */
    private val componentLazy = lazy {
        (parentFragment as DailyTournamentComponentProvider).getComponent()
    }

    override fun getComponent(): DailyTournamentComponent = componentLazy.value

    @ProvidePresenter
    fun createPresenter(): DailyTournamentWinnerPresenter {
        return dailyTournamentWinnerPresenterFactory.createPresenter(findRouter())
    }

    private val resultsAdapterLazy = lazy {
        ResultsAdapter()
    }
    private val resultsAdapter by resultsAdapterLazy

    private val winnerAdapterLazy = lazy {
        // The bound reference reads the presenter when the adapter is first built, so the adapter
        // must not be touched before Moxy has injected the presenter.
        StringSelectorAdapter(presenter::loadWinnersByDay)
    }
    private val winnerAdapter by winnerAdapterLazy

    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Each chip gets the space_8 size on every side, so two neighbouring chips end up
            // twice that far apart, e.g. 16 px when the dimension is 8 px.
            val space = resources.getDimensionPixelSize(R.dimen.space_8)
            outRect.set(space, space, space, space)
        }
    }

    override fun isStatusBarEnabled() = false

    override fun getActionBarTitleRes() = R.string.dt_winner_list

    override fun getLayoutResId() = R.layout.daily_tournament_results_winner_fg

    override fun injectViews() = getComponent().injectWinner(this)

    override fun showNames(days: List<String>, item: WinnerItem) {
        // Each day serves as both the key and the label of its chip.
        val adapterItems = days.map { it to it }
        winnerAdapter.setItems(adapterItems)
        // An empty list loads nothing and hides the chip row.
        adapterItems.firstOrNull()?.let { presenter.loadWinnersByDay(it.first) }
        binding.chipRecyclerView.visibility = if (days.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun showList(items: List<WinnerItem>) {
        // Attaches the adapter on the first result only.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = resultsAdapter
        }
        resultsAdapter.updateItems(items)
    }

    override fun hideDialog() = with(binding.emptyView) {
        visibility = View.VISIBLE
        binding.emptyView.setText(R.string.data_retrieval_error)
    }

    override fun setEnabled(value: Boolean) = with(binding.emptyView) {
        // True shows the wait message in emptyView; false hides emptyView whatever text it holds.
        visibility = if (value) View.VISIBLE else View.GONE
        binding.emptyView.setText(R.string.please_wait)
    }

    override fun onScreenReady() = with(binding) {
        recyclerView.layoutManager = ExpandableLayoutManager(recyclerView.context)
        // Chips scroll sideways without reversing their order.
        chipRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        chipRecyclerView.addItemDecoration(itemDecoration)
        chipRecyclerView.adapter = winnerAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The shadow shows once the list is scrolled, the divider only while it is at the top.
                val visible = recyclerView.computeVerticalScrollOffset() != 0
                dailyWinnerShadow.visibility = if (visible) View.VISIBLE else View.GONE
                dailyWinnerDivider.visibility = if (!visible) View.VISIBLE else View.GONE
            }
        })
    }
}
