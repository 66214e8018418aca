/*
 * Shows the games of one category, using the id and title that newInstance puts into the
 * arguments. The presenter is made through a Dagger component chained to the application's
 * component. Once the recycler is set up, the presenter loads the page for that id. It then
 * reports the total through showCounter, which fills the toolbar title and a plural subtitle. Text
 * typed into the toolbar search opens a search limited to the same category. Each resume asks the
 * presenter to refresh the count and to check authorization for game info.
 */
package org.melvorix.slots.feature.games.presentation.categories.fragments

import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import casino.GameStateView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.feature.games.presentation.search.presenters.CategoryGamesResultPresenter
import org.melvorix.slots.feature.ui.view.MaterialSearchView
import org.melvorix.slots.presentation.application.ApplicationLoader
import obnemex.ObneMexResultFragment2

class CategoryGamesResultFragment : ObneMexResultFragment2(), GameStateView {

    @InjectPresenter
    lateinit var presenter: CategoryGamesResultPresenter

    @Inject
    lateinit var categoryGamesResultPresenterFactory: DiComponent.CategoryGamesResultPresenterInjector

    /**
     * Stays 0 until setupRecycler reads it. It is also 0 when the arguments or the id entry are
     * missing, because getInt falls back to 0.
     */
    private var categoryId = 0

    @ProvidePresenter
    fun providePresenter(): CategoryGamesResultPresenter =
        categoryGamesResultPresenterFactory.createPresenter(findRouter())

    override fun getPresenter(): BaseGamesPresenter<*> = presenter

    /**
     * Gives an empty string when there are no arguments or no title entry.
     */
    override val actionBarTitleStr: String
        get() = arguments?.getString("BUNDLE_CATEGORY_TITLE") ?: ""

    /**
     * Builds a new component on each call and injects the builder that providePresenter reads.
     */
    override fun onPreCreate() {
        DaggerAppComponent
            .builder()
            .diComponent(ApplicationLoader.instance.appComponent)
            .build()
            .injectCategoryGamesResultFragment(this)
    }

    override fun setupToolbar() {
        super.setupToolbar()
        setupSearchView()
    }

    override fun setupRecycler() {
        super.setupRecycler()
        toolbar?.apply {
            setSubtitleTextColor(ContextCompat.getColor(context, R.color.base_500))
            setSubtitleTextAppearance(context, R.style.AppText_Medium_Base500_14)
            setTitleTextAppearance(context, R.style.AppText_Medium_18)
        }
        // The id is read here rather than earlier, so a search typed before the recycler is set up
        // still uses 0.
        categoryId = arguments?.getInt("BUNDLE_CATEGORY_ID") ?: 0
        presenter.loadPage(categoryId)
    }

    override fun onBackClicked() {
        presenter.onBackClick()
    }

    override fun showCounter(count: Int) {
        toolbar?.title = actionBarTitleStr
        // The count is passed twice. For example, with 12 the first 12 picks the plural form of
        // games_in_all and the second fills the number in the text.
        toolbar?.subtitle = resources.getQuantityString(org.melvorix.games.R.plurals.games_in_all, count, count)
    }

    /**
     * The toolbar menu must contain action_search with a MaterialSearchView as its action view, or
     * this cast throws.
     */
    private fun setupSearchView() {
        (toolbar?.menu?.findItem(R.id.action_search)?.actionView as MaterialSearchView).setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean = true

                // Every text change, including an empty one, opens the search for the current
                // category. A null query is ignored, and a submit is consumed without doing
                // anything.
                override fun onQueryTextChange(query: String?): Boolean {
                    query?.let { presenter.openSearch(it, categoryId) }
                    return true
                }
            })
    }

    override fun onResume() {
        super.onResume()
        presenter.refreshGamesCount()
        presenter.checkAuthorizationForGameInfo()
    }

    companion object {
        private val TAG = CategoryGamesResultFragment::class.java.simpleName

        /**
         * Stores both values under the keys that setupRecycler and actionBarTitleStr read back.
         */
        fun newInstance(categoryId: Int, categoryTitle: String) =
            CategoryGamesResultFragment().apply {
                arguments =
                    Bundle().apply {
                        putInt("BUNDLE_CATEGORY_ID", categoryId)
                        putString("BUNDLE_CATEGORY_TITLE", categoryTitle)
                    }
            }
    }
}
