/*
 * Shows a single banner whose id is handed to newInstance and read back in onScreenReady, where
 * the toolbar is set up and the presenter is asked to load that banner. The presenter answers
 * through showData, which loads the banner image and fills a pager with one rules page built from
 * the banner. onPreCreate injects the factory that providePresenter uses with the router found for
 * this fragment; if providePresenter ran first, the lateinit factory would throw.
 */
package org.melvorix.slots.feature.promoGames.presentation.news

import androidx.annotation.StringRes
import app.args.delegate.FragmentStringArgument
import base.BaseToolbarFragment
import app.content.Banner
import app.ui.ImageLoader as ImageUtilities
import kotlinx.android.synthetic.main.fragment_news.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.di.SlotsComponentHolder
import org.melvorix.slots.feature.base.presentation.dialog.DialogIcon
import org.melvorix.slots.util.PagerAdapterFactory
import org.melvorix.ui_common.utils.setVisibleOrGone
import app.games.view5.GameView
import javax.inject.Inject

class NewsFragment : BaseToolbarFragment(), GameView {

    @InjectPresenter
    lateinit var presenter: NewsPresenter

    @Inject
    lateinit var newsPresenterPresenterFactory: DiComponent.NewsPresenterInjector

    private val navigationIcon = DialogIcon.CLOSE.iconId

    /**
     * Written only by newInstance and read in onScreenReady to choose which banner the presenter
     * loads.
     */
    private var bundleBannerId by FragmentStringArgument("ID")

    companion object {

        fun newInstance(bannerId: String) = NewsFragment().also {
            it.bundleBannerId = bannerId
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The toolbar is wired before loading starts, so the close button already calls the
        // presenter while the banner is still loading.
        setupToolbar()
        presenter.loadBanner(bundleBannerId)
    }

    override fun showData(banner: Banner) {
        ImageUtilities.loadImage(banner.url, ivBanner, R.drawable.placeholder, 10F)

        // Each pair is a tab title and a lambda that builds its page, so NewsPageFragment is
        // created by the adapter when needed rather than here.
        val fragments = listOf(
            Pair(getString(R.string.rules), { NewsPageFragment(banner) })
        )
        vpNewsViewPager.adapter =
            PagerAdapterFactory.createLazyPagerAdapter(childFragmentManager, fragments)
        // With exactly one page, as this list always has, size != 1 is false and the tab strip is
        // gone; a second entry would make it visible.
        tlNewsTabLayout.setVisibleOrGone(fragments.size != 1)
        tlNewsTabLayout.setupWithViewPager(vpNewsViewPager)
    }

    override fun setupToolbar() {
        toolbar_news.setNavigationIcon(navigationIcon)
        toolbar_news.setNavigationOnClickListener {
            presenter.onBackPressed()
        }
        // Uses the same rules string as the single tab, through actionBarTitleRes.
        toolbar_news.title = getString(actionBarTitleRes)
    }

    override val layoutResId: Int
        get() = R.layout.fragment_news

    @get:StringRes
    override val actionBarTitleRes: Int
        get() = R.string.rules

    @ProvidePresenter
    fun providePresenter(): NewsPresenter {
        return newsPresenterPresenterFactory.createPresenter(findRouter())
    }

    override fun onPreCreate() {
        SlotsComponentHolder.getComponent().injectNewsFragment(this)
    }

}
