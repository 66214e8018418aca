package app.chests2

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

/**
 * Poseidon from the games hub with 8 on the account: a bet of 5 and a key that opens nothing leave the
 * account at 3; then a bet of 10 is refused by the game's own balance check, and nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class PoseidonGameTest {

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
    fun anEmptyChestThenABetOverTheBalance() = StandInStart.withMainActivity { activity ->
        server.state().userByLogin("demo").primary().money = 8.0
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.POSEIDON.getGameId())
        val screen = StandInStart.await(server, "poseidon") { home.childFragmentManager.fragments.firstOrNull { it is PoseidonChestsFragment && it.isResumed && it.view != null } }
        val game = screen.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }

        game.findViewById<TextView>(R.id.numbers_text).text = "5"
        game.findViewById<View>(R.id.make_bet_button).tap()
        StandInStart.await(server, "the bet taken") { game.findViewById<View>(R.id.casinoMitaVia).takeIf { !it.isShown } }
        val keys = (game.findViewById<ViewGroup>(R.id.game_field)).getChildAt(0) as KeysFieldWidget<*>
        // Seed 1: the key lies in the seventh place, which opens nothing (coefficient 0).
        server.state().random.setSeed(1)
        keys.getCell(0).tap()
        val result = StandInStart.shownDialog(server, screen.childFragmentManager, "result dialog")
        assertTrue(StandInStart.texts(result.window!!.decorView).contains(activity.getString(R.string.game_bad_luck)))
        result.findViewById<View>(R.id.btn_first_new).tap()
        StandInStart.await(server, "the bet field again") { game.findViewById<View>(R.id.casinoMitaVia).takeIf { it.isShown } }
        StandInStart.await(server, "the balance after the empty chest") { StandInStart.texts(game.findViewById(R.id.balance_view)).firstOrNull { it.trim() == "3 €" } }
        assertEquals(3.0, server.state().userByLogin("demo").primary().money, 0.001)

        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        val refused = StandInStart.shownDialog(server, screen.childFragmentManager, "not enough money")
        assertTrue(StandInStart.texts(refused.window!!.decorView).contains(activity.getString(R.string.not_enough_cash)))
        assertEquals(1, server.state().calls.count { it == "POST /x1gamesauth/chestofpirates/makebetgame" })
    }
}
