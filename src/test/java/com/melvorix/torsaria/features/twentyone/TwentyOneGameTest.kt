package com.melvorix.torsaria.features.twentyone

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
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
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Twenty-One from the games hub (the test section's flag off): a bet of 10, one more card to 19, stand, the dealer stops at 18. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class TwentyOneGameTest {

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
    fun hitThenStand() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.TWENTY_ONE.getGameId())
        val twentyOne = StandInStart.await(server, "twenty-one") { home.childFragmentManager.fragments.firstOrNull { it is TwentyOneFragment && it.isResumed && it.view != null } }
        val game = twentyOne.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }

        // The seed deals the player 13 points and the dealer one card; the next card makes 19.
        server.state().random.setSeed(2)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        val more = StandInStart.await(server, "hit") { game.findViewById<View>(R.id.more_button).takeIf { it.isShown && it.isEnabled } }
        // The round's buttons take one tap a second across the screen.
        StandInStart.tapPastGuard(more)
        StandInStart.await(server, "the third card") { server.state().calls.firstOrNull { it.endsWith("/twentyone/makeaction") } }
        val stop = StandInStart.await(server, "stand") { game.findViewById<View>(R.id.stop_button).takeIf { it.isShown && it.isEnabled } }
        StandInStart.tapPastGuard(stop)

        val message = StandInStart.await(server, "end of the round") { game.findViewById<TextView>(R.id.twenty_one_end_game_message).takeIf { it.isShown } }
        assertTrue(message.text.toString(), message.text.contains("20"))
        assertEquals(1000.0 - 10 + 20, server.state().userByLogin("demo").primary().money, 0.001)
        StandInStart.awaitBalance(server, game, 1010.0)
        assertTrue(server.state().calls.contains("POST /twentyone/getcurrentwingame"))

        // "New bet" hides the round's end and opens the bet view again: a second bet of 10 on the same screen.
        StandInStart.tapPastGuard(game.findViewById(R.id.btn_newbet))
        val bet = StandInStart.await(server, "the bet view again") { game.findViewById<View>(R.id.make_bet_button).takeIf { it.isShown && !message.isShown } }
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        bet.tap()
        StandInStart.await(server, "the second round dealt") { game.findViewById<View>(R.id.more_button).takeIf { it.isShown && it.isEnabled } }
        StandInStart.awaitBalance(server, game, 1000.0)
        assertEquals(2, server.state().calls.count { it == "POST /twentyone/makedalvovex" })
        assertEquals(1000.0, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
