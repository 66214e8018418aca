package org.melvorix.slots.feature.authentication.registration.presentation.quick

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.CheckBox
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.profile.presentation.activation.sms.ActivationBySmsFragment
import org.melvorix.slots.feature.ui.view.DualPhoneChoiceView
import org.melvorix.slots.presentation.account.AccountSteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Quick registration: the quick form sends the phone, the SMS screen sends a code to it, and the
 * confirmed code stores the new user, whose id and password then log in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class QuickRegistrationTest {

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
    fun theQuickFormsConfirmedPhoneRegistersAUser() = StandInStart.withMainActivity { activity ->
        val form = AccountSteps.registrationForm<SyroVanFragment>(server, activity)
        val view = form.requireView()
        val phone = StandInStart.await(server, "phone code of the caller's country") {
            view.findViewById<DualPhoneChoiceView>(R.id.phone_field_layout).takeIf { it.phoneCode == "+49" }
        }
        phone.body.setText("15187654321")
        view.findViewById<CheckBox>(R.id.ready_for_anything_checkbox).tap()
        AccountSteps.idle()
        view.findViewById<View>(R.id.fab).tap()

        val sms = AccountSteps.screen<ActivationBySmsFragment>(server, StandInStart.tabs(activity).first { it.isVisible })
        AccountSteps.enterSmsCode(sms, AccountSteps.sendSmsCode(server, sms, "15187654321"))
        val done = AccountSteps.dialog(server, sms.childFragmentManager)
        val user = server.state().userByPhone(synchronized(server.state()) { server.state().sentCodes.keys.first { it.endsWith("15187654321") } })
        assertEquals(1, user.countryId)
        assertEquals(true, StandInStart.texts(done.dialog!!.window!!.decorView).any { user.password in it && user.id.toString() in it })
        AccountSteps.press(done)
        AccountSteps.signInOnLoginScreen(server, activity)
    }
}
