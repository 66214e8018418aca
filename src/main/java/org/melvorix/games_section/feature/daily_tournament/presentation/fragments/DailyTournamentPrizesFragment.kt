/*
 * Shows the daily tournament prize list in a RecyclerView, driven by a Moxy presenter through the
 * HistoryView callbacks. The fragment borrows its DI component from the parent fragment and
 * injects its fields with it. Only after that injection can the injected factory build the
 * presenter, using the router found for this screen. Results arrive through showItems and go into
 * a lazily built adapter. onScreenReady sets up the layout manager and a scroll listener that
 * swaps a shadow and a divider.
 */
package org.melvorix.games_section.feature.daily_tournament.presentation.fragments

import adapters.DailyTournamentPrizesAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseMvpFragment
import games.dailytournament.DailyTournamentComponent
import databinding.DailyTournamentPrizesFgBinding
import imageloader.ImageManager
import javax.inject.Inject
import model.GpResult
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games_section.feature.daily_tournament.presentation.presenters.DailyTournamentPrizesPresenter
import org.melvorix.ui_common.viewcomponents.viewBinding
import res.R
import ui.presenter.views.HistoryView

class DailyTournamentPrizesFragment : BaseMvpFragment(), HistoryView, DailyTournamentComponentProvider {
    @InjectPresenter
    lateinit var presenter: DailyTournamentPrizesPresenter

    @Inject
    lateinit var dailyTournamentPrizesPresenterFactory: DailyTournamentComponent.PrizesViewBinding

    @Inject
    lateinit var imageManager: ImageManager

    private val binding: DailyTournamentPrizesFgBinding by viewBinding(DailyTournamentPrizesFgBinding::bind)

    /**
     * Resolved on first access; the parent fragment must implement
     * DailyTournamentComponentProvider, or the cast throws.
     */
    private val componentLazy = lazy {
        (parentFragment as DailyTournamentComponentProvider).getComponent()
    }

    override fun getComponent(): DailyTournamentComponent = componentLazy.value

    @ProvidePresenter
    fun createPresenter(): DailyTournamentPrizesPresenter {
        // Reads the lateinit factory, so injectViews has to have run before Moxy asks for the
        // presenter.
        return dailyTournamentPrizesPresenterFactory.createPresenter(findRouter())
    }

    /**
     * Built on first use, so the injected imageManager is already set when the adapter receives
     * it.
     */
    private val adapterLazy = lazy {
        DailyTournamentPrizesAdapter(imageManager)
    }
    private val adapter by adapterLazy

    override fun getLayoutResId() = R.layout.daily_tournament_prizes_fg

    override fun injectViews() = getComponent().injectPrizes(this)

    override fun isStatusBarEnabled() = false

    override fun showItems(data: List<GpResult>) {
        // Attaches the adapter only once; later calls just refresh its items.
        if (binding.recyclerView.adapter != adapter) {
            binding.recyclerView.adapter = adapter
        }
        adapter.updateItems(data)
    }

    override fun showProgress(show: Boolean) = with(binding.errorView) {
        visibility = if (show) View.VISIBLE else View.GONE
        binding.errorTextView.setText(R.string.data_retrieval_error)
    }

    override fun onScreenReady() = with(binding) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The shadow shows once the list is scrolled, the divider only while it is at the top.
                val visible = recyclerView.computeVerticalScrollOffset() != 0
                dailyPrizeShadow.visibility = if (visible) View.VISIBLE else View.GONE
                dailyPrizeDivider.visibility = if (!visible) View.VISIBLE else View.GONE
            }
        })
    }
}
