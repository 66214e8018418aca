package com.melvorix.torsaria.features.altarex

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.altarex.views.AltaRexChoiceView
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

/** Lucky Card from the games hub: a bet of 10, the red colour picked, the drawn card settles the round at x2. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class AltaRexGameTest {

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
    fun betFromTheHubAndPickRed() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        StandInStart.openGameFromHome(server, activity, TorsaRiaType.LUCKY_CARD.getGameId())
        val game = StandInStart.startedActivity(server, activity) as AltaRexActivity
        val root = game.window.decorView
        StandInStart.await(server, "bet limits") { StandInStart.texts(root).takeIf { "Less value: 500" in it } }

        server.state().random.setSeed(0)
        root.findViewById<TextView>(R.id.numbers_text).text = "10"
        root.findViewById<View>(R.id.make_bet_button).tap()
        val choice = StandInStart.await(server, "the choice") { root.findViewById<AltaRexChoiceView>(R.id.choiceView).takeIf { it.isShown } }
        // The first row holds the two colours, black then red; each button takes the tap on its card.
        (choice.getChildAt(0) as ViewGroup).getChildAt(1).findViewById<View>(R.id.card).tap()

        val dialog = StandInStart.shownDialog(server, game.supportFragmentManager, "result dialog")
        val balance = server.state().userByLogin("demo").primary().money
        val won = balance > 990.0
        val shown = StandInStart.texts(dialog.window!!.decorView)
        assertTrue("$balance $shown", shown.contains(game.getString(if (won) R.string.win_title else R.string.game_bad_luck)))
        assertEquals(if (won) 990.0 + 10 * 2 else 990.0, balance, 0.001)
        dialog.findViewById<View>(R.id.btn_first_new).tap()
        StandInStart.awaitBalance(server, root, balance)
        assertTrue(server.state().calls.contains("POST /x1gamesauth/altarex/makebetgame"))
    }
}
