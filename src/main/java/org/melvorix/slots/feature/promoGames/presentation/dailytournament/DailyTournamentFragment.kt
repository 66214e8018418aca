/*
 * Screen that lists the daily tournament rows through a Moxy presenter built from an injected
 * factory and the router. onScreenReady sets up the toolbar, list layout and spacing, and replaces
 * the no-op click callback. Each showItems call then builds a fresh DailyTournamentAdapter
 * carrying that callback. Rules, back and winners clicks all end in presenter calls.
 */
package org.melvorix.slots.feature.promoGames.presentation.dailytournament

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseToolbarFragment
import decoration.GridSpacingDecoration
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_daily_tournament.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.base.presentation.dialog.DialogIcon
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

class DailyTournamentFragment : BaseToolbarFragment(), DailyTournamentView {

    @Inject
    lateinit var dailyPresenterFactory: DiComponent.DailyPresenterInjector

    @InjectPresenter
    lateinit var presenter: DailyPresenter

    override fun setupToolbar() {
        super.setupToolbar()
        action_rules
            .setOnClickListener(::onRulesClick)
    }

    /**
     * Starts as a no-op. An adapter built by showItems before onScreenReady keeps this no-op, so
     * winners clicks would do nothing until the next list arrives.
     */
    private var clickListener: (() -> Unit) = {}

    override fun onScreenReady() {
        super.onScreenReady()
        // Called here explicitly after super.onScreenReady, which attaches the rules click
        // listener.
        setupToolbar()
        recycler_view.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycler_view.addItemDecoration(
            GridSpacingDecoration(
                R.dimen.padding_8,
                R.dimen.padding_8
            )
        )
        // A click on the winners row opens the winners screen through the presenter.
        clickListener = { presenter.onWinnersClick() }
    }

    override val layoutResId: Int
        get() = R.layout.fragment_daily_tournament

    override fun onPreCreate() {
        DaggerAppComponent.builder()
            .dependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectDailyTournamentFragment(this)
    }

    private fun onRulesClick(view: View) {
        presenter.onRulesClick()
    }

    override val actionBarTitleRes: Int
        get() = R.string.daily_tournament

    override fun showItems(list: List<MultipleItem>) {
        // A new adapter replaces the old one on every call, capturing clickListener as it stands
        // at that moment.
        recycler_view.adapter =
            DailyTournamentAdapter(list, clickListener)
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override val toolbar: Toolbar get() =
        toolbar_daily_tournament

    override val navigationIconRes: Int get() =
        DialogIcon.BACK.iconId

    @ProvidePresenter
    fun createPresenter(): DailyPresenter {
        // Uses the factory that onPreCreate injects.
        return dailyPresenterFactory.createPresenter(findRouter())
    }

}
