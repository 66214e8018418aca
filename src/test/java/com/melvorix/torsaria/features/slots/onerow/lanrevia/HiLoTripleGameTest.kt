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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.account.favorite.games.GamesFavoritesFragment
import org.melvorix.slots.feature.casino.CasinoTabs
import org.melvorix.slots.feature.favouritesGames.favorite.NavigationFavoriteFragment
import org.melvorix.slots.presentation.main.MoneySteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Hi-Lo Triple from the games hub: a bet of 10 deals three numbers, "higher" on the first column wins x1.76, the prize
 * taken pays 17.6; "Play again" shows once the round ends.
 */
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
    fun betGuessHigherAndTakeThePrize() = MoneySteps.signedIn(server, "demo") { activity ->
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.HI_LO_TRIPLE.getGameId())
        val fragment = StandInStart.await(server, "hi-lo triple") { home.childFragmentManager.fragments.firstOrNull { it is LanreViaFragment && it.isResumed && it.view != null } }
        val game = fragment.requireView()
        playARound(game, R.id.casinoMitaVia)
        val dialog = StandInStart.shownDialog(server, fragment.childFragmentManager, "result dialog")
        assertEquals(990.0 + 17.6, server.state().userByLogin("demo").primary().money, 0.001)
        val shown = StandInStart.texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.win_title)))
        assertTrue(server.state().calls.contains("POST /x1gamesauth/hilotriple/getcurrentwingame"))
    }

    /**
     * Hi-Lo Triple from the favourites tab opens its activity (the lists' TorsaRiaUtils.openGame), where the round
     * plays the same.
     */
    @Test
    fun playARoundFromTheFavourites() {
        val user = server.state().addUser("triple", "triple", 1, 2, 1000.0)
        synchronized(server.state()) { server.state().gameFavourites[user.id] = hashSetOf(269) }
        MoneySteps.signedIn(server, "triple") { activity ->
            activity.findViewById<View>(R.id.favourites_item).tap()
            val tab = StandInStart.await(server, "favourites tab") { CasinoTabs.top(activity) as? NavigationFavoriteFragment }
            val favourites = StandInStart.await(server, "favourite games") { tab.childFragmentManager.fragments.filterIsInstance<GamesFavoritesFragment>().firstOrNull { it.view != null } }
            StandInStart.tapPastGuard(CasinoTabs.card(server, favourites.requireView().findViewById(R.id.favourites_recycler_view), "Hi-Lo Triple"))
            playARound(MoneySteps.started(server, activity, LanreViaActivity::class.java).window.decorView, R.id.button_auto)
        }
    }

    /**
     * A bet of 10 on the screen's bet view, "higher" on the first column, the prize taken; "Play again" shows only
     * once the round ends.
     */
    private fun playARound(game: View, betView: Int) {
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it && "1000 €" in it } }

        // Seed 2: the columns show 6, 7 and 1; the first column's next number is 9.
        server.state().random.setSeed(2)
        val bet = game.findViewById<View>(betView)
        bet.findViewById<TextView>(R.id.numbers_text).text = "10"
        bet.findViewById<View>(R.id.make_bet_button).tap()
        StandInStart.await(server, "the bet taken") { StandInStart.texts(game.findViewById(R.id.balance_view)).firstOrNull { it == "990 €" } }
        val slots = game.findViewById<View>(R.id.vHiLoSlotsView) as android.view.ViewGroup
        StandInStart.await(server, "the first column's rates") { StandInStart.texts(slots).takeIf { "1.76" in it } }
        val higher = slots.descendants.first { it.id == ViewIds.btnTopRate }
        StandInStart.await(server, "the rate buttons") { higher.takeIf { it.isShown && it.isEnabled } }
        val playAgain = game.findViewById<View>(R.id.btnPlayAgain)
        assertFalse(playAgain.isShown)
        StandInStart.tapPastGuard(higher)

        val result = game.findViewById<TextView>(R.id.tvGameResult)
        StandInStart.await(server, "the running win") { result.takeIf { it.isShown && "17.6" in it.text } }
        val takePrize = game.findViewById<View>(R.id.btnTakePrise)
        StandInStart.await(server, "the prize to take") { takePrize.takeIf { it.isShown && it.isEnabled } }
        StandInStart.tapPastGuard(takePrize)
        StandInStart.await(server, "play again") { playAgain.takeIf { it.isShown } }
    }
}
