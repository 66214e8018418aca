package gamefragment

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.ids.ViewIds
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * African Roulette from the games hub, a holder game: a chip of 10 on RED and one of 5 on the number 7 through
 * the holder's bet panel, the spin, the wheel's stop, the outcome and the new balance; "play more" brings back the
 * table for a second round of 10 on RED.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class AfricanRouletteGameTest {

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
    fun chipsOnTheTableAndSpin() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.AFRICAN_ROULETTE.getGameId())
        val holder = StandInStart.await(server, "african roulette") { home.childFragmentManager.fragments.firstOrNull { it is TeldeRioFragment && it.isResumed && it.view != null } }
        val screen = holder.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(screen).takeIf { texts -> texts.any { "max 500" in it && "min 1" in it } } }

        val betValue = screen.findViewById<TextView>(R.id.bet_value)
        val play = screen.findViewById<View>(R.id.play)
        // A button ignores clicks within its guard time after the last one.
        val looper = shadowOf(Looper.getMainLooper())
        fun chip(cell: Int, sum: String) {
            (screen.findViewById<ViewGroup>(cell).getChildAt(0)).tap()
            betValue.text = sum
            StandInStart.await(server, "bet of $sum enabled") { play.takeIf { it.isEnabled } }
            looper.idleFor(Duration.ofSeconds(1))
            play.tap()
        }
        chip(R.id.cell_red, "10")
        val spin = screen.findViewById<View>(R.id.btn_play)
        StandInStart.await(server, "the spin button") { spin.takeIf { it.isShown } }
        chip(R.id.cell7, "5")
        StandInStart.await(server, "the chips") { StandInStart.texts(screen.findViewById(R.id.bonus_text)).firstOrNull { "15" in it } }

        server.state().random.setSeed(3)
        looper.idleFor(Duration.ofSeconds(1))
        spin.tap()
        val endGame = screen.findViewById<View>(ViewIds.onex_holder_end_game_container)
        StandInStart.await(server, "the end of the spin") { endGame.takeIf { it.isShown } }
        val balance = server.state().userByLogin("demo").primary().money
        val shown = StandInStart.texts(endGame)
        assertTrue("$balance $shown", shown.contains(activity.getString(if (balance > 985.0) R.string.win_title else R.string.game_bad_luck)))
        assertEquals(1, server.state().calls.count { it == "POST /x1gamesauth/africanroulette/makebetgame" })
        val digits = "%.2f".format(java.util.Locale.US, balance).trimEnd('0').trimEnd('.')
        StandInStart.await(server, "new balance $balance") {
            StandInStart.texts(screen.findViewById(ViewIds.onex_holder_balance_container)).firstOrNull { digits in it.replace(",", "").replace(" ", "") }
        }

        // "Play more" brings back the table, cleared, under the bet menu: a second round of 10 on RED.
        endGame.findViewById<View>(R.id.play_again_button).tap()
        StandInStart.await(server, "the table again") { screen.findViewById<View>(R.id.cell_red).takeIf { it.isShown && betValue.isShown && !endGame.isShown } }
        chip(R.id.cell_red, "10")
        StandInStart.await(server, "the second spin button") { spin.takeIf { it.isShown } }
        // Seed 3 again stops the wheel on the same number: RED wins again exactly when the first round won.
        server.state().random.setSeed(3)
        looper.idleFor(Duration.ofSeconds(1))
        spin.tap()
        StandInStart.await(server, "the end of the second spin") { endGame.takeIf { it.isShown && server.state().calls.count { c -> c == "POST /x1gamesauth/africanroulette/makebetgame" } == 2 } }
        val second = balance + if (balance > 985.0) 10.0 else -10.0
        assertEquals(second, server.state().userByLogin("demo").primary().money, 0.001)
        val secondDigits = "%.2f".format(java.util.Locale.US, second).trimEnd('0').trimEnd('.')
        StandInStart.await(server, "new balance $second") {
            StandInStart.texts(screen.findViewById(ViewIds.onex_holder_balance_container)).firstOrNull { secondDigits in it.replace(",", "").replace(" ", "") }
        }
        Unit
    }
}
