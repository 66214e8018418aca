/*
 * Shows the games that match a search query, optionally limited to one category. newInstance
 * stores the query and category id in the arguments. onPreCreate injects the presenter factory
 * through Dagger; this must happen before Moxy calls providePresenter. setupRecycler reads the
 * arguments, puts the query in the toolbar subtitle and starts the matching search, and showGames
 * puts the result count in the toolbar title.
 */
package org.melvorix.slots.feature.games.presentation.categories.fragments

import android.os.Bundle
import obnemex.ObneMexResultFragment2
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.feature.games.presentation.games.GameItem
import org.melvorix.slots.feature.games.presentation.search.presenters.GamesSearchResultPresenter
import org.melvorix.slots.presentation.application.ApplicationLoader

class GamesSearchResultFragment : ObneMexResultFragment2() {

    @Inject
    lateinit var gamesSearchResultPresenterFactory: DiComponent.GamesSearchResultPresenterInjector

    @InjectPresenter
    lateinit var presenter: GamesSearchResultPresenter

    override fun setupRecycler() {
        super.setupRecycler()

        // A missing query becomes an empty string, and surrounding whitespace is trimmed for both
        // the subtitle and the search.
        val query = arguments?.getString("BUNDLE_QUERY")?.trim().orEmpty()
        toolbar?.subtitle = getString(R.string.search_subtitle, query)

        val categoryId = arguments?.getInt("BUNDLE_CATEGORY_ID") ?: 0

        // A category id of 0 means no category. A missing key also gives 0, since getInt defaults
        // to 0 and missing arguments fall back to 0, so such a fragment searches all games.
        if (categoryId == 0) {
            presenter.searchGames(query)
        } else {
            presenter.searchCategoryGames(query, categoryId)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.checkAuthorization()
    }

    override fun onPreCreate() {
        DaggerAppComponent.builder()
            .appComponent(ApplicationLoader.instance.appComponent)
            .build()
            .injectGamesSearchResultFragment(this)
    }

    override fun showGames(games: List<GameItem>) {
        super.showGames(games)

        val size = games.size
        // The size is passed twice: once to choose the plural form and once as the format argument
        // for the text.
        toolbar?.title = resources.getQuantityString(
            R.plurals.games,
            size,
            size
        )
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // Clears any menu items the base toolbar setup added, so this screen shows no menu.
        toolbar?.menu?.clear()
    }

    override fun onBackClicked() {
        presenter.onBackClick()
    }

    override fun getPresenter(): BaseGamesPresenter<*> = presenter

    @ProvidePresenter
    fun providePresenter(): GamesSearchResultPresenter =
        gamesSearchResultPresenterFactory.createPresenter(findRouter())

    companion object {
        private val TAG: String = GamesSearchResultFragment::class.java.simpleName

        fun newInstance(query: String, categoryId: Int): GamesSearchResultFragment {
            val fragment = GamesSearchResultFragment()
            val bundle = Bundle()
            bundle.putString("BUNDLE_QUERY", query)
            bundle.putInt("BUNDLE_CATEGORY_ID", categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
