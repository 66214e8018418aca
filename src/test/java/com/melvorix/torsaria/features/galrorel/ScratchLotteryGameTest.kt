package com.melvorix.torsaria.features.galrorel

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Scratch Lottery from the games hub: a ticket bought for 10, three of its nine cells opened one by one;
 * the win so far shows under the cells, and the last cell pays it into the balance on screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class ScratchLotteryGameTest {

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
    fun buyATicketAndOpenThreeCells() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.SCRETCH_LOTTERY.getGameId())
        val screen = StandInStart.await(server, "scratch lottery") { home.childFragmentManager.fragments.firstOrNull { it is GalroRelFragment && it.isResumed && it.view != null } }
        val game = screen.requireView()
        val bet = StandInStart.await(server, "bet panel") { game.findViewById<View>(R.id.casinoMitaVia).takeIf { it.isShown } }
        StandInStart.await(server, "the balance") { StandInStart.texts(game.findViewById(R.id.balance_view)).firstOrNull { it.startsWith("1000") } }

        server.state().random.setSeed(3)
        bet.findViewById<TextView>(R.id.numbers_text).text = "10"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        bet.findViewById<View>(R.id.make_bet_button).tap()
        StandInStart.await(server, "the ticket bought") { StandInStart.texts(game.findViewById(R.id.balance_view)).firstOrNull { it.startsWith("990") } }

        val cells = game.findViewById<ViewGroup>(R.id.melriMexWidget)
        val sum = game.findViewById<TextView>(R.id.sumMessage)
        for (cell in listOf(0, 4, 8)) {
            val opened = server.state().calls.count { it.endsWith("/scratchlottery/makeaction") }
            StandInStart.await(server, "cell $cell open to a tap") { cells.getChildAt(cell).takeIf { it.isEnabled } }
            // Taps on the cells are taken one in 850 ms of real time, and the cell keeps a one-second guard.
            Thread.sleep(900)
            StandInStart.tapPastGuard(cells.getChildAt(cell))
            StandInStart.await(server, "cell $cell opened") { server.state().calls.count { it.endsWith("/scratchlottery/makeaction") }.takeIf { it > opened } }
            StandInStart.await(server, "the win after cell $cell") { sum.text.toString().takeIf { it.isNotBlank() } }
        }

        val balance = server.state().userByLogin("demo").primary().money
        StandInStart.awaitBalance(server, game, balance)
        assertEquals(balance - 990.0, sum.text.toString().filter { it.isDigit() || it == '.' }.toDouble(), 0.001)
        assertTrue(server.state().calls.contains("POST /x1gamesauth/scratchlottery/makebetgame"))
    }
}
