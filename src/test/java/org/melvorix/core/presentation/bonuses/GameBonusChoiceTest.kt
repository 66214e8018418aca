package org.melvorix.core.presentation.bonuses

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.yahtzee.ui.YahtzeeFragment
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.core.presentation.bonuses.views.CasinoBonusButtonViewNew
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.melvorix.stubs.server.StubState
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The bonus choice of a holder game (Yahtzee, whose catalogue entry allows bonuses): the toolbar's bonus button
 * opens the user's bonuses, the chosen one comes back to the game's toolbar and the next bet carries it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class GameBonusChoiceTest {

    companion object {
        private lateinit var server: CasinoApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInStart.startServer()
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun aChosenBonusPlaysInTheGame() = StandInStart.withMainActivity { activity ->
        val state = server.state()
        val bonuses = listOf(StubState.GameBonus(700002, 1, 175, "A double win in Yahtzee", 2), StubState.GameBonus(700003, 2, 175, "Half back in Yahtzee", 1))
        synchronized(state) { state.gameBonuses.getOrPut(state.userByLogin("demo").id) { ArrayList() }.addAll(bonuses) }
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.YAHTZEE.getGameId())
        fun game() = StandInStart.await(server, "yahtzee") { home.childFragmentManager.fragments.firstOrNull { it is YahtzeeFragment && it.isResumed && it.view != null } }
        StandInStart.await(server, "bet limits") { StandInStart.texts(game().requireView()).takeIf { texts -> texts.any { "max 500" in it } } }
        val button = StandInStart.await(server, "the bonus button") { game().requireView().findViewById<CasinoBonusButtonViewNew>(R.id.bonus_button)?.takeIf { it.isShown && it.isEnabled } }
        StandInStart.tapPastGuard(button)

        val screen = StandInStart.await(server, "the bonuses") { home.childFragmentManager.fragments.firstOrNull { it is SymeMexBonusesFragment && it.isResumed } }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        fun rows(): List<View> = (0 until list.childCount).map { list.getChildAt(it) }
        val row = StandInStart.await(server, "the half-back bonus") { rows().firstOrNull { bonuses[1].description in StandInStart.texts(it) } }
        assertEquals(bonuses.map { it.description }, rows().flatMap { StandInStart.texts(it) }.filter { "Yahtzee" in it })
        StandInStart.tapPastGuard(row)

        StandInStart.await(server, "the bonus in the toolbar") {
            game().requireView().findViewById<CasinoBonusButtonViewNew>(R.id.bonus_button)?.takeIf { it.isShown && shadowOf(it.drawable).createdFromResId == R.drawable.ic_bonus_x_2 }
        }
        game().requireView().findViewById<TextView>(R.id.bet_value).text = "10"
        StandInStart.await(server, "play enabled") { game().requireView().findViewById<View>(R.id.play).takeIf { it.isShown && it.isEnabled } }.tap()
        StandInStart.await(server, "the bet with the bonus") { state.betBonusIds.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(bonuses[1].id), state.betBonusIds)
        Unit
    }
}
