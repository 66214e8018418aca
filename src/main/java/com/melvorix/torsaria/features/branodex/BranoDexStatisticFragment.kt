/*
 * Shows a list of bet statistics with three bottom-navigation tabs, which map to the MY, ALL and
 * TOP statistic types. Dagger injection in onPreCreate sets the injected fields, and Moxy then
 * builds the presenter from the injected factory. onReady wires the toolbar, tab listener and
 * adapter, then asks the presenter for MY bets. The presenter reports back through showProgress,
 * showData and showError2, which switch between the progress, list and empty views; picking a tab
 * resets those views and loads again.
 */
package com.melvorix.torsaria.features.branodex

import android.view.MenuItem
import android.view.View
import app.ui.base.BaseMvpFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvorix.onexcore.utils.DateFormatter
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.branodex.presenters.BranoDexStatisticPresenter
import app.games.di3.AppDependencies
import app.games.di3.DaggerGamesComponent
import app.games.di3.GameTypeProvider
import com.melvorix.torsaria.di.GamesComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_provably_fair_statistic_x.*
import com.melvorix.torsaria.features.branodex.models.statistic.Bet
import com.melvorix.torsaria.features.branodex.common.BranoDexStatisticAdapter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.ValueProvider
import mvp.findRouter
import com.melvorix.torsaria.features.branodex.repositories.BranoDexStatisticRepository.TypeStatistic
import common.model.GameInfo

class BranoDexStatisticFragment : BaseMvpFragment(), BottomNavigationView.OnNavigationItemSelectedListener,
    BranoDexStatisticView {

    @Inject
    lateinit var dateFormatter: DateFormatter
    @Inject
    lateinit var branoDexStatisticPresenterFactory: GamesComponent.BranoDexStatisticPresenterFactory
    @Inject
    lateinit var gamesAppSettingsManager: GameInfo

    @InjectPresenter
    lateinit var branoDexStatisticPresenter: BranoDexStatisticPresenter

    override fun layoutResId(): Int = R.layout.fragment_provably_fair_statistic_x

    /**
     * Lazy because the constructor runs before onPreCreate injects gamesAppSettingsManager. An
     * eager initializer would read it uninitialized and throw.
     */
    private val adapter by lazy {
        BranoDexStatisticAdapter(gamesAppSettingsManager.sportId)
    }

    /**
     * This reads branoDexStatisticPresenterFactory, so it depends on inject(this) in onPreCreate
     * having already run.
     */
    @ProvidePresenter
    fun createPresenter() = branoDexStatisticPresenterFactory.createPresenter(findRouter())

    companion object {
        fun createFragment() = BranoDexStatisticFragment()
    }

    override fun onPreCreate() {
        // The component is built from the application's AppDependencies plus a new
        // GameTypeProvider, then fills the three @Inject fields of this fragment.
        DaggerGamesComponent
            .create()
            .build(
                requireActivity().application.let { application ->
                    // The application has to provide the games dependencies
                    if (application !is ValueProvider || application.provide() !is AppDependencies) {
                        // If either check fails, creation stops here, and the message carries this
                        // fragment's toString.
                        throw IllegalStateException("Can not find dependencies provider for $this")
                    }
                    // The smart cast only covers application being a ValueProvider, so provide()
                    // is called a second time and its result is cast explicitly.
                    application.provide() as AppDependencies
                },
                GameTypeProvider()
            )
            .inject(this)
    }

    override fun onReady() {
        super.onReady()

        statistic_toolbar.title = getString(R.string.statistic)
        statistic_toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        navigation_view.setOnItemSelectedListener(this)

        // Stays hidden until showData chooses between the list and the empty view.
        recycler_view.visibility = View.GONE
        recycler_view.adapter = adapter

        // The screen opens on the MY statistic; later switches come only through
        // onNavigationItemSelected.
        branoDexStatisticPresenter.loadBets(TypeStatistic.MY)
    }

    override fun showProgress(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showData(bets: List<Bet>) {
        progress.visibility = View.GONE
        // The list and the empty view are exclusive: zero bets hides the list and shows
        // empty_view, while any bets do the reverse.
        recycler_view.visibility = if (bets.isNotEmpty()) View.VISIBLE else View.GONE
        empty_view.visibility = if (bets.isEmpty()) View.VISIBLE else View.GONE
        // This runs on every load, so the previous tab's items are cleared before the new list is
        // added.
        adapter.clearItems()
        adapter.addItems(bets)
    }

    /**
     * On error, the list visibility is left as it was, and the empty view is shown before the base
     * class reports the throwable.
     */
    override fun showError2(throwable: Throwable) {
        progress.visibility = View.GONE
        empty_view.visibility = View.VISIBLE
        super.showError(throwable)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Views switch to the loading state before the item id is checked, so this also happens
        // for ids outside the three tabs.
        recycler_view.visibility = View.GONE
        progress.visibility = View.VISIBLE
        empty_view.visibility = View.GONE

        val type = when (item.itemId) {
            R.id.navigation_my -> TypeStatistic.MY
            R.id.navigation_all -> TypeStatistic.ALL
            R.id.navigation_popular -> TypeStatistic.TOP
            else -> return false
        }
        branoDexStatisticPresenter.loadBets(type)
        return true
    }
}
