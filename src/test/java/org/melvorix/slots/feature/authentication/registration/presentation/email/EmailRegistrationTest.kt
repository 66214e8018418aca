package org.melvorix.slots.feature.authentication.registration.presentation.email

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Registration by e-mail: the e-mail and a password with its confirmation; a confirmation that
 * differs is refused by the form, then the stand-in stores the new user, the success dialog names the
 * account, and the login screen it leads to signs the new user in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class EmailRegistrationTest {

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
    fun newUserIsStoredAndLogsIn() = StandInStart.withMainActivity { activity ->
        val form = AccountSteps.registrationForm<EmailRegistrationFragment>(server, activity)
        val view = form.requireView()
        StandInStart.await(server, "country of the caller") { view.findViewById<TextInputLayout>(R.id.country).editText?.text?.toString()?.takeIf { it == "Germany" } }
        view.findViewById<View>(R.id.currency).tap()
        AccountSteps.choose(server, form.childFragmentManager, "US Dollar")
        view.findViewById<TextInputLayout>(R.id.email).editText!!.setText("berta@example.com")
        view.findViewById<TextView>(R.id.password).text = "secret8"
        view.findViewById<TextView>(R.id.repeat_password).text = "secret9"
        view.findViewById<CheckBox>(R.id.ready_for_anything_checkbox).tap()
        AccountSteps.idle()
        view.findViewById<View>(R.id.fab).tap()
        StandInStart.await(server, "confirmation refused") { view.findViewById<TextInputLayout>(R.id.repeat_password_wrapper).error }
        assertEquals(null, server.state().userByLogin("berta@example.com"))

        view.findViewById<TextView>(R.id.repeat_password).text = "secret8"
        AccountSteps.idle()
        view.findViewById<View>(R.id.fab).tap()

        val success = AccountSteps.dialog(server, form.childFragmentManager)
        val user = server.state().userByLogin("berta@example.com")
        assertTrue(StandInStart.texts(success.dialog!!.window!!.decorView).any { it.contains(user.id.toString()) })
        assertEquals(listOf(1, 1), listOf(user.countryId, user.primary().currencyId.toInt()))
        AccountSteps.press(success)
        AccountSteps.signInOnLoginScreen(server, activity)
    }
}
