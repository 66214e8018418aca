package com.melvorix.torsaria.features.cases

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.MoneySteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Cases from the games hub, played from the user's second wallet picked in the balance view: the case of 10 €,
 * its win raised one step (1 € more), opened; the stand-in's coin drawn (seed 4: 15 €) shows as the win, and the
 * wallet's balance is 100 - 11 + 15.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class CasesGameTest {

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
    fun openACaseWithARaisedWin() {
        val travel = server.state().addAccount(server.state().userByLogin("demo"), 9, 2, "Travel", 100.0)
        StandInStart.withMainActivity { activity ->
            StandInStart.signIn(server, activity, "demo", "demo")
            val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.CASES.getGameId())
            val screen = StandInStart.await(server, "cases") { home.childFragmentManager.fragments.firstOrNull { it is CasesFragment && it.isResumed && it.view != null } }
            val game = screen.requireView()
            StandInStart.tapPastGuard(game.findViewById<View>(R.id.balance_view).findViewById(R.id.container))
            MoneySteps.tap(server, { StandInStart.shownDialog(server, screen.childFragmentManager, "balance choice").window!!.decorView }, "Travel")
            StandInStart.awaitBalance(server, game, 100.0)
            val list = game.findViewById<RecyclerView>(R.id.recyclerViewItems)
            StandInStart.await(server, "the cases on offer") { list.adapter?.takeIf { it.itemCount == 8 } }
            list.scrollToPosition(3)
            val case = StandInStart.await(server, "the case of 10") { list.findViewHolderForAdapterPosition(3)?.itemView }
            assertTrue(StandInStart.texts(case).toString(), StandInStart.texts(case).any { "10" in it })
            case.findViewById<Button>(R.id.openButton).tap()
            StandInStart.await(server, "the case shown") { game.findViewById<View>(R.id.currentItem).takeIf { it.isShown } }
            game.findViewById<CheckBox>(R.id.raising10).tap()
            val open = game.findViewById<Button>(R.id.buttonOpen)
            StandInStart.await(server, "the raised price") { open.text.takeIf { "11" in it } }
            // Seed 4: of the coins left after one raise (5, 10, 15, 20, 50 €) the third.
            server.state().random.setSeed(4)
            open.tap()
            StandInStart.await(server, "the round played") { synchronized(server.state()) { travel.money }.takeIf { it != 100.0 } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            val win = StandInStart.await(server, "the win") { game.findViewById<TextView>(R.id.textWin).takeIf { it.isShown && it.text.isNotEmpty() } }
            assertEquals(104.0, synchronized(server.state()) { travel.money }, 0.001)
            assertEquals(1000.0, server.state().userByLogin("demo").primary().money, 0.001)
            assertTrue(win.text.toString(), "15" in win.text)
            StandInStart.awaitBalance(server, game, 104.0)
        }
    }
}
