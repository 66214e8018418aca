package org.melvorix.slots.feature.favouritesGames.recent

import org.melvorix.slots.presentation.main.tap

import android.content.pm.ShortcutManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.thimbles.ThimblesFragment
import org.junit.AfterClass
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Shortcuts, games' kind: a last-played game's action sheet pins its shortcut (ShortcutType.GAME);
 * the launcher starting the app with it opens the games screen, which opens the game.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class GameShortcutTest {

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
    fun lastGamesShortcutOpensTheGame() {
        StandInStart.withMainActivity { activity -> pinAndOpen(activity) }
    }

    private fun pinAndOpen(activity: MainActivity) {
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.THIMBLES.getGameId())
        StandInStart.await(server, "Thimbles") { home.rootFragment?.takeIf { it !is HomeFragment && it.isResumed } }
        activity.onBackPressed()
        StandInStart.await(server, "home again") { home.rootFragment as? HomeFragment }

        activity.findViewById<View>(R.id.favourites_item).tap()
        val tab = StandInStart.await(server, "favourites tab") { (CasinoTabs.top(activity) as? NavigationFavoriteFragment)?.view }
        StandInStart.await(server, "two pages") { tab.findViewById<ViewPager>(R.id.view_pager).takeIf { (it.adapter?.count ?: 0) == 2 } }.currentItem = 1
        val recent = StandInStart.await(server, "last games") {
            (CasinoTabs.top(activity) as NavigationFavoriteFragment).childFragmentManager.fragments
                .filterIsInstance<RecentGamesFragment>().firstOrNull { it.view != null }
        }
        val tile = StandInStart.await(server, "Thimbles among the last games") {
            recent.view?.let(::grid)?.takeIf { it.childCount > 0 }?.getChildAt(0)
        }
        tile.findViewById<View>(R.id.actionIcon).tap()
        StandInStart.shownDialog(server, recent.childFragmentManager, "game's action sheet").findViewById<View>(R.id.add_shortcut).tap()
        val pinned = StandInStart.await(server, "pinned shortcut") { activity.getSystemService(ShortcutManager::class.java).pinnedShortcuts.singleOrNull() }

        // The user leaves the app for the launcher and taps the shortcut.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
        val started = Robolectric.buildActivity(MainActivity::class.java, pinned.intent).setup()
        try {
            StandInStart.await(server, "Thimbles opened from the games screen") {
                StandInStart.tabs(started.get()).firstOrNull { it.isVisible && it.childFragmentManager.fragments.any { f -> f is ThimblesFragment && f.isResumed } }
            }
        } finally {
            started.get().finish()
            started.close()
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity)
        }
    }

    private fun grid(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { grid(view.getChildAt(it)) }
        else -> null
    }
}
