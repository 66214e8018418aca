package com.melvorix.torsaria.features.slots.onerow.battleroyal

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

/** Battle Royal (a one-row slot) from the games hub: a spin of 10 ending on a 7 pays twice the stake. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class BattleRoyalGameTest {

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
        StandInStart.openGameFromHome(server, activity, TorsaRiaType.BATTLE_ROYAL.getGameId())
        val game = StandInStart.startedActivity(server, activity) as BattleRoyalSlotsActivity
        val root = game.window.decorView
        StandInStart.await(server, "bet limits") { StandInStart.texts(root).takeIf { "Less value: 500" in it } }

        server.state().random.setSeed(1)
        root.findViewById<TextView>(R.id.numbers_text).text = "10"
        root.findViewById<View>(R.id.make_bet_button).tap()
        val dialog = StandInStart.shownDialog(server, game.supportFragmentManager, "result dialog")
        // Seed 1 stops the reels on 5, 8, 7: the toolbox's pattern (any, any, 7) pays twice the stake.
        assertTrue(StandInStart.texts(dialog.window!!.decorView).contains(game.getString(R.string.win_title)))
        StandInStart.await(server, "the new balance") { StandInStart.texts(root).takeIf { "1010 €" in it } }
        assertTrue(server.state().calls.contains("POST /x1gamesauth/threesevens/makebetgame"))
        assertEquals(1010.0, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
