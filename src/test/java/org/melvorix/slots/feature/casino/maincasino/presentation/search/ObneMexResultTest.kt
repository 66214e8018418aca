package org.melvorix.slots.feature.casino.maincasino.presentation.search

import androidx.appcompat.widget.Toolbar
import app.shortcut.ShortcutType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.casino.CasinoTabs
import org.melvorix.slots.feature.ui.view.MaterialSearchView
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Search in the live casino. Signed in, typing "black" in the catalogue's search opens the search result,
 * which lists the live game whose name holds it and names the query.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class ObneMexResultTest {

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
    fun searchListsTheMatchingGamesOfTheCategory() = CasinoTabs.signedIn(
        server, CasinoTabs.shortcut(ShortcutType.CASINO, 2001, "Harbor Roulette")
    ) { activity ->
        val catalogue = CasinoTabs.catalogue(server, activity)
        val search = await("search") {
            catalogue.view?.findViewById<Toolbar>(R.id.toolbar_casino)?.menu?.findItem(R.id.action_search)?.actionView as? MaterialSearchView
        }
        search.setQuery("black", false)

        val result = await("search result") { CasinoTabs.top(activity) as? ObneMexResultFragment }
        assertEquals(listOf("Harbor Blackjack"), CasinoTabs.games(server, result))
        val toolbar = result.requireView().findViewById<Toolbar>(R.id.toolbar_casino_search_result)
        assertEquals(result.getString(R.string.search_subtitle, "black"), toolbar.subtitle.toString())
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
