package org.melvorix.slots.presentation.main

import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import user.UserInfo

/**
 * The rules lock: a signed-in start whose token is due refreshes it, the stand-in answers that
 * the user has rules to confirm, and the start shows the rules lock; confirming it sends the
 * documents back in UserAuth/ConfirmRules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class RulesLockStartTest {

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

    @Test
    fun unconfirmedRulesLockTheSignedInStartUntilConfirmed() {
        val state = server.state()
        val demo = state.userByLogin("demo")
        synchronized(state) { demo.unconfirmedRules[1] = 3 }
        // The session a sign-in of demo left behind, with its token due, so the first use refreshes it.
        val (token, refresh) = state.issueTokens(demo)
        ApplicationLoader.instance.appComponent.prefsManager.apply {
            saveUserInfo(UserInfo(userId = demo.id))
            setNewUserToken(token)
            setRefreshToken(refresh)
            setTokenExpireTime(0)
        }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val rules = activity.getString(R.string.rules)
        val lock = await("rules lock") {
            activity.supportFragmentManager.fragments.filterIsInstance<CustomAlertDialog>()
                .firstOrNull { it.dialog?.isShowing == true && rules in StandInStart.texts(it.dialog!!.window!!.decorView) }
        }
        val confirm = lock.dialog!!.window!!.decorView.findViewById<TextView>(app.ui.ids.ViewIds.alert_dialog_right_button)
        assertTrue(confirm.text.toString() == activity.getString(R.string.confirm))
        confirm.tap()

        await("ConfirmRules call") { server.state().calls.firstOrNull { it.equals("POST /UserAuth/ConfirmRules", ignoreCase = true) } }
        await("rules confirmed") { synchronized(state) { true.takeIf { demo.unconfirmedRules.isEmpty() } } }
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
