package com.melvorix.torsaria.features.odyssey

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.odyssey.views.OdysseyGameFieldView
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

/** Odyssey from the games hub: a round left open, then a bet of 10 that starts a new one, three moves on the crystal field; the round won (20), "play more" and the balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class OdysseyGameTest {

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

    /** A finger's tap on the crystal in the given column and row of the five by five field. */
    private fun tapCrystal(field: View, column: Int, row: Int) {
        val x = field.width * (column + 0.5f) / 5
        val y = field.height * (row + 0.5f) / 5
        val time = SystemClock.uptimeMillis()
        field.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        field.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun threeMovesOnTheCrystalField() {
        // A round left open when the app closed (the screen asks for none): the next bet below starts a new round.
        StandInStart.withMainActivity { activity ->
            StandInStart.signIn(server, activity, "demo", "demo")
            val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.ODYSSEY.getGameId())
            val game = StandInStart.await(server, "odyssey") { home.childFragmentManager.fragments.firstOrNull { it is OdysseyFragment && it.isResumed && it.view != null } }.requireView()
            StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }
            game.findViewById<TextView>(R.id.numbers_text).text = "10"
            game.findViewById<View>(R.id.make_bet_button).tap()
            StandInStart.await(server, "the round left open") { server.state().userByLogin("demo").primary().money.takeIf { it == 990.0 } }
        }
        StandInStart.withMainActivity { activity ->
            StandInStart.signIn(server, activity, "demo", "demo")
            val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.ODYSSEY.getGameId())
            val screen = StandInStart.await(server, "odyssey") { home.childFragmentManager.fragments.firstOrNull { it is OdysseyFragment && it.isResumed && it.view != null } }
            val game = screen.requireView()
            StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }

            // Seed 4: the field the stand-in draws gives, tapped three times at the bottom of the middle column,
            // a yellow group (x1), no group and a purple group (x1): 10 + 10 (at its top, the same sum).
            server.state().random.setSeed(4)
            game.findViewById<TextView>(R.id.numbers_text).text = "10"
            game.findViewById<View>(R.id.make_bet_button).tap()
            val field = game.findViewById<OdysseyGameFieldView>(R.id.gameFieldView)
            StandInStart.await(server, "the crystal field") { field.takeIf { !game.findViewById<View>(R.id.startScreen).isShown && it.width > 0 } }
            StandInStart.await(server, "the bet taken") { server.state().userByLogin("demo").primary().money.takeIf { it == 980.0 } }
            for (move in 1..3) {
                val before = server.state().calls.size
                tapCrystal(field, 2, 4)
                StandInStart.await(server, "move $move answered") { server.state().calls.drop(before).firstOrNull { "odyssey/makeaction" in it.lowercase() } }
                StandInStart.await(server, "move $move shown") { game.findViewById<View>(R.id.odysseyProgress).takeIf { !it.isShown } }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
            }
            val result = StandInStart.await(server, "the round's result") { game.findViewById<TextView>(R.id.finishTv).takeIf { game.findViewById<View>(R.id.finishScreen).isShown } }
            assertTrue(result.text.toString(), "20" in result.text)
            assertEquals(activity.getString(R.string.play_more, "10", "€"), game.findViewById<TextView>(R.id.playAgainBtn).text.toString())
            assertEquals(1000.0, server.state().userByLogin("demo").primary().money, 0.001)
            StandInStart.awaitBalance(server, game, 1000.0)
        }
    }
}
