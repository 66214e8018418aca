package com.melvorix.torsaria.features.lordavex

import org.melvorix.slots.presentation.main.tap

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

/** I Do Not Believe from the games hub: a bet of 10, the dealer claims clubs, the player does not believe it and the heart pays 1.27 times. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class LordaVexGameTest {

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
    fun doNotBelieveTheClaim() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        StandInStart.openGameFromHome(server, activity, TorsaRiaType.I_DO_NOT_BELIEVE.getGameId())
        val game = StandInStart.startedActivity(server, activity) as LordaVexActivity
        val root = game.window.decorView
        StandInStart.await(server, "bet limits") { StandInStart.texts(root).takeIf { "Less value: 500" in it } }

        // The seed draws the claim "clubs" and a heart.
        server.state().random.setSeed(0)
        root.findViewById<TextView>(R.id.numbers_text).text = "10"
        root.findViewById<View>(R.id.make_bet_button).tap()
        val choice = root.findViewById<View>(R.id.choiceView)
        StandInStart.await(server, "the claim") { StandInStart.texts(choice).takeIf { game.getString(R.string.i_do_not_believe_clubs_choice) in it } }
        val notBelieve = root.findViewById<TextView>(R.id.not_believe)
        assertTrue(notBelieve.text.toString(), notBelieve.text.endsWith("x1.27"))
        notBelieve.tap()

        val dialog = StandInStart.shownDialog(server, game.supportFragmentManager, "result dialog")
        assertTrue(StandInStart.texts(dialog.window!!.decorView).contains(game.getString(R.string.win_title)))
        assertEquals(1000.0 - 10 + 12.7, server.state().userByLogin("demo").primary().money, 0.001)
        dialog.findViewById<View>(R.id.btn_first_new).tap()
        StandInStart.awaitBalance(server, root, 1002.7)
        assertTrue(server.state().calls.contains("POST /x1gamesauth/idonotbelieve/makeaction"))
    }
}
