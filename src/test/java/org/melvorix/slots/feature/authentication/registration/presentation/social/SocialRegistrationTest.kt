package org.melvorix.slots.feature.authentication.registration.presentation.social

import org.melvorix.slots.presentation.main.tap

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.account.AccountSteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.slots.presentation.support.presentation.SupportHub
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import social.SocialDialog

/**
 * Social registration: the network picked in the form's chooser, the form's fields checked,
 * then the network's SDK login (Yandex); a cancelled result shows the code's own message and nothing
 * is registered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class SocialRegistrationTest {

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
    fun cancelledYandexSignInRegistersNobody() = StandInStart.withMainActivity { activity ->
        val form = AccountSteps.registrationForm<SocialRegistrationFragment>(server, activity)
        val view = form.requireView()
        StandInStart.await(server, "country of the caller") { view.findViewById<TextView>(R.id.country).text?.toString()?.takeIf { it == "Germany" } }
        view.findViewById<View>(R.id.currency).tap()
        AccountSteps.choose(server, form.childFragmentManager, "US Dollar")
        view.findViewById<View>(R.id.social).tap()
        val chooser = StandInStart.await(server, "network chooser") {
            form.childFragmentManager.fragments.filterIsInstance<SocialDialog>().firstOrNull { it.view != null }
        }
        SupportHub.tap(chooser.requireView().findViewById<RecyclerView>(R.id.recycler), activity.getString(R.string.social_yandex))
        view.findViewById<CheckBox>(R.id.ready_for_anything_checkbox).tap()
        AccountSteps.idle()
        view.findViewById<View>(R.id.fab).tap()

        val started = StandInStart.await(server, "Yandex login activity") { shadowOf(activity).nextStartedActivityForResult }
        assertTrue(started.intent.toString(), started.intent.component!!.className.startsWith("com.yandex.authsdk"))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        AccountSteps.shown(server, activity, activity.getString(R.string.exit_from_social))
        assertTrue(server.state().calls.none { it.contains("/Register/Registration", ignoreCase = true) })
    }
}
