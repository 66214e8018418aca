package com.melvorix.torsaria.features.talritec

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.view.ViewGroup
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

/**
 * Four Aces from the games hub: a bet of 10 on hearts, the second ace turned up is the ace of hearts and pays 3.8 times;
 * after the result dialog a second round on the same screen, 10 on spades, loses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class TalriTecGameTest {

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
    fun betOnHeartsAndTurnUpAnAce() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        StandInStart.openGameFromHome(server, activity, TorsaRiaType.FOUR_ACES.getGameId())
        val game = StandInStart.startedActivity(server, activity) as TalriTecActivity
        val root = game.window.decorView
        StandInStart.await(server, "bet limits") { StandInStart.texts(root).takeIf { "Less value: 500" in it } }
        // The factors of the eight guesses come from the stand-in.
        val hearts = root.findViewById<View>(R.id.hearts)
        StandInStart.await(server, "factors") { StandInStart.texts(hearts).takeIf { t -> t.any { "3.8" in it } } }

        server.state().random.setSeed(3)
        root.findViewById<TextView>(R.id.numbers_text).text = "10"
        root.findViewById<View>(R.id.make_bet_button).tap()
        StandInStart.await(server, "the suits") { hearts.takeIf { it.isShown } }.findViewById<View>(R.id.card).tap()
        val cards = root.findViewById<ViewGroup>(R.id.cardsView)
        cards.getChildAt(1).tap()

        StandInStart.awaitBalance(server, root, 1028.0)
        assertEquals(1000.0 - 10 + 38, server.state().userByLogin("demo").primary().money, 0.001)
        // The chosen card is turned up, the other three are dimmed.
        assertTrue(cards.getChildAt(1).alpha == 1f && cards.getChildAt(0).alpha < 1f)
        assertTrue(server.state().calls.contains("POST /x1gamesauth/fouraces/makebetgame"))

        // The turned card ends the round: the result dialog's Ok brings the bet view back for a second round.
        val dialog = StandInStart.shownDialog(server, game.supportFragmentManager, "result dialog")
        assertTrue(StandInStart.texts(dialog.window!!.decorView).contains(game.getString(R.string.win_title)))
        dialog.findViewById<View>(R.id.btn_first_new).tap()
        val bet = StandInStart.await(server, "the bet view again") { root.findViewById<View>(R.id.make_bet_button).takeIf { it.isShown && it.isEnabled } }
        // Seed 3 again: the second card is the ace of hearts, so a bet of 10 on spades loses.
        server.state().random.setSeed(3)
        root.findViewById<TextView>(R.id.numbers_text).text = "10"
        StandInStart.tapPastGuard(bet)
        StandInStart.await(server, "the suits again") { root.findViewById<View>(R.id.spades).takeIf { it.isShown } }.findViewById<View>(R.id.card).tap()
        cards.getChildAt(1).tap()
        StandInStart.awaitBalance(server, root, 1018.0)
        assertEquals(1018.0, server.state().userByLogin("demo").primary().money, 0.001)
        assertEquals(2, server.state().calls.count { it == "POST /x1gamesauth/fouraces/makebetgame" })
    }
}
