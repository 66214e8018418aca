package org.melvorix.slots.feature.profile.presentation.profile

import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertTrue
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
import org.robolectric.annotation.Config

/** The profile: the account tab's profile card opens it; it shows the stand-in's user data and the active balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class ProfileTest {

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
    fun profileCardShowsTheUsersData() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val profile = AccountSteps.openProfile(server, activity)

        val view = profile.requireView()
        StandInStart.await(server, "profile data") { StandInStart.texts(view).takeIf { "demo@example.com" in it } }
        val shown = AccountSteps.listTexts(view.findViewById(R.id.profile_info_recycler_view)) + StandInStart.texts(view)
        for (value in listOf("demo", "100001", "Demo", "Player", "+49 151 0000000", "Germany", "Main account", "1000.0")) {
            assertTrue("$value in $shown", value in shown)
        }
        assertTrue(server.state().calls.any { it.equals("GET /Account/v1/Mb/UserData", ignoreCase = true) })
    }
}
