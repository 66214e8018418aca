/*
 * Builds a collapsing-header screen for the daily tournament that hosts a tabbed pager of three
 * child pages and shows two values the presenter supplies. A lazily built Dagger component injects
 * this fragment and is handed to child pages through getComponent. onScreenReady wires the toolbar
 * and then the header, images and pager, while the app-bar offset listener and a tab listener
 * adjust the shadow and the second layout as the user scrolls or switches tabs. The listener added
 * to the app bar is removed again in onDestroyView, and onResume recolors the window bars each
 * time the screen returns.
 */
package org.melvorix.games_section.feature.daily_tournament.presentation.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import app.ui.base.BaseMvpFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import dailytournament.DaggerDailyTournamentComponent
import games.dailytournament.DailyTournamentComponent
import di.dependencies.AppDependencies
import mvp.findRouter
import drawables.DrawableUtils
import javax.inject.Inject
import models.DailyTournamentItem
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games_section.feature.core.di.GamesSectionCoreDependencies
import org.melvorix.games_section.feature.core.utils.ConstraintLayoutViewBehavior
import org.melvorix.games_section.feature.daily_tournament.databinding.FragmentPagerDailyTournamentBinding
import org.melvorix.games_section.feature.daily_tournament.presentation.presenters.DailyTournamentPagerPresenter
import org.melvorix.ui_common.utils.CacheKeyGlideUrl
import org.melvorix.ui_common.utils.ImageLoader
import org.melvorix.ui_common.utils.PagerAdapterFactory
import org.melvorix.ui_common.viewcomponents.viewBinding
import resources.R
import com.melvorix.utils.ColorAssistant
import ui.presenter.views.ItemView
import kotlin.math.abs

class DailyTournamentPagerFragment :
    BaseMvpFragment(),
    ItemView,
    DailyTournamentComponentProvider {

    override fun getLayoutResId() = R.layout.fragment_pager_daily_tournament

    @InjectPresenter
    lateinit var presenter: DailyTournamentPagerPresenter

    @Inject
    lateinit var dailyTournamentPagerPresenterFactory: DailyTournamentComponent.PagerViewBinding

    @Inject
    lateinit var iconsHelper: ImageLoader

    /**
     * Built on first access and then reused by both onPreCreate and getComponent; it throws if the
     * application is not an AppDependencies or its dependencies are not
     * GamesSectionCoreDependencies, so the component is only created from the core games
     * dependencies.
     */
    private val dailyTournamentComponent: DailyTournamentComponent by lazy {
        val application = requireActivity().application
        if (application !is AppDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.provideDependencies() !is GamesSectionCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        DaggerDailyTournamentComponent.factory()
            .create(application.provideDependencies() as GamesSectionCoreDependencies)
    }

    override fun onPreCreate() {
        // Fills the lateinit fields; createPresenter and setupViews read them, so injection has to
        // happen before either runs or the fields throw on access.
        dailyTournamentComponent.injectPager(this)
    }

    /**
     * Child pages can reach the same component instance this fragment was injected from.
     */
    override fun getComponent() = dailyTournamentComponent

    /**
     * Left empty because the collapsing toolbar shows its own title, set in setupViews.
     */
    override fun getActionBarTitleRes(): Int {
        return R.string.empty_str
    }

    private val viewBinding by viewBinding(FragmentPagerDailyTournamentBinding::bind)

    // Fades the shadow out while the app bar collapses
    private val offsetChangedListener: AppBarLayout.OnOffsetChangedListener by lazy {
        AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            if (offset != 0) {
                // Offsets are zero or negative while collapsing, and the numerator is
                // integer-divided before conversion. With a scroll range of 400 and a toolbar
                // height of 80: 320 / 8 = 40, so an offset of -100 gives 40f / -100 * -1 = 0.4.
                viewBinding.shadow.alpha =
                    (((appBarLayout.totalScrollRange - viewBinding.toolbar.height) / 8).toFloat() / offset) * -1
            } else {
                viewBinding.shadow.alpha = 1f
            }
            // Checked last so it overrides the value above. With a range of 400, any offset of
            // -380 or below gives alpha 0.
            if (abs(offset) >= appBarLayout.totalScrollRange - 20) {
                viewBinding.shadow.alpha = 0f
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The toolbar is set up before the views that depend on the same binding.
        setupToolbar()
        setupViews()
    }

    private fun setupToolbar() {
        viewBinding.toolbar.x(R.menu.menu_one_x_games_fg)
        viewBinding.toolbar.navigationIcon =
            DrawableUtils.getDrawable(requireContext(), R.drawable.ic_back_games)
        viewBinding.toolbar.setNavigationOnClickListener { presenter.close() }
        // Returns true to consume only the rules item; any other menu id falls through as
        // unhandled.
        viewBinding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.one_x_rules -> {
                    presenter.openBanner()
                    true
                }
                else -> false
            }
        }
    }

    @SuppressLint("ResourceType")
    fun setupViews() {
        viewBinding.collapsingToolbar.title = getString(R.string.promo_daily_tournament)
        viewBinding.collapsingToolbar.setContentScrimColor(
            ColorAssistant.resolveColor(requireContext(), R.attr.darkBackground),
        )
        viewBinding.collapsingToolbar.setExpandedTitleTextAppearance(R.style.TextAppearance_AppTheme_New_AppBar)
        viewBinding.collapsingToolbar.setCollapsedTitleTextAppearance(R.style.TextAppearance_AppTheme_New_AppBar)
        viewBinding.collapsingToolbar.setStatusBarScrimColor(Color.WHITE)
        viewBinding.appBar.d(offsetChangedListener)

        // Both images are fetched from CDN URLs wrapped in CacheKeyGlideUrl, cache their decoded
        // resource on disk, and show the plug_news placeholder until loaded.
        Glide.with(viewBinding.topImage)
            .w(CacheKeyGlideUrl(iconsHelper.toCdnUrl("devices")))
            .e()
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.plug_news))
            .into(viewBinding.topImage)

        Glide.with(viewBinding.background)
            .w(CacheKeyGlideUrl(iconsHelper.toCdnUrl("main_bg")))
            .e()
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.plug_news))
            .into(viewBinding.background as ImageView)

        // The params object is captured once, and the tab listener below changes its behavior on
        // each selection.
        val coordinatorParams = viewBinding.cLayout2.layoutParams as CoordinatorLayout.LayoutParams

        val list = buildPages()
        // Filtering compares localized titles, so a page counts as rules only if its title text
        // equals the rules string.
        val filteredList = list.filterNot { it.first == getString(R.string.rules) }
        with(viewBinding) {
            vpProductsPages.adapter = PagerAdapterFactory.createPagerAdapter(childFragmentManager, filteredList)
            // Uses the unfiltered list, so the tabs are hidden only when buildPages yields exactly
            // one page.
            tlNewsTabLayout.isVisible = list.size != 1
            tlNewsTabLayout.setupWithViewPager(vpProductsPages)
            tlNewsTabLayout.d(object : TabLayout.OnTabSelectedListener {
                override fun c(tab: TabLayout.Tab?) {}

                override fun a(tab: TabLayout.Tab?) {}

                // The second layout and its behavior are active only on the tab at position 1
                override fun b(tab: TabLayout.Tab?) {
                    // Setting the behavior to null detaches it, and GONE also removes cLayout2
                    // from layout measurement on every other tab.
                    if (tab?.g() == 1) {
                        coordinatorParams.behavior = ConstraintLayoutViewBehavior()
                        viewBinding.cLayout2.visibility = View.VISIBLE
                    } else {
                        coordinatorParams.behavior = null
                        viewBinding.cLayout2.visibility = View.GONE
                    }
                }
            })
        }
    }

    /**
     * Titles are paired with factories, so the adapter creates each page only when needed. List
     * order fixes tab positions: 0 tournament, 1 result, 2 prizes.
     */
    private fun buildPages(): List<Pair<String, () -> BaseMvpFragment>> = listOf(
        getString(R.string.tournament_title) to { DailyTournamentFragment() },
        getString(R.string.result) to { DailyTournamentWinnerFragment() },
        getString(R.string.stocks_prizes) to { DailyTournamentPrizesFragment() }
    )

    override fun onDestroyView() {
        // Removes the same lazily created listener instance that was added, and does so before
        // super while the binding is still usable.
        viewBinding.appBar.r(offsetChangedListener)
        super.onDestroyView()
    }

    override fun showItem(item: DailyTournamentItem) {
        // Both values are shown via toString, with no formatting.
        viewBinding.firstValue.text = item.firstValue.toString()
        viewBinding.secondValue.text = item.secondValue.toString()
    }

    private fun applyWindowColors() {
        // Does nothing when the fragment has no activity; otherwise the status and navigation bars
        // both take the darkBackground attribute color.
        activity?.window?.run {
            val color = ColorAssistant.resolveColor(requireContext(), R.attr.darkBackground)
            statusBarColor = color
            navigationBarColor = color
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume, so colors changed by another screen are restored when this one
        // returns.
        applyWindowColors()
    }

    @ProvidePresenter
    fun createPresenter(): DailyTournamentPagerPresenter {
        // Moxy calls this to build the presenter, passing the router found for this fragment to
        // the injected factory.
        return dailyTournamentPagerPresenterFactory.createPresenter(findRouter())
    }
}
