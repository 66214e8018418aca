package com.melvorix.torsaria.features.telrarel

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

/** Mazzetti from the games hub: 10 on the first card and 5 on a second, the seven beats the dealer's six and the four loses. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class TelrarelGameTest {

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
    fun betOnTwoCards() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.TELRAREL.getGameId())
        val mazzetti = StandInStart.await(server, "mazzetti") { home.childFragmentManager.fragments.firstOrNull { it is TelrarelFragment && it.isResumed && it.view != null } }
        val game = mazzetti.requireView()
        val bet = game.findViewById<View>(R.id.casinoMitaVia)
        StandInStart.await(server, "bet limits") { StandInStart.texts(bet).takeIf { "Less value: 500" in it } }
        val amount = bet.findViewById<TextView>(R.id.numbers_text)

        // The first card's stake, typed in the bet field, shows under the card.
        game.findViewById<View>(R.id.edit_bottom_1).findViewById<View>(R.id.edit_bet).tap()
        amount.text = "10"
        // A second card is added and takes 5.
        game.findViewById<View>(R.id.card_2).findViewById<View>(R.id.add_image).tap()
        amount.text = "5"
        assertEquals("10", game.findViewById<View>(R.id.edit_bottom_1).findViewById<TextView>(R.id.edit_bet).text.toString())
        assertEquals("5", game.findViewById<View>(R.id.edit_bottom_2).findViewById<TextView>(R.id.edit_bet).text.toString())

        // The seed deals a seven and a four to the two stakes and a six to the dealer.
        server.state().random.setSeed(0)
        bet.findViewById<View>(R.id.make_bet_button).tap()
        val message = StandInStart.await(server, "end of the round") { game.findViewById<TextView>(R.id.telrarel_end_game_message).takeIf { it.isShown } }
        assertTrue(message.text.toString(), message.text.contains("20"))
        assertEquals(1000.0 - 15 + 20, server.state().userByLogin("demo").primary().money, 0.001)
        StandInStart.awaitBalance(server, game, 1005.0)
        assertTrue(server.state().calls.contains("POST /x1gamesauth/mazzetti/applygame"))

        // "New bet" opens the stakes again on the same screen; the first card's stake becomes 20.
        StandInStart.tapPastGuard(game.findViewById(R.id.btn_newbet))
        val play = StandInStart.await(server, "the bet view again") { bet.findViewById<View>(R.id.make_bet_button).takeIf { it.isShown } }
        game.findViewById<View>(R.id.edit_bottom_1).findViewById<View>(R.id.edit_bet).tap()
        amount.text = "20"
        server.state().random.setSeed(0)
        StandInStart.tapPastGuard(play)
        StandInStart.await(server, "end of the second round") { message.takeIf { it.isShown && "40" in it.text } }
        StandInStart.awaitBalance(server, game, 1020.0)
        assertEquals(2, server.state().calls.count { it == "POST /x1gamesauth/mazzetti/applygame" })
        assertEquals(1005.0 - 25 + 40, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
