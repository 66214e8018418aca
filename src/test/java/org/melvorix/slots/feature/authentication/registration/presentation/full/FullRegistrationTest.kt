package org.melvorix.slots.feature.authentication.registration.presentation.full

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
 * Full registration: the form of the registration screen's first page, with the currency picked
 * in its chooser; the stand-in stores the new user, the success dialog names the new account, and its
 * button leads to the login screen that signs the new user in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class FullRegistrationTest {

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
        val form = AccountSteps.registrationForm<FullRegistrationFragment>(server, activity)
        val view = form.requireView()
        StandInStart.await(server, "country of the caller") { view.findViewById<TextInputLayout>(R.id.country).editText?.text?.toString()?.takeIf { it == "Germany" } }
        view.findViewById<View>(R.id.currency).tap()
        AccountSteps.choose(server, form.childFragmentManager, "US Dollar")
        view.findViewById<TextInputLayout>(R.id.first_name).editText!!.setText("Anna")
        view.findViewById<TextInputLayout>(R.id.last_name).editText!!.setText("Berg")
        view.findViewById<TextInputLayout>(R.id.email).editText!!.setText("anna@example.com")
        view.findViewById<TextView>(R.id.password).text = "secret7"
        view.findViewById<TextView>(R.id.repeat_password).text = "secret7"
        view.findViewById<CheckBox>(R.id.ready_for_anything_checkbox).tap()
        AccountSteps.idle()
        view.findViewById<View>(R.id.fab).tap()

        val success = AccountSteps.dialog(server, form.childFragmentManager)
        val user = server.state().userByLogin("anna@example.com")
        assertEquals(listOf("Anna", "Berg", 1, 1L), listOf(user.name, user.surname, user.countryId, user.primary().currencyId.toLong()))
        assertTrue(StandInStart.texts(success.dialog!!.window!!.decorView).any { it.contains(user.id.toString()) })
        AccountSteps.press(success)
        AccountSteps.signInOnLoginScreen(server, activity)
    }
}
