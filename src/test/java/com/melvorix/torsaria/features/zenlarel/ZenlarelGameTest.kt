package com.melvorix.torsaria.features.zenlarel

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Zenlarel from the games hub: the player's side chosen, a stake of 10 on it; the round is dealt, both
 * hands' scores show, and the balance on screen comes to the stand-in's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class ZenlarelGameTest {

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
    fun betOnThePlayerAndDeal() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.ZENLAREL.getGameId())
        val screen = StandInStart.await(server, "zenlarel") { home.childFragmentManager.fragments.firstOrNull { it is ZenlarelFragment && it.isResumed && it.view != null } }
        val game = screen.requireView()
        val bet = StandInStart.await(server, "bet panel") { game.findViewById<View>(R.id.casinoMitaVia).takeIf { it.isShown } }
        StandInStart.await(server, "the balance") { StandInStart.texts(game.findViewById(R.id.balance_view)).firstOrNull { it.startsWith("1000") } }

        val sides = game.findViewById<ViewGroup>(R.id.choose_players_view)
        StandInStart.tapUntil(server, "the player's side chosen", sides.getChildAt(0)) {
            StandInStart.texts(game.findViewById(R.id.selected_players_view)).firstOrNull { it.startsWith("PLAYER") }
        }
        server.state().random.setSeed(5)
        bet.findViewById<TextView>(R.id.numbers_text).text = "10"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        bet.findViewById<View>(R.id.make_bet_button).tap()
        StandInStart.await(server, "the round played") { server.state().calls.lastOrNull()?.takeIf { it.endsWith("/zenlarel/makebetgame") } }

        val player = game.findViewById<TextView>(R.id.player_counter_view)
        val banker = game.findViewById<TextView>(R.id.banker_counter_view)
        StandInStart.await(server, "the hands' scores") { player.text.takeIf { player.isShown && banker.isShown && it.isNotBlank() } }
        val balance = server.state().userByLogin("demo").primary().money
        StandInStart.awaitBalance(server, game, balance)
        // The higher hand wins: the player's side pays twice the stake, a tie gives it back.
        val scores = listOf(player, banker).map { it.text.toString().filter { c -> c.isDigit() }.toInt() }
        assertEquals(if (scores[0] > scores[1]) 1010.0 else if (scores[0] < scores[1]) 990.0 else 1000.0, balance, 0.001)
    }
}
