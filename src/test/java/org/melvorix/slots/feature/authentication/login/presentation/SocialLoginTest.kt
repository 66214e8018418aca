package org.melvorix.slots.feature.authentication.login.presentation

import android.app.Activity
import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.account.AccountSteps
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Social sign-in: the login screen's Yandex button starts the Yandex SDK's login activity; a
 * cancelled result shows the code's own message and the user stays signed out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class SocialLoginTest {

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
    fun cancelledYandexSignInStaysSignedOut() = StandInStart.withMainActivity { activity ->
        val login = AccountSteps.openLogin(server, activity)
        val started = StandInStart.tapUntil(server, "Yandex login activity", login.requireView().findViewById<View>(R.id.btn_yandex)) {
            shadowOf(activity).nextStartedActivityForResult
        }
        assertTrue(started.intent.toString(), started.intent.component!!.className.startsWith("com.yandex.authsdk"))

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        AccountSteps.shown(server, activity, activity.getString(R.string.exit_from_social))
        assertFalse(ApplicationLoader.instance.appComponent.prefsManager.hasUserInfo())
        assertTrue(server.state().calls.none { it.equals("POST /UserAuth/Auth", ignoreCase = true) })
    }
}
