package com.drarorix.gamesui.features.daily.fragments

import adapters.PrizeAdapter
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.slots.base.BaseFragment
import com.drarorix.gamesui.di.FeatureGamesComponentProvider
import com.drarorix.gamesui.features.daily.presenters.DailyPrizesPresenter
import gamesui.R
import app.images.ImageLoader
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_daily_prizes.*
import models.PrizeItem
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import views.DailyPrizesView

class DailyPrizesFragment : BaseFragment(), DailyPrizesView {

    @Inject
    lateinit var imageManager: ImageLoader

    @Inject
    lateinit var presenterLazy: dagger.Lazy<DailyPrizesPresenter>

    @InjectPresenter
    lateinit var presenter: DailyPrizesPresenter

    override fun isToolbarHidden(): Boolean = false

    override fun isProgressEnabled(): Boolean = false

    override fun isBottomNavEnabled(): Boolean = false

    /**
     * Moxy calls this to build the presenter, so the Dagger-provided instance is only created when
     * Moxy needs it rather than during injection.
     */
    @ProvidePresenter
    fun providePresenter(): DailyPrizesPresenter {
        return presenterLazy.get()
    }

    /**
     * Built lazily so that imageManager is read only after injectDependencies has filled it; an
     * earlier access would throw for the uninitialised lateinit.
     */
    private val prizeAdapter by lazy {
        PrizeAdapter(imageManager)
    }

    override fun injectDependencies() {
        (requireActivity().application as FeatureGamesComponentProvider).getFeatureGamesComponent().inject(this)
    }

    override fun initViews() {
        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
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

    override fun showPrizes(data: List<PrizeItem>) {
        // The adapter is attached only on the first delivery. Later calls replace only the items,
        // so the list is not re-bound from scratch.
        if (recycler_view.adapter != prizeAdapter) {
            recycler_view.adapter = prizeAdapter
        }
        prizeAdapter.items = data
    }

    override fun showErrorView(show: Boolean) {
        error_view.isVisible = show
    }
}
