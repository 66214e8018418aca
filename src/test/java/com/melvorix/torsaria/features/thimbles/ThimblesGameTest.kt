package com.melvorix.torsaria.features.thimbles

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.thimbles.views.ThimblesWidget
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

/** Thimbles from the games hub: a bet of 10 from the main account, one thimble lifted, the outcome and the new balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class ThimblesGameTest {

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
    fun betFromTheHubAndLiftAThimble() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.THIMBLES.getGameId())
        val thimbles = StandInStart.await(server, "thimbles") { home.childFragmentManager.fragments.firstOrNull { it is ThimblesFragment && it.isResumed && it.view != null } }
        val game = thimbles.requireView()
        // The bet field shows the account's limits, and the ball counts the stand-in's factors.
        StandInStart.await(server, "bet limits and factors") {
            StandInStart.texts(game).takeIf { "Less value: 500" in it && "1000 €" in it && game.findViewById<AppCompatSpinner>(R.id.spGame).selectedItemPosition == 0 }
        }

        server.state().random.setSeed(0)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        // The stake leaves the balance once the stand-in has taken the bet.
        StandInStart.await(server, "the bet taken") { StandInStart.texts(game.findViewById(R.id.balance_view)).firstOrNull { it == "990 €" } }
        val thimble = (game.findViewById<ThimblesWidget>(R.id.twThimbles).getChildAt(1) as ViewGroup).getChildAt(1)
        StandInStart.await(server, "thimbles to pick") { thimble.takeIf { it.isShown } }.tap()

        val dialog = StandInStart.shownDialog(server, thimbles.childFragmentManager, "result dialog")
        val balance = server.state().userByLogin("demo").primary().money
        val won = balance > 990.0
        val shown = StandInStart.texts(dialog.window!!.decorView)
        assertTrue("$balance $shown", shown.contains(activity.getString(if (won) R.string.win_title else R.string.game_bad_luck)))
        assertEquals(if (won) 990.0 + 10 * 2.85 else 990.0, balance, 0.001)
        dialog.findViewById<View>(R.id.btn_first_new).tap()
        StandInStart.awaitBalance(server, game, balance)
        assertTrue(server.state().calls.contains("POST /x1gamesauth/thimbles/completegame"))
    }
}
