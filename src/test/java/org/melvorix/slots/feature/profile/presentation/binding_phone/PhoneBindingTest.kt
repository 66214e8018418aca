package org.melvorix.slots.feature.profile.presentation.binding_phone

import org.melvorix.slots.presentation.main.tap

import app.ui.ids.ViewIds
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
 * Bind the phone: a user without a phone picks "Bind phone" in the profile's edit choices and types a number
 * after the code of the profile's country; the code sent to it binds and activates it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class PhoneBindingTest {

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
    fun theSentCodeBindsThePhone() = StandInStart.withMainActivity { activity ->
        val state = server.state()
        val demo = state.userByLogin("demo")
        synchronized(state) { demo.phone = "" }
        StandInStart.signIn(server, activity, "demo", "demo")
        val screen = AccountSteps.profileEditItem<PhoneBindingFragment>(server, activity, R.string.binding_phone)
        val phone = screen.requireView().findViewById<DualPhoneChoiceView>(ViewIds.phone_number)
        StandInStart.await(server, "country code") { phone.phoneCode.takeIf { it.isNotEmpty() } }
        phone.body.setText("1527654321")
        AccountSteps.idle()
        screen.requireView().findViewById<android.view.View>(R.id.action_button).tap()

        val sms = AccountSteps.screen<ActivationBySmsFragment>(server, StandInStart.tabs(activity).first { it.isVisible })
        AccountSteps.enterSmsCode(sms, AccountSteps.sendSmsCode(server, sms, "491527654321"))
        AccountSteps.shownDialogText(server, activity, activity.getString(R.string.phone_success_activated))
        assertEquals("+491527654321", synchronized(state) { demo.phone })
    }
}
