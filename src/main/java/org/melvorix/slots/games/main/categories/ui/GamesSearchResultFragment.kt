/*
 * Shows the games that match a search query, either across all games or within one category, and
 * adapts the shared activity toolbar to the results. newInstance stores the query and category id
 * in the fragment arguments. initViews reads them back, shows the trimmed query as the subtitle
 * and asks the presenter to load results. setGames later writes the plural game count into the
 * title. onDestroyView clears the title and subtitle so the next screen does not inherit them.
 */
package org.melvorix.slots.games.main.categories.ui

import org.melvorix.slots.games.main.search.BaseFilteredGamesFragment
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.widget.ImageView
import org.melvorix.slots.games.base.BaseGamesPresenter
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.slots.games.base.BaseGamesFragment
import org.melvorix.games.R
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.games.main.GameItem
import org.melvorix.slots.games.main.search.presenters.GamesSearchResultPresenter
import org.melvorix.slots.util.ContextColors
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.utils.setVisibleOrGone

class GamesSearchResultFragment : BaseFilteredGamesFragment() {
    @Inject
    lateinit var presenterLazy: dagger.Lazy<GamesSearchResultPresenter>

    @InjectPresenter
    lateinit var presenter: GamesSearchResultPresenter

    /**
     * Gives the base fragment access to this screen's presenter through the shared
     * BaseGamesPresenter type.
     */
    override fun getPresenter(): BaseGamesPresenter<*> = presenter

    override fun initViews() {
        super.initViews()
        // When no arguments or no query are present, the search runs with an empty string.
        var query = arguments?.getString(BUNDLE_QUERY) ?: ""
        query = query.trim()
        (activity as? IntellijActivity)?.getToolbar()?.subtitle =
            getString(R.string.search_subtitle, query)
        (activity as? IntellijActivity)?.getToolbar()
            ?.setSubtitleTextColor(ContextColors.getColor(requireContext(), R.color.base_500))

        // getInt returns 0 when the key is missing, so 0 means no category. For example,
        // newInstance("slots", 0) calls loadSearchResults("slots"), while newInstance("slots", 7)
        // calls loadFilteredGames("slots", 7).
        val categoryID: Int = arguments?.getInt(BUNDLE_CATEGORY_ID) ?: 0
        if (categoryID == 0) presenter.loadSearchResults(query)
        else presenter.loadFilteredGames(query, categoryID)
    }

    @ProvidePresenter
    fun providePresenter(): GamesSearchResultPresenter {
        // Injection must finish before presenterLazy.get() reads the lateinit field.
        ForegroundComponentHelper.getComponent().injectGamesSearchResult(this)
        return presenterLazy.get()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes the items that super and any earlier inflation added, so this screen shows an
        // empty options menu. It also hides the toolbar logo if that view exists.
        menu.clear()

        (activity as? IntellijActivity)
            ?.findViewById<ImageView>(R.id.toolbar_logo)
            ?.let { logo ->
                logo.setVisibleOrGone(false)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? IntellijActivity)?.getToolbar()?.subtitle = null
        (activity as? IntellijActivity)?.getToolbar()?.setTitle(null)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from another screen.
        presenter.openPendingGame()
    }

    override fun setGames(games: List<GameItem>) {
        super.setGames(games)
        // The size is used twice: once to choose the plural form and once as the format argument.
        // For example, 3 results select the plural quantity for 3 and insert 3 into the text.
        val size = games.size
        (activity as? IntellijActivity)?.getToolbar()?.title =
            resources.getQuantityString(R.plurals.games, size, size)
    }

    companion object {
        private const val BUNDLE_QUERY = "BUNDLE_QUERY"
        private const val BUNDLE_CATEGORY_ID = "BUNDLE_CATEGORY_ID"
        private val TAG = GamesSearchResultFragment::class.java.simpleName
        /**
         * The query is stored untrimmed; initViews trims it when reading it back.
         */
        fun newInstance(query: String, categoryID: Int) = GamesSearchResultFragment().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_QUERY, query)
                putInt(BUNDLE_CATEGORY_ID, categoryID)
            }
        }
    }
}
