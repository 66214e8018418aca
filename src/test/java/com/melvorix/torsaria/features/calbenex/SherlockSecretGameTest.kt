package com.melvorix.torsaria.features.calbenex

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

/** Sherlock Secret from the games hub: a bet of 10, the fifth key, the chest opens with x2 and pays 20. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class SherlockSecretGameTest {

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
    fun pickAKeyAndOpenTheChest() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.SHERLOCK_SECRET.getGameId())
        val screen = StandInStart.await(server, "sherlock secret") { home.childFragmentManager.fragments.firstOrNull { it is CalbeNexFragment && it.isResumed && it.view != null } }
        val game = screen.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }

        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        val key = StandInStart.await(server, "the keys") { game.findViewById<View>(R.id.sherlock_secret_key_5).takeIf { it.isShown } }
        // Seed 8: the fifth key lies in the second opening place, x2.
        server.state().random.setSeed(8)
        key.tap()
        val description = game.findViewById<TextView>(R.id.description)
        StandInStart.await(server, "the opened chest") { description.takeIf { it.isShown && "20" in it.text } }
        assertTrue(description.text.toString(), description.text.startsWith(activity.getString(R.string.coefficient)))
        assertEquals(activity.getString(R.string.factor, "2.0"), game.findViewById<TextView>(R.id.result_coef).text.toString())
        val balance = server.state().userByLogin("demo").primary().money
        assertEquals(990.0 + 20, balance, 0.001)
        StandInStart.awaitBalance(server, game, balance)
        assertEquals(1, server.state().calls.count { it == "POST /x1gamesauth/chestofpirates/makebetgame" })
    }
}
