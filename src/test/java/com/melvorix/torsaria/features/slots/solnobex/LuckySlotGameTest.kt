package com.melvorix.torsaria.features.slots.solnobex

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

/** Lucky Slot (five reels of three fruits, five lines) from the games hub: a spin of 10 wins two lines, shown in the screen's win text, sum, coefficient table and the balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class LuckySlotGameTest {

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
        StandInStart.openGameFromHome(server, activity, TorsaRiaType.LUCKY_SLOT.getGameId())
        val game = StandInStart.startedActivity(server, activity) as SolnoBexActivity
        val root = game.window.decorView
        StandInStart.await(server, "bet limits") { StandInStart.texts(root).takeIf { "Less value: 500" in it } }

        // Seed 10 gives the rows 0 0 0 0 1 / 1 1 1 0 1 / 1 2 0 0 0: the middle and the top line are won,
        // each paying the stake times its line's number (the stand-in's table): 10 + 20.
        server.state().random.setSeed(10)
        root.findViewById<TextView>(R.id.numbers_text).text = "10"
        root.findViewById<View>(R.id.make_bet_button).tap()
        StandInStart.await(server, "the round's end") { root.findViewById<TextView>(R.id.tv_lucky_slot_info_text).takeIf { it.text.toString() == game.getString(R.string.your_win) } }
        assertTrue(root.findViewById<TextView>(R.id.tv_sum).text.toString().startsWith("30"))
        // The coefficient table keeps the won lines bright and dims the others.
        assertEquals("x1", root.findViewById<TextView>(R.id.coef_x1).text.toString())
        assertEquals(1f, root.findViewById<View>(R.id.coef_x2).alpha, 0.01f)
        assertEquals(0.3f, root.findViewById<View>(R.id.coef_x3).alpha, 0.01f)
        assertTrue(root.findViewById<View>(R.id.btnTakePrise).isShown)
        StandInStart.await(server, "the new balance") { StandInStart.texts(root).takeIf { "1020 €" in it } }
        assertTrue(server.state().calls.contains("POST /x1gamesauth/luckyslot/makebetgame"))
        assertEquals(1020.0, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
