package com.melvorix.torsaria.features.calrilor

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

/** Guess Card from the games hub: a bet of 10 shows the first card and the factors, the guess "more" settles the round. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class CalriLorGameTest {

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
    fun betFromTheHubAndGuessMore() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.GUESS_CARD.getGameId())
        val guess = StandInStart.await(server, "guess card") { home.childFragmentManager.fragments.firstOrNull { it is CalriLorFragment && it.isResumed && it.view != null } }
        val game = guess.requireView()
        StandInStart.await(server, "balance") { StandInStart.texts(game.findViewById(R.id.balance_view)).takeIf { t -> t.any { "1000" in it } } }

        server.state().random.setSeed(1)
        val bet = game.findViewById<View>(R.id.button_play)
        bet.findViewById<TextView>(R.id.numbers_text).text = "10"
        bet.findViewById<View>(R.id.make_bet_button).tap()
        val more = StandInStart.await(server, "the guesses") { game.findViewById<TextView>(R.id.bt_more).takeIf { it.isShown && it.isEnabled } }
        // The factor the screen shows is the one the round pays.
        val factor = more.text.toString().filter { it.isDigit() || it == '.' }.trim('.').toDouble()
        assertEquals(990.0, server.state().userByLogin("demo").primary().money, 0.001)
        more.tap()

        val dialog = StandInStart.shownDialog(server, guess.childFragmentManager, "result dialog")
        val balance = server.state().userByLogin("demo").primary().money
        val won = balance > 990.0
        val shown = StandInStart.texts(dialog.window!!.decorView)
        assertTrue("$balance $shown", shown.contains(activity.getString(if (won) R.string.win_title else R.string.game_bad_luck)))
        assertEquals(if (won) 990.0 + Math.round(10 * factor * 100) / 100.0 else 990.0, balance, 0.001)
        dialog.findViewById<View>(R.id.btn_first_new).tap()
        StandInStart.awaitBalance(server, game, balance)
        assertTrue(server.state().calls.contains("POST /x1gamesauth/calrilor/makeaction"))
    }
}
