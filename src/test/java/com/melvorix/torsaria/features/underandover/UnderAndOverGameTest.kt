package com.melvorix.torsaria.features.underandover

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.CheckBox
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
import org.robolectric.shadows.ShadowMediaPlayer

/** Under and Over 7 from the games hub: the coefficients on the choices, a bet of 10 on "under", the dice, the outcome and the new balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class UnderAndOverGameTest {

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
    fun betUnderSeven() = StandInStart.withMainActivity { activity ->
        // The dice's sound: Robolectric's media player plays what it is told the file holds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.UNDER_AND_OVER_7.getGameId())
        val screen = StandInStart.await(server, "under and over 7") { home.childFragmentManager.fragments.firstOrNull { it is UnderAndOverFragment && it.isResumed && it.view != null } }
        val game = screen.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }
        val under = StandInStart.await(server, "coefficients") { game.findViewById<CheckBox>(R.id.under_check_box).takeIf { "2.28" in it.text } }

        server.state().random.setSeed(2)
        under.tap()
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        // Seed 2: the dice show 5 and 1; under seven pays 2.28 times the stake.
        val dialog = StandInStart.shownDialog(server, screen.childFragmentManager, "result dialog")
        val balance = server.state().userByLogin("demo").primary().money
        val shown = StandInStart.texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.win_title)))
        assertTrue(shown.toString(), shown.any { it.startsWith(activity.getString(R.string.under_and_over_7_message_win, 6, "22.8", "").take(36)) })
        assertEquals(990.0 + 22.8, balance, 0.001)
        // The dialog's own Ok (its layout's first button; the frame's button1 stays hidden) resets the game.
        dialog.findViewById<View>(R.id.btn_first_new).tap()
        StandInStart.awaitBalance(server, game, balance)
        assertEquals(1, server.state().calls.count { it == "POST /x1gamesauth/underover/makebetgame" })

        // The bet panel and the choices open again; a second bet on "under" on the same screen (seed 2 again: 5 and 1).
        server.state().random.setSeed(2)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        StandInStart.tapPastGuard(StandInStart.await(server, "the bet panel open again") { game.findViewById<View>(R.id.make_bet_button).takeIf { it.isEnabled && under.isEnabled && under.isChecked } })
        StandInStart.shownDialog(server, screen.childFragmentManager, "second result dialog")
        StandInStart.awaitBalance(server, game, balance - 10 + 22.8)
        assertEquals(balance - 10 + 22.8, server.state().userByLogin("demo").primary().money, 0.001)
        assertEquals(2, server.state().calls.count { it == "POST /x1gamesauth/underover/makebetgame" })
    }
}
