package com.melvorix.torsaria.features.getbonus

import org.melvorix.slots.presentation.main.tap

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

/**
 * Get Bonus from the games hub: a bet of 10, an empty ball and one more attempt, then a ball with x8;
 * the round pays 80.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class GetBonusGameTest {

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
    fun pickBallsUntilTheGameEnds() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.GET_BONUS.getGameId())
        val screen = StandInStart.await(server, "get bonus") { home.childFragmentManager.fragments.firstOrNull { it is GetBonusFragment && it.isResumed && it.view != null } }
        val game = screen.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }
        // The screen first asks whether a round is running, its bet controls locked until the answer.
        StandInStart.awaitActiveGameChecked(server, game)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        val bet = game.findViewById<View>(R.id.make_bet_button)
        assertTrue("the bet button is enabled", bet.isEnabled)
        bet.tap()
        StandInStart.await(server, "the bet taken") { StandInStart.texts(game.findViewById(R.id.balance_view)).firstOrNull { it.trim() == "990 €" } }
        // Seed 0: the first ball is empty (one more attempt), the second holds x8 (GetBonusApi's table).
        server.state().random.setSeed(0)
        pick(game, 3)
        val attempt = StandInStart.shownDialog(server, screen.childFragmentManager, "one more attempt")
        assertTrue(StandInStart.texts(attempt.window!!.decorView).contains(activity.getString(R.string.one_more_attempt)))
        attempt.window!!.decorView.touchables.first { (it as? TextView)?.text?.toString() == activity.getString(R.string.ok) }.tap()
        pick(game, 5)
        val result = StandInStart.shownDialog(server, screen.childFragmentManager, "result dialog")
        assertTrue(StandInStart.texts(result.window!!.decorView).contains(activity.getString(R.string.win_title)))
        val balance = server.state().userByLogin("demo").primary().money
        StandInStart.awaitBalance(server, game, balance)
        assertEquals(990.0 + 10 * 8, balance, 0.001)
    }

    /** Taps a ball of the board, then the button that sends it. */
    private fun pick(game: View, ball: Int) {
        val field = StandInStart.await(server, "the balls") { game.findViewById<ViewGroup>(R.id.getBonusField)?.takeIf { it.isShown && it.childCount > ball } }
        field.getChildAt(ball).tap()
        StandInStart.await(server, "the pick button") { game.findViewById<View>(R.id.selectBall).takeIf { it.isEnabled } }.tap()
    }
}
