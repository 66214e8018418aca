package org.melvorix.slots.feature.profile.presentation.profile

import android.view.View
import androidx.appcompat.widget.Toolbar
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.account.AccountSteps
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.slots.presentation.main.tapItem
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Log-out from the profile's menu: the confirmation's exit ends the session at the stand-in,
 * clears the stored user and restarts the launcher activity, which starts as a guest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class LogoutTest {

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
    fun exitEndsTheSessionAndStartsAsGuest() {
        val signedIn = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = signedIn.get()
        StandInStart.signIn(server, activity, "demo", "demo")
        val prefs = ApplicationLoader.instance.appComponent.prefsManager
        val token = prefs.getNewUserToken()
        assertTrue(server.state().userByToken(token) != null)
        val profile = AccountSteps.openProfile(server, activity)

        profile.requireView().findViewById<Toolbar>(R.id.toolbar_profile).tapItem(R.id.action_logout)
        val dialog = AccountSteps.dialog(server, profile.parentFragmentManager)
        assertTrue(activity.getString(R.string.logout_dialog_title) in StandInStart.texts(dialog.dialog!!.window!!.decorView))
        AccountSteps.press(dialog)

        val restart = StandInStart.await(server, "restart of the launcher") { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertTrue(server.state().calls.any { it.equals("POST /UserAuth/Logout", ignoreCase = true) })
        assertNull(server.state().userByToken(token))
        assertFalse(prefs.hasUserInfo())

        // The cleared task: the signed-in activity ends, the launcher starts anew as a guest.
        signedIn.pause().stop().destroy()
        val guest = Robolectric.buildActivity(MainActivity::class.java, restart).setup()
        try {
            val account = AccountSteps.accountTab(server, guest.get())
            StandInStart.await(server, "sign-in banner") { account.view?.findViewById<View>(R.id.authorize_button)?.takeIf { it.isShown } }
        } finally {
            guest.get().finish()
            guest.close()
        }
    }
}
