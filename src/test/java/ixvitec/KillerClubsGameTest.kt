package ixvitec

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import app.ui.ids.ViewIds
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.killer_clubs.presentation.views.IxviTecCardView
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** Killer Clubs from the games hub, in the game holder: a bet of 10 deals a card, the player draws another and collects. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class KillerClubsGameTest {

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
    fun drawThenCollect() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.KILLER_CLUBS.getGameId())
        val holder = StandInStart.await(server, "killer clubs") { home.childFragmentManager.fragments.firstOrNull { it is IxviTecFragment && it.isResumed && it.view != null } }
        val screen = holder.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(screen).takeIf { texts -> texts.any { "max 500" in it && "min 1" in it } } }

        server.state().random.setSeed(3)
        screen.findViewById<TextView>(R.id.bet_value).text = "10"
        StandInStart.await(server, "play enabled") { screen.findViewById<View>(R.id.play).takeIf { it.isEnabled } }.tap()
        val draw = StandInStart.await(server, "the first card") { screen.findViewById<View>(R.id.dalvoVexButton).takeIf { it.isShown && it.isEnabled } }
        val faceUp = screen.findViewById<IxviTecCardView>(R.id.cardHolder)
        val first = faceUp.card
        draw.tap()
        StandInStart.await(server, "the second card") { server.state().calls.firstOrNull { it.endsWith("/killerclubs/makeaction") } }
        val collect = StandInStart.await(server, "collect") { screen.findViewById<View>(R.id.end_game_button).takeIf { it.isShown && it.isEnabled } }
        // The drawn card, not the first one, lies face up on the field.
        assertTrue(faceUp.card != null && faceUp.card != first)
        // Two cards dealt: the next draw's coefficient (about 1.2 to 1.8) and the current win (the stake times the last card's coefficient).
        fun shown(label: Int) = StandInStart.texts(screen).first { it.startsWith(activity.getString(label, "")) }.filter { it.isDigit() || it == '.' }.trim('.').toDouble()
        assertTrue(shown(R.string.killer_clubs_coefficient) in 1.0..3.0)
        assertTrue(shown(R.string.killer_clubs_current_winning) in 10.0..30.0)
        collect.tap()
        val endGame = screen.findViewById<View>(ViewIds.onex_holder_end_game_container)
        StandInStart.await(server, "the end of the game") { endGame.takeIf { it.isShown } }
        assertTrue(StandInStart.texts(endGame).contains(activity.getString(R.string.win_title)))
    }
}
