package app.symemex.toolbar

import org.melvorix.slots.presentation.main.tap

import android.view.View
import app.yahtzee.ui.YahtzeeFragment
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.core.presentation.GameRulesActivity
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The in-game chrome of a holder game (Yahtzee): the toolbar over the game opens the game's rules, which
 * show the stand-in's rules page for the game.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class GameRulesTest {

    companion object {
        private lateinit var server: CasinoApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInStart.startServer()
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun theToolbarOpensTheGameRules() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.YAHTZEE.getGameId())
        val holder = StandInStart.await(server, "yahtzee") { home.childFragmentManager.fragments.firstOrNull { it is YahtzeeFragment && it.isResumed && it.view != null } }
        val screen = holder.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(screen).takeIf { texts -> texts.any { "max 500" in it && "min 1" in it } } }

        val rules = StandInStart.await(server, "the rules button") { screen.findViewById<View>(R.id.rules_button)?.takeIf { it.isShown && it.isEnabled } }
        rules.tap()
        val intent = StandInStart.await(server, "the rules screen started") { shadowOf(activity).nextStartedActivity }
        assertEquals(GameRulesActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(GameRulesActivity::class.java, intent).setup().get()
        val rv = page.window.decorView.let { v -> val l = ArrayList<View>(); fun walk(x: View) { l.add(x); if (x is android.view.ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i)) }; walk(v); l }
        StandInStart.await(server, "the game's rules") {
            StandInStart.texts(page.window.decorView).takeIf { "Yahtzee: five dice are thrown; a combination pays its coefficient." in it }
        }
        Unit
    }
}
