/*
 * Screen that shows the daily quest list through DailyQuestAdapter, driven by a Moxy presenter.
 * onPreCreate injects the presenter factory, which createPresenter then uses to build the
 * presenter with the router. The presenter pushes lists back through showItems. Rules and back
 * clicks, along with each resume, are forwarded to the presenter.
 */
package org.melvorix.slots.feature.promoGames.presentation.dailyquest

import app.dailyquest.DailyQuestAdapterItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import decoration.TopSpacingDecoration
import games.base.GamesBaseFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_daily_quest.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.base.presentation.dialog.DialogIcon
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.presentation.application.ApplicationLoader

class DailyQuestFragment : GamesBaseFragment(), DailyQuestView {

    @Inject
    lateinit var dailyQuestPresenterFactory: DiComponent.DailyQuestPresenterInjector

    @InjectPresenter
    lateinit var presenter: DailyQuestPresenter

    /**
     * Created on the first showItems call. It reads presenter.imageBaseUrl and requireContext, so
     * it needs an injected presenter and an attached fragment. The same instance is reused for
     * every later list.
     */
    private val adapter by lazy {
        DailyQuestAdapter(
            imageBaseUrl = presenter.imageBaseUrl,
            itemClick = presenter::onItemClick,
            context = requireContext()
        )
    }

    override fun setupToolbar() {
        super.setupToolbar()
        action_rules.setOnClickListener(::onRulesClick)
    }

    override val layoutResId: Int
        get() = R.layout.fragment_daily_quest

    override val actionBarTitleRes: Int
        get() = R.string.stock_daily_quest

    override fun showItems(items: List<DailyQuestAdapterItem>) {
        with(recycler_view) {
            // The adapter is attached only once, and repeat calls just resubmit items to the
            // existing instance.
            if (this.adapter == null) this.adapter = this@DailyQuestFragment.adapter
        }
        adapter.submitItems(items)
    }

    override fun onResume() {
        super.onResume()
        // Forwards every resume to the presenter, not only the first one.
        presenter.onResume()
    }

    override fun onScreenReady() {
        with(recycler_view) {
            // Sets up the list's layout and top spacing. The list starts receiving adapters only
            // later, in showItems.
            layoutManager = LinearLayoutManager(this@DailyQuestFragment.context)
            addItemDecoration(TopSpacingDecoration(R.dimen.padding_16))
        }
    }

    override fun onPreCreate() {
        DaggerAppComponent.builder()
            .dependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectDailyQuestFragment(this)
    }

    /**
     * The unused View parameter lets this match a click listener through the function reference in
     * setupToolbar.
     */
    private fun onRulesClick(view: View) {
        presenter.onRulesClick()
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override val toolbar: Toolbar get() =
        toolbar_daily_quest

    override val navigationIconRes: Int get() =
        DialogIcon.BACK.iconId

    /**
     * Hands the presenter to the base fragment.
     */
    override fun getPresenter(): BaseGamesPresenter<*>? = presenter

    @ProvidePresenter
    fun createPresenter(): DailyQuestPresenter {
        // Depends on the factory injected in onPreCreate; calling this before injection would hit
        // an uninitialized lateinit.
        return dailyQuestPresenterFactory.createPresenter(findRouter())
    }
}
