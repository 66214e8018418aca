package org.melvorix.slots.feature.authentication.registration.presentation.oneclick

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.CheckBox
import com.google.android.material.textfield.TextInputLayout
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
import org.robolectric.annotation.Config

/**
 * The registration bonus: the registration screen loads the bonuses that registration offers; a
 * one-click registration with "Get bonus" ticked registers the user with the offered default bonus (the
 * welcome bonus, not the first of the list), which the new user's profile then shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class RegisterBonusTest {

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
    fun tickedBonusIsTheOfferedDefault() = StandInStart.withMainActivity { activity ->
        val form = AccountSteps.registrationForm<OneClickRegistrationFragment>(server, activity)
        val view = form.requireView()
        StandInStart.await(server, "country of the caller") { view.findViewById<TextInputLayout>(R.id.country_wrapper).editText?.text?.toString()?.takeIf { it == "Germany" } }
        view.findViewById<CheckBox>(R.id.get_bonus).tap()
        view.findViewById<CheckBox>(R.id.ready_for_anything_checkbox).tap()
        AccountSteps.idle()
        view.findViewById<View>(R.id.fab).tap()

        val success = AccountSteps.dialog(server, form.childFragmentManager)
        val numbers = StandInStart.texts(success.dialog!!.window!!.decorView).flatMap { Regex("[0-9]{6,}").findAll(it).map { m -> m.value.toLong() } }
        val user = numbers.firstNotNullOf { server.state().user(it) }
        assertEquals(2, server.state().registerBonuses[user.id])
    }
}
