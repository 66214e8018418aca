package org.melvorix.slots.feature.authentication.registration.presentation.slots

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
 * The slots registration form: name, e-mail and password; the stand-in stores the new user in
 * the currency of the caller's country, the success dialog names the account, and the login screen
 * it leads to signs the new user in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class SlotsRegistrationTest {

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
        val form = AccountSteps.registrationForm<SlotsRegistrationFragment>(server, activity)
        val view = form.requireView()
        StandInStart.await(server, "country of the caller") { view.findViewById<TextInputLayout>(R.id.country).editText?.text?.toString()?.takeIf { it == "Germany" } }
        view.findViewById<TextInputLayout>(R.id.first_name).editText!!.setText("Carla")
        view.findViewById<TextInputLayout>(R.id.last_name).editText!!.setText("Dorn")
        view.findViewById<TextInputLayout>(R.id.email).editText!!.setText("carla@example.com")
        view.findViewById<TextView>(R.id.password).text = "secret10"
        view.findViewById<TextView>(R.id.repeat_password).text = "secret10"
        view.findViewById<CheckBox>(R.id.ready_for_anything_checkbox).tap()
        AccountSteps.idle()
        view.findViewById<View>(R.id.fab).tap()

        val success = AccountSteps.dialog(server, form.childFragmentManager)
        val user = server.state().userByLogin("carla@example.com")
        assertEquals(listOf("Carla", "Dorn"), listOf(user.name, user.surname))
        assertTrue(StandInStart.texts(success.dialog!!.window!!.decorView).any { it.contains(user.id.toString()) })
        assertEquals(listOf(1, 2), listOf(user.countryId, user.primary().currencyId.toInt()))
        AccountSteps.press(success)
        AccountSteps.signInOnLoginScreen(server, activity)
    }
}
