package com.melvorix.torsaria.features.rockpaperscissors

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.view.View
import android.widget.RadioButton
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Rock Paper Scissors from the games hub: a bet of 10 without a hand is refused, then paper against the drawn hand; the hands, the outcome and the new balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class RockPaperScissorsGameTest {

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
    fun playPaper() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        StandInStart.openGameFromHome(server, activity, TorsaRiaType.ROCK_PAPER_SCISSORS.getGameId())
        val game = StandInStart.startedActivity(server, activity) as RockPaperScissorsActivity
        val root = game.window.decorView
        StandInStart.await(server, "bet limits") { StandInStart.texts(root).takeIf { "Less value: 500" in it } }
        StandInStart.await(server, "the balance") { StandInStart.texts(root.findViewById(R.id.balance_view)).firstOrNull { it.startsWith("1000") } }

        root.findViewById<TextView>(R.id.numbers_text).text = "10"
        root.findViewById<View>(R.id.make_bet_button).tap()
        val choose = game.getString(R.string.rock_paper_scissors_choose_value)
        val ask = StandInStart.shownDialog(server, game.supportFragmentManager, "the ask for a hand")
        assertTrue(StandInStart.texts(ask.window!!.decorView).toString(), StandInStart.texts(ask.window!!.decorView).contains(choose))
        // The screen's own message dialog offers a top-up and a cancel: cancel.
        ask.findViewById<View>(R.id.btn_second_new).tap()
        StandInStart.await(server, "the ask closed") { true.takeIf { !ask.isShowing } }

        server.state().random.setSeed(0)
        root.findViewById<RadioButton>(R.id.paper).tap()
        // The bet button takes no second tap within 200 ms of the last.
        StandInStart.tapPastGuard(root.findViewById<View>(R.id.make_bet_button))
        val dialog = StandInStart.shownDialog(server, game.supportFragmentManager, "result dialog")
        val balance = server.state().userByLogin("demo").primary().money
        val shown = StandInStart.texts(dialog.window!!.decorView)
        val hands = StandInStart.texts(root.findViewById(R.id.game_view))
        assertEquals("PAPER", hands[0])
        val won = hands[1] == "ROCK"
        assertEquals("$hands $shown", if (won) 990.0 + 10 * 2.85 else 990.0, balance, 0.001)
        assertTrue(shown.toString(), shown.contains(game.getString(if (won) R.string.win_title else R.string.game_bad_luck)))
        dialog.findViewById<View>(R.id.btn_first_new).tap()
        StandInStart.awaitBalance(server, root, balance)
        assertEquals(1, server.state().calls.count { it == "POST /x1gamesauth/rockpaperscissors/makebetgame" })
    }
}
