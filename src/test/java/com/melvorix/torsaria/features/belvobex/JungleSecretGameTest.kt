package com.melvorix.torsaria.features.belvobex

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jungle Secret from the games hub: a bet of 10 on the gorilla, the wheel drops it, the bonus round opens a tiger; the app
 * closed and started again, the bonus round shows again and finds the gorilla; the win, the new balance, the money taken
 * and a next bet, won on the wheel and taken. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class JungleSecretGameTest {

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
    fun winOnTheWheelThenInTheBonusRound() {
        StandInStart.withMainActivity { activity ->
            val game = open(activity)
            val animals = StandInStart.await(server, "the animals' coefficients") { game.findViewById<ViewGroup>(R.id.animals).takeIf { it.childCount == 4 } }
            // The look-up's answer (no game) puts the start screen back over the wheel: the bet waits for it.
            StandInStart.awaitActiveGameChecked(server, game)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            // Seed 1 drops the gorilla (the third animal), then hides a tiger and a gorilla in the bonus field's first cells.
            server.state().random.setSeed(1)
            animals.getChildAt(2).tap()
            game.findViewById<TextView>(R.id.numbers_text).text = "10"
            game.findViewById<View>(R.id.make_bet_button).tap()
            val winText = game.findViewById<TextView>(R.id.win_text_view)
            StandInStart.await(server, "the wheel's win") { winText.takeIf { "38" in it.text } }
            assertEquals(990.0, server.state().userByLogin("demo").primary().money, 0.001)

            game.findViewById<View>(R.id.bt_bonus_game).tap()
            cell(game, 0).tap()
            StandInStart.await(server, "the tiger opened") { server.state().calls.count { it.endsWith("/belvobex/makeaction") }.takeIf { it == 2 } }
        }
        // The app closed in the bonus round and started again: the screen shows the bonus field again, and the round
        // goes on from the tiger to its end.
        StandInStart.withMainActivity { activity ->
            val game = open(activity)
            cell(game, 2).tap()
            val winText = game.findViewById<TextView>(R.id.win_text_view)
            StandInStart.await(server, "the bonus win") { winText.takeIf { "76" in it.text } }
            val balance = server.state().userByLogin("demo").primary().money
            assertEquals(990.0 + 76.0, balance, 0.001)
            StandInStart.awaitBalance(server, game, balance)
            // The user takes the money: the win screen closes, the start screen comes back and takes the next bet, which
            // the wheel wins again (38); taken, it is paid.
            val winScreen = game.findViewById<View>(R.id.win_screen)
            val startScreen = game.findViewById<View>(R.id.first_screen)
            StandInStart.tapPastGuard(game.findViewById(R.id.bt_get_money))
            StandInStart.await(server, "the start screen") { startScreen.takeIf { it.isShown && !winScreen.isShown } }
            server.state().random.setSeed(1)
            game.findViewById<TextView>(R.id.numbers_text).text = "10"
            StandInStart.tapPastGuard(game.findViewById(R.id.make_bet_button))
            StandInStart.await(server, "the next wheel's win") { winText.takeIf { "38" in it.text && winScreen.isShown } }
            assertEquals(balance - 10, server.state().userByLogin("demo").primary().money, 0.001)
            StandInStart.tapPastGuard(game.findViewById(R.id.bt_get_money))
            StandInStart.await(server, "the start screen again") { startScreen.takeIf { it.isShown && !winScreen.isShown } }
            StandInStart.awaitBalance(server, game, balance - 10 + 38)
        }
    }

    /** Signs in and opens Jungle Secret from the games hub; its screen. */
    private fun open(activity: MainActivity): View {
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.JUNGLE_SECRET.getGameId())
        return StandInStart.await(server, "BelvoBexFragment") { home.childFragmentManager.fragments.firstOrNull { it is BelvoBexFragment && it.isResumed && it.view != null } }.requireView()
    }

    private fun cell(game: View, column: Int) =
        (StandInStart.await(server, "the bonus field") { game.findViewById<ViewGroup>(R.id.bonus_view).getChildAt(0) as? ViewGroup }).getChildAt(column)
}
