/*
 * Shows a list of bets in one of three statistic views (my, all, popular), chosen from a bottom
 * navigation bar. Each selection hides the list and the empty view, shows progress and asks the
 * presenter to load bets for the matching TypeStatistic. The presenter answers through showData or
 * showError2, which hide progress and show either the list or the empty view. initViews attaches
 * the adapter and then starts the first load, for MY.
 */
package com.melvorix.torsaria.features.branodex

import com.melvorix.torsaria.features.branodex.common.BranoDexStatisticAdapter
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvorix.torsaria.features.common.activities.base.BaseActivity
import com.melvorix.torsaria.features.branodex.presenters.BranoDexStatisticPresenter
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.features.branodex.repositories.BranoDexStatisticRepository.TypeStatistic
import kotlinx.android.synthetic.main.activity_provably_fair_statistic_x.*
import com.melvorix.torsaria.features.branodex.models.statistic.Bet
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.setVisibleOrGone
import res.R

class BranoDexStatisticActivity : BaseActivity(), BottomNavigationView.OnNavigationItemSelectedListener,
    BranoDexStatisticView {
    @InjectPresenter
    lateinit var presenter: BranoDexStatisticPresenter

    /**
     * Built on first use, which is in initViews, so the sport id is read from
     * gamesAppSettingsManager at that moment.
     */
    private val adapter by lazy { BranoDexStatisticAdapter(gamesAppSettingsManager.sportId) }

    @Suppress("UNUSED")
    @ProvidePresenter
    fun providePresenter(): BranoDexStatisticPresenter = presenter

    override fun initViews() {
        super.initViews()

        navigation_view.setOnNavigationItemSelectedListener(this)

        setupActionBar()

        // The list stays hidden until the first result arrives; showData then decides whether
        // the list or the empty view is shown.
        recycler_view.setVisibleOrGone(false)
        recycler_view.adapter = adapter
        presenter.loadBets(TypeStatistic.MY)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.injectBranoDexStatistic(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_provably_fair_statistic_x
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        recycler_view.setVisibleOrGone(false)
        progress.setVisibleOrGone(true)
        empty_view.setVisibleOrGone(false)
        // Any other menu id returns false, so no load is started for it.
        val option = when (item.itemId) {
            R.id.navigation_my -> TypeStatistic.MY
            R.id.navigation_all -> TypeStatistic.ALL
            R.id.navigation_popular -> TypeStatistic.TOP
            else -> return false
        }
        presenter.loadBets(option)
        return true
    }

    override fun getTitleResId(): Int {
        return R.string.statistic
    }

    override fun showData(bets: List<Bet>) {
        progress.setVisibleOrGone(false)
        recycler_view.setVisibleOrGone(bets.isNotEmpty())
        empty_view.setVisibleOrGone(bets.isEmpty())
        // Clearing before adding replaces the previous tab's bets instead of appending to them.
        adapter.clearItems()
        adapter.addItems(bets)
    }

    override fun showError2(throwable: Throwable) {
        progress.setVisibleOrGone(false)
        // On failure the empty view is shown in place of the list, and the list's visibility is
        // left unchanged.
        empty_view.setVisibleOrGone(true)

        showError(throwable)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }
}
