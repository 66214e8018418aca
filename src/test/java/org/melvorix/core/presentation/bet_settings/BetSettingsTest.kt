package org.melvorix.core.presentation.bet_settings

import android.view.View
import android.widget.TextView
import app.cache.betmenu.SymeMexBetMenuFragment
import app.yahtzee.ui.YahtzeeFragment
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import org.junit.AfterClass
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
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The options panel of a holder game (Yahtzee): its settings open the bet settings sheet with the account's
 * limits (min-max) and the quick bets; a quick bet typed there is kept and shown when the sheet opens again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class BetSettingsTest {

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
    fun quickBetsFromTheOptionsPanel() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.YAHTZEE.getGameId())
        val holder = StandInStart.await(server, "yahtzee") { home.childFragmentManager.fragments.firstOrNull { it is YahtzeeFragment && it.isResumed && it.view != null } }
        val screen = holder.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(screen).takeIf { texts -> texts.any { "max 500" in it } } }
        val menu = holder.childFragmentManager.fragments.first { it is SymeMexBetMenuFragment }

        fun openSheet(): GamesBetSettingsDialog {
            StandInStart.tapPastGuard(screen.findViewById(R.id.settings))
            return StandInStart.await(server, "the bet settings sheet") {
                menu.childFragmentManager.fragments.filterIsInstance<GamesBetSettingsDialog>().firstOrNull { it.dialog?.isShowing == true && it.isResumed }
            }
        }
        val sheet = openSheet().dialog!!.window!!.decorView
        val range = StandInStart.await(server, "the limits") { StandInStart.texts(sheet).firstOrNull { "500" in it && "1.0" in it } }
        assertTrue(range, range.endsWith(" 1.0€-500.0€"))
        val first = sheet.findViewById<TextView>(R.id.small_bet_value)
        StandInStart.await(server, "the first quick bet") { first.text.takeIf { it.isNotEmpty() } }
        first.text = "25"
        menu.childFragmentManager.fragments.filterIsInstance<GamesBetSettingsDialog>().single().dismiss()
        StandInStart.await(server, "the sheet closed") { menu.childFragmentManager.fragments.none { it is GamesBetSettingsDialog }.takeIf { it } }

        val again = openSheet().dialog!!.window!!.decorView
        StandInStart.await(server, "the kept quick bet") { again.findViewById<TextView>(R.id.small_bet_value).text.toString().takeIf { it == "25" } }

        // A quick bet left half typed (only the point) closes the sheet as well.
        again.findViewById<TextView>(R.id.small_bet_value).text = "."
        menu.childFragmentManager.fragments.filterIsInstance<GamesBetSettingsDialog>().single().dismiss()
        StandInStart.await(server, "the sheet closed again") { menu.childFragmentManager.fragments.none { it is GamesBetSettingsDialog }.takeIf { it } }
        Unit
    }
}
