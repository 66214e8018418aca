package app.yahtzee.ui

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.ids.ViewIds
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * Yahtzee from the games hub, a holder game: the holder's bet panel takes a bet under the minimum (refused on the
 * panel) and then a bet of 10; the dice are thrown, the end-of-game view shows the outcome, the balance view the
 * new balance, and play again throws once more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class YahtzeeGameTest {

    companion object {
        private lateinit var server: CasinoApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInStart.startServer()
            // The dice layout plays its sound; the device's media player knows the sound's length.
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun betOnTheHolderPanelAndThrow() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.YAHTZEE.getGameId())
        val holder = StandInStart.await(server, "yahtzee") { home.childFragmentManager.fragments.firstOrNull { it is YahtzeeFragment && it.isResumed && it.view != null } }
        val screen = holder.requireView()
        // The bet panel shows the account's limits from the stand-in, the balance view the games balance.
        StandInStart.await(server, "bet limits") { StandInStart.texts(screen).takeIf { texts -> texts.any { "max 500" in it && "min 1" in it } } }
        StandInStart.await(server, "balance") { StandInStart.texts(screen.findViewById(ViewIds.onex_holder_balance_container)).takeIf { texts -> texts.any { "1000" in it } } }

        val betValue = screen.findViewById<TextView>(R.id.bet_value)
        val play = screen.findViewById<View>(R.id.play)
        betValue.text = "0.5"
        StandInStart.await(server, "the panel refusing 0.5") { play.takeIf { !it.isEnabled } }

        server.state().random.setSeed(5)
        betValue.text = "10"
        StandInStart.await(server, "play enabled") { play.takeIf { it.isEnabled } }.tap()
        val endGame = screen.findViewById<View>(ViewIds.onex_holder_end_game_container)
        StandInStart.await(server, "the end of the game") { endGame.takeIf { it.isShown } }
        val balance = server.state().userByLogin("demo").primary().money
        val won = balance > 990.0
        val shown = StandInStart.texts(endGame)
        assertTrue("$balance $shown", shown.contains(activity.getString(if (won) R.string.win_title else R.string.game_bad_luck)))
        assertFalse(screen.findViewById<View>(ViewIds.onex_holder_menu_container).isShown)
        assertEquals(1, server.state().calls.count { it == "POST /x1gamesauth/pokerdice/makebetgame" })
        val digits = "%.2f".format(java.util.Locale.US, balance).trimEnd('0').trimEnd('.')
        StandInStart.await(server, "new balance $balance") {
            StandInStart.texts(screen.findViewById(ViewIds.onex_holder_balance_container)).firstOrNull { digits in it.replace(",", "").replace(" ", "") }
        }

        // Seed 37 throws 6, 4, 1, 5, 3: the small straight 3-6 lights its four dice, only the 1 is dimmed.
        server.state().random.setSeed(37)
        endGame.findViewById<View>(R.id.play_again_button).tap()
        StandInStart.await(server, "the second throw") { server.state().calls.count { it == "POST /x1gamesauth/pokerdice/makebetgame" }.takeIf { it == 2 } }
        val dice = screen.findViewById<ViewGroup>(R.id.dice_layout)
        StandInStart.await(server, "the straight lit") {
            (0 until dice.childCount).map { dice.getChildAt(it).findViewById<View>(R.id.dice).alpha }.takeIf { it.sorted() == listOf(0.5f, 1f, 1f, 1f, 1f) }
        }
        Unit
    }
}
