package com.melvorix.torsaria.features.party

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.party.views.BrareRixView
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

/** Party from the games hub: a bet of 10 opens the field, one cell of the first row is taken, the win so far is collected; the outcome and the new balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class PartyGameTest {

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
    fun takeACellAndCollect() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.PARTY.getGameId())
        val party = StandInStart.await(server, "party") { home.childFragmentManager.fragments.firstOrNull { it is PartyFragment && it.isResumed && it.view != null } }
        val game = party.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }

        server.state().random.setSeed(1)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        val field = StandInStart.await(server, "the field") { game.findViewById<BrareRixView>(R.id.game_field_view)?.takeIf { it.isShown } }
        // The top row is the one to play: its third cell (seed 1 draws the first as the bad one).
        val row = { (field.gameField.getChildAt(0) as android.view.ViewGroup) }
        StandInStart.await(server, "a playable row") { row().getChildAt(2).takeIf { it.isEnabled } }.tap()
        StandInStart.await(server, "the taken cell") { field.takeMoney.takeIf { it.isEnabled } }
        assertEquals(2, field.gameField.childCount)
        field.takeMoney.tap()

        val dialog = StandInStart.shownDialog(server, party.childFragmentManager, "result dialog")
        val balance = server.state().userByLogin("demo").primary().money
        assertEquals(990.0 + 12.0, balance, 0.001)
        val shown = StandInStart.texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.win_title)))
        dialog.findViewById<View>(R.id.btn_first_new).tap()
        StandInStart.awaitBalance(server, game, balance)
        assertTrue(server.state().calls.contains("POST /x1gamesauth/party/getcurrentwingame"))
    }
}
