package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.games.main.categories.ui.GamesSearchResultFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * The search results for a query, inside one category (categoryId 0 searches all games), with the
 * arguments the fragment factory takes.
 */
class GamesSearchScreen(private val query: String, private val categoryId: Int) : OneXScreen() {
    override fun getFragment(): Fragment = GamesSearchResultFragment.newInstance(query, categoryId)

    override fun requiresAuth() = false
}
