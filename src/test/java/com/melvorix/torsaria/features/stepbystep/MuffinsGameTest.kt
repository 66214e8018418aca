package com.melvorix.torsaria.features.stepbystep

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import muffins.MuffinsStepByStepActivity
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
 * Muffins from the games hub: a bet of 10, a furnace that holds a chick (the stake times 2, the stand-in's table),
 * then the win taken with the finish button: the balance 1010. After the win dialog's Ok a second round on the same
 * screen: a bet of 10, a pot (times 1.5), the win of 15 taken: the balance 1015. A third round left running when the
 * app closes comes back on the next start and is played: a chick, the win of 20 taken: the balance 1025.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class MuffinsGameTest {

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
    fun openAFurnaceAndTakeTheWin() {
        StandInStart.withMainActivity { activity ->
            StandInStart.signIn(server, activity, "demo", "demo")
            val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.MUFFINS.getGameId())
            val screen = StandInStart.await(server, "muffins") { home.childFragmentManager.fragments.firstOrNull { it is MuffinsStepByStepActivity && it.isResumed && it.view != null } }
            val game = screen.requireView()
            // The screen looks up an unfinished round first; with none (a refusal with the second life's price) the bet
            // panel stays open and shows its limits.
            StandInStart.awaitActiveGameChecked(server, game)
            StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }
            game.findViewById<TextView>(R.id.numbers_text).text = "10"
            StandInStart.tapPastGuard(game.findViewById(R.id.make_bet_button))
            val row = game.findViewById<ViewGroup>(R.id.viewRowStage1)
            StandInStart.await(server, "the furnaces open to a pick") { row.takeIf { it.isEnabled && game.findViewById<View>(R.id.tvChooseFirstStageTitle).isShown } }
            assertEquals(990.0, server.state().userByLogin("demo").primary().money, 0.001)
            // Seed 1: the furnace holds a chick, the stake times 2 (StepByStepApi's table).
            server.state().random.setSeed(1)
            // The presenter takes one action in 600 ms of real time (System.currentTimeMillis, which Robolectric leaves to the
            // real clock in the app's classes), counted from its start; nothing on screen tells when that has passed.
            Thread.sleep(700)
            ResidentGameTest.tapCell(row, 2)
            val finish = StandInStart.await(server, "the finish button") { game.findViewById<TextView>(R.id.btFinishGame).takeIf { it.isShown && "20" in it.text } }
            assertTrue(game.findViewById<TextView>(R.id.tvSumBet).text.contains("10"))
            finish.tap()
            StandInStart.await(server, "the round collected") { server.state().userByLogin("demo").primary().money.takeIf { it == 1010.0 } }
            StandInStart.awaitBalance(server, game, 1010.0)

            // The win dialog's Ok ends the round; the bet panel opens again, and a second round is played on the same screen.
            StandInStart.shownDialog(server, screen.childFragmentManager, "the win dialog").findViewById<View>(R.id.btn_first_new).tap()
            val bet = StandInStart.await(server, "the bet panel open again") { game.findViewById<TextView>(R.id.make_bet_button).takeIf { it.isShown && it.isEnabled } }
            game.findViewById<TextView>(R.id.numbers_text).text = "10"
            StandInStart.tapPastGuard(bet)
            StandInStart.await(server, "the furnaces open to a second pick") { row.takeIf { it.isEnabled && game.findViewById<View>(R.id.tvChooseFirstStageTitle).isShown } }
            assertEquals(1000.0, server.state().userByLogin("demo").primary().money, 0.001)
            // Seed 3: the furnace holds a pot, the stake times 1.5.
            server.state().random.setSeed(3)
            Thread.sleep(700)
            ResidentGameTest.tapCell(row, 0)
            StandInStart.await(server, "the second finish button") { game.findViewById<TextView>(R.id.btFinishGame).takeIf { it.isShown && "15" in it.text } }.tap()
            StandInStart.awaitBalance(server, game, 1015.0)
            assertEquals(1015.0, server.state().userByLogin("demo").primary().money, 0.001)

            // A third round is still running when the app closes.
            StandInStart.shownDialog(server, screen.childFragmentManager, "the second win dialog").findViewById<View>(R.id.btn_first_new).tap()
            val third = StandInStart.await(server, "the bet panel open a third time") { game.findViewById<TextView>(R.id.make_bet_button).takeIf { it.isShown && it.isEnabled } }
            game.findViewById<TextView>(R.id.numbers_text).text = "10"
            StandInStart.tapPastGuard(third)
            StandInStart.await(server, "the furnaces open to a third pick") { row.takeIf { it.isEnabled && game.findViewById<View>(R.id.tvChooseFirstStageTitle).isShown } }
        }
        // On the next start the running round comes back: its furnaces open to a pick, and the win is taken.
        StandInStart.withMainActivity { activity ->
            StandInStart.signIn(server, activity, "demo", "demo")
            val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.MUFFINS.getGameId())
            val game = StandInStart.await(server, "muffins again") { home.childFragmentManager.fragments.firstOrNull { it is MuffinsStepByStepActivity && it.isResumed && it.view != null } }.requireView()
            val row = game.findViewById<ViewGroup>(R.id.viewRowStage1)
            StandInStart.await(server, "the running round's furnaces") { row.takeIf { it.isEnabled && game.findViewById<View>(R.id.tvChooseFirstStageTitle).isShown } }
            server.state().random.setSeed(1)
            Thread.sleep(700)
            ResidentGameTest.tapCell(row, 2)
            StandInStart.await(server, "the running round's finish button") { game.findViewById<TextView>(R.id.btFinishGame).takeIf { it.isShown && "20" in it.text } }.tap()
            StandInStart.awaitBalance(server, game, 1025.0)
        }
    }
}
