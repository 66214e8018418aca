package com.melvorix.torsaria.features.galbezo.presentation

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

/** Cyber (a chance wheel) from the games hub: a stake of 10, the chance moved from 50% to 33% by dragging the arrow (coefficient 3.03), start; the wheel stops on a win, shown in the result text and the balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class CyberGameTest {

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
    fun spin() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        StandInStart.openGameFromHome(server, activity, TorsaRiaType.CYBER_TZSS.getGameId())
        val game = StandInStart.startedActivity(server, activity) as GalbeZoActivity
        val root = game.window.decorView
        StandInStart.await(server, "bet limits") { StandInStart.texts(root).takeIf { "Less value: 500" in it } }

        root.findViewById<TextView>(R.id.numbers_text).text = "10"
        root.findViewById<View>(R.id.make_bet_button).tap()
        // The stake is taken: the wheel asks for the chance, at 50% (coefficient 2.0) until the arrow is moved.
        val start = StandInStart.await(server, "the start button") { root.findViewById<View>(R.id.btn_start_game).takeIf { it.isShown } }
        assertEquals("50%", root.findViewById<TextView>(R.id.chance_tv).text.toString())
        assertEquals("2.0", root.findViewById<TextView>(R.id.coef_tv).text.toString())

        // The arrow dragged level with the wheel's centre: a chance of 33%, coefficient 3.03.
        val half = root.findViewById<View>(R.id.controlArrowField).height / 2f
        val now = SystemClock.uptimeMillis()
        root.findViewById<View>(R.id.circle_control_canvas).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2 * half + 10, half, 0))
        assertEquals("33%", root.findViewById<TextView>(R.id.chance_tv).text.toString())
        assertEquals("3.03", root.findViewById<TextView>(R.id.coef_tv).text.toString())

        // Seed 2 draws 8, under the chance of 33: won, 3.03 times the stake.
        server.state().random.setSeed(2)
        start.tap()
        val result = StandInStart.await(server, "the round's end") { root.findViewById<TextView>(R.id.tv_result).takeIf { it.isShown && it.text.isNotEmpty() }?.text?.toString() }
        assertTrue(result.contains("30.3"))
        assertTrue(root.findViewById<View>(R.id.btn_play_again).isShown)
        StandInStart.await(server, "the new balance") { StandInStart.texts(root).takeIf { "1020.3 €" in it } }
        assertTrue(server.state().calls.contains("POST /x1gamesauth/cybertzss/makebetgame"))
        assertEquals(1020.3, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
