package org.melvorix.slots.presentation.main

import android.app.NotificationManager
import android.os.Bundle
import android.provider.Settings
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
 * Push reaction: a signed-in user taps a mailing push; the app it opens reports the task's
 * "opened the app" reaction (TaskId, Reaction 1) to the stand-in's subscription service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class PushReactionStartTest {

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
    fun tappedMailingPushSendsReaction() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")

        Robolectric.buildService(XbetFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply {
                putString("messageType", "7")
                putString("title", "Weekend bonus")
                putString("message", "Double wins until Sunday")
                putString("taskId", "task-77")
            }))
        val manager = activity.getSystemService(NotificationManager::class.java)
        val push = shadowOf(manager).allNotifications.single()
        // With no sound of the user's own, the channel plays the device's default notification sound.
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, manager.getNotificationChannel(push.channelId).sound)
        // The tap starts what the notification's intent names.
        val reaction = StandInStart.withMainActivity(shadowOf(push.contentIntent).savedIntent) {
            StandInStart.await(server, "push reaction") {
                server.state().reactions.map { it.asJsonObject }.firstOrNull { it.get("TaskId")?.asString == "task-77" }
            }
        }
        assertEquals("1", reaction.get("Reaction").asString)
    }
}
