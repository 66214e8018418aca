package com.melvorix.torsaria.features.drabelio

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

/** Pharaohs Kingdom from the games hub (the id-based navigation starts DrabeLioActivity): a bet of 10 lays out the cards and the deciding kind pays. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class PharaohsKingdomGameTest {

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
    fun openCards(): Unit = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        StandInStart.openGameFromHome(server, activity, TorsaRiaType.PHARAOHS_KINGDOM.getGameId())
        val game = StandInStart.startedActivity(server, activity) as DrabeLioActivity
        val root = game.window.decorView
        StandInStart.await(server, "bet limits") { StandInStart.texts(root).takeIf { "Less value: 500" in it } }

        server.state().random.setSeed(6)
        root.findViewById<TextView>(R.id.numbers_text).text = "10"
        root.findViewById<View>(R.id.make_bet_button).tap()
        StandInStart.shownDialog(server, game.supportFragmentManager, "result dialog")
        // Seed 6 lays out one kind four times: twice the stake (the stand-in's table).
        assertTrue(game.findViewById<View>(R.id.pharaohs_table).isShown)
        StandInStart.await(server, "the new balance") { StandInStart.texts(root).takeIf { "1010 €" in it } }
        assertTrue(server.state().calls.contains("POST /x1gamesauth/pharaohskingdom/makebetgame"))
        assertEquals(1010.0, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
