package org.melvorix.slots.feature.profile.presentation.activation.sms

import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import org.melvorix.stubs.server.StubState
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Activate the phone: a user whose phone is not activated picks "Activate phone" in the profile's edit
 * choices; the SMS screen sends a code to the phone, a wrong code shows the server's error, the right one
 * activates the phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class PhoneActivationTest {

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
    fun theSentCodeActivatesThePhone() = StandInStart.withMainActivity { activity ->
        val state = server.state()
        val demo = state.userByLogin("demo")
        // Activated by e-mail alone.
        synchronized(state) { state.profileSettings.getOrPut(demo.id) { StubState.ProfileSettings() }.activateStatus = 1 }
        StandInStart.signIn(server, activity, "demo", "demo")
        val screen = AccountSteps.profileEditItem<ActivationBySmsFragment>(server, activity, R.string.activate_phone)
        val code = AccountSteps.sendSmsCode(server, screen, "491510000000")

        AccountSteps.enterSmsCode(screen, if (code == "0000") "1111" else "0000")
        AccountSteps.shown(server, activity, "The code is wrong")
        assertEquals(1, synchronized(state) { state.profileSettings[demo.id]!!.activateStatus })

        AccountSteps.enterSmsCode(screen, code)
        AccountSteps.shownDialogText(server, activity, activity.getString(R.string.phone_success_activated))
        assertEquals(2, synchronized(state) { state.profileSettings[demo.id]!!.activateStatus })
        assertTrue(synchronized(state) { state.data(demo).phoneActivated })
    }
}
