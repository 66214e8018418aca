package com.melvorix.torsaria.features.stepbystep

import org.melvorix.slots.presentation.main.tap

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.descendants
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.stepbystep.resident.ResidentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.MoneySteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Resident from the games hub: a bet of 10 raised by 5 in the first step, a safe that holds gold (the stake times 2,
 * the stand-in's table), then the win taken with the finish button: the balance 1015. The round is on a second
 * wallet, which the raise is checked on and taken from (the main account holds less than the raise).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class ResidentGameTest {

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

        /** A tap on a cell of the first stage's row, as a finger gives it (the row reads the touch, not a click). */
        fun tapCell(row: ViewGroup, index: Int) {
            val cell = row.getChildAt(index)
            val x = cell.left + cell.width / 2f
            val y = cell.top + cell.height / 2f
            val time = SystemClock.uptimeMillis()
            row.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            row.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        }
    }

    @Test
    fun raiseTheBetOpenASafeAndTakeTheWin() {
        // The user opened a second wallet earlier; the main account holds less than the raise.
        val demo = server.state().userByLogin("demo")
        val travel = server.state().addAccount(demo, 9, 1, "Travel", 1000.0)
        demo.primary().money = 3.0
        StandInStart.withMainActivity { activity ->
            StandInStart.signIn(server, activity, "demo", "demo")
            val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.RESIDENT.getGameId())
            val screen = StandInStart.await(server, "resident") { home.childFragmentManager.fragments.firstOrNull { it is ResidentActivity && it.isResumed && it.view != null } }
            val game = screen.requireView()
            // The screen looks up an unfinished round first; with none its answer shows the second life's price, and the
            // bet panel stays open and shows its limits.
            StandInStart.await(server, "the unfinished round looked up") { game.findViewById<ViewGroup>(R.id.viewSecondLife).descendants.firstOrNull { it is TextView && "extinguisher" in it.text } }
            StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }
            StandInStart.tapPastGuard(game.findViewById<View>(R.id.balance_view).findViewById(R.id.container))
            MoneySteps.tap(server, { StandInStart.shownDialog(server, screen.childFragmentManager, "balance choice").window!!.decorView }, "Travel")
            StandInStart.awaitBalance(server, game, 1000.0)
            game.findViewById<TextView>(R.id.numbers_text).text = "10"
            StandInStart.tapPastGuard(game.findViewById(R.id.make_bet_button))
            val row = game.findViewById<ViewGroup>(R.id.viewRowStage1)
            StandInStart.await(server, "the safes open to a pick") { row.takeIf { it.isEnabled && game.findViewById<View>(R.id.tvChooseFirstStageTitle).isShown } }
            val raise = StandInStart.await(server, "the raise button") { game.findViewById<TextView>(R.id.make_bet_button).takeIf { it.isEnabled && it.text == activity.getString(R.string.increase_bet) } }
            assertEquals(990.0, travel.money, 0.001)
            // The presenter takes one action in 600 ms of real time (System.currentTimeMillis, which Robolectric leaves to the
            // real clock in the app's classes), counted from its start; nothing on screen tells when that has passed.
            Thread.sleep(700)
            game.findViewById<TextView>(R.id.numbers_text).text = "5"
            StandInStart.tapPastGuard(raise)
            StandInStart.await(server, "the raised stake") { game.findViewById<TextView>(R.id.tvSumBet).takeIf { it.isShown && "15" in it.text } }
            assertEquals(985.0, travel.money, 0.001)
            // Seed 4: the safe holds gold, the stake times 2 (StepByStepApi's table).
            server.state().random.setSeed(4)
            Thread.sleep(700)
            tapCell(row, 1)
            val finish = StandInStart.await(server, "the finish button") { game.findViewById<TextView>(R.id.btFinishGame).takeIf { it.isShown && "30" in it.text } }
            finish.tap()
            StandInStart.await(server, "the round collected") { travel.money.takeIf { it == 1015.0 } }
            StandInStart.awaitBalance(server, game, 1015.0)
        }
    }
}
