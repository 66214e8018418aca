package org.melvorix.slots.feature.profile.presentation.binding_email

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.EditText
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
 * Activate the e-mail: a user activated by phone alone picks "Activate email" in the profile's edit
 * choices; the code sent to the address activates it, after a wrong code has shown the server's error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class EmailActivationTest {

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
    fun theSentCodeActivatesTheEmail() = StandInStart.withMainActivity { activity ->
        val state = server.state()
        val demo = state.userByLogin("demo")
        // Activated by phone alone.
        synchronized(state) { state.profileSettings.getOrPut(demo.id) { StubState.ProfileSettings() }.activateStatus = 3 }
        StandInStart.signIn(server, activity, "demo", "demo")
        val screen = AccountSteps.profileEditItem<EmailBindingFragment>(server, activity, R.string.activate_email)
        val view = screen.requireView()
        AccountSteps.idle()
        view.findViewById<View>(R.id.action_button).tap()
        val field = StandInStart.await(server, "code field") { view.findViewById<EditText>(R.id.email_code).takeIf { it.isShown } }
        val code = synchronized(state) { state.sentCodes.getValue("demo@example.com") }

        field.setText(if (code == "0000") "1111" else "0000")
        AccountSteps.idle()
        view.findViewById<View>(R.id.action_button).tap()
        AccountSteps.shown(server, activity, "The code is wrong")

        field.setText(code)
        AccountSteps.idle()
        view.findViewById<View>(R.id.action_button).tap()
        AccountSteps.shown(server, activity, activity.getString(R.string.email_success))
        assertEquals(2, synchronized(state) { state.profileSettings[demo.id]!!.activateStatus })
        assertTrue(synchronized(state) { state.data(demo).emailActivated })
    }
}
