package app.twentyone

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.prefs2.UnsecurePreferences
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
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Twenty-One with the test section's flag on (TwentyOneBonusScreen): the game in the holder; a bet of 10 on the
 * holder's panel deals, one more card to 19, stand, the dealer stops at 18; the end-of-game view and the balance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class TwentyOneHolderGameTest {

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
    fun betOnTheHolderPanelHitThenStand() {
        val context = RuntimeEnvironment.getApplication()
        // The flag as the test section stores it.
        UnsecurePreferences(context, context.packageName).putBoolean("TWENTY_ONE", true)
        StandInStart.withMainActivity { activity ->
            StandInStart.signIn(server, activity, "demo", "demo")
            val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.TWENTY_ONE.getGameId())
            val holder = StandInStart.await(server, "twenty-one holder") { home.childFragmentManager.fragments.firstOrNull { it is TwentyOneGameFragment && it.isResumed && it.view != null } }
            val screen = holder.requireView()
            StandInStart.await(server, "bet limits") { StandInStart.texts(screen).takeIf { texts -> texts.any { "max 500" in it && "min 1" in it } } }

            // The seed deals the player 13 points and the dealer one card; the next card makes 19.
            server.state().random.setSeed(2)
            screen.findViewById<TextView>(R.id.bet_value).text = "10"
            StandInStart.await(server, "play enabled") { screen.findViewById<View>(R.id.play).takeIf { it.isEnabled } }.tap()
            val more = StandInStart.await(server, "hit") { screen.findViewById<View>(R.id.more_button).takeIf { it.isShown && it.isEnabled } }
            // The round's buttons take one tap a second across the screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            more.tap()
            StandInStart.await(server, "the third card") { server.state().calls.firstOrNull { it.endsWith("/twentyone/makeaction") } }
            val stop = StandInStart.await(server, "stand") { screen.findViewById<View>(R.id.stop_button).takeIf { it.isShown && it.isEnabled } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            stop.tap()

            val endGame = screen.findViewById<View>(ViewIds.onex_holder_end_game_container)
            StandInStart.await(server, "the end of the game") { endGame.takeIf { it.isShown } }
            assertTrue(StandInStart.texts(endGame).toString(), StandInStart.texts(endGame).contains(activity.getString(R.string.win_title)))
            assertEquals(1000.0 - 10 + 20, server.state().userByLogin("demo").primary().money, 0.001)
            StandInStart.await(server, "new balance") {
                StandInStart.texts(screen.findViewById(ViewIds.onex_holder_balance_container)).firstOrNull { "1010" in it.replace(",", "").replace(" ", "") }
            }
        }
    }
}
