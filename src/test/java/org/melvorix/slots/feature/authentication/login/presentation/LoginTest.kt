package org.melvorix.slots.feature.authentication.login.presentation

import org.melvorix.slots.presentation.main.tap

import android.view.View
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
import org.melvorix.slots.feature.accountGames.main.AccountFragment
import org.melvorix.slots.feature.ui.view.DualPhoneChoiceView
import org.melvorix.slots.presentation.account.AccountSteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Log-in from the account tab's sign-in banner: by phone, where a wrong password shows the
 * server's error and the next try solves the captcha the server then asks for; an empty password is
 * refused by the form before anything is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class LoginTest {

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
    fun phoneLogInSolvesTheCaptchaAskedAfterAWrongPassword() = StandInStart.withMainActivity { activity ->
        val login = AccountSteps.openLogin(server, activity)
        val form = login.requireView()
        form.findViewById<View>(R.id.login_type).tap()
        val phone = form.findViewById<DualPhoneChoiceView>(R.id.phone_field_layout)
        await("phone code of the caller's country") { phone.head.text.toString().takeIf { it == "+49" } }
        phone.body.setText("1510000000")
        form.findViewById<TextView>(R.id.et_password).text = "wrong"
        AccountSteps.idle()
        form.findViewById<View>(R.id.enter_button).tap()

        val error = AccountSteps.dialogTexts(server, login.childFragmentManager)
        assertTrue(error.toString(), "Incorrect login or password" in error)

        form.findViewById<TextView>(R.id.et_password).text = "demo"
        AccountSteps.idle()
        form.findViewById<View>(R.id.enter_button).tap()
        val success = activity.getString(R.string.auth_success)
        await("sign-in success") { ShadowToast.getTextOfLatestToast()?.takeIf { it == success } }
        assertEquals(1, server.state().calls.count { it.equals("POST /UserAuth/GetCaptcha", ignoreCase = true) })

        val account = StandInStart.tabs(activity).first { it.isVisible }
        val demo = server.state().userByLogin("demo")
        val card = await("profile card") { account.rootFragment?.view?.findViewById<View>(R.id.account_profile_card)?.takeIf { it.isShown } }
        await("the user's account number on the card") { StandInStart.texts(card).takeIf { demo.id.toString() in it } }
        assertTrue(account.rootFragment is AccountFragment)
    }

    @Test
    fun emptyPasswordIsRefusedByTheForm() = StandInStart.withMainActivity { activity ->
        val login = AccountSteps.openLogin(server, activity)
        val form = login.requireView()
        form.findViewById<TextView>(R.id.username).text = "demo"
        AccountSteps.idle()
        form.findViewById<View>(R.id.enter_button).tap()
        AccountSteps.idle()

        assertEquals(activity.getString(R.string.empty_field), form.findViewById<TextInputLayout>(R.id.password_wrapper).error)
        assertTrue(server.state().calls.none { it.equals("POST /UserAuth/Auth", ignoreCase = true) })
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
