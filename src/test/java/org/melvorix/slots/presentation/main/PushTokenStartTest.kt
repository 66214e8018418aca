package org.melvorix.slots.presentation.main

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.feature.notification.presentation.XbetFirebaseMessagingService
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push: for a signed-in user, a new push token that Firebase hands to the messaging service is
 * registered with the stand-in under the user's id, and a push message the service receives is shown
 * as a notification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class PushTokenStartTest {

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
    fun newTokenIsRegisteredAndPushIsShown() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")

        val service = Robolectric.buildService(XbetFirebaseMessagingService::class.java).create().get()
        service.onNewToken("fcm-token-new")
        val registration = StandInStart.await(server, "push token registration") {
            server.state().subscriptions.map { it.asJsonObject }.firstOrNull { it.get("DeviceToken")?.asString == "fcm-token-new" }
        }
        assertEquals(server.state().userByLogin("demo").id, registration.get("UserId").asLong)

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("messageType", "7")
            putString("title", "Weekend bonus")
            putString("message", "Double wins until Sunday")
            putString("taskId", "task-42")
        }))
        val shown = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("Weekend bonus / Double wins until Sunday"), shown.map {
            "${it.extras.getCharSequence(Notification.EXTRA_TITLE)} / ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}"
        })
    }
}
