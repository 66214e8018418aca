package com.melvorix.torsaria.features.telvolor.presentation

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

/** Book of Ra (five reels of three, nine lines) from the games hub: a spin of 10 wins on two lines, shown one after the other, then the round's win text, the replay buttons and the balance; played again, three books win free rotations that spin by themselves and pay. */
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
        root.findViewById<View>(R.id.make_bet_button).tap()
        val result = StandInStart.await(server, "the round's end") { root.findViewById<TextView>(R.id.tvGameResult).takeIf { it.isShown && it.text.isNotEmpty() }?.text?.toString() }
        assertTrue(result.contains("40"))
        assertTrue(root.findViewById<View>(R.id.btnPlayAgain).isShown)
        StandInStart.await(server, "the new balance") { StandInStart.texts(root).takeIf { "1030 €" in it } }
        assertTrue(server.state().calls.contains("POST /x1gamesauth/bookofra/makebetgame"))
        assertEquals(1030.0, server.state().userByLogin("demo").primary().money, 0.001)

        // Play again: seed 47 shows three books, which win three free rotations; they spin by themselves and the
        // second pays 20 on one line (the stand-in's own rule and table).
        server.state().random.setSeed(47)
        StandInStart.tapPastGuard(root.findViewById(R.id.btnPlayAgain))
        StandInStart.await(server, "the free rotations") { root.findViewById<TextView>(R.id.tvFreeRotationMessageBody).takeIf { it.isShown } }
        assertEquals(game.getString(R.string.book_of_ra_free_spin_body, 3), root.findViewById<TextView>(R.id.tvFreeRotationMessageBody).text.toString())
        val bonusWin = StandInStart.await(server, "the rotations' end") { root.findViewById<TextView>(R.id.btnTakePrise).takeIf { it.isShown }?.let { root.findViewById<TextView>(R.id.tvGameResult).text.toString() } }
        assertTrue(bonusWin.contains("20"))
        StandInStart.await(server, "the balance after the rotations") { StandInStart.texts(root).takeIf { "1040 €" in it } }
        assertEquals(1040.0, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
