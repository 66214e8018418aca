package org.melvorix.slots.feature.favouritesGames.recent

import org.melvorix.slots.presentation.main.tap

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.casino.CasinoTabs
import org.melvorix.slots.feature.favouritesGames.favorite.NavigationFavoriteFragment
import org.melvorix.slots.feature.homeGames.HomeFragment
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Recent games: a signed-in user plays Thimbles, then War, from the home tab; the
 * favourites tab's page of the last games lists them, the latest first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class RecentGamesTest {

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
    fun lastPlayedGamesAreListedLatestFirst() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        play(activity, TorsaRiaType.THIMBLES.getGameId())
        play(activity, TorsaRiaType.WAR.getGameId())

        activity.findViewById<View>(R.id.favourites_item).tap()
        val tab = await("favourites tab") { (CasinoTabs.top(activity) as? NavigationFavoriteFragment)?.view }
        await("two pages") { tab.findViewById<ViewPager>(R.id.view_pager).takeIf { (it.adapter?.count ?: 0) == 2 } }.currentItem = 1
        val recent = await("last games") {
            (CasinoTabs.top(activity) as NavigationFavoriteFragment).childFragmentManager.fragments
                .filterIsInstance<RecentGamesFragment>().firstOrNull { it.view != null }
        }
        assertEquals(listOf("War", "Thimbles"), await("recent games") {
            recent.view?.let(::grid)?.let(CasinoTabs::titles)?.takeIf { it.size == 2 }
        })
    }

    /** Opens the game from the home tab and goes back to the home tab. */
    private fun play(activity: MainActivity, gameId: Int) {
        val home = StandInStart.openGameFromHome(server, activity, gameId)
        await("game $gameId") { home.rootFragment?.takeIf { it !is HomeFragment && it.isResumed } }
        activity.onBackPressed()
        await("home again") { home.rootFragment as? HomeFragment }
    }

    private fun grid(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { grid(view.getChildAt(it)) }
        else -> null
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
