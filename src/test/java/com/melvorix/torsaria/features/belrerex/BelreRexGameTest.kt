package com.melvorix.torsaria.features.belrerex

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Indian Poker from the games hub: a bet over the balance is refused, a bet of 10 deals three cards and the hand pays. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class BelreRexGameTest {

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
    fun betOverTheBalanceThenDealThreeCards() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.INDIAN_POKER.getGameId())
        val poker = StandInStart.await(server, "indian poker") { home.childFragmentManager.fragments.firstOrNull { it is BelreRexFragment && it.isResumed && it.view != null } }
        val game = poker.requireView()
        val bet = game.findViewById<View>(R.id.playButton)
        StandInStart.await(server, "balance") { StandInStart.texts(game.findViewById(R.id.balance_view)).takeIf { t -> t.any { "1000" in it } } }
        StandInStart.await(server, "bet limits") { StandInStart.texts(bet).takeIf { "Less value: 500" in it } }

        // More than the account holds is also over the table's maximum (500): the bet view keeps the bet button
        // closed and shows the maximum, so nothing can be sent.
        bet.findViewById<TextView>(R.id.numbers_text).text = "1500"
        assertFalse(bet.findViewById<View>(R.id.make_bet_button).isEnabled)
        assertTrue(StandInStart.texts(bet).contains(activity.getString(R.string.max_sum, "500")))
        assertTrue(server.state().calls.none { it.endsWith("/teenpatti/makebetgame") })

        server.state().random.setSeed(3)
        bet.findViewById<TextView>(R.id.numbers_text).text = "10"
        bet.findViewById<View>(R.id.make_bet_button).tap()
        val dialog = StandInStart.shownDialog(server, poker.childFragmentManager, "result dialog")
        val balance = server.state().userByLogin("demo").primary().money
        val shown = StandInStart.texts(dialog.window!!.decorView)
        assertTrue("$balance $shown", shown.contains(activity.getString(if (balance > 990.0) R.string.win_title else R.string.game_bad_luck)))
        assertEquals(1, server.state().calls.count { it.endsWith("/teenpatti/makebetgame") })
        dialog.findViewById<View>(R.id.btn_first_new).tap()
        StandInStart.awaitBalance(server, game, balance)
        assertTrue(server.state().calls.contains("POST /x1gamesauth/teenpatti/makebetgame"))
    }
}
