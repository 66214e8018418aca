/*
 * Screen that shows one set of rules in a recycler list, with a progress indicator and an error
 * view. create() packs the rule data and display options into the argument bundle, and the
 * delegate properties read them back by the same keys. onPreCreate builds the rules DI component
 * from that rule data and injects the fragment. The presenter is then taken from the injected Lazy
 * and drives the view through setContentLoading, setErrorVisibility and showRules.
 */
package com.melvorix.onexnews.rules

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.args.delegate.FragmentBooleanArgument as BundleBoolean
import app.args.delegate.FragmentIntArgument as BundleInt
import app.args.delegate.FragmentParcelableArgument as BundleParcelable
import com.melvorix.moxy.fragments.IntellijFragment
import com.melvorix.onexnews.R
import com.melvorix.onexnews.RulesImageManager
import com.melvorix.onexnews.data.entity.Rule
import com.melvorix.onexnews.di.OneXNewsComponentProvider
import com.melvorix.onexnews.rules.di.RulesModule
import org.melvorix.ui_common.utils.setVisibleOrGone
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.rules_fragment.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class RulesFragment : IntellijFragment(), RulesView {
    /**
     * These keys must stay identical to the ones written in create(), since the delegates read the
     * bundle by key.
     */
    private var ruleData by BundleParcelable<RuleData>("RULE_DATA")
    private var ruleName by BundleInt("RULE_NAME")
    private val showToolbar by BundleBoolean("TOOLBAR_DATA")
    private val moveErrorViewToTop by BundleBoolean("MOVE_ERROR_VIEW_TO_TOP")

    @Inject lateinit var presenterLazy: Lazy<RulesPresenter>
    @InjectPresenter lateinit var presenter: RulesPresenter

    @Inject lateinit var imageManager: RulesImageManager
    private val rulesAdapter by lazy { RulesAdapter(imageManager) }

    /**
     * create() defaults ruleName to 0, so a caller that wants a title must pass a real resource
     * id.
     */
    override fun getTitleRes(): Int {
        return ruleName
    }

    override fun onSupportActionBarReady() {
        setHasOptionsMenu(false)

        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)

        // When this option is set, the error animation is pinned to the top of its frame and
        // offset by the padding_eight dimension, replacing the layout params from the layout file.
        if (moveErrorViewToTop) {
            val paddingTop = resources.getDimensionPixelSize(R.dimen.padding_eight)
            lottie_error_view.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.TOP
                setMargins(0, paddingTop, 0, 0)
            }
        }
    }

    /**
     * providePresenter reads presenterLazy, a lateinit field that is only set by inject(this)
     * here, so this injection has to run before the presenter is requested.
     */
    override fun onPreCreate() {
        (requireActivity().application as OneXNewsComponentProvider)
            .get()
            .createRulesComponent(RulesModule(ruleData))
            .inject(this)
    }

    override fun layoutResId(): Int {
        return R.layout.rules_fragment
    }

    @ProvidePresenter
    fun providePresenter(): RulesPresenter =
        presenterLazy.get()

    override val showToolbarOnResume: Boolean
        get() = showToolbar

    override fun setErrorVisibility(isVisible: Boolean) {
        error_view.setVisibleOrGone(isVisible)
    }

    override fun setContentLoading(isVisible: Boolean) {
        progress.setVisibleOrGone(isVisible)
    }

    override fun showRules(rules: List<Rule>) {
        // The adapter is attached only on the first showRules call; later calls just replace its
        // items.
        if (recycler_view.adapter != rulesAdapter) {
            recycler_view.adapter = rulesAdapter
        }
        rulesAdapter.setItems(rules)
    }

    companion object {
        fun create(
            rule: RuleData,
            ruleName: Int = 0,
            showToolbar: Boolean = true,
            moveErrorViewToTop: Boolean = false
        ): RulesFragment {
            val fragment = RulesFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("RULE_DATA", rule)
                putInt("RULE_NAME", ruleName)
                putBoolean("TOOLBAR_DATA", showToolbar)
                putBoolean("MOVE_ERROR_VIEW_TO_TOP", moveErrorViewToTop)
            }
            return fragment
        }
    }
}
