package org.melvorix.slots.feature.gifts.presentation

import org.melvorix.slots.presentation.main.tap

import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.notification.presentation.XbetFirebaseMessagingService
import org.melvorix.slots.presentation.main.MoneySteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Gifts and bonuses: a bonuses push opens the gifts and bonuses; the ready bonus is activated, a wrong promo
 * code is refused, a right one pays its ten into the main account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "w411dp-h891dp")
class GiftsStartTest {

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
    fun bonusesPushOpensGifts() = MoneySteps.signedIn(server, "demo") { activity ->
        val state = server.state()
        val demo = state.userByLogin("demo")
        Robolectric.buildService(XbetFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply {
                putString("messageType", "106")
                putString("title", "Your gifts")
                putString("message", "Two bonuses wait for you")
            }))
        val push = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.last()
        StandInStart.withMainActivity(shadowOf(push.contentIntent).savedIntent) { app ->
            val gifts = StandInStart.await(server, "gifts and bonuses") { (MoneySteps.top(app) as? GiftsAndBonusesFragment)?.view }
            // The first bonus is ready: it offers "Activate"; once active, its pause.
            MoneySteps.tap(server, { gifts }, "Activate")
            StandInStart.await(server, "the bonus active") { MoneySteps.views(gifts) { it.id == R.id.btn_pause }.takeIf { it.isNotEmpty() && MoneySteps.text(gifts, "Activate") == null } }
            assertEquals("ACTIVE", synchronized(state) { state.gifts[demo.id]!![0].status })
            // Deleting asks first; "Yes" deletes the bonus at the stand-in.
            MoneySteps.views(gifts) { it.id == R.id.bonus_delete }.first().tap()
            val ask = StandInStart.shownDialog(server, MoneySteps.top(app)!!.childFragmentManager, "delete question")
            MoneySteps.tap(server, { ask.window!!.decorView }, app.getString(R.string.yes))
            StandInStart.await(server, "a bonus deleted") { true.takeIf { synchronized(state) { state.gifts[demo.id]!!.any { it.status == "DELETE" } } } }

            val code = gifts.findViewById<TextView>(R.id.promocode)
            val send = gifts.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)
            code.text = "WINTER"
            send.tap()
            var dialog = StandInStart.shownDialog(server, MoneySteps.top(app)!!.childFragmentManager, "refusal")
            StandInStart.await(server, "not found") { MoneySteps.text(dialog.window!!.decorView, "Promo code not found") }
            dialog.dismiss()
            code.text = "WELCOME10"
            send.tap()
            dialog = StandInStart.await(server, "prize") { StandInStart.shownDialog(server, MoneySteps.top(app)!!.childFragmentManager, "prize").takeIf { it != dialog } }
            StandInStart.await(server, "prize text") { MoneySteps.text(dialog.window!!.decorView, "10.0 EUR: Ten on the account") }
            assertEquals(1010.0, demo.primary().money, 0.001)
        }
    }
}
