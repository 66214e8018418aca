package com.melvorix.torsaria.features.slots.onerow.lanrevia

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import androidx.core.view.descendants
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
import org.robolectric.annotation.Config

/** Hi-Lo Triple from the games hub: a bet of 10 deals three numbers, "higher" on the first column wins x1.76, the prize taken pays 17.6. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class HiLoTripleGameTest {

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
    fun betGuessHigherAndTakeThePrize() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.HI_LO_TRIPLE.getGameId())
        val fragment = StandInStart.await(server, "hi-lo triple") { home.childFragmentManager.fragments.firstOrNull { it is LanreViaFragment && it.isResumed && it.view != null } }
        val game = fragment.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it && "1000 €" in it } }

        // Seed 2: the columns show 6, 7 and 1; the first column's next number is 9.
        server.state().random.setSeed(2)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        StandInStart.await(server, "the bet taken") { StandInStart.texts(game.findViewById(R.id.balance_view)).firstOrNull { it == "990 €" } }
        val slots = game.findViewById<View>(R.id.vHiLoSlotsView) as android.view.ViewGroup
        StandInStart.await(server, "the first column's rates") { StandInStart.texts(slots).takeIf { "1.76" in it } }
        val higher = slots.descendants.first { it.id == ViewIds.btnTopRate }
        StandInStart.await(server, "the rate buttons") { higher.takeIf { it.isShown && it.isEnabled } }
        StandInStart.tapPastGuard(higher)

        val result = game.findViewById<TextView>(R.id.tvGameResult)
        StandInStart.await(server, "the running win") { result.takeIf { it.isShown && "17.6" in it.text } }
        val takePrize = game.findViewById<View>(R.id.btnTakePrise)
        StandInStart.await(server, "the prize to take") { takePrize.takeIf { it.isShown && it.isEnabled } }
        StandInStart.tapPastGuard(takePrize)
        val dialog = StandInStart.shownDialog(server, fragment.childFragmentManager, "result dialog")
        assertEquals(990.0 + 17.6, server.state().userByLogin("demo").primary().money, 0.001)
        val shown = StandInStart.texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.win_title)))
        assertTrue(server.state().calls.contains("POST /x1gamesauth/hilotriple/getcurrentwingame"))
    }
}
