package dorvevan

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

/** Eastern Night from the games hub: a bet of 10, one row cleared, the win collected; the result dialog and the new balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class EasternNightGameTest {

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
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<Cell>().first { it.row == row && it.column == column }

    @Test
    fun clearARowAndCollect() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.EASTEN_NIGHT.getGameId())
        val screen = StandInStart.await(server, "DorveVanFragment") { home.childFragmentManager.fragments.firstOrNull { it is DorveVanFragment && it.isResumed && it.view != null } }
        val game = screen.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }
        StandInStart.awaitActiveGameChecked(server, game)

        server.state().random.setSeed(2)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        val field = StandInStart.await(server, "the field") { game.findViewById<ViewGroup>(R.id.ixteTraGameField)?.takeIf { it.isShown } }
        val takeMoney = game.findViewById<View>(R.id.getMoney)
        // Seed 2 draws the first row's bad cell in the fourth column.
        field.cell(0, 1).tap()
        StandInStart.await(server, "row 1 taken") { takeMoney.takeIf { it.isEnabled && StandInStart.texts(game).any { t -> "11.9" in t } } }
        takeMoney.tap()

        val dialog = StandInStart.shownDialog(server, screen.childFragmentManager, "result dialog")
        val balance = server.state().userByLogin("demo").primary().money
        assertEquals(990.0 + 11.9, balance, 0.001)
        val shown = StandInStart.texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.win_title)))
        dialog.findViewById<View>(R.id.btn_first_new).tap()
        StandInStart.awaitBalance(server, game, balance)
        assertTrue(server.state().calls.contains("POST /x1gamesauth/ixtetra/getcurrentwingame"))
    }
}
