/*
 * Shows a list of rule entries in a vertical list and offers a menu action that opens the full
 * rules. Moxy gets the presenter through providePresenter, which first injects this fragment from
 * the foreground component so that presenterLazy and imageManager are filled. initViews wires the
 * adapter and layout manager, then asks the presenter to load entries for the stored ruleData. The
 * presenter answers through showPrises, which hands the list to the adapter. ruleData and
 * translationId are held by argument delegates keyed by the companion constants.
 */
package org.melvorix.slots.prises

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import app.args.delegate.FragmentParcelableArgument as SerializableArgument
import arguments.StringArgument
import com.melvorix.onexnews.rules.RuleData
import dagger.Lazy
import com.melvorix.onexnews.RulesImageManager as ImageManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_rules_showcase.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import org.melvorix.games.R
import org.melvorix.slots.base.dialog.DialogButtonType
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.prises.PrisesAdapter
import org.melvorix.slots.prises.PrisesView
import com.melvorix.onexnews.data.entity.Rule as Contact

class PrisesFragment() : BaseMoxyFragment(), PrisesView {

    @InjectPresenter
    lateinit var presenter: PrisesPresenter

    @Inject
    lateinit var presenterLazy: Lazy<PrisesPresenter>

    @Inject
    lateinit var imageManager: ImageManager

    /**
     * Lazy, so the adapter is built on first use; it reads imageManager, which is only set once
     * providePresenter has run the injection.
     */
    private val prisesAdapter by lazy { PrisesAdapter(imageManager) }

    override fun initViews() {
        super.initViews()
        recycler_view.adapter = prisesAdapter
        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
        // ruleData must already be set through the secondary constructor, and the loaded list
        // arrives later in showPrises.
        presenter.loadPrises(ruleData)
    }

    override fun showPrises(rules: List<Contact>) {
        prisesAdapter.setItems(rules)
    }

    fun getCloseIconRes(): Int =
        DialogButtonType.CLOSE.value

    @ProvidePresenter
    fun providePresenter(): PrisesPresenter {
        // This must run before presenterLazy.get(), because injectPrises is what fills
        // presenterLazy and imageManager.
        ForegroundComponentHelper.getComponent().injectPrises(this)
        return presenterLazy.get()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_rule, menu)
    }

    /**
     * Only open_rule is handled here, and returning true consumes the event; any other item falls
     * through to the base handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.open_rule -> {
                presenter.openRules(translationId)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    /**
     * Writes both values through the argument delegates below, under the two companion keys.
     */
    constructor(rule: RuleData, translationId: String) : this() {
        ruleData = rule
        this.translationId = translationId
    }

    companion object {
        /**
         * These are the keys under which the delegates store ruleData and translationId, so each
         * key must stay distinct.
         */
        private const val BUNDLE_RULES_DATA = "BUNDLE_RULES_DATA"
        private const val BUNDLE_TRANSLATION_ID = "BUNDLE_TRANSLATION_ID"
    }

    private var ruleData: RuleData by SerializableArgument(BUNDLE_RULES_DATA)
    private var translationId: String by StringArgument(BUNDLE_TRANSLATION_ID)

    override fun getLayoutId(): Int =
        R.layout.dialog_rules_showcase

    override fun getTitleRes(): Int =
        R.string.tournament_prize_fund
}
