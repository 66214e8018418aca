package com.melvorix.torsaria.features.luckywheel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.luckywheel.views.LuckyWheelWidget
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Lucky Wheel as a game: its tile on the games hub opens the wheel in the home tab; the day's free spin turns it and shows the won bonus. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class LuckyWheelGameTest {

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
    fun spinFromTheHub() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.LUCKY_WHEEL.getGameId())
        val wheel = StandInStart.await(server, "wheel") { home.childFragmentManager.fragments.firstOrNull { it is LuckyWheelFragment && it.isResumed } }
        val spin = StandInStart.await(server, "free spin") {
            wheel.view?.findViewById<TextView>(R.id.spinButton)?.takeIf { it.text == activity.getString(R.string.lucky_wheel_free_spin_with_count, 1) }
        }
        // Spin clicks are ignored within 500 ms of the last one.
        StandInStart.tapPastGuard(spin)

        val widget = wheel.requireView().findViewById<LuckyWheelWidget>(R.id.luckyWheel)
        val screen = Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        val dialog = StandInStart.await(server, "bonus dialog") {
            repeat(20) { widget.draw(screen) }
            wheel.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.takeIf { d -> d.isShowing } }
        }
        val bonus = server.state().gameBonuses.getValue(server.state().userByLogin("demo").id).single()
        val shown = StandInStart.texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.contains(bonus.description))
    }
}
