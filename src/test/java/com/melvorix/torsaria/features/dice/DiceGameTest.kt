package com.melvorix.torsaria.features.dice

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
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** Dice from the games hub: a bet over the balance is refused, a bet of 10 rolls against the dealer; the totals, the outcome and the new balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class DiceGameTest {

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
    fun rollAgainstTheDealer() = StandInStart.withMainActivity { activity ->
        // The dice's sound: Robolectric's media player plays what it is told the file holds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        server.state().userByLogin("demo").primary().money = 300.0
        StandInStart.signIn(server, activity, "demo", "demo")
        StandInStart.openGameFromHome(server, activity, TorsaRiaType.DICE.getGameId())
        val dice = StandInStart.startedActivity(server, activity) as DiceActivity
        val game = dice.window.decorView
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }

        // A bet over the balance: the game's own check refuses it before anything is sent.
        game.findViewById<TextView>(R.id.numbers_text).text = "400"
        game.findViewById<View>(R.id.make_bet_button).tap()
        val refused = dice.getString(R.string.not_enough_cash)
        StandInStart.await(server, "not enough money") {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && refused in StandInStart.texts(it.window!!.decorView) }
        }
        assertTrue(server.state().calls.none { it.endsWith("/dice/makebetgame") })
        // The bet button takes one click in 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        server.state().random.setSeed(1)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        val you = dice.getString(R.string.one_x_dice_message_you, "").trim()
        val dialog = StandInStart.await(server, "result dialog") {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && StandInStart.texts(it.window!!.decorView).any { t -> t.startsWith(you) } }
        }
        // Seed 1: the player rolls 4 and 5, the dealer 2 and 4; the higher total wins 1.95 times the stake.
        val balance = server.state().userByLogin("demo").primary().money
        val shown = StandInStart.texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.contains(dice.getString(R.string.win_title)))
        assertTrue(shown.toString(), shown.any { dice.getString(R.string.one_x_dice_message_you, 9) in it && dice.getString(R.string.one_x_dice_message_dealer, 6) in it })
        assertEquals(290.0 + 19.5, balance, 0.001)
        dialog.findViewById<View>(android.R.id.button1).tap()
        StandInStart.awaitBalance(server, game, balance)
        assertEquals(1, server.state().calls.count { it == "POST /x1gamesauth/dice/makebetgame" })

        // The dialog's Ok ended the round; the bet panel opens again and takes a second bet on the same screen (seed 1 again: 9 against 6).
        server.state().random.setSeed(1)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        StandInStart.tapPastGuard(StandInStart.await(server, "the bet panel open again") { game.findViewById<View>(R.id.make_bet_button).takeIf { it.isEnabled } })
        StandInStart.awaitBalance(server, game, balance - 10 + 19.5)
        assertEquals(balance - 10 + 19.5, server.state().userByLogin("demo").primary().money, 0.001)
        assertEquals(2, server.state().calls.count { it == "POST /x1gamesauth/dice/makebetgame" })
    }
}
