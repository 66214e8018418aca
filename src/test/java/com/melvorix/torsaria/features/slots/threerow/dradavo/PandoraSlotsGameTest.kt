package com.melvorix.torsaria.features.slots.threerow.dradavo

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
import org.robolectric.shadows.ShadowChoreographer

/** Pandora Slots from the games hub: a spin of 9 on nine lines wins on one line and lands two bonus coins, which fly into the coin containers. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class PandoraSlotsGameTest {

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
    fun spinWithCoins(): Unit = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        // The screen's background waterfall scrolls an endless list: with frames following the clock, the looper idles between them.
        ShadowChoreographer.setPaused(true)
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.PANDORA_SLOTS.getGameId())
        val slot = StandInStart.await(server, "pandora slots") { home.childFragmentManager.fragments.firstOrNull { it is DradaVoFragment && it.isResumed && it.view != null } }
        val game = slot.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it && "1000 €" in it } }

        server.state().random.setSeed(16)
        val bet = game.findViewById<View>(R.id.casinoMitaVia)
        bet.findViewById<TextView>(R.id.numbers_text).text = "9"
        bet.findViewById<View>(R.id.make_bet_button).tap()
        val status = StandInStart.await(server, "the round's end") { game.findViewById<TextView>(R.id.tvGameResult).takeIf { it.isShown && it.text.isNotEmpty() }?.text?.toString() }
        // Seed 16: three of a kind from the left on line 2 pays twice the line's stake (9 / 9 lines), the stand-in's table; two coins.
        assertEquals(activity.getString(R.string.your_win) + " 2 EUR", status)
        // The coins fly into the coin containers; which ones light depends on whether the screen's coin count (GetBTC, asked
        // again with the spin) answers before the spin or after it, so the test asks only that the coins arrived.
        val containers = listOf(R.id.coin_in_container_1, R.id.coin_in_container_2, R.id.coin_in_container_3).map { game.findViewById<View>(it) }
        assertTrue(containers.any { it.alpha == 1f })
        StandInStart.await(server, "the new balance") { StandInStart.texts(game).takeIf { "993 €" in it } }
        assertTrue(server.state().calls.contains("POST /x1gamesauth/pandorasslots/makebetgame"))
        assertEquals(993.0, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
