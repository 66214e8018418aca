package com.melvorix.torsaria.features.getbonus

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** New Year Bonus from the games hub: a bet of 10, the 16th gift with x2; the round pays 20. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class NewYearBonusGameTest {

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
    fun openAGift() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.NEW_YEAR_BONUS.getGameId())
        val screen = StandInStart.await(server, "new year bonus") { home.childFragmentManager.fragments.firstOrNull { it is NewYearBonusFragment && it.isResumed && it.view != null } }
        val game = screen.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        StandInStart.await(server, "the bet taken") { StandInStart.texts(game.findViewById(R.id.balance_view)).firstOrNull { it.trim() == "990 €" } }
        // Seed 1: the gift holds x2 (GetBonusApi's table).
        server.state().random.setSeed(1)
        val board = StandInStart.await(server, "the gifts") { game.findViewById<ViewGroup>(R.id.game_view)?.takeIf { it.isShown && it.getChildAt(3).hasOnClickListeners() } }
        board.getChildAt(15).tap()
        val coef = activity.getString(R.string.new_year_end_game_coef, "2")
        StandInStart.await(server, "the opened gift") { StandInStart.texts(game).takeIf { coef in it } }
        val balance = server.state().userByLogin("demo").primary().money
        StandInStart.awaitBalance(server, game, balance)
        assertEquals(990.0 + 10 * 2, balance, 0.001)
        assertEquals(1, server.state().calls.count { it == "POST /x1gamesauth/getbonus/makeaction" })
    }
}
