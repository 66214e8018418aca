package com.melvorix.torsaria.features.ixlatra

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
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

/** Heads or Tails from the games hub: a fixed bet of 10 on heads, the coin flips; the outcome and the new balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class HeadsOrTailsGameTest {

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
    fun flipTheCoin() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.HEAD_AND_TAIL.getGameId())
        val coin = StandInStart.await(server, "heads or tails") { home.childFragmentManager.fragments.firstOrNull { it is IxlaTraFragment && it.isResumed && it.view != null } }
        val game = coin.requireView()
        val amounts = StandInStart.await(server, "the bet amounts") { game.findViewById<NumberPicker>(R.id.numberPicker).takeIf { it.isShown && it.maxValue > 2 } }
        assertEquals(listOf("1", "5", "10"), amounts.displayedValues.take(3).map { it.filter { c -> c.isDigit() } })
        amounts.value = 2
        (game.findViewById<ViewGroup>(R.id.head_tail_picker_x)).getChildAt(0).tap()

        server.state().random.setSeed(0)
        game.findViewById<View>(R.id.play).tap()
        StandInStart.await(server, "the bet") { server.state().calls.firstOrNull { it.endsWith("/headsortails/makebetgame") } }
        val dialog = StandInStart.shownDialog(server, coin.childFragmentManager, "result dialog")
        val balance = server.state().userByLogin("demo").primary().money
        val won = balance > 990.0
        val shown = StandInStart.texts(dialog.window!!.decorView)
        assertTrue("$balance $shown", shown.contains(activity.getString(if (won) R.string.win_title else R.string.game_bad_luck)))
        assertEquals(if (won) 990.0 + 10 * 1.95 else 990.0, balance, 0.001)
        dialog.findViewById<View>(R.id.btn_first_new).tap()
        StandInStart.awaitBalance(server, game, balance)
        assertTrue(game.findViewById<View>(R.id.play).isEnabled)
    }
}
