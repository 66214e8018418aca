package game.options

import android.view.View
import android.widget.TextView
import app.yahtzee.ui.YahtzeeFragment
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import org.junit.AfterClass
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

/** The options panel of a holder game (Yahtzee): the instant-bet toggle and auto-spin. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class GameOptionsTest {

    companion object {
        private lateinit var server: CasinoApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInStart.startServer()
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    /** The instant-bet toggle swaps the bet panel for the quick bets; with auto-spin on, one quick bet plays three rounds. */
    @Test
    fun instantBetAndAutoSpin() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.YAHTZEE.getGameId())
        val screen = StandInStart.await(server, "yahtzee") { home.childFragmentManager.fragments.firstOrNull { it is YahtzeeFragment && it.isResumed && it.view != null } }.requireView()
        val instant = StandInStart.await(server, "instant bet") { screen.findViewById<View>(R.id.instant_bet).takeIf { it.isEnabled } }
        StandInStart.tapPastGuard(instant)
        StandInStart.await(server, "the quick bets") { screen.findViewById<View>(R.id.onex_holder_instant_bet_container).takeIf { it.isShown && !screen.findViewById<View>(R.id.play).isShown } }

        StandInStart.tapPastGuard(StandInStart.await(server, "auto-spin") { screen.findViewById<View>(R.id.autospin).takeIf { it.isShown } })
        StandInStart.await(server, "auto-spin on") { StandInStart.texts(screen).takeIf { activity.getString(R.string.games_autobet_stop) in it } }
        // The first quick bet is the account's minimum.
        val quickBet = StandInStart.await(server, "the quick bet of 1") { screen.findViewById<TextView>(R.id.small_bet_button).takeIf { it.text.startsWith("1 ") } }
        StandInStart.tapPastGuard(quickBet)
        StandInStart.await(server, "three rounds") { server.state().calls.count { it == "POST /x1gamesauth/pokerdice/makebetgame" }.takeIf { it >= 3 } }
        Unit
    }
}
