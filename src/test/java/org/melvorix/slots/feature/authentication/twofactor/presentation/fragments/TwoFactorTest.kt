package org.melvorix.slots.feature.authentication.twofactor.presentation.fragments

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.account.AccountSteps
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.Authenticator
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Two-factor log-in: a user with two-factor on gets the code screen after the password; a wrong
 * code shows the screen's error, the authenticator's code signs the user in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class TwoFactorTest {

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
    fun theAuthenticatorsCodeSignsIn() = StandInStart.withMainActivity { activity ->
        val key = "JBSWY3DPEHPK3PXP"
        server.state().data(server.state().userByLogin("demo")).twoFactorKey = key
        val login = AccountSteps.openLogin(server, activity)
        val form = login.requireView()
        form.findViewById<TextView>(R.id.username).text = "demo"
        form.findViewById<TextView>(R.id.et_password).text = "demo"
        AccountSteps.idle()
        form.findViewById<View>(R.id.enter_button).tap()

        val screen = AccountSteps.screen<TwoFactorFragment>(server, StandInStart.tabs(activity).first { it.isVisible })
        val view = screen.requireView()
        val right = Authenticator.code(key, System.currentTimeMillis())
        view.findViewById<EditText>(R.id.etCode).setText(if (right == "123456") "654321" else "123456")
        AccountSteps.idle()
        view.findViewById<View>(R.id.action_button).tap()
        val wrong = activity.getString(R.string.wrong_code)
        StandInStart.await(server, "wrong code error") { view.findViewById<EditText>(R.id.etCodeLayout).error?.takeIf { it == wrong } }

        view.findViewById<EditText>(R.id.etCode).setText(Authenticator.code(key, System.currentTimeMillis()))
        AccountSteps.idle()
        // Typing a new code clears the wrong-code error.
        assertNull(view.findViewById<EditText>(R.id.etCodeLayout).error)
        view.findViewById<View>(R.id.action_button).tap()
        val success = activity.getString(R.string.auth_success)
        StandInStart.await(server, "sign-in success") { ShadowToast.getTextOfLatestToast()?.takeIf { it == success } }
        assertTrue(server.state().pending.isEmpty())
    }

    @Test
    fun theCodeSignsInAfterTheScreenIsRecreated(): Unit = StandInStart.withMainActivity { first ->
        val key = "JBSWY3DPEHPK3PXP"
        server.state().data(server.state().userByLogin("demo")).twoFactorKey = key
        val form = AccountSteps.openLogin(server, first).requireView()
        form.findViewById<TextView>(R.id.username).text = "demo"
        form.findViewById<TextView>(R.id.et_password).text = "demo"
        AccountSteps.idle()
        form.findViewById<View>(R.id.enter_button).tap()
        AccountSteps.screen<TwoFactorFragment>(server, StandInStart.tabs(first).first { it.isVisible })

        // The system recreates the screen (a rotation) while the code is asked for.
        first.recreate()
        val activity = StandInStart.await(server, "recreated screen") {
            ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().firstOrNull { it !== first }
        }
        val view = AccountSteps.screen<TwoFactorFragment>(server, StandInStart.tabs(activity).first { it.isVisible }).requireView()
        view.findViewById<EditText>(R.id.etCode).setText(Authenticator.code(key, System.currentTimeMillis()))
        AccountSteps.idle()
        view.findViewById<View>(R.id.action_button).tap()
        val success = activity.getString(R.string.auth_success)
        StandInStart.await(server, "sign-in success") { ShadowToast.getTextOfLatestToast()?.takeIf { it == success } }
        Unit
    }
}
