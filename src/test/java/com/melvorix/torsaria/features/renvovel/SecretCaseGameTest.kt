package com.melvorix.torsaria.features.renvovel

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/** Secret Case from the games hub: a bet of 10, the second case holds x3 and pays 30; "New bet", a second bet of 10, x3. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class SecretCaseGameTest {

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
    fun betAndOpenACase() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.SECRET_CASE.getGameId())
        val screen = StandInStart.await(server, "secret case") { home.childFragmentManager.fragments.firstOrNull { it is RenvoVelFragment && it.isResumed && it.view != null } }
        val game = screen.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }

        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        val cases = StandInStart.await(server, "the cases") { game.findViewById<ViewGroup>(R.id.cases).takeIf { it.isShown } }
        assertEquals(activity.getString(R.string.select_case), game.findViewById<TextView>(R.id.info_text).text.toString())
        // Seed 2: the opened case holds x3 (SecretCaseApi's table).
        server.state().random.setSeed(2)
        cases.getChildAt(1).tap()
        // The win status names the case's factor and the round's win.
        val won = activity.getString(R.string.win_status, activity.getString(R.string.factor, "3"), "30.0", "").trim()
        StandInStart.await(server, "the opened case") { game.findViewById<TextView>(R.id.info_text).text.toString().takeIf { it.startsWith(won) } }
        assertTrue(StandInStart.texts(cases.getChildAt(1)).contains(activity.getString(R.string.factor, "3")))
        val balance = server.state().userByLogin("demo").primary().money
        assertEquals(990.0 + 30, balance, 0.001)
        StandInStart.awaitBalance(server, game, balance)
        StandInStart.await(server, "play more") { game.findViewById<View>(R.id.play_more).takeIf { it.isShown && it.isEnabled } }

        // "New bet" goes back to the bet panel, open again: a second bet of 10 on the same screen, the third case (x3).
        game.findViewById<View>(R.id.new_bet).tap()
        val bet = StandInStart.await(server, "the bet panel open again") { game.findViewById<View>(R.id.make_bet_button).takeIf { it.isShown && it.isEnabled } }
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        StandInStart.tapPastGuard(bet)
        StandInStart.await(server, "the cases again") { cases.takeIf { it.isShown } }
        server.state().random.setSeed(2)
        cases.getChildAt(2).tap()
        StandInStart.awaitBalance(server, game, 1040.0)
        assertEquals(1040.0, server.state().userByLogin("demo").primary().money, 0.001)
        assertEquals(2, server.state().calls.count { it.endsWith("/secretcase/makebetgame") })
    }

    /** Secret Case from the favourites tab (the lists' TorsaRiaUtils.openGame) opens its screen in that tab, ready for a bet. */
    @Test
    fun openFromTheFavourites() {
        val user = server.state().addUser("cases", "cases", 1, 2, 1000.0)
        synchronized(server.state()) { server.state().gameFavourites[user.id] = hashSetOf(TorsaRiaType.SECRET_CASE.getGameId()) }
        MoneySteps.signedIn(server, "cases") { activity ->
            activity.findViewById<View>(R.id.favourites_item).tap()
            val tab = StandInStart.await(server, "favourites tab") { CasinoTabs.top(activity) as? NavigationFavoriteFragment }
            val favourites = StandInStart.await(server, "favourite games") { tab.childFragmentManager.fragments.filterIsInstance<GamesFavoritesFragment>().firstOrNull { it.view != null } }
            StandInStart.tapPastGuard(CasinoTabs.card(server, favourites.requireView().findViewById(R.id.favourites_recycler_view), "Secret Case"))
            val screen = StandInStart.await(server, "secret case with its bet limits") {
                (MoneySteps.top(activity) as? RenvoVelFragment)?.takeIf { it.view != null && "Less value: 500" in StandInStart.texts(it.requireView()) }
            }
            assertTrue(screen.isResumed)
        }
    }
}
