package com.melvorix.torsaria.features.crystal

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.view.ViewGroup
import android.widget.Button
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

/** Crystal from the games hub (the id-based navigation starts CrystalActivity): a bet of 10 plays the cascade rounds. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class CrystalGameTest {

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
        StandInStart.openGameFromHome(server, activity, TorsaRiaType.CRYSTAL.getGameId())
        val game = StandInStart.startedActivity(server, activity) as CrystalActivity
        val root = game.window.decorView
        StandInStart.await(server, "bet limits") { StandInStart.texts(root).takeIf { "Less value: 500" in it } }

        server.state().random.setSeed(0)
        root.findViewById<TextView>(R.id.numbers_text).text = "10"
        root.findViewById<View>(R.id.make_bet_button).tap()
        // The played game shows its fields round by round and the win; OK takes the result.
        val field = StandInStart.await(server, "the played field") { game.findViewById<ViewGroup>(R.id.crystalGameContainer).takeIf { it.isShown && it.childCount > 0 }?.getChildAt(0) as ViewGroup? }
        // Seed 0: the cascade's groups win 1.9 times the stake by the colours' coefficients (the stand-in's table).
        assertTrue(StandInStart.texts(field).contains("19.0 €"))
        (0 until field.childCount).map { field.getChildAt(it) }.first { it is Button && it.text == "OK" }.tap()
        val dialog = StandInStart.shownDialog(server, game.supportFragmentManager, "result dialog")
        assertTrue(StandInStart.texts(dialog.window!!.decorView).contains(game.getString(R.string.win_title)))
        StandInStart.await(server, "the new balance") { StandInStart.texts(root).takeIf { "1009 €" in it } }
        assertTrue(server.state().calls.contains("POST /xgamesgambling/crystal/applygame"))
        assertEquals(1009.0, server.state().userByLogin("demo").primary().money, 0.001)

        // The dialog's Ok ends the round: the start view takes a second bet on the same screen.
        dialog.findViewById<View>(R.id.btn_first_new).tap()
        val bet = StandInStart.await(server, "the bet view again") { root.findViewById<View>(R.id.make_bet_button).takeIf { it.isShown && it.isEnabled } }
        server.state().random.setSeed(0)
        root.findViewById<TextView>(R.id.numbers_text).text = "10"
        StandInStart.tapPastGuard(bet)
        val second = StandInStart.await(server, "the second field") { game.findViewById<ViewGroup>(R.id.crystalGameContainer).takeIf { it.isShown && it.childCount > 0 }?.getChildAt(0) as ViewGroup? }
        (0 until second.childCount).map { second.getChildAt(it) }.first { it is Button && it.text == "OK" }.tap()
        StandInStart.await(server, "the second balance") { StandInStart.texts(root).takeIf { "1018 €" in it } }
        assertEquals(2, server.state().calls.count { it == "POST /xgamesgambling/crystal/applygame" })
        assertEquals(1018.0, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
