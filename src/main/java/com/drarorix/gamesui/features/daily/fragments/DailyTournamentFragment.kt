package com.drarorix.gamesui.features.daily.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import com.drarorix.gamesmodel.daily.model.DailyTournamentItem
import com.drarorix.gamesui.R
import com.drarorix.gamesui.di.FeatureGamesComponentProvider
import com.drarorix.gamesui.features.daily.adapter.DailyAdapterItem
import com.drarorix.gamesui.features.daily.adapter.DailyTournamentAdapter
import com.drarorix.gamesui.features.daily.presenters.DailyTournamentPresenter
import com.drarorix.gamesui.features.daily.views.DailyTournamentView
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_daily_tournament.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.slots.base.BaseFragment

/**
 * The daily tournament of the games section: the user's place and points, today's prize and the
 * winners row.
 */
class DailyTournamentFragment : BaseFragment(), DailyTournamentView {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<DailyTournamentPresenter>

    @InjectPresenter
    lateinit var presenter: DailyTournamentPresenter

    @ProvidePresenter
    fun providePresenter(): DailyTournamentPresenter = presenterLazy.get()

    override fun inject() {
        (requireActivity().application as FeatureGamesComponentProvider).getFeatureGamesComponent().injectDailyTournament(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_daily_tournament

    override fun initViews() {
        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
    }

    override fun updatePrizes(item: DailyTournamentItem) {
        recycler_view.adapter = DailyTournamentAdapter(
            listOf(
                DailyAdapterItem(DailyAdapterItem.Type.TABLE_RESULT),
                DailyAdapterItem(DailyAdapterItem.Type.PRIZE),
                DailyAdapterItem(DailyAdapterItem.Type.WINNERS)
            ),
            item,
            presenter::loadImage,
            getString(R.string.daily_tournament_description)
        )
    }
}
