package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.casino.search.ObneMexResultFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * Casino search results of one section (the casino list screen's search), the same screen as
 * AppScreens.ObneMexResultFragmentScreen.
 */
class SearchScreen(private val query: String, private val category: CategoryCasinoGames) : OneXScreen() {
    override fun getFragment(): Fragment = ObneMexResultFragment.newInstance(query, category)

    override fun requiresAuth() = false
}
