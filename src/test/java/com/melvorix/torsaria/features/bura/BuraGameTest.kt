package com.melvorix.torsaria.features.bura

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.melvorix.torsaria.features.bura.views.BuraCardHandView
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Bura from the games hub: a bet of 10 deals three cards; turn by turn the player leads or answers with a card until it leads again; opening with fewer than 31 points loses. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class BuraGameTest {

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

    /** A tap on the first card of the player's hand, which chooses it. */
    private fun tapFirstCard(hand: View) {
        val time = SystemClock.uptimeMillis()
        hand.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 40f, 40f, 0))
        hand.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 40f, 40f, 0))
    }

    @Test
    fun leadACardThenOpen() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.BURA.getGameId())
        val bura = StandInStart.await(server, "bura") { home.childFragmentManager.fragments.firstOrNull { it is BuraFragment && it.isResumed && it.view != null } }
        val game = bura.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }

        server.state().random.setSeed(4)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        // The deal has run once the open-cards button takes taps; the move button waits for a chosen card.
        val open = StandInStart.await(server, "the deal") { game.findViewById<View>(R.id.btnOpenCards).takeIf { it.isShown && it.isClickable } }
        val action = game.findViewById<View>(R.id.btnAction)
        assertFalse(action.isClickable)
        assertEquals(990.0, server.state().userByLogin("demo").primary().money, 0.001)

        // Turn by turn: the player chooses a card and leads it (or answers the dealer's lead with it) until the
        // player leads again.
        val hand = game.findViewById<BuraCardHandView>(R.id.you)
        val opponent = game.findViewById<BuraCardHandView>(R.id.opponent)
        var turns = 0
        do {
            tapFirstCard(hand)
            StandInStart.await(server, "a chosen card") { action.takeIf { it.isClickable } }
            StandInStart.tapPastGuard(action)
            turns++
            // The answer to a lead leaves its hand for the table, so no hand grows past three cards as they are drawn.
            var most = 0
            StandInStart.await(server, "the trick") {
                most = maxOf(most, hand.cardsCount, opponent.cardsCount)
                hand.takeIf { it.enableAction }
            }
            assertTrue("turn $turns: a hand showed $most cards", most <= 3)
        } while (!open.isClickable && turns < 6)
        assertTrue(open.isClickable)
        assertEquals(turns, server.state().calls.count { it.endsWith("/bura/makeaction") })

        // Opening the tricks taken with fewer than 31 points loses the game.
        StandInStart.tapPastGuard(open)
        val result = StandInStart.await(server, "the result") { game.findViewById<TextView>(R.id.tvResultMessage).takeIf { it.isShown } }
        assertEquals(activity.getString(R.string.game_lose_status), result.text.toString())
        assertEquals(990.0, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
