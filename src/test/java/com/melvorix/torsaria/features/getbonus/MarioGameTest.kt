package com.melvorix.torsaria.features.getbonus

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Mario from the games hub: a bet of 10, Mario jumps at the third box, which is empty (the other five open again), then at the sixth, which holds x2; the round pays 20. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class MarioGameTest {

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
    fun jumpAtABox() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.MARIO.getGameId())
        val screen = StandInStart.await(server, "mario") { home.childFragmentManager.fragments.firstOrNull { it is MarioFragment && it.isResumed && it.view != null } }
        val game = screen.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        StandInStart.await(server, "the bet taken") { StandInStart.texts(game.findViewById(R.id.balance_view)).firstOrNull { it.trim() == "990 €" } }
        // Seed 0: the box is empty, seed 1: it holds x2 (GetBonusApi's table).
        server.state().random.setSeed(0)
        val board = StandInStart.await(server, "the boxes") { game.findViewById<View>(R.id.mario_view)?.let(::clickable)?.takeIf { it.size == 6 } }
        board[2].tap()
        val rest = StandInStart.await(server, "the other boxes") { game.findViewById<View>(R.id.mario_view)?.let(::clickable)?.takeIf { it.size == 5 } }
        assertEquals(board - board[2], rest)
        server.state().random.setSeed(1)
        rest.last().tap()
        StandInStart.await(server, "the opened box") { StandInStart.texts(game).takeIf { "x2" in it } }
        val balance = server.state().userByLogin("demo").primary().money
        StandInStart.awaitBalance(server, game, balance)
        assertEquals(990.0 + 10 * 2, balance, 0.001)

        // The win dialog's Ok ends the round; the bet panel opens again and takes a second bet on the same screen.
        StandInStart.shownDialog(server, screen.childFragmentManager, "the win dialog").findViewById<View>(R.id.btn_first_new).tap()
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        StandInStart.tapPastGuard(StandInStart.await(server, "the bet panel open again") { game.findViewById<View>(R.id.make_bet_button).takeIf { it.isShown && it.isEnabled } })
        StandInStart.await(server, "the boxes again") { game.findViewById<View>(R.id.mario_view)?.let(::clickable)?.takeIf { it.size == 6 } }
        StandInStart.awaitBalance(server, game, 1000.0)
        assertEquals(1000.0, server.state().userByLogin("demo").primary().money, 0.001)
        assertEquals(2, server.state().calls.count { it == "POST /x1gamesauth/getbonus/makebetgame" })
    }

    private fun clickable(view: View): List<View> = when {
        view.hasOnClickListeners() -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { clickable(view.getChildAt(it)) }
        else -> emptyList()
    }
}
