package com.melvorix.torsaria.features.slots.threerow.burninghot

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

/** Burning Hot (a five-line, three-row slot) from the games hub: a spin of 10 wins on one line, shown in the screen's status and the balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class BurningHotGameTest {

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
    fun spin(): Unit = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.BURNING_HOT.getGameId())
        val slot = StandInStart.await(server, "burning hot") { home.childFragmentManager.fragments.firstOrNull { it is BurningHotFragment && it.isResumed && it.view != null } }
        val game = slot.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }

        server.state().random.setSeed(0)
        val bet = game.findViewById<View>(R.id.casinoMitaVia)
        bet.findViewById<TextView>(R.id.numbers_text).text = "10"
        bet.findViewById<View>(R.id.make_bet_button).tap()
        val status = StandInStart.await(server, "the round's end") { game.findViewById<TextView>(R.id.tvGameResult).takeIf { it.isShown && it.text.isNotEmpty() }?.text?.toString() }
        // Seed 0 lines up three of a kind on one of the five lines: twice the line's stake (10 / 5), the stand-in's table.
        assertEquals(activity.getString(R.string.your_win) + " 4 EUR", status)
        StandInStart.await(server, "the new balance") { StandInStart.texts(game).takeIf { "994 €" in it } }
        assertTrue(server.state().calls.contains("POST /x1gamesauth/burninghot/makebetgame"))
        assertEquals(994.0, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
