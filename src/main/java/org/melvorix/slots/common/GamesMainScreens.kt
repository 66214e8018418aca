package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.games.main.categories.ui.GameCategoriesFragment
import org.melvorix.slots.games.main.categories.ui.GamesSearchResultFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * The games found for a query typed on the main games screen (GamesMainPresenter.search): the
 * first page of the search results, as the newer AppScreens.GamesSearchResultScreen opens them.
 */
class SearchResultsScreen(private val query: String) : OneXScreen() {
    override fun getFragment(): Fragment = GamesSearchResultFragment.newInstance(query, 0)

    override fun requiresAuth() = false
}

/**
 * The list of game categories (GameCategoriesFragment), as the newer AppScreens.GameCategoriesScreen
 * opens it.
 */
class CategoriesScreen : OneXScreen() {
    override fun getFragment(): Fragment = GameCategoriesFragment()

    override fun requiresAuth() = false
}
