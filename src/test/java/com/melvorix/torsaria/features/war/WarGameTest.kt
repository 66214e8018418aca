package com.melvorix.torsaria.features.war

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

/** War from the games hub: a bet of 10 on the player's card ties, the player goes to war and wins three times the bet. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class WarGameTest {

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
    fun tieThenGoToWar() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.WAR.getGameId())
        val war = StandInStart.await(server, "war") { home.childFragmentManager.fragments.firstOrNull { it is WarFragment && it.isResumed && it.view != null } }
        val game = war.requireView()
        val bets = game.findViewById<View>(R.id.casinoMitaViaNew)
        StandInStart.await(server, "balance") { StandInStart.texts(game.findViewById(R.id.balance_view)).takeIf { t -> t.any { "1000" in it } } }

        // The seed deals two tens, then a queen for the player and a six for the dealer.
        server.state().random.setSeed(64)
        bets.findViewById<View>(R.id.bet_sum_new_win).findViewById<TextView>(R.id.numbers_text).text = "10"
        bets.findViewById<View>(R.id.bet_action_button).findViewById<View>(R.id.make_bet_button).tap()
        val goToWar = StandInStart.await(server, "war or surrender") { game.findViewById<View>(R.id.war_button).takeIf { it.isShown } }
        assertTrue(game.findViewById<View>(R.id.surrender_war_button).isShown)
        assertEquals(990.0, server.state().userByLogin("demo").primary().money, 0.001)
        goToWar.tap()

        val dialog = StandInStart.shownDialog(server, war.childFragmentManager, "result dialog")
        assertTrue(StandInStart.texts(dialog.window!!.decorView).contains(activity.getString(R.string.win_title)))
        // The war takes the bet once more and pays three times it.
        assertEquals(1000.0 - 10 - 10 + 30, server.state().userByLogin("demo").primary().money, 0.001)
        dialog.findViewById<View>(R.id.btn_first_new).tap()
        StandInStart.awaitBalance(server, game, 1010.0)
        assertTrue(server.state().calls.contains("POST /x1gamesauth/war/makeaction"))
    }
}
