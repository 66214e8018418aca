package com.melvorix.torsaria.features.lormemex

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

/** Wild Fruits (a cascade of fruit groups) from the games hub: a round of 10 plays its steps on the field, counts the won fruits and ends with the win, the replay button and the balance; played again, it wins a bonus game, played when the user starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class WildFruitsGameTest {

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
    fun play(): Unit = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.WILD_FRUITS.getGameId())
        val fragment = StandInStart.await(server, "wild fruits") { home.childFragmentManager.fragments.firstOrNull { it is LormeMexFragment && it.isResumed && it.view != null } }
        val game = fragment.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }

        // Seed 30: seven oranges joined win 14, the fallen fruits join five plums for 10, then nothing more: 24 in all
        // (a group pays the stake times its size / 5, the stand-in's table); one bonus symbol of the three a bonus game needs.
        server.state().random.setSeed(30)
        val bet = game.findViewById<View>(R.id.casinoMitaVia)
        bet.findViewById<TextView>(R.id.numbers_text).text = "10"
        bet.findViewById<View>(R.id.make_bet_button).tap()
        StandInStart.await(server, "the round's end") { game.findViewById<View>(R.id.finishDialog).takeIf { it.isShown } }
        assertTrue(game.findViewById<TextView>(R.id.descriptionTv).text.contains("24"))
        assertEquals("7/25", game.findViewById<TextView>(R.id.orangeCoefView).text.toString())
        assertEquals("5/25", game.findViewById<TextView>(R.id.plumCoefView).text.toString())
        StandInStart.await(server, "the new balance") { StandInStart.texts(game).takeIf { "1014 €" in it } }
        assertTrue(server.state().calls.contains("POST /x1gamesauth/lormemex/makebetgame"))

        // Play more with seed 68: five grapes win 10 and three bonus symbols win a bonus game, which waits for the
        // user; there seven kiwis win 14.
        server.state().random.setSeed(68)
        StandInStart.tapPastGuard(game.findViewById(R.id.playMoreBtn))
        StandInStart.await(server, "the bonus game's offer") { game.findViewById<View>(R.id.bonusDialog).takeIf { it.isShown } }
        assertEquals("1", game.findViewById<TextView>(R.id.bonusCountTv).text.toString())
        assertTrue(game.findViewById<View>(R.id.finishDialog).visibility != View.VISIBLE)
        StandInStart.tapPastGuard(game.findViewById(R.id.startZenviTraBtn))
        StandInStart.await(server, "the bonus game's end") { game.findViewById<View>(R.id.finishDialog).takeIf { it.isShown } }
        assertTrue(game.findViewById<TextView>(R.id.descriptionTv).text.contains("24"))
        StandInStart.await(server, "the balance after the bonus game") { StandInStart.texts(game).takeIf { "1028 €" in it } }
        assertEquals(1028.0, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
