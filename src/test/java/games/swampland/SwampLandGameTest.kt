package games.swampland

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

/** Swamp Land from the games hub: a bet of 10, the frog clears the first row and jumps on the second row's bad cell; the lost round's dialog and the balance less the stake. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class SwampLandGameTest {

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

    private fun ViewGroup.cell(row: Int, column: Int): Cell =
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<Cell>().first { it.row == row && it.column == column && it.hasOnClickListeners() }

    @Test
    fun clearARowThenLose() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.SWAMP_LAND.getGameId())
        val swamp = StandInStart.await(server, "swamp land") { home.childFragmentManager.fragments.firstOrNull { it is SwampLandFragment && it.isResumed && it.view != null } }
        val game = swamp.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }
        StandInStart.awaitActiveGameChecked(server, game)

        server.state().random.setSeed(1)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        val field = StandInStart.await(server, "the field") { game.findViewById<ViewGroup>(R.id.swampLandGameField)?.takeIf { it.isShown } }
        // Seed 1 draws the bad cells of the first two rows in the first and the fourth column.
        field.cell(0, 2).tap()
        val takeMoney = game.findViewById<View>(R.id.getMoney)
        StandInStart.await(server, "the frog on the first row") { takeMoney.takeIf { it.isEnabled && it.isShown } }
        assertTrue(StandInStart.texts(game).toString(), StandInStart.texts(game).any { "11.9" in it })
        field.cell(1, 3).tap()

        val dialog = StandInStart.shownDialog(server, swamp.childFragmentManager, "result dialog")
        assertEquals(990.0, server.state().userByLogin("demo").primary().money, 0.001)
        val shown = StandInStart.texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.game_bad_luck)))
        assertTrue(server.state().calls.none { it.endsWith("/swampland/getcurrentwingame") })
    }
}
