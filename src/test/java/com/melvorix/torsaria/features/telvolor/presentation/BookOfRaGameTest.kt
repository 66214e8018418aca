package com.melvorix.torsaria.features.telvolor.presentation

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

/** Book of Ra (five reels of three, nine lines) from the games hub: a spin of 10 wins on two lines, shown one after the other, then the round's win text, the replay buttons and the balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class BookOfRaGameTest {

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
        StandInStart.openGameFromHome(server, activity, TorsaRiaType.BOOK_OF_RA.getGameId())
        val game = StandInStart.startedActivity(server, activity) as TelvoLorActivity
        val root = game.window.decorView
        StandInStart.await(server, "bet limits") { StandInStart.texts(root).takeIf { "Less value: 500" in it } }

        // Seed 9 lines up three 7s on the bottom line (3) and on line 7: each pays twice the stake (the stand-in's table).
        server.state().random.setSeed(9)
        root.findViewById<TextView>(R.id.numbers_text).text = "10"
        root.findViewById<View>(R.id.make_bet_button).performClick()
        val result = StandInStart.await(server, "the round's end") { root.findViewById<TextView>(R.id.tvGameResult).takeIf { it.isShown && it.text.isNotEmpty() }?.text?.toString() }
        assertTrue(result.contains("40"))
        assertTrue(root.findViewById<View>(R.id.btnPlayAgain).isShown)
        StandInStart.await(server, "the new balance") { StandInStart.texts(root).takeIf { "1030 €" in it } }
        assertTrue(server.state().calls.contains("POST /x1gamesauth/bookofra/makebetgame"))
        assertEquals(1030.0, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
