package com.melvorix.torsaria.features.russianroulette

import org.melvorix.slots.presentation.main.tap

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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
 * Russian Roulette from the games hub: a bet of 10 from the main account, then chambers picked turn by turn
 * (the player's shot, the bot's shot) until the bullet ends the round; the outcome and the new balance. After the
 * result's Ok a second bet of 10 on the same screen starts the next round, which the screen, opened again, takes up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class RussianRouletteGameTest {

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
    fun betFromTheHubAndShootInTurns() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.RUSSIAN_ROULETTE.getGameId())
        val roulette = StandInStart.await(server, "russian roulette") { home.childFragmentManager.fragments.firstOrNull { it is RusRouletteFragment && it.isResumed && it.view != null } }
        val game = roulette.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it && it.any { t -> t.startsWith("1000") } } }

        server.state().random.setSeed(0)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        StandInStart.await(server, "the bet") { server.state().calls.firstOrNull { it.endsWith("/rusroulette/makebetgame") } }

        // The player picks the chamber for each shot (the presenter takes a closed chamber; an open one it ignores),
        // until the round ends in the result dialog. A pick hides the field until the next turn: each turn waits for
        // the field to show again, or for the dialog.
        val chambers = game.findViewById<ViewGroup>(R.id.bulletField)
        var next = 0
        var dialog: Dialog? = null
        while (dialog == null) {
            val shown = StandInStart.await(server, "the next turn or the round's end") {
                roulette.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.takeIf { d -> d.isShowing } }
                    ?: chambers.takeIf { it.isShown && it.isEnabled }
            }
            if (shown is Dialog) dialog = shown else (chambers.getChildAt(next / 3) as ViewGroup).getChildAt(next++ % 3).tap()
        }
        val balance = server.state().userByLogin("demo").primary().money
        val won = balance > 990.0
        val shown = StandInStart.texts(dialog.window!!.decorView)
        assertTrue("$balance $shown", shown.contains(activity.getString(if (won) R.string.win_title else R.string.game_bad_luck)))
        assertEquals(if (won) 990.0 + 10 * 2.1 else 990.0, balance, 0.001)
        dialog.findViewById<View>(R.id.btn_first_new).tap()
        StandInStart.awaitBalance(server, game, balance)
        assertTrue(server.state().calls.contains("POST /x1gamesauth/rusroulette/makeaction"))

        // The result's Ok ends the round; the bet panel opens again and takes a second bet on the same screen.
        val bet = StandInStart.await(server, "the bet panel open again") { game.findViewById<View>(R.id.make_bet_button).takeIf { it.isShown && it.isEnabled } }
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        StandInStart.tapPastGuard(bet)
        StandInStart.await(server, "the second round's chambers") { chambers.takeIf { it.isShown && it.isEnabled } }
        assertEquals(2, server.state().calls.count { it.endsWith("/rusroulette/makebetgame") })
        StandInStart.awaitBalance(server, game, balance - 10)
        assertEquals(balance - 10, server.state().userByLogin("demo").primary().money, 0.001)

        // Left and opened again from the hub, the screen looks up the running round and, once confirmed, plays on in it.
        activity.onBackPressed()
        StandInStart.await(server, "the hub again") { activity.findViewById<View>(R.id.home_item).takeIf { it.isShown } }
        val again = StandInStart.openGameFromHome(server, activity, TorsaRiaType.RUSSIAN_ROULETTE.getGameId())
        val resumed = StandInStart.await(server, "russian roulette again") { again.childFragmentManager.fragments.firstOrNull { it is RusRouletteFragment && it !== roulette && it.isResumed && it.view != null } }
        StandInStart.shownDialog(server, resumed.childFragmentManager, "the running round's question").findViewById<View>(android.R.id.button1).tap()
        val field = resumed.requireView().findViewById<ViewGroup>(R.id.bulletField)
        val shots = server.state().calls.count { it.endsWith("/rusroulette/makeaction") }
        StandInStart.await(server, "the running round's chambers") { field.takeIf { it.isShown && it.isEnabled } }
        (field.getChildAt(0) as ViewGroup).getChildAt(0).tap()
        val shot = StandInStart.await(server, "the shot in the running round") { server.state().calls.count { it.endsWith("/rusroulette/makeaction") }.takeIf { it > shots } }
        assertEquals(shots + 1, shot)
    }
}
