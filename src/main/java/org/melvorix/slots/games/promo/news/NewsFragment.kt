/*
 * Shows one promo banner's image above a pager of tabs, for the banner id passed in the arguments.
 * newInstance stores the id in the argument bundle. createPresenter injects this fragment, takes
 * the presenter from the lazy provider and hands it that id. The presenter later calls setBanner,
 * which loads the image and builds the pager.
 */
package org.melvorix.slots.games.promo.news

import android.os.Bundle
import dagger.Lazy
import com.garretia.feature.info.rules.presentation.models.RuleData
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_news.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.rules.RulesFragment
import org.melvorix.slots.util.PagerAdapterFactory
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import org.melvorix.slots.util.IconsHelper
import app.content.Banner
import org.melvorix.slots.games.promo.news.NewsView

class NewsFragment : BaseMoxyFragment(), NewsView {

    @Inject
    lateinit var presenterLazy: Lazy<NewsPresenter>

    @InjectPresenter
    lateinit var presenter: NewsPresenter

    override fun getLayoutId(): Int = R.layout.fragment_news
    override fun getTitleRes(): Int = R.string.rules

    override fun setBanner(banner: Banner) {
        IconsHelper.loadWithPlaceholder(banner.url, ivBanner, R.drawable.placeholder, 10f)
        // Each entry pairs a tab title with a lambda that builds its page, so a page is created
        // only when its lambda is called; the rules page gets the banner id as a string.
        val items = listOf(
            getString(R.string.rules) to { RulesFragment(RuleData(banner.id.toString())) }
        )

        vpNewsViewPager.adapter = PagerAdapterFactory.createLazyPagerAdapter(childFragmentManager, items)
        // With the single entry listed here the tab strip is hidden; it shows only once two or
        // more pages are listed.
        tlNewsTabLayout.setVisibleOrGone(items.size != 1)
        tlNewsTabLayout.setupWithViewPager(vpNewsViewPager)
    }

    @ProvidePresenter
    fun createPresenter(): NewsPresenter {
        // Injection must run before presenterLazy is read, or the lateinit access throws.
        ForegroundComponentHelper.getComponent().injectNews(this)
        return presenterLazy.get().apply {
            // The id is set before Moxy attaches the view, because attachView starts the load that
            // reads it; missing arguments give an empty id.
            bannerId = arguments?.getString(ID) ?: ""
        }
    }

    companion object {
        private const val ID = "ID"

        fun newInstance(bannerId: String): NewsFragment {
            return NewsFragment().apply {
                arguments = Bundle().apply {
                    putString(ID, bannerId)
                }
            }
        }
    }
}
