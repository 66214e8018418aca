package com.melvorix.torsaria.features.luckywheel

import org.melvorix.slots.presentation.main.tap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.melvorix.torsaria.features.luckywheel.views.LuckyWheelWidget
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.MainStocksFragment
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The promo tab's lucky wheel banner opens the wheel; the day's free spin turns it (the screen's
 * frames drawn until it stops) and the stand-in's bonus shows in the congratulations dialog and joins
 * the user's bonuses; the button then offers a paid spin with the time to the next free one, and that
 * spin takes the stand-in's price (10) from the balance shown and gives a second bonus.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class LuckyWheelTest {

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
    fun dailyFreeSpinGivesABonusOnceADay() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        activity.findViewById<View>(R.id.promo_item).tap()
        val tab = await("promotions tab") {
            StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is MainStocksFragment }
        }
        await("wheel banner") { tab.rootFragment!!.view?.findViewById<View>(R.id.lucky_wheel_banner)?.takeIf { it.isShown } }.tap()
        val wheel = await("wheel") { tab.childFragmentManager.fragments.firstOrNull { it is LuckyWheelFragment && it.isResumed } }
        val spin = await("free spin") {
            wheel.view?.findViewById<TextView>(R.id.spinButton)
                ?.takeIf { it.text == activity.getString(R.string.lucky_wheel_free_spin_with_count, 1) }
        }
        // Spin clicks are ignored within 500 ms of the last one.
        StandInStart.tapPastGuard(spin)

        val widget = wheel.requireView().findViewById<LuckyWheelWidget>(R.id.luckyWheel)
        val screen = Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        val dialog = await("bonus dialog") {
            repeat(20) { widget.draw(screen) }
            wheel.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.takeIf { d -> d.isShowing } }
        }
        val bonus = server.state().gameBonuses.getValue(server.state().userByLogin("demo").id).single()
        val shown = StandInStart.texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf(activity.getString(R.string.congratulations), bonus.description)))
        // "Continue" resets the wheel, which opens the spin button again (the spin had locked it).
        dialog.findViewById<View>(R.id.btn_neutral_new).tap()
        await("paid spin") { spin.takeIf { it.isEnabled && it.text == activity.getString(R.string.lucky_wheel_spin_for_money) } }
        assertTrue(wheel.requireView().findViewById<View>(R.id.timerLuckyWheel).isShown)

        StandInStart.tapPastGuard(spin)
        StandInStart.awaitBalance(server, wheel.requireView(), 990.0)
        assertEquals(2, server.state().gameBonuses.getValue(server.state().userByLogin("demo").id).size)
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
