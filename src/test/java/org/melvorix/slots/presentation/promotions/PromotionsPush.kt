package org.melvorix.slots.presentation.promotions

import org.melvorix.slots.presentation.main.tap

import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.navigation2.TabContainerFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import org.melvorix.games.R
import org.melvorix.slots.feature.notification.presentation.XbetFirebaseMessagingService
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.MoneySteps
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the promotions' tests share: the promotions that a "new promotions" push opens for demo, signed in earlier. */
internal object PromotionsPush {

    /** Opens the push and, once the start's splash is gone, the page of the promotions' tab strip; hands on the activity and the tab. */
    fun openPage(server: CasinoApiServer, page: Int, block: (MainActivity, TabContainerFragment) -> Unit) {
        MoneySteps.storeSession(server, "demo")
        Robolectric.buildService(XbetFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply {
                putString("messageType", "108")
                putString("title", "New promotions")
                putString("message", "See what is on")
            }))
        val push = shadowOf(ApplicationLoader.instance.getSystemService(NotificationManager::class.java)).allNotifications.single()
        StandInStart.withMainActivity(shadowOf(push.contentIntent).savedIntent) { activity ->
            val tab = StandInStart.await(server, "promotions") { StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is NavigationStocksFragment } }
            // The push's screen shows under the start's splash, and the start opens it again (its stack back to the
            // root) once the dictionaries are in: the user taps once the splash is gone.
            StandInStart.await(server, "the start's end") { activity.findViewById<View>(R.id.splash_screen_view).takeIf { !it.isShown } }
            val strip = tab.rootFragment!!.requireView().findViewById<TabLayout>(R.id.tab_layout)
            (strip.getChildAt(0) as ViewGroup).getChildAt(page).tap()
            block(activity, tab)
        }
    }
}
