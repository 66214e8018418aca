package org.melvorix.slots.feature.profile.presentation.change_phone

import org.melvorix.slots.presentation.main.tap

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.profile.presentation.activation.sms.ActivationBySmsFragment
import org.melvorix.slots.feature.ui.view.DualPhoneChoiceView
import org.melvorix.slots.presentation.account.AccountSteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Change the phone: the demo user has a bound phone that the profile names activated, so the security centre's
 * phone row opens the change screen; a new number after the country's code, "Send sms", and the code sent to it
 * makes it the user's phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class PhoneChangeTest {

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
    fun theSentCodeChangesThePhone() = StandInStart.withMainActivity { activity ->
        val security = AccountSteps.openSecurity(server, activity)
        val screen = AccountSteps.securityItem<PhoneChangeFragment>(server, activity, security, R.string.security_phone_number_title)
        val phone = screen.requireView().findViewById<DualPhoneChoiceView>(R.id.phone_number)
        StandInStart.await(server, "country code") { phone.phoneCode.takeIf { it.isNotEmpty() } }
        phone.body.setText("1529876543")
        AccountSteps.idle()
        screen.requireView().findViewById<android.view.View>(R.id.action_button).tap()

        val sms = AccountSteps.screen<ActivationBySmsFragment>(server, StandInStart.tabs(activity).first { it.isVisible })
        // The change has sent the code already: the screen asks for it.
        val code = StandInStart.await(server, "code sent") { synchronized(server.state()) { server.state().sentCodes["491529876543"] } }
        AccountSteps.idle()
        AccountSteps.enterSmsCode(sms, code)
        // The first press turns the screen to the new number ("Send sms"); the next checks the code.
        AccountSteps.idle(6)
        sms.requireView().findViewById<android.view.View>(R.id.action_button).tap()
        val demo = server.state().userByLogin("demo")
        val changed = StandInStart.await(server, "phone changed") { synchronized(server.state()) { demo.phone.takeIf { it.endsWith("1529876543") } } }
        assertEquals("+491529876543", changed)
    }
}
