package org.melvorix.slots.feature.games.presentation.categories.fragments

import android.view.View
import androidx.appcompat.widget.Toolbar
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.casino.CasinoTabs
import org.melvorix.slots.feature.homeGames.HomeFragment
import org.melvorix.slots.feature.ui.view.MaterialSearchView
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Searching the mini-games. Typing "poker" in the home tab's search opens the search result, which
 * lists the catalogue's games whose names hold it and names the query and the count in its toolbar; a
 * word no game holds shows the no-result notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class GamesSearchTest {

    companion object {
        private lateinit var server: CasinoApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInStart.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun homeSearchListsTheMatchingGames() = StandInStart.withMainActivity { activity ->
        val home = await("home tab") { CasinoTabs.top(activity) as? HomeFragment }
        search(home.requireView()).setQuery("poker", false)

        val result = await("search result") { CasinoTabs.top(activity) as? GamesSearchResultFragment }
        assertEquals(listOf("Indian Poker", "Five Dice Poker"), CasinoTabs.games(server, result))
        val toolbar = result.requireView().findViewById<Toolbar>(R.id.toolbar_casino_search_result)
        assertEquals(result.getString(R.string.search_subtitle, "poker"), toolbar.subtitle.toString())
        assertEquals(result.resources.getQuantityString(R.plurals.games, 2, 2), toolbar.title.toString())
        assertTrue(!result.requireView().findViewById<View>(R.id.tv_no_result).isShown)

        activity.onBackPressed()
        search(await("home again") { (CasinoTabs.top(activity) as? HomeFragment)?.view }).setQuery("zeppelin", false)
        val none = await("empty result") {
            (CasinoTabs.top(activity) as? GamesSearchResultFragment)?.view?.findViewById<View>(R.id.tv_no_result)?.takeIf { it.isShown }
        }
        assertTrue(none.isShown)
    }

    private fun search(home: View): MaterialSearchView = await("search field") {
        home.findViewById<Toolbar>(R.id.toolbar_home).menu.findItem(R.id.action_search)?.actionView as? MaterialSearchView
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
