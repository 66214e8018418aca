package com.melvorix.torsaria.features.sattamatka

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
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
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Satta Matka from the games hub: a bet of 10, six digits typed on the board's keyboard (1 2 3 / 4 5 6, so the
 * sums are 6 and 5), the first column marked (x4.75), play; the drawn cards, the outcome and the new balance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class SattaMatkaGameTest {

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
    fun typeTheDigitsMarkAColumnAndPlay() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.SATTA_MATKA.getGameId())
        val matka = StandInStart.await(server, "satta matka") { home.childFragmentManager.fragments.firstOrNull { it is SattaMatkaFragment && it.isResumed && it.view != null } }
        val game = matka.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it && it.any { t -> t.startsWith("1000") } } }

        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.make_bet_button).tap()
        val cards = StandInStart.await(server, "the board") { game.findViewById<ViewGroup>(R.id.user_cards)?.takeIf { it.isShown } }
        val keyboard = game.findViewById<ViewGroup>(R.id.keyboard)
        for ((card, digit) in listOf(1, 2, 3, 4, 5, 6).withIndex()) {
            cards.getChildAt(card).tap()
            StandInStart.await(server, "the keyboard") { keyboard.takeIf { it.isShown } }.getChildAt(digit - 1).tap()
        }
        assertEquals(listOf("1", "2", "3", "4", "5", "6", "6", "5"), (0 until 8).map { (cards.getChildAt(it).findViewById<TextView>(R.id.tv_number)).text.toString() })
        val results = game.findViewById<View>(R.id.result_cards)
        // The full board loads the coefficients; a result card tapped before they come has none to show.
        StandInStart.await(server, "the coefficients asked for") { server.state().calls.firstOrNull { it.endsWith("/sattamatka/getcoef") } }
        shadowOf(Looper.getMainLooper()).idle()
        results.findViewById<View>(R.id.satta_matka_card_1).tap()
        assertEquals("x4.75", results.findViewById<TextView>(R.id.tv_coef).text.toString())

        server.state().random.setSeed(0)
        StandInStart.await(server, "the play button") { game.findViewById<View>(R.id.btn_play).takeIf { it.isEnabled } }.tap()
        StandInStart.await(server, "the bet") { server.state().calls.firstOrNull { it.endsWith("/sattamatka/makebetgame") } }
        val info = game.findViewById<ViewGroup>(R.id.info_board)
        StandInStart.await(server, "the outcome") { info.takeIf { it.isShown } }
        val balance = server.state().userByLogin("demo").primary().money
        val shown = StandInStart.texts(info).joinToString(" ")
        assertTrue("$balance $shown", if (balance > 990.0) shown.contains("47.5") else shown == activity.getString(R.string.game_lose_status))
        assertEquals(if (balance > 990.0) 990.0 + 47.5 else 990.0, balance, 0.001)
        StandInStart.awaitBalance(server, game, balance)
        // The four drawn cards stay open on the board.
        assertTrue(listOf(R.id.satta_matka_card_1, R.id.satta_matka_card_4).all { results.findViewById<View>(it).findViewById<TextView>(R.id.tv_number).text.isNotEmpty() })
    }
}
