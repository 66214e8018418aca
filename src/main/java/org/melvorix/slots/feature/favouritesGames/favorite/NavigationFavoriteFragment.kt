/*
 * Shows the favourites screen as a tabbed pager. The presenter is built from the injected builder
 * with the router found for this fragment. The builder field is filled in onPreCreate, and
 * providePresenter reads it. The presenter calls showProgress to decide whether a tab of recent
 * games appears next to the favourites tab. Clicks on the toolbar logo are passed to the
 * presenter.
 */
package org.melvorix.slots.feature.favouritesGames.favorite

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import app.di.generated.AppComponent
import app.di.generated.ComponentProvider
import base.BaseToolbarFragment
import app.injector.favorite.CasesView
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_navigation.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.account.favorite.games.GamesFavoritesFragment
import org.melvorix.slots.feature.favouritesGames.recent.RecentGamesFragment
import org.melvorix.slots.util.PagerAdapterFactory
import org.melvorix.slots.util.extensions.setupTabs

class NavigationFavoriteFragment : BaseToolbarFragment(), CasesView {

    @InjectPresenter
    lateinit var presenter: NavigationFavoritePresenter

    @Inject
    lateinit var navigationFavoritePresenterFactory: AppComponent.NavigationFavoriteBuilder

    @ProvidePresenter
    fun providePresenter(): NavigationFavoritePresenter =
        navigationFavoritePresenterFactory.createPresenter(findRouter())

    override fun onPreCreate() {
        ComponentProvider.component.inject(this)
    }

    override val layoutResId get() = R.layout.fragment_navigation

    override fun setupToolbar() {
        toolbar_logo.isVisible = true
        toolbar_logo.setOnClickListener { presenter.onLogoClicked() }
    }

    /**
     * The flag chooses the tab set: true gives two pages, favourites then recent games, and false
     * gives only the favourites page. Each call builds new page fragments and assigns a new
     * adapter, which replaces the previous pages.
     */
    override fun showProgress(showTabs: Boolean) {
        val cases = if (showTabs) listOf(
            getString(R.string.favourites_all) to GamesFavoritesFragment(),
            getString(R.string.favourites_last) to RecentGamesFragment()
        )
        else listOf(getString(R.string.favourites_all) to GamesFavoritesFragment())

        setupTabs(
            showTabs,
            false,
            false,
            cases.map { it.second }
        )

        view_pager.adapter =
            PagerAdapterFactory.createTitledPagerAdapter(childFragmentManager, cases)

        // The tab strip is shown only when there are two pages.
        tab_layout.isVisible = showTabs
    }

    override val toolbar: Toolbar? get() = toolbar_favorite

    override val isBackVisible get() = true
}
