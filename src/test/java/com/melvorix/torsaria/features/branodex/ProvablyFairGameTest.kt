package com.melvorix.torsaria.features.branodex

import org.melvorix.slots.presentation.main.tap
import org.melvorix.slots.presentation.main.tapItem

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.branodex.views.HashView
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
import org.robolectric.shadows.ShadowDialog

/**
 * Provably Fair dice from the games hub: 100 moved onto the dice account, a roll of 10 on 0-50 whose result
 * matches the hash announced before it (checked in the game's own verify dialog), 50 moved back, and the
 * roll in the statistics screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class ProvablyFairGameTest {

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
    fun moneyInRollCheckTheHashMoneyOutStatistics() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        // Seed 1: the first roll drawn ahead is 20.46.
        server.state().random.setSeed(1)
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.PROVABLY_FAIR.getGameId())
        val screen = StandInStart.await(server, "provably fair") { home.childFragmentManager.fragments.firstOrNull { it is BranoDexFragment && it.isResumed && it.view != null } }
        val game = screen.requireView()
        val toolbar = game.findViewById<Toolbar>(R.id.toolbar)
        fun diceAccount(money: String) = StandInStart.await(server, "dice account $money") {
            game.findViewById<TextView>(R.id.balance1).text.toString().takeIf { it == activity.getString(R.string.balance_colon, "$money Euro") }
        }
        fun dialog(what: String) = StandInStart.await(server, what) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        fun move(item: Int, sum: String) {
            toolbar.tapItem(item)
            val dialog = dialog("sum dialog") as AlertDialog
            dialog.findViewById<TextView>(R.id.sum)!!.text = sum
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        }
        diceAccount("0")

        move(R.id.pay_in_item, "100")
        diceAccount("100")
        assertEquals(900.0, server.state().userByLogin("demo").primary().money, 0.001)

        val hashes = game.findViewById<HashView>(R.id.hash_view)
        val announced = (hashes.getChildAt(0) as TextView).text.toString()
        game.findViewById<TextView>(R.id.min).text = "0"
        game.findViewById<TextView>(R.id.max).text = "50"
        assertEquals("1.979", game.findViewById<TextView>(R.id.odds).text.toString())
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        game.findViewById<View>(R.id.roll_dice_button).tap()
        // 20.46 lies in 0-50: the stake wins 1.979 times itself.
        diceAccount("109.79")
        assertEquals(announced, (hashes.getChildAt(1) as TextView).text.toString())
        val revealed = (hashes.getChildAt(2) as TextView).text.toString()
        assertTrue(revealed, revealed.startsWith("20.46 "))

        toolbar.tapItem(R.id.verify_item)
        val verify: Dialog = dialog("verify dialog")
        verify.findViewById<TextView>(R.id.hash_input_text).text = revealed
        (verify as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).tap()
        assertEquals(announced, verify.findViewById<TextView>(R.id.hash_text_view)!!.text.toString())
        verify.dismiss()

        move(R.id.pay_out_item, "50")
        diceAccount("59.79")
        assertEquals(950.0, server.state().userByLogin("demo").primary().money, 0.001)

        toolbar.tapItem(R.id.statistic_item)
        val statistics = StandInStart.await(server, "statistics") { home.childFragmentManager.fragments.firstOrNull { it is BranoDexStatisticFragment && it.isResumed && it.view != null } }
        val rows = statistics.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        StandInStart.await(server, "my roll") { rows.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) == 1 } }
        assertTrue(server.state().calls.contains("POST /diceikcauth/getlastnewuserbets"))
    }
}
