/*
 * Shows the daily tournament prize list. Dagger fills imageManager and presenterLazy, Moxy gets
 * the presenter through providePresenter, and the presenter updates the screen through updateData
 * and showNetworkError. inject must run first, because both of those paths read lateinit fields
 * that it sets.
 */
package com.drarorix.gamesui.features.daily.fragments

import com.drarorix.gamesui.features.daily.adapter.DailyPrizesAdapter
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.slots.base.BaseFragment
import com.drarorix.gamesui.di.FeatureGamesComponentProvider
import com.drarorix.gamesui.features.daily.presenters.DailyPrizesPresenter
import gamesui.R
import com.melvorix.torsaria.domain.managers.GamesImageManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_daily_prizes.*
import com.drarorix.gamesmodel.daily.model.DailyTournamentPrize
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.drarorix.gamesui.features.daily.views.DailyPrizesView

class DailyPrizesFragment : BaseFragment(), DailyPrizesView {

    @Inject
    lateinit var imageManager: GamesImageManager

    @Inject
    lateinit var presenterLazy: dagger.Lazy<DailyPrizesPresenter>

    @InjectPresenter
    lateinit var presenter: DailyPrizesPresenter

    fun isToolbarHidden(): Boolean = false

    fun isProgressEnabled(): Boolean = false

    fun isBottomNavEnabled(): Boolean = false

    @ProvidePresenter
    fun providePresenter(): DailyPrizesPresenter {
        // Moxy calls this to build the presenter. Resolving the Dagger Lazy here puts off
        // construction until Moxy asks, and it throws if inject has not yet set presenterLazy.
        return presenterLazy.get()
    }

    /**
     * Built the first time updateData touches it, and it reads imageManager then, so injection
     * must have finished by that point.
     */
    private val prizeAdapter by lazy {
        DailyPrizesAdapter(imageManager)
    }

    /**
     * The application must implement FeatureGamesComponentProvider, or this cast throws
     * ClassCastException.
     */
    override fun inject() {
        (requireActivity().application as FeatureGamesComponentProvider).getFeatureGamesComponent().injectDailyPrizes(this)
    }

    override fun initViews() {
        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
        // Runs on every scroll event, so the shadow and divider follow the list position. Before
        // the first scroll, their state comes from the layout.
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Shadow once the list is scrolled, divider only at the top
                val visible = recyclerView.computeVerticalScrollOffset() != 0
                daily_prize_shadow.isVisible = visible
                daily_prize_divider.isVisible = !visible
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_daily_prizes

    override fun updateData(prizes: List<DailyTournamentPrize>) {
        // Attaches the adapter only on the first update. Assigning it again on each call would
        // make RecyclerView drop and rebind all of its views.
        if (recycler_view.adapter != prizeAdapter) {
            recycler_view.adapter = prizeAdapter
        }
        prizeAdapter.setItems(prizes)
    }

    override fun showNetworkError(show: Boolean) {
        // Only switches the error view on or off, and the list keeps whatever items it already
        // has.
        error_view.isVisible = show
    }
}
