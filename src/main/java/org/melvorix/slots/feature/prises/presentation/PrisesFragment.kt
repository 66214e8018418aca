/*
 * Shows the tournament prize list in a recycler view, with a toolbar menu item that opens the
 * rules. onPreCreate runs Dagger injection, which fills the image loader and the presenter
 * factory. Moxy then builds the presenter through providePresenter using the router found from
 * this fragment. In onScreenReady the list is wired up and the presenter is asked to load prizes
 * for the stored RuleData. Results come back through the GamesView callback showGames into the
 * adapter, and menu and back actions are forwarded to the presenter.
 */
package org.melvorix.slots.feature.prises.presentation

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseToolbarFragment
import com.garretia.feature.info.rules.presentation.models.RuleData
import app.content.RuleModel
import app.args.delegate.FragmentParcelableArgument
import app.args.delegate.FragmentStringArgument
import app.gamesview2.GamesView
import app.images.ImageLoader
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_rules_showcase.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.base.presentation.dialog.DialogIcon
import org.melvorix.slots.presentation.application.ApplicationLoader
import prize.PrizeAdapter

class PrisesFragment() : BaseToolbarFragment(), GamesView {
    private val ruleDataDelegate = FragmentParcelableArgument<RuleData>("BUNDLE_RULES_DATA")
    private val translationIdDelegate = FragmentStringArgument("BUNDLE_RULES_DATA")

    /**
     * Reads and writes go through ruleDataDelegate rather than a plain backing field.
     */
    private var ruleData: RuleData by ruleDataDelegate
    private var translationId: String by translationIdDelegate

    @InjectPresenter
    lateinit var presenter: PrisesPresenter

    @Inject
    lateinit var imageManager: ImageLoader
    @Inject
    lateinit var prisesPresenterFactory: DiComponent.PrisesPresenterInjector

    /**
     * Lazy so that PrizeAdapter is not built until first use in onScreenReady, by which time
     * onPreCreate has injected imageManager.
     */
    private val adapter: PrizeAdapter by lazy { PrizeAdapter(imageManager) }

    /**
     * Sets both values through their argument delegates; the no-argument constructor leaves them
     * unset.
     */
    constructor(rule: RuleData, translationId: String) : this() {
        ruleData = rule
        this.translationId = translationId
    }

    /**
     * providePresenter reads prisesPresenterFactory, so this injection must have run before Moxy
     * requests the presenter.
     */
    override fun onPreCreate() {
        DaggerAppComponent.builder()
            .appModule(ApplicationLoader.instance.appComponent)
            .build()
            .injectPrisesFragment(this)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        with(recycler_view) {
            adapter = this@PrisesFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        // Runs after the adapter is attached, so items that arrive through showGames land in a
        // configured list.
        presenter.loadPrises(ruleData)
    }

    /**
     * Forwards open_rule to the presenter with translationId. It returns true for every item,
     * including unknown ids, so each click counts as consumed.
     */
    private fun onRuleMenuItemClick(item: MenuItem): Boolean = with(item) {
        when (itemId) {
            R.id.open_rule -> presenter.openRules(translationId)
        }
        return@with true
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // Both calls are null-safe, so if toolbar_rules is absent no menu is inflated and no
        // listener is set.
        toolbar?.inflateMenu(R.menu.menu_rule)
        toolbar?.setOnMenuItemClickListener { onRuleMenuItemClick(it) }
    }

    override fun onBackClicked() {
        presenter.onBackPressed()
    }

    override val toolbar: Toolbar? get() = toolbar_rules
    override val layoutResId: Int get() = R.layout.dialog_rules_showcase
    override val actionBarTitleRes: Int get() = R.string.tournament_prize_fund

    /**
     * Replaces the adapter content with the given models.
     */
    override fun showGames(rules: List<RuleModel>) {
        adapter.setItems(rules)
    }

    companion object;

    override val navigationIconRes: Int get() = DialogIcon.CLOSE.iconId

    /**
     * The router is looked up when Moxy creates the presenter, not when the fragment is
     * constructed.
     */
    @ProvidePresenter
    fun providePresenter(): PrisesPresenter =
        prisesPresenterFactory.createPresenter(findRouter())

}
