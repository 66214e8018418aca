package com.melvorix.torsaria.features.scratchcard

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.scratchcard.views.ErasableMapWidget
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
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * Scratch Card from the games hub: a bet of 10 buys a card, the finger erases its protective layer,
 * and the card's outcome and the new balance show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchCardGameTest {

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
    fun buyACardAndEraseIt() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.SCRATCH_CARD.getGameId())
        val screen = StandInStart.await(server, "scratch card") { home.childFragmentManager.fragments.firstOrNull { it is ScratchCardFragment && it.isResumed && it.view != null } }
        val game = screen.requireView()
        val bet = game.findViewById<View>(R.id.playButton)
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }

        server.state().random.setSeed(0)
        bet.findViewById<TextView>(R.id.numbers_text).text = "10"
        // A person's pause after the typing: the bet button drops taps that come too soon after another.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        bet.findViewById<View>(R.id.make_bet_button).tap()
        StandInStart.await(server, "the bet taken") { StandInStart.texts(game.findViewById(R.id.balance_view)).firstOrNull { it.startsWith("990") } }
        val layer = StandInStart.await(server, "the card") { game.findViewById<ErasableMapWidget>(R.id.protectiveLayer)?.takeIf { it.isShown && it.width > 0 && it.height > 0 } }

        // The finger rubs the layer row by row.
        val at = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) = MotionEvent.obtain(at, at, action, x, y, 0).also { layer.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0f, 0f)
        var y = 0f
        while (y <= layer.height) {
            touch(MotionEvent.ACTION_MOVE, 0f, y)
            touch(MotionEvent.ACTION_MOVE, layer.width.toFloat(), y)
            y += 30f
        }
        touch(MotionEvent.ACTION_UP, layer.width.toFloat(), y)

        val status = game.findViewById<TextView>(R.id.currentStatusView)
        val balance = server.state().userByLogin("demo").primary().money
        StandInStart.await(server, "the outcome") { status.text.toString().takeIf { it != activity.getString(R.string.erase_protective) } }
        assertTrue(status.text.toString(), if (balance > 990.0) status.text.contains("x") else status.text == activity.getString(R.string.game_lose_status))
        StandInStart.awaitBalance(server, game, balance)
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.newBetButton).visibility)
        assertTrue(server.state().calls.contains("POST /x1gamesauth/scratchcard/makebetgame"))
    }
}
