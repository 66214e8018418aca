package com.melvorix.torsaria.features.solitaire

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.melvorix.torsaria.features.solitaire.view.SolitairePilesView
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Solitaire from the games hub: a bet of 10 deals the table, the deck turns a card, an ace goes to its house, the player capitulates. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class SolitaireGameTest {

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
    fun turnACardThenCapitulate() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        StandInStart.openGameFromHome(server, activity, TorsaRiaType.SOLITAIRE.getGameId())
        val game = StandInStart.startedActivity(server, activity) as SolitaireActivity
        val root = game.window.decorView
        StandInStart.await(server, "bet limits") { StandInStart.texts(root).takeIf { "Less value: 500" in it } }

        server.state().random.setSeed(1)
        root.findViewById<TextView>(R.id.numbers_text).text = "10"
        root.findViewById<View>(R.id.make_bet_button).tap()
        StandInStart.await(server, "the table") { StandInStart.texts(root).takeIf { "Your bet: 10.0" in it } }
        val deck = root.findViewById<View>(R.id.deck_card)
        assertEquals(990.0, server.state().userByLogin("demo").primary().money, 0.001)
        deck.tap()
        StandInStart.await(server, "a turned card") { server.state().calls.firstOrNull { it.endsWith("/solitaire/makeaction") } }
        // Seed 1 deals the ace of clubs on the fourth column, the spades house empty: "to house" takes it to its own house.
        StandInStart.tapPastGuard(root.findViewById(R.id.solitaire_button_auto_house))
        StandInStart.await(server, "the ace in its house") { server.state().calls.count { it.endsWith("/solitaire/makeaction") }.takeIf { it == 2 } }
        assertEquals(9, root.findViewById<SolitairePilesView>(R.id.solitaire_piles).moveCard.isDeckCount)

        // Capitulating asks first; the game ends lost.
        StandInStart.tapPastGuard(StandInStart.await(server, "capitulate") { root.findViewById<View>(R.id.solitaire_button_capitulate).takeIf { it.isShown && it.isEnabled } })
        val ask = StandInStart.shownDialog(server, game.supportFragmentManager, "capitulation question")
        // The dialog's buttons take a tap once it has stood a moment.
        StandInStart.tapPastGuard(ask.findViewById<View>(R.id.btn_first_new))
        val dialog = StandInStart.await(server, "result dialog") {
            StandInStart.shownDialog(server, game.supportFragmentManager, "result dialog").takeIf { it !== ask }
        }
        assertTrue(StandInStart.texts(dialog.window!!.decorView).contains(game.getString(R.string.game_bad_luck)))
        assertTrue(server.state().calls.contains("POST /x1gamesauth/solitaire/capitulategame"))
        assertEquals(990.0, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
