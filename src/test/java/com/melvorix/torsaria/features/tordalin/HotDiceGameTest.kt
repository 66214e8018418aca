package com.melvorix.torsaria.features.tordalin

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * Hot Dice from the games hub: a bet of 10, a throw of 3, "more" climbs to x2 on an 8, and collecting pays 20; "New bet"
 * and a second bet of 10 on the same screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class HotDiceGameTest {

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
    fun climbOneStepAndCollect() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.HOT_DICE.getGameId())
        val screen = StandInStart.await(server, "hot dice") { home.childFragmentManager.fragments.firstOrNull { it is TordaLinFragment && it.isResumed && it.view != null } }
        val game = screen.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }
        StandInStart.awaitActiveGameChecked(server, game)

        // Seed 6: the first throw is 2 and 1, the next one 2 and 6.
        server.state().random.setSeed(6)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        val dice = game.findViewById<ViewGroup>(R.id.hot_dice_container_view)
        fun thrown() = StandInStart.texts(dice.getChildAt(0))
        StandInStart.await(server, "first throw") { thrown().takeIf { it == listOf("2", "1") } }
        assertEquals(listOf("x2", "x3", "x5", "x8", "x13", "x21"), StandInStart.texts(game.findViewById(R.id.coeffs_view)))
        val choices = dice.getChildAt(1) as ViewGroup
        choices.getChildAt(0).tap()
        StandInStart.await(server, "second throw") { thrown().takeIf { it == listOf("2", "6") } }
        StandInStart.await(server, "potential win") { game.findViewById<TextView>(R.id.hot_dice_info_text).text.toString().takeIf { "20" in it } }

        // "$" collects stake × 2.
        choices.getChildAt(4).tap()
        StandInStart.await(server, "end of the game") { game.findViewById<TextView>(R.id.end_game_text_message).takeIf { it.isShown && "20" in it.text } }
        val balance = server.state().userByLogin("demo").primary().money
        assertEquals(990.0 + 20, balance, 0.001)
        StandInStart.awaitBalance(server, game, balance)
        assertEquals(1, server.state().calls.count { it == "POST /x1gamesauth/hotdice/getcurrentwingame" })

        // "New bet" opens the bet panel again, without the old end text and buttons: a second bet of 10 on the same screen.
        game.findViewById<View>(R.id.btn_newbet).tap()
        val bet = StandInStart.await(server, "the bet panel open again") { game.findViewById<View>(R.id.make_bet_button).takeIf { it.isShown && it.isEnabled } }
        assertEquals(listOf(false, false, false), listOf(R.id.end_game_text_message, R.id.btn_newbet, R.id.btn_play_again).map { game.findViewById<View>(it).isShown })
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        StandInStart.tapPastGuard(bet)
        StandInStart.await(server, "the second round's throw") { dice.takeIf { it.isShown && server.state().calls.count { c -> c.endsWith("/hotdice/makebetgame") } == 2 } }
        StandInStart.awaitBalance(server, game, 1000.0)
        assertEquals(1000.0, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
