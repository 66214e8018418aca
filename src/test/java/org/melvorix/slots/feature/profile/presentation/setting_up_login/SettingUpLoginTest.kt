package org.melvorix.slots.feature.profile.presentation.setting_up_login

import org.melvorix.slots.presentation.main.tap

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.profile.presentation.profile.ProfileFragment
import org.melvorix.slots.feature.ui.view.AppTextInputLayout
import org.melvorix.slots.presentation.account.AccountSteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Set a login: a user registered without one taps the profile's login row's set-up link and saves a login;
 * the profile shows it and the stand-in keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class SettingUpLoginTest {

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
    fun theSavedLoginIsShown() = StandInStart.withMainActivity { activity ->
        val user = server.state().addUser("", "secret1", 1, 2, 50.0)
        StandInStart.signIn(server, activity, user.id.toString(), "secret1")
        val list = AccountSteps.openProfile(server, activity).requireView().findViewById<RecyclerView>(R.id.profile_info_recycler_view)
        StandInStart.await(server, "set-up link") {
            (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<View>(R.id.setting_up_login)?.takeIf { v -> v.isShown } }
        }.tap()
        val screen = AccountSteps.screen<ProfileSettingUpLoginFragment>(server, StandInStart.tabs(activity).first { it.isVisible })
        screen.requireView().findViewById<AppTextInputLayout>(ViewIds.input_login).editText!!.setText("anna.weber")
        AccountSteps.idle()
        screen.requireView().findViewById<View>(R.id.action_button).tap()
        StandInStart.await(server, "login on the profile") {
            (StandInStart.tabs(activity).first { it.isVisible }.childFragmentManager.fragments.lastOrNull { it.isVisible && it.view != null } as? ProfileFragment)
                ?.let { AccountSteps.listTexts(it.requireView().findViewById(R.id.profile_info_recycler_view)) }?.takeIf { "anna.weber" in it }
        }
        assertEquals("anna.weber", synchronized(server.state()) { user.login })
    }
}
