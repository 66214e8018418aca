package com.melvorix.torsaria.features.pelritia

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.view.ViewGroup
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

/** Nerves of Steel from the games hub: a round left open, then a bet of 10 that hides the coins anew, the player finds one and takes the prize; the win dialog and the new balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class NervesOfStealGameTest {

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
    fun findACoinAndTakeThePrize() {
        // A round left open when the app closed (the screen asks for none): the next bet below starts a new round.
        StandInStart.withMainActivity { activity ->
            StandInStart.signIn(server, activity, "demo", "demo")
            StandInStart.openGameFromHome(server, activity, TorsaRiaType.NERVES_OF_STEAL.getGameId())
            val root = (StandInStart.startedActivity(server, activity) as PelriTiaActivity).window.decorView
            StandInStart.await(server, "bet limits") { StandInStart.texts(root).takeIf { "Less value: 500" in it } }
            root.findViewById<TextView>(R.id.numbers_text).text = "10"
            root.findViewById<View>(R.id.make_bet_button).tap()
            StandInStart.await(server, "the round left open") { server.state().userByLogin("demo").primary().money.takeIf { it == 990.0 } }
        }
        StandInStart.withMainActivity { activity ->
            StandInStart.signIn(server, activity, "demo", "demo")
            StandInStart.openGameFromHome(server, activity, TorsaRiaType.NERVES_OF_STEAL.getGameId())
            val game = StandInStart.startedActivity(server, activity) as PelriTiaActivity
            val root = game.window.decorView
            StandInStart.await(server, "bet limits") { StandInStart.texts(root).takeIf { "Less value: 500" in it } }

            // Seed 1 leaves a coin in the first cell.
            server.state().random.setSeed(1)
            root.findViewById<TextView>(R.id.numbers_text).text = "10"
            root.findViewById<View>(R.id.make_bet_button).tap()
            val field = root.findViewById<ViewGroup>(R.id.vField)
            val takePrize = root.findViewById<View>(R.id.btnTakePrize)
            // The bet opens the field and locks the prize until a coin is found.
            StandInStart.await(server, "the field") { field.getChildAt(0).takeIf { field.isEnabled && !takePrize.isEnabled } }.tap()
            StandInStart.await(server, "the coin found") { takePrize.takeIf { it.isEnabled && it.isShown } }
            assertTrue(StandInStart.texts(root).toString(), "11.9" in StandInStart.texts(root))
            StandInStart.tapPastGuard(takePrize)

            val dialog = StandInStart.shownDialog(server, game.supportFragmentManager, "result dialog")
            val balance = server.state().userByLogin("demo").primary().money
            assertEquals(980.0 + 11.9, balance, 0.001)
            assertTrue(StandInStart.texts(dialog.window!!.decorView).contains(game.getString(R.string.win_title)))
            assertTrue(server.state().calls.contains("POST /x1gamesauth/nervesofsteal/getcurrentwingame"))
        }
    }
}
