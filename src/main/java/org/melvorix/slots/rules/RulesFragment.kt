/*
 * Shows the list of rules for the RuleData it was given, loaded by RulesPresenter once the views
 * are set up. The data is kept in the fragment arguments, so it survives recreation through the
 * no-argument constructor. Tapping an item asks the presenter to open the inner rules for that
 * item's id.
 */
package org.melvorix.slots.rules

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import com.garretia.feature.info.rules.presentation.models.RuleData
import dagger.Lazy
import app.args.delegate.FragmentParcelableArgument as BundleDelegate
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.slots.base.dialog.DialogButtonType
import com.melvorix.onexnews.RulesImageManager as ImageManager
import org.melvorix.slots.di.ForegroundComponentHelper
import com.melvorix.onexnews.data.entity.Rule as Contact

class RulesFragment : BaseMoxyFragment, RulesView {

    @Inject
    lateinit var imageManager: ImageManager

    @Inject
    lateinit var presenterLazy: Lazy<RulesPresenter>

    @InjectPresenter
    lateinit var presenter: RulesPresenter

    /**
     * The value is stored in the arguments under BUNDLE_RULES_DATA rather than in a plain field.
     */
    private var ruleData: RuleData by BundleDelegate<RuleData>("BUNDLE_RULES_DATA")

    /**
     * This is lazy because imageManager and presenter are only set after providePresenter has
     * injected them.
     */
    private val adapter: RulesAdapter by lazy {
        RulesAdapter(imageManager, presenter::navigateToInnerRules)
    }

    constructor() : super()

    constructor(rule: RuleData) : this() {
        this.ruleData = rule
    }

    override fun layoutResId(): Int {
        return R.layout.dialog_rules_showcase
    }

    override fun getTitleRes(): Int {
        return R.string.rules
    }

    fun buttonTypeId(): Int {
        return DialogButtonType.CLOSE.value
    }

    override fun initViews() {
        super.initViews()
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recycler_view)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // This runs on every view creation, so coming back to the fragment reloads the rules.
        presenter.loadRules(ruleData)
    }

    override fun showRules(rules: List<Contact>) {
        // The whole list is replaced, not appended to.
        adapter.apply { clearItems(); addItems(rules) }
    }

    @ProvidePresenter
    fun providePresenter(): RulesPresenter {
        ForegroundComponentHelper.getComponent().injectRules(this)
        return presenterLazy.get()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, and setting it to null lets the old RecyclerView
        // unregister from it.
        view?.findViewById<RecyclerView>(ViewIds.recycler_view)?.adapter = null
        super.onDestroyView()
    }
}
