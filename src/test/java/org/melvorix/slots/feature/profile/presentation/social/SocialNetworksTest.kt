package org.melvorix.slots.feature.profile.presentation.social

import org.melvorix.slots.presentation.main.tap

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.account.AccountSteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Linked social networks: the profile's social view opens the networks screen, which marks the
 * user's linked network (the stand-in's GetSocials) connected and the others to connect; linking
 * Yandex starts its SDK's login activity, and a cancelled result shows the code's own message and
 * links nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class SocialNetworksTest {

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

    @Before
    fun newProcess() = AccountSteps.newProcess()

    @Test
    fun linkedNetworkIsListedAndACancelledLinkAddsNone() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val demo = server.state().userByLogin("demo")
        synchronized(server.state()) { server.state().socials[demo.id] = sortedMapOf(5 to "ok-demo") }
        val profile = AccountSteps.openProfile(server, activity)
        StandInStart.await(server, "social view") { profile.view?.findViewById<View>(R.id.image_view_social)?.takeIf { it.isShown } }.tap()
        val view = AccountSteps.screen<SocialNetworksFragment>(server, StandInStart.tabs(activity).first { it.isVisible }).requireView()
        val connected = activity.getString(R.string.already_connected)
        StandInStart.await(server, "OK connected") { view.findViewById<TextView>(R.id.tv_connect_ok).text.toString().takeIf { it == connected } }
        assertEquals(activity.getString(R.string.connect), view.findViewById<TextView>(R.id.tv_connect_yandex).text.toString())

        val started = StandInStart.tapUntil(server, "Yandex login activity", view.findViewById(R.id.cl_connect_yandex)) {
            shadowOf(activity).nextStartedActivityForResult
        }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        AccountSteps.shown(server, activity, activity.getString(R.string.exit_from_social))
        assertEquals(mapOf(5 to "ok-demo"), server.state().socials[demo.id])
    }
}
