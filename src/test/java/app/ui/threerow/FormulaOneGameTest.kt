package app.ui.threerow

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Formula One (a three-row slot shown as a fragment) from the games hub: a spin of 10 turns up a winning row. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class FormulaOneGameTest {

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
    fun spin() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.FORMULA_ONE.getGameId())
        val slot = StandInStart.await(server, "formula one") { home.childFragmentManager.fragments.firstOrNull { it is ThreeRowGameFragment && it.isResumed && it.view != null } }
        val game = slot.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }

        server.state().random.setSeed(0)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        val dialog = StandInStart.shownDialog(server, slot.childFragmentManager, "result dialog")
        // Seed 0 turns up one symbol three times, worth five times the stake (the toolbox's table).
        assertTrue(StandInStart.texts(dialog.window!!.decorView).contains(activity.getString(R.string.win_title)))
        StandInStart.await(server, "the new balance") { StandInStart.texts(game).takeIf { "1040 €" in it } }
        assertTrue(server.state().calls.contains("POST /x1gamesauth/gameofthrones/makebetgame"))
        assertEquals(1040.0, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
