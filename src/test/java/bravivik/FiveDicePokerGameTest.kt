package bravivik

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
import org.melvorix.five_dice_poker.presentation.custom_views.BraviVikView
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Five Dice Poker from the games hub, in the game holder: a bet of 10 throws the player's and the bot's dice,
 * the player picks a die to throw again and throws; the end-of-game view shows the outcome, the balance view
 * the new balance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class FiveDicePokerGameTest {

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
    fun throwThenThrowAgain() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.FIVE_DICE_POKER.getGameId())
        val holder = StandInStart.await(server, "five dice poker") { home.childFragmentManager.fragments.firstOrNull { it is BraviVikHolderFragment && it.isResumed && it.view != null } }
        val screen = holder.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(screen).takeIf { texts -> texts.any { "max 500" in it && "min 1" in it } } }

        server.state().random.setSeed(4)
        screen.findViewById<TextView>(R.id.bet_value).text = "10"
        StandInStart.await(server, "play enabled") { screen.findViewById<View>(R.id.play).takeIf { it.isEnabled } }.tap()
        // Both throws are shown; then the player may pick dice to throw again.
        val dices = screen.findViewById<BraviVikView>(R.id.dices)
        StandInStart.await(server, "the dice to pick") { dices.takeIf { it.diceClickable } }
        val throwAgain = screen.findViewById<View>(R.id.btnThrowDices)
        assertTrue(throwAgain.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<View>(R.id.viewUserDice1).tap()
        StandInStart.await(server, "a die picked") { throwAgain.takeIf { it.isEnabled } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        throwAgain.tap()

        val endGame = screen.findViewById<View>(ViewIds.onex_holder_end_game_container)
        StandInStart.await(server, "the end of the game") { endGame.takeIf { it.isShown } }
        val balance = server.state().userByLogin("demo").primary().money
        val shown = StandInStart.texts(endGame)
        assertTrue("$balance $shown", shown.contains(activity.getString(if (balance > 990.0) R.string.win_title else R.string.game_bad_luck)))
        assertEquals(1, server.state().calls.count { it == "POST /x1gamesauth/fivedicepocker/makeaction" })
        val digits = "%.2f".format(java.util.Locale.US, balance).trimEnd('0').trimEnd('.')
        StandInStart.await(server, "new balance $balance") {
            StandInStart.texts(screen.findViewById(ViewIds.onex_holder_balance_container)).firstOrNull { digits in it.replace(",", "").replace(" ", "") }
        }
        Unit
    }
}
