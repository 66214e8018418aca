/*
 * Lists rules in a RecyclerView, loaded by RulesPresenter from the RuleData passed in, with an
 * optional toolbar. Injection in onPreCreate supplies the image loader and the presenter factory.
 * Moxy then builds the presenter through providePresenter with this fragment's router.
 * onScreenReady attaches the adapter and starts loading, the presenter answers through showRules,
 * and tapping a row forwards its rule id to navigateToInnerRules.
 */
package org.melvorix.slots.feature.rules.presentation

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import app.args.delegate.FragmentBooleanArgument
import app.args.delegate.FragmentParcelableArgument
import base.BaseToolbarFragment
import com.garretia.feature.info.rules.presentation.models.RuleData
import app.content.RuleModel
import app.factory.user.ImageLoader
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

class RulesFragment : BaseToolbarFragment, RulesView {

    /**
     * The framework recreates fragments through the no-argument constructor, so the rule and the
     * toolbar flag live in the argument delegates rather than in constructor fields.
     */
    constructor() : super()
    constructor(rule: RuleData, toolbar: Boolean = true) : this() {
        ruleData = rule
        showToolbar = toolbar
    }

    @InjectPresenter
    lateinit var presenter: RulesPresenter
    @Inject
    lateinit var imageManager: ImageLoader
    @Inject
    lateinit var rulesPresenterFactory: DiComponent.RulesPresenterInjector

    private var ruleData by FragmentParcelableArgument<RuleData>(BUNDLE_RULES_DATA)
    private var showToolbar by FragmentBooleanArgument(BUNDLE_TOOLBAR)
    private val closeIconId = DialogIcon.CLOSE.iconId

    /**
     * Built on first use in onScreenReady, by which time presenter and imageManager are set; the
     * bound reference keeps that presenter instance.
     */
    private val rulesAdapter by lazy {
        RulesAdapter(imageManager, presenter::navigateToInnerRules)
    }

    companion object {
        private const val BUNDLE_RULES_DATA = "BUNDLE_RULES_DATA"
        private const val BUNDLE_TOOLBAR = "BUNDLE_TOOLBAR"

    }

    override fun setupToolbar() {
        // When showToolbar is false, the base setup is skipped and the toolbar is only hidden.
        if (showToolbar) super.setupToolbar()
        toolbar_rules.apply {
            visibility = if (showToolbar) View.VISIBLE else View.GONE
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        recycler_view.adapter = rulesAdapter
        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
        presenter.loadRules(ruleData)
    }

    override fun onPreCreate() {
        DaggerAppComponent.builder()
            .dependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectRulesFragment(this)
    }

    override fun onDestroyView() {
        // Detaches the fragment-held adapter from the view being destroyed, with the safe call
        // covering a missing view; onScreenReady later reattaches the same adapter.
        recycler_view?.adapter = null
        super.onDestroyView()
    }

    override val layoutResId: Int get() {
        return R.layout.dialog_rules_showcase
    }

    override val actionBarTitleRes: Int get() {
        return R.string.rules
    }

    override fun onBackClicked() {
        presenter.onBackPressed()
    }

    override fun showRules(rules: List<RuleModel>) {
        rulesAdapter.setItems(rules)
    }

    override val toolbar: Toolbar? get() {
        return toolbar_rules
    }

    /**
     * Reads rulesPresenterFactory, so the injection in onPreCreate must have run before Moxy asks
     * for the presenter.
     */
    @ProvidePresenter
    fun providePresenter(): RulesPresenter {
        return rulesPresenterFactory.createPresenter(findRouter())
    }
}
