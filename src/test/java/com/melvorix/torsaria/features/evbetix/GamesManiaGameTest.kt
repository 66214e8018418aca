package com.melvorix.torsaria.features.evbetix

import org.melvorix.slots.presentation.main.tap

import android.os.SystemClock
import android.view.MotionEvent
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer

/** Games Mania from the games hub: a bet of 10 throws 1 and 3, the player walks four cells onto a "double" prize cell, whose win dialog shows 20.00; then a second round on the same screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class GamesManiaGameTest {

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
    fun throwAndWalkToPrize(): Unit = StandInStart.withMainActivity { activity ->
        // The dice view loads its rolling sound: the media player is given a length for it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        StandInStart.signIn(server, activity, "demo", "demo")
        // Frames follow the clock, so the dice and the walk end while the looper idles.
        ShadowChoreographer.setPaused(true)
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.GAMES_MANIA.getGameId())
        val mania = StandInStart.await(server, "games mania") { home.childFragmentManager.fragments.firstOrNull { it is EvbeTixFragment && it.isResumed && it.view != null } }
        val game = mania.requireView()
        StandInStart.await(server, "the board") { (game.findViewById<View>(R.id.games_mania_table) as com.melvorix.torsaria.features.evbetix.views.EvbeTixMapView).field }
        StandInStart.await(server, "the balance") { StandInStart.texts(game).takeIf { "1000 €" in it } }

        // Seed 11: the dice show 1 and 3; from cell 0 the player lands on cell 4, a "double" cell (the stand-in's board).
        server.state().random.setSeed(11)
        val bet = game.findViewById<View>(R.id.casinoMitaVia)
        bet.findViewById<TextView>(R.id.numbers_text).text = "10"
        bet.findViewById<View>(R.id.make_bet_button).tap()
        val win = StandInStart.await(server, "the win dialog") { game.findViewById<TextView>(R.id.win_text).takeIf { it.isShown && it.text.isNotEmpty() }?.text?.toString() }
        assertEquals("20.00", win)
        StandInStart.await(server, "the new balance") { StandInStart.texts(game).takeIf { "1010 €" in it } }
        assertTrue(server.state().calls.contains("POST /x1gamesauth/mania/makebetgame"))
        assertEquals(1010.0, server.state().userByLogin("demo").primary().money, 0.001)

        // A touch on the board closes the win dialog and opens the bet panel; a second round on the same screen: seed 5 throws 6
        // and 5, from cell 4 onto cell 15, another "double" cell.
        val board = StandInStart.await(server, "the board under the dialog") { game.findViewById<View>(R.id.dialog_container).takeIf { it.isShown } }
        val at = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { MotionEvent.obtain(at, at, it, 10f, 10f, 0).also { e -> board.dispatchTouchEvent(e); e.recycle() } }
        bet.findViewById<TextView>(R.id.numbers_text).text = "20"
        val again = StandInStart.await(server, "the bet panel again") { bet.findViewById<View>(R.id.make_bet_button).takeIf { it.isShown && it.isEnabled } }
        server.state().random.setSeed(5)
        again.tap()
        StandInStart.await(server, "the second win") { game.findViewById<TextView>(R.id.win_text).takeIf { it.isShown && it.text.toString() == "40.00" } }
        StandInStart.await(server, "the second balance") { StandInStart.texts(game).takeIf { "1030 €" in it } }
        assertEquals(2, server.state().calls.count { it == "POST /x1gamesauth/mania/makebetgame" })
        assertEquals(1030.0, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
