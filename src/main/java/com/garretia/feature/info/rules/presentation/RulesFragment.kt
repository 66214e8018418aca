/*
 * Shows the list of rules for the rule passed in its arguments and routes link taps. The fragment
 * injects its dependencies from a component built around that rule. The presenter loads the rules
 * and drives the loading, error and list state. Link clicks go to the presenter, which passes them
 * back to openLink; openLink dials phone links and opens all others in the web activity.
 */
package com.garretia.feature.info.rules.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.args.delegate.FragmentBooleanArgument
import app.args.delegate.FragmentIntArgument
import app.args.delegate.FragmentParcelableArgument
import app.ui.base.BaseMvpFragment
import com.garretia.feature.info.rules.presentation.models.RuleData
import app.content.RuleModel
import databinding.RulesFragmentBinding
import rules3.RuleParams
import rules3.RulesView.RulesPresenterFactory
import rules3.RulesComponentProvider
import app.images.ImageLoader
import info.R
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.ui_common.viewcomponents.viewBinding
import app.rules.ui.RuleAdapter

class RulesFragment() : BaseMvpFragment(), RulesView {

    @Inject
    lateinit var imageManager: ImageLoader

    @Inject
    lateinit var rulesPresenterFactory: RulesPresenterFactory

    @InjectPresenter
    lateinit var presenter: RulesPresenter


    /**
     * These delegated properties hold the screen's inputs; the secondary constructor sets them and
     * the rest of the fragment only reads them.
     */
    private var ruleData by FragmentParcelableArgument<RuleData>("RULE_DATA")
    private var ruleName by FragmentIntArgument("RULE_NAME")
    private var showCustomToolbar by FragmentBooleanArgument("TOOLBAR_DATA")
    private var fromBanners by FragmentBooleanArgument("FROM_BANNERS")
    private var showNavBarArg by FragmentBooleanArgument("SHOW_NAV_BAR")

    override fun layoutResId(): Int = R.layout.rules_fragment

    private val viewBinding by viewBinding(RulesFragmentBinding::bind)

    override val statusBarColor: Int = R.attr.statusBarColorNew

    override val bottomNavVisible: Boolean get() = showNavBarArg

    /**
     * The adapter is created on first use and kept for the fragment's lifetime, so the same
     * adapter and its items are reattached when the view is rebuilt; onDestroyView detaches it
     * from the old RecyclerView.
     */
    private val adapterLazy by lazy {
        RuleAdapter(
            imageManager = imageManager,
            linkClick = { presenter.onLinkClicked(it) }
        )
    }

    /**
     * The system uses the no-argument constructor to recreate the fragment; this constructor only
     * writes the inputs, and a null ruleName becomes R.string.rules.
     */
    constructor(
        rule: RuleData,
        ruleName: Int? = null,
        toolbarData: Boolean = true,
        fromBanners: Boolean = false,
        showNavBar: Boolean = false
    ) : this() {
        this.showCustomToolbar = toolbarData
        this.ruleData = rule
        this.ruleName = ruleName ?: R.string.rules
        this.fromBanners = fromBanners
        this.showNavBarArg = showNavBar
    }

    override val actionBarTitle: Int get() {
        return ruleName
    }

    override fun onReady() {
        setupToolbar()
        applyBannersMargin()
        with(viewBinding) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapterLazy
        }
    }

    /**
     * providePresenter reads rulesPresenterFactory, so this injection has to happen before the
     * presenter is provided.
     */
    override fun onPreCreate() {
        (requireActivity().application as RulesComponentProvider)
            .createRulesComponent(RuleParams(ruleData))
            .inject(this)
    }

    private fun applyBannersMargin() {
        // Only for banner screens: this replaces the error animation's layout params with
        // match-parent ones plus a bottom margin of banners_margin.
        if (fromBanners) {
            with(viewBinding.lottieErrorView) {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    setMargins(0, 0, 0, this@RulesFragment.resources.getDimensionPixelSize(R.dimen.banners_margin))
                }
            }
        }
    }

    private fun setupToolbar() {
        with(viewBinding.toolbar) {
            // The toolbar is hidden rather than removed, so its title and back action are still
            // set; back calls presenter.goBack, which closes all screens through the router.
            visibility = if (showCustomToolbar) View.VISIBLE else View.GONE
            title = resources.getString(ruleName)
            setNavigationOnClickListener {
                presenter.goBack()
            }
        }
    }

    override fun setContentLoading(show: Boolean) {
        viewBinding.progress.isVisible = show
    }

    override fun showError(show: Boolean) {
        viewBinding.errorView.isVisible = show
    }

    override fun openLink(link: String) {
        // If no context is attached, the link is dropped. The dial intent is built for every link
        // but only started for "tel:" links; if no app handles it, startActivity throws and the
        // link opens in the web activity instead.
        context?.let {
            val uri = Uri.parse(link)
            val intent = Intent(Intent.ACTION_DIAL, uri)

            // Phone links go to the dialer; other links, or a failed dial, open in the web screen
            if (isPhoneLink(link)) {
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    openWebSite(it, link)
                }
            } else {
                openWebSite(it, link)
            }
        }
    }

    private fun isPhoneLink(link: String) = link.startsWith("tel:")

    private fun openWebSite(context: Context, link: String) {
        InfoWebActivity.start(context, R.string.web_site, link)
    }

    override fun showRules(rules: List<RuleModel>) {
        adapterLazy.setItems(rules)
    }

    @ProvidePresenter
    fun providePresenter(): RulesPresenter {
        return rulesPresenterFactory.createPresenter(findRouter())
    }

    override fun onDestroyView() {
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    companion object {
    }
}
