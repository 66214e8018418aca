package org.melvorix.slots.feature.profile.presentation.change_email

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.profile.presentation.binding_email.EmailBindingFragment
import org.melvorix.slots.presentation.account.AccountSteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Change the e-mail: a user without an address picks "Change email" in the profile's edit choices and types
 * one; the binding screen sends a code to it, which makes it the user's activated address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class EmailChangeTest {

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
    fun theSentCodeSetsTheNewEmail() = StandInStart.withMainActivity { activity ->
        val state = server.state()
        val demo = state.userByLogin("demo")
        synchronized(state) { demo.email = "" }
        StandInStart.signIn(server, activity, "demo", "demo")
        val change = AccountSteps.profileEditItem<EmailChangeFragment>(server, activity, R.string.email_change)
        AccountSteps.idle()
        change.requireView().findViewById<TextInputLayout>(R.id.inputEmail).editText!!.setText("anna@example.org")
        AccountSteps.idle()
        change.requireView().findViewById<View>(R.id.action_button).tap()

        val binding = AccountSteps.screen<EmailBindingFragment>(server, StandInStart.tabs(activity).first { it.isVisible })
        val view = binding.requireView()
        AccountSteps.idle()
        view.findViewById<View>(R.id.action_button).tap()
        val field = StandInStart.await(server, "code field") { view.findViewById<EditText>(R.id.email_code).takeIf { it.isShown } }
        field.setText(StandInStart.await(server, "code sent") { synchronized(state) { state.sentCodes["anna@example.org"] } })
        AccountSteps.idle()
        view.findViewById<View>(R.id.action_button).tap()
        AccountSteps.shown(server, activity, activity.getString(R.string.email_success))
        assertEquals("anna@example.org", synchronized(state) { demo.email })
    }
}
