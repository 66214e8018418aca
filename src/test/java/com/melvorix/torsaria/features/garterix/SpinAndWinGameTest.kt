package com.melvorix.torsaria.features.garterix

import org.melvorix.slots.presentation.main.tap

import android.graphics.Bitmap
import android.graphics.Canvas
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
import org.robolectric.annotation.Config

/** Spin and Win from the games hub: 10 on blue (x2) and 5 on orange (x5), one spin; the outcome and the new balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class SpinAndWinGameTest {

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
    fun twoColoursFromTheHubAndSpin() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        StandInStart.openGameFromHome(server, activity, TorsaRiaType.SPIN_AND_WIN.getGameId())
        val game = StandInStart.startedActivity(server, activity) as GarteRixActivity
        val root = game.window.decorView
        StandInStart.await(server, "bet limits") { StandInStart.texts(root).takeIf { "Less value: 500" in it && it.any { t -> t.startsWith("1000") } } }

        val colours = game.findViewById<ViewGroup>(R.id.spin_button_choice_view)
        for ((colour, sum) in listOf(0 to "10", 4 to "5")) {
            colours.getChildAt(colour).tap()
            StandInStart.await(server, "the bet field") { game.findViewById<View>(R.id.make_bet_button).takeIf { it.isShown } }
            game.findViewById<TextView>(R.id.numbers_text).text = sum
            game.findViewById<View>(R.id.make_bet_button).tap()
        }
        val bets = game.findViewById<ViewGroup>(R.id.spin_and_win_bet_view)
        assertEquals(listOf("x2  10 €", "x5  5 €"), StandInStart.texts(bets).map { it.trim() })

        server.state().random.setSeed(0)
        game.findViewById<View>(R.id.play).tap()
        StandInStart.await(server, "the bet") { server.state().calls.firstOrNull { it.endsWith("/spinandwin/makebetgame") } }
        // The wheel turns frame by frame as the screen draws it, until it stops on a colour.
        val wheel = game.findViewById<View>(R.id.spin_wheel_view)
        val frame = Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        val result = game.findViewById<TextView>(R.id.current_state_text_view)
        StandInStart.await(server, "the wheel's stop") { wheel.draw(frame); result.text.toString().takeIf { it.isNotBlank() } }

        val balance = server.state().userByLogin("demo").primary().money
        val won = balance - 985.0
        assertTrue("$balance ${result.text}", if (won > 0) result.text.contains(won.toInt().toString()) else result.text == game.getString(R.string.game_lose_status))
        StandInStart.awaitBalance(server, game.window.decorView, balance)
        assertTrue(game.findViewById<View>(R.id.play_again).isShown)
    }
}
