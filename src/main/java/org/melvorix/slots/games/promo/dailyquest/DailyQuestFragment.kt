/*
 * Shows the daily quest list in a recycler view and passes user actions to DailyQuestPresenter.
 * Moxy gets the presenter through createPresenter and then assigns the presenter field through the
 * binder. Each onResume asks the presenter to load quests. The results come back through
 * onQuestLoaded, which attaches the adapter on first use and replaces its items. The rules menu
 * item calls showRules, while openRules turns a RuleData it is given into the rules screen's
 * model.
 */
package org.melvorix.slots.games.promo.dailyquest

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import org.melvorix.slots.games.base.BaseGamesFragment
import org.melvorix.slots.games.base.BaseGamesPresenter
import dagger.Lazy
import kotlinx.android.synthetic.main.recycler_view_fragment.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import com.drarorix.gamesui.features.common.views.SpacesRecyclerItemDecoration as SpaceItemDecoration
import org.melvorix.slots.di.ForegroundComponentHelper
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestAdapterItem as DailyQuestItem
import com.melvorix.onexnews.rules.RuleData
import org.melvorix.slots.common.RulesScreen
class DailyQuestFragment : BaseGamesFragment(), DailyQuestView {
    /**
     * Filled by injectDailyQuest inside createPresenter; reading it before that throws because it
     * is lateinit.
     */
    lateinit var presenterLazy: Lazy<DailyQuestPresenter>

    /**
     * Assigned by the binder's bind with the instance createPresenter returned, so the adapter and
     * menu handlers only work after binding.
     */
    @InjectPresenter
    lateinit var presenter: DailyQuestPresenter

    /**
     * Lazy because it needs the bound presenter and an attached context; it is first built inside
     * onQuestLoaded.
     */
    private val adapter: DailyQuestAdapter by lazy { DailyQuestAdapter(
        presenter.serviceUrl(),
        presenter::onTorsaRiaClicked
    ) }

    override fun layoutResId() = R.layout.recycler_view_fragment

    override fun getTitleRes() = R.string.stock_daily_quest

    override fun initViews() {
        // Without this, onCreateOptionsMenu is not called and the rules item never appears.
        setHasOptionsMenu(true)
        setToolbarVisible(true)
        setHomeButtonEnabled(true)

        recycler_view.apply {
            layoutManager = LinearLayoutManager(this@DailyQuestFragment.context)
            addItemDecoration(SpaceItemDecoration(R.dimen.padding_16))
        }
    }

    override fun getPresenter(): BaseGamesPresenter<*> {
        return presenter
    }

    override fun onQuestLoaded(items: List<DailyQuestItem>) {
        with(recycler_view) {
            // Inside with, the bare adapter is the RecyclerView's own, so the fragment's adapter
            // is attached once and later loads from each onResume only refill it.
            if (adapter == null) adapter = this@DailyQuestFragment.adapter
            this@DailyQuestFragment.adapter.setItems(items)
        }
    }

    /**
     * Opens the rules page of the given rule (the rules screen takes the rules module's RuleData).
     */
    override fun openRules(rule: RuleData) {
        // Copies ruleId, map and url into the rules module's RuleData, which RulesScreen takes.
        router.navigateTo(
            RulesScreen(com.garretia.feature.info.rules.presentation.models.RuleData(rule.ruleId, rule.map, rule.url))
        )
    }

    @ProvidePresenter
    fun createPresenter(): DailyQuestPresenter {
        // Must run before get, since it fills presenterLazy.
        ForegroundComponentHelper.getComponent().injectDailyQuest(this)
        return presenterLazy.get()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_rule, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.open_rule) {
            presenter.showRules()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is refreshed after returning from another screen.
        presenter.loadQuests()
    }
}
