package app.chests.ui

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.chests.common.views.KeysFieldWidget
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

/** Pirate Chest from the games hub: a bet of 10, the fifth key; the chest opens with x3 and pays 30. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class PirateChestGameTest {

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
    fun pickAKeyAndOpenTheChest() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.PIRATE_CHEST.getGameId())
        val screen = StandInStart.await(server, "pirate chest") { home.childFragmentManager.fragments.firstOrNull { it is PirateChestFragment && it.isResumed && it.view != null } }
        val game = screen.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }

        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        StandInStart.await(server, "the bet taken") { game.findViewById<View>(R.id.casinoMitaVia).takeIf { !it.isShown } }
        val keys = (game.findViewById<ViewGroup>(R.id.game_field)).getChildAt(0) as KeysFieldWidget<*>
        // Seed 8: the key lies in the second place, x3 (ChestsApi's table).
        server.state().random.setSeed(8)
        keys.getCell(4).tap()
        val multiplier = StandInStart.await(server, "the opened chest") { game.findViewById<TextView>(R.id.multiplier_text).takeIf { it.isShown && it.text.isNotEmpty() } }
        assertEquals("x3", multiplier.text.toString())
        val result = StandInStart.shownDialog(server, screen.childFragmentManager, "result dialog")
        assertTrue(StandInStart.texts(result.window!!.decorView).contains(activity.getString(R.string.win_title)))
        val balance = server.state().userByLogin("demo").primary().money
        StandInStart.awaitBalance(server, game, balance)
        assertEquals(990.0 + 30, balance, 0.001)
    }
}
