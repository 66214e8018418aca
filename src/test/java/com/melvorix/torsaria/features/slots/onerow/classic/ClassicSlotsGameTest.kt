package com.melvorix.torsaria.features.slots.onerow.classic

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Classic slots (a one-row, three-reel slot) from the games hub: a bet over the balance is refused; a spin of 10 stops on a paying combination, shown under the reels, in the round's dialog and the balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class ClassicSlotsGameTest {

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
        StandInStart.openGameFromHome(server, activity, TorsaRiaType.CLASSIC_SLOTS.getGameId())
        val game = StandInStart.startedActivity(server, activity) as GardeVikActivity
        val root = game.window.decorView
        StandInStart.await(server, "bet limits") { StandInStart.texts(root).takeIf { "Less value: 500" in it } }

        // More than the account holds is also over the table's maximum (500): the bet view keeps the bet button
        // closed and shows the maximum, so nothing can be sent.
        root.findViewById<TextView>(R.id.numbers_text).text = "2000"
        assertFalse(root.findViewById<View>(R.id.make_bet_button).isEnabled)
        assertTrue(StandInStart.texts(root).contains(game.getString(R.string.max_sum, "500")))
        assertTrue(server.state().calls.none { it.endsWith("/makebetgame") })

        server.state().random.setSeed(3)
        root.findViewById<TextView>(R.id.numbers_text).text = "10"
        root.findViewById<View>(R.id.make_bet_button).tap()
        val dialog = StandInStart.shownDialog(server, game.supportFragmentManager, "result dialog")
        // Seed 3 stops the reels on 4, 0, 0: the toolbox's pattern (any, 0, 0) pays three times the stake.
        assertTrue(StandInStart.texts(dialog.window!!.decorView).contains(game.getString(R.string.win_title)))
        assertTrue(StandInStart.texts(root).contains(game.getString(R.string.slots_your_combination)))
        StandInStart.await(server, "the new balance") { StandInStart.texts(root).takeIf { "1020 €" in it } }
        assertTrue(server.state().calls.contains("POST /x1gamesauth/threesevens/makebetgame"))
        assertEquals(1020.0, server.state().userByLogin("demo").primary().money, 0.001)

        // The result dialog's Ok ends the round; the bet panel opens again and takes a second spin on the same screen (seed 3 again).
        dialog.findViewById<View>(R.id.btn_first_new).tap()
        server.state().random.setSeed(3)
        root.findViewById<TextView>(R.id.numbers_text).text = "10"
        StandInStart.tapPastGuard(StandInStart.await(server, "the bet panel open again") { root.findViewById<View>(R.id.make_bet_button).takeIf { it.isEnabled } })
        StandInStart.awaitBalance(server, root, 1040.0)
        assertEquals(1040.0, server.state().userByLogin("demo").primary().money, 0.001)
        assertEquals(2, server.state().calls.count { it == "POST /x1gamesauth/threesevens/makebetgame" })
    }
}
