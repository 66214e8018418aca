package com.melvorix.torsaria.features.slots.onerow.hiloroyal

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.descendants
import app.ui.ids.ViewIds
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
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Hi-Lo Royal from the games hub: a bet of 10 deals four cards, a guess "higher" on the first column, then the prize taken: the win dialog and the new balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class HiLoRoyalGameTest {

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
    fun betGuessAndCollect() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.HI_LO_ROYAL.getGameId())
        val fragment = StandInStart.await(server, "hi-lo royal") { home.childFragmentManager.fragments.firstOrNull { it is HiLoRoyalFragment && it.isResumed && it.view != null } }
        val game = fragment.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it && "1000 €" in it } }

        // The game's own bet view, which takes the limits as the base screen's bet view beside it does.
        val placeBet = game.findViewById<ViewGroup>(R.id.vPlaceBet)
        // The screen looks up an unfinished round first; sent after the bet, it finds the new round and waits to restore it.
        StandInStart.await(server, "the unfinished round looked up") { server.state().calls.firstOrNull { it.endsWith("/getactivegame") } }
        server.state().random.setSeed(4)
        placeBet.findViewById<TextView>(R.id.numbers_text).text = "10"
        placeBet.findViewById<View>(R.id.make_bet_button).tap()
        StandInStart.await(server, "the bet taken") { StandInStart.texts(game.findViewById(R.id.balance_view)).firstOrNull { it == "990 €" } }
        val higher = game.findViewById<ViewGroup>(ViewIds.top_container).descendants.first { it.id == ViewIds.btnTopRate }
        StandInStart.await(server, "the rates") { higher.takeIf { it.isShown && it.isEnabled } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        higher.tap()

        // Seed 4: the new card of the first column is higher; the round goes on at x1.02 and its prize may be taken.
        val takePrize = game.findViewById<View>(R.id.btnTakePrise)
        StandInStart.await(server, "the prize to take") { takePrize.takeIf { it.isShown && it.isEnabled } }
        StandInStart.tapPastGuard(takePrize)
        val dialog = StandInStart.shownDialog(server, fragment.childFragmentManager, "result dialog")
        val balance = server.state().userByLogin("demo").primary().money
        assertEquals(990.0 + 10.2, balance, 0.001)
        val shown = StandInStart.texts(dialog.window!!.decorView)
        assertTrue("$balance $shown", shown.contains(activity.getString(R.string.win_title)))
        dialog.findViewById<View>(R.id.btn_first_new).tap()
        StandInStart.awaitBalance(server, game, balance)
        Unit
    }
}
