package app.island

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.cell.base.views.Cell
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

/** Island from the games hub: a bet of 10 opens the field, the boat takes a cell of the first row, the win so far is collected; the outcome and the new balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class IslandGameTest {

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

    private fun ViewGroup.allCells(): List<Cell> = (0 until childCount).map { getChildAt(it) }.filterIsInstance<Cell>()

    @Test
    fun takeACellAndCollect() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.ISLAND.getGameId())
        val island = StandInStart.await(server, "island") { home.childFragmentManager.fragments.firstOrNull { it is IslandCellFragment && it.isResumed && it.view != null } }
        val game = island.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }
        StandInStart.awaitActiveGameChecked(server, game)

        server.state().random.setSeed(1)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        val field = StandInStart.await(server, "the field") { game.findViewById<ViewGroup>(R.id.islandGameField)?.takeIf { it.isShown } }
        // The first row's third cell (seed 1 draws the first as the shark's).
        val cell = field.allCells().first { it.row == 0 && it.column == 2 }
        cell.tap()
        val takeMoney = game.findViewById<View>(R.id.getMoney)
        StandInStart.await(server, "the boat on the first row") { takeMoney.takeIf { it.isEnabled && it.isShown } }
        assertTrue(StandInStart.texts(field).toString(), "x 1.48" in StandInStart.texts(field))
        takeMoney.tap()

        val message = StandInStart.await(server, "the end-game message") { game.findViewById<TextView>(R.id.end_game_message).takeIf { it.isShown && "11.9" in it.text } }
        val balance = server.state().userByLogin("demo").primary().money
        assertEquals(990.0 + 11.9, balance, 0.001)
        assertTrue(message.text.toString(), message.text.contains("11.9"))
        StandInStart.awaitBalance(server, game, balance)
        assertTrue(server.state().calls.contains("POST /x1gamesauth/swampland/getcurrentwingame"))
    }
}
