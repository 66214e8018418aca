package org.melvorix.slots.feature.authentication.twofactor.presentation.fragments

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.EditText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.account.security.presentation.SecurityFragment
import org.melvorix.slots.feature.profile.presentation.activation.sms.ActivationBySmsFragment
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.presentation.account.AccountSteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.Authenticator
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Two-factor on and off from the security centre: the authenticator's code for the offered key, then the
 * code sent to the phone, turn it on and show the reset key; the reset key turns it off and the removal screen
 * says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class TwoFactorSettingsTest {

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
    fun theResetKeyTurnsOffWhatTheCodesTurnedOn() = StandInStart.withMainActivity { activity ->
        val state = server.state()
        val data = state.data(state.userByLogin("demo"))
        val security = AccountSteps.openSecurity(server, activity)
        val add = AccountSteps.securityItem<AddTwoFactorFragment>(server, activity, security, R.string.security_tfa_title)
        // The key the authenticator app takes from the screen's QR code.
        val key = StandInStart.await(server, "offered key") {
            synchronized(state) { state.pending.values.map { it.asJsonObject }.firstOrNull { it.get("step").asString == "set2fa" }?.get("key")?.asString }
        }
        add.requireView().findViewById<EditText>(R.id.etCode).setText(Authenticator.code(key, System.currentTimeMillis()))
        AccountSteps.idle()
        add.requireView().findViewById<View>(R.id.action_button).tap()

        val sms = AccountSteps.screen<ActivationBySmsFragment>(server, StandInStart.tabs(activity).first { it.isVisible })
        AccountSteps.enterSmsCode(sms, AccountSteps.sendSmsCode(server, sms, "491510000000"))
        val enabled = AccountSteps.shownDialogText(server, activity, activity.getString(R.string.tfa_enabled1)) as CustomAlertDialog
        assertEquals(key, data.twoFactorKey)
        val shown = StandInStart.texts(enabled.dialog!!.window!!.decorView)
        assertTrue("reset key in $shown", shown.any { data.twoFactorReset!! in it })
        AccountSteps.press(enabled)

        // Back on the security centre, which shows two-factor on.
        val again = AccountSteps.screen<SecurityFragment>(server, StandInStart.tabs(activity).first { it.isVisible })
        val on = activity.getString(R.string.security_tfa_state_true)
        StandInStart.await(server, "two-factor on") { again.view?.let { StandInStart.texts(it) }?.takeIf { on in it } }
        val remove = AccountSteps.securityItem<RemoveTwoFactorFragment>(server, activity, again, R.string.security_tfa_title)
        remove.requireView().findViewById<EditText>(R.id.etCode).setText(data.twoFactorReset)
        AccountSteps.idle()
        remove.requireView().findViewById<View>(R.id.action_button).tap()
        AccountSteps.shownDialogText(server, activity, activity.getString(R.string.tfa_removed))
        synchronized(state) { assertNull(data.twoFactorKey); assertNull(data.twoFactorReset) }
    }
}
