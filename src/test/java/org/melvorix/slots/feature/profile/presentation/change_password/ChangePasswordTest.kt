package org.melvorix.slots.feature.profile.presentation.change_password

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.EditText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.profile.presentation.activation.sms.ActivationBySmsFragment
import org.melvorix.slots.feature.ui.view.AppTextInputLayout
import org.melvorix.slots.presentation.account.AccountSteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Change the password in two steps: the current password, then the new one twice (a short one is
 * refused by the form); the code sent to the user's phone confirms it, and the next log-in checks the new one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class ChangePasswordTest {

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
    fun theConfirmedNewPasswordIsTheOneChecked() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val screen = AccountSteps.profileEditItem<ChangePasswordFragment>(server, activity, R.string.bottom_profile_change_password)
        val view = screen.requireView()
        view.findViewById<EditText>(R.id.current_password).setText("demo")
        AccountSteps.idle()
        view.findViewById<View>(R.id.action_button).tap()

        val newField = StandInStart.await(server, "new password step") { view.findViewById<AppTextInputLayout>(R.id.new_password_wrapper).takeIf { it.isShown } }
        view.findViewById<EditText>(R.id.new_password).setText("pass7")
        view.findViewById<EditText>(R.id.confirm_password).setText("pass7")
        AccountSteps.idle()
        view.findViewById<View>(R.id.action_button).tap()
        assertEquals(activity.getString(R.string.short_password), newField.error?.toString())

        view.findViewById<EditText>(R.id.new_password).setText("newpass88")
        view.findViewById<EditText>(R.id.confirm_password).setText("newpass88")
        AccountSteps.idle()
        view.findViewById<View>(R.id.action_button).tap()
        val sms = AccountSteps.screen<ActivationBySmsFragment>(server, StandInStart.tabs(activity).first { it.isVisible })
        AccountSteps.enterSmsCode(sms, AccountSteps.sendSmsCode(server, sms, "491510000000"))
        AccountSteps.shownDialogText(server, activity, activity.getString(R.string.password_successful_changed))
        assertEquals("newpass88", server.state().passwordOf(server.state().userByLogin("demo")))
    }
}
