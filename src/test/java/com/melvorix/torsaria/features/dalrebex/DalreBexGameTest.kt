package com.melvorix.torsaria.features.dalrebex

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

/** Red Dog from the games hub: a bet of 10 deals a king and a jack, the player raises, the queen between them pays 5 to 1. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class DalreBexGameTest {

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
    fun betRaiseAndWin() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.RED_DOG.getGameId())
        val redDog = StandInStart.await(server, "red dog") { home.childFragmentManager.fragments.firstOrNull { it is DalreBexFragment && it.isResumed && it.view != null } }
        val game = redDog.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }

        // The seed deals a king and a jack (a spread of one) and then a queen.
        server.state().random.setSeed(9)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        val raise = StandInStart.await(server, "raise or stand") { game.findViewById<View>(R.id.to_raise).takeIf { it.isShown && it.isEnabled } }
        assertEquals(990.0, server.state().userByLogin("demo").primary().money, 0.001)
        raise.tap()

        val dialog = StandInStart.shownDialog(server, redDog.childFragmentManager, "result dialog")
        assertTrue(StandInStart.texts(dialog.window!!.decorView).contains(activity.getString(R.string.win_title)))
        // The raised bet of 20 comes back with five times more.
        assertEquals(1000.0 - 20 + 120, server.state().userByLogin("demo").primary().money, 0.001)
        dialog.findViewById<View>(R.id.btn_first_new).tap()
        StandInStart.awaitBalance(server, game, 1100.0)
        assertTrue(server.state().calls.contains("POST /x1gamesauth/reddog/makeaction"))
    }
}
