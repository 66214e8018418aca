package com.melvorix.torsaria.features.fenlelia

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
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.melvorix.torsaria.features.fenlelia.views.FenleliaCardHandView
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Fenlelia from the games hub: a bet of 10 deals the hands, the player attacks with a card, the bot answers, the player concedes. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class FenleliaGameTest {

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
    fun attackThenConcede() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.FENLELIA.getGameId())
        val fenlelia = StandInStart.await(server, "fenlelia") { home.childFragmentManager.fragments.firstOrNull { it is FenleliaFragment && it.isResumed && it.view != null } }
        val game = fenlelia.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }

        server.state().random.setSeed(5)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        // The player taps a card of the hand along its bottom edge until one goes to the table.
        val hand = StandInStart.await(server, "the dealt hand") { game.findViewById<FenleliaCardHandView>(R.id.you).takeIf { it.isShown && it.enableAction && it.cardsCount > 0 && it.height > 0 } }
        assertEquals(990.0, server.state().userByLogin("demo").primary().money, 0.001)
        StandInStart.await(server, "a played card") {
            for (x in 0 until hand.width step 8) {
                val time = SystemClock.uptimeMillis()
                hand.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x.toFloat(), hand.height - 2f, 0))
                if (server.state().calls.any { it.endsWith("/fenlelia/makeaction") }) break
            }
            server.state().calls.firstOrNull { it.endsWith("/fenlelia/makeaction") }
        }
        // The bot has answered: the player may end the turn (or take the cards).
        StandInStart.await(server, "the bot's answer") { game.findViewById<View>(R.id.actionButton).takeIf { it.isShown } }

        // The concede control asks first; conceding ends the game lost.
        StandInStart.await(server, "concede") { game.findViewById<View>(R.id.surrender_button).takeIf { it.isShown } }.tap()
        val ask = StandInStart.shownDialog(server, fenlelia.childFragmentManager, "concede question")
        // The dialog's buttons take a tap once it has stood a moment.
        StandInStart.tapPastGuard(ask.findViewById<View>(R.id.btn_first_new))
        val dialog = StandInStart.await(server, "result dialog") {
            StandInStart.shownDialog(server, fenlelia.childFragmentManager, "result dialog").takeIf { it !== ask }
        }
        assertTrue(StandInStart.texts(dialog.window!!.decorView).contains(activity.getString(R.string.game_bad_luck)))
        assertTrue(server.state().calls.contains("POST /x1gamesauth/fenlelia/concede"))
        assertEquals(990.0, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
