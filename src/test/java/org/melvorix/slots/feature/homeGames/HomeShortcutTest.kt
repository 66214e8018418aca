package org.melvorix.slots.feature.homeGames

import org.melvorix.slots.presentation.main.tap

import android.content.pm.ShortcutManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.thimbles.ThimblesFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.games.presentation.games.GamesAdapter
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Shortcuts: a home tile's action sheet pins the game's shortcut on the launcher (its name, the
 * app's launch intent with the game); the launcher starting the app with that shortcut opens the
 * home tab and the game in it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class HomeShortcutTest {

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
    fun pinnedShortcutOpensTheGame() {
        StandInStart.withMainActivity { activity -> pinAndOpen(activity) }
    }

    private fun pinAndOpen(activity: MainActivity) {
        StandInStart.signIn(server, activity, "demo", "demo")
        activity.findViewById<View>(R.id.home_item).tap()
        val home = StandInStart.await(server, "home tab") { StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is HomeFragment } }
        val grid = home.requireView().findViewById<RecyclerView>(R.id.games_recycler_view)
        val adapter = StandInStart.await(server, "game tiles") { (grid.adapter as? GamesAdapter)?.takeIf { it.itemCount > 0 } }
        val position = adapter.items.indexOfFirst { it.type.getGameId() == TorsaRiaType.THIMBLES.getGameId() }
        grid.scrollToPosition(position)
        val tile = StandInStart.await(server, "Thimbles tile") { grid.findViewHolderForAdapterPosition(position)?.itemView }
        tile.findViewById<View>(R.id.actionIcon).tap()
        val sheet = StandInStart.shownDialog(server, home.rootFragment!!.childFragmentManager, "game's action sheet")
        sheet.findViewById<View>(R.id.add_shortcut).tap()

        val launcher = activity.getSystemService(ShortcutManager::class.java)
        val pinned = StandInStart.await(server, "pinned shortcut") { launcher.pinnedShortcuts.singleOrNull() }
        assertEquals(adapter.items[position].title, pinned.shortLabel.toString())

        // The user leaves the app for the launcher and taps the shortcut.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
        val started = Robolectric.buildActivity(MainActivity::class.java, pinned.intent).setup()
        try {
            // The shortcut's start opens the home tab, which opens the held game in its own place.
            StandInStart.await(server, "Thimbles opened in the home tab") {
                StandInStart.tabs(started.get()).firstOrNull { it.isVisible }?.childFragmentManager?.fragments?.firstOrNull { it is ThimblesFragment && it.isResumed }
            }
        } finally {
            started.get().finish()
            started.close()
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity)
        }
    }
}
