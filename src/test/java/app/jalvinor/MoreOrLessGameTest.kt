package app.jalvinor

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.view.View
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
 * More or Less from the games hub, a holder game: a bet of 10 on the holder's bet panel opens a round with its five
 * coefficients, the guess "more" ends it; the outcome and the new balance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class MoreOrLessGameTest {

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
    fun betAndGuessMore() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.MORE_LESS.getGameId())
        val holder = StandInStart.await(server, "more or less") { home.childFragmentManager.fragments.firstOrNull { it is JalviNorContainerFragment && it.isResumed && it.view != null } }
        val screen = holder.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(screen).takeIf { texts -> texts.any { "max 500" in it && "min 1" in it } } }

        server.state().random.setSeed(2)
        screen.findViewById<TextView>(R.id.bet_value).text = "10"
        StandInStart.await(server, "play enabled") { screen.findViewById<View>(R.id.play).takeIf { it.isEnabled } }.tap()
        val more = screen.findViewById<TextView>(R.id.more)
        StandInStart.await(server, "the coefficients") { more.takeIf { it.isShown && it.isClickable && it.text.isNotEmpty() } }
        assertEquals(1, server.state().calls.count { it == "POST /x1gamesauth/moreless/makebetgame" })
        // The coefficient buttons ignore clicks within half a second of the bet panel's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        more.tap()
        val endGame = screen.findViewById<View>(ViewIds.onex_holder_end_game_container)
        StandInStart.await(server, "the end of the round") { endGame.takeIf { it.isShown } }
        val balance = server.state().userByLogin("demo").primary().money
        val shown = StandInStart.texts(endGame)
        assertTrue("$balance $shown", shown.contains(activity.getString(if (balance > 990.0) R.string.win_title else R.string.game_bad_luck)))
        val digits = "%.2f".format(java.util.Locale.US, balance).trimEnd('0').trimEnd('.')
        StandInStart.await(server, "new balance $balance") {
            StandInStart.texts(screen.findViewById(ViewIds.onex_holder_balance_container)).firstOrNull { digits in it.replace(",", "").replace(" ", "") }
        }
        Unit
    }
}
