package com.melvorix.torsaria.features.keno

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

/** Keno from the games hub: five numbers picked on the board, a bet of 10, the draw; the matches, the outcome and the new balance; the result's "Play" and a second round on the same screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class KenoGameTest {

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
    fun pickNumbersAndDraw(): Unit = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        StandInStart.openGameFromHome(server, activity, TorsaRiaType.KENO.getGameId())
        val game = StandInStart.startedActivity(server, activity) as KenoActivity
        val root = game.window.decorView
        StandInStart.await(server, "bet limits") { StandInStart.texts(root).takeIf { "Less value: 500" in it && it.any { t -> t.startsWith("1000") } } }

        val board = game.findViewById<ViewGroup>(R.id.keno_table)
        val picked = listOf(7, 18, 29, 40, 51)
        picked.forEach { board.getChildAt(it - 1).tap() }
        server.state().random.setSeed(0)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        StandInStart.await(server, "the draw") { server.state().calls.firstOrNull { it.endsWith("/keno/makebetgame") } }
        val outcome = game.findViewById<TextView>(R.id.tv_win_lose)
        StandInStart.await(server, "the outcome") { outcome.takeIf { it.isShown } }

        val balance = server.state().userByLogin("demo").primary().money
        val matches = game.findViewById<TextView>(R.id.tv_matching_elements).text.toString()
        assertTrue(matches, matches.contains("5"))
        assertTrue("$balance ${outcome.text}", if (balance > 990.0) outcome.text.contains((balance - 990.0).toString()) else outcome.text == game.getString(R.string.game_lose_status))
        StandInStart.awaitBalance(server, game.window.decorView, balance)
        assertTrue(game.findViewById<View>(R.id.btn_play_again).isShown)

        // The result's "Play" (a new stake) brings the bet panel back on the same screen; the second round is drawn to its end.
        game.findViewById<View>(R.id.btn_play).tap()
        val bet = StandInStart.await(server, "the bet panel again") { game.findViewById<View>(R.id.make_bet_button).takeIf { it.isShown && it.isEnabled } }
        picked.take(3).forEach { board.getChildAt(it - 1).tap() }
        game.findViewById<TextView>(R.id.numbers_text).text = "20"
        bet.tap()
        StandInStart.await(server, "the second outcome") { outcome.takeIf { it.isShown } }
        assertEquals(2, server.state().calls.count { it.endsWith("/keno/makebetgame") })
        // The stake of 20 is taken; none of the three numbers is drawn.
        assertEquals(970.0, server.state().userByLogin("demo").primary().money, 0.001)
        assertEquals(game.getString(R.string.game_lose_status), outcome.text.toString())
        StandInStart.awaitBalance(server, game.window.decorView, 970.0)
    }
}
