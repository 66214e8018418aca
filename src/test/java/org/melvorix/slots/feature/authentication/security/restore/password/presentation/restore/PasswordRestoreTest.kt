package org.melvorix.slots.feature.authentication.security.restore.password.presentation.restore

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import app.ui.ids.ViewIds
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.additional.AdditionalInformationFragment
import org.melvorix.slots.feature.ui.view.AppTextInputLayout
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.slots.feature.authentication.security.restore.phone.presentation.RestoreByPhoneChildFragment
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.empty.EmptyAccountsFragment
import org.melvorix.slots.feature.ui.view.DualPhoneChoiceView
import org.melvorix.slots.presentation.support.presentation.SupportHub
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.security.restore.email.presentation.RestoreByEmailChildFragment
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.activation.ActivationRestoreFragment
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.newpass.SetNewPasswordFragment
import org.melvorix.slots.feature.authentication.login.presentation.LoginFragment
import org.melvorix.slots.presentation.account.AccountSteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Restore the password by e-mail: the login screen's "forgot password", the e-mail page, the code sent to
 * the address (a wrong one is refused), the new password twice; the new password then signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class PasswordRestoreTest {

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
    fun theRestoredPasswordSignsIn() = StandInStart.withMainActivity { activity ->
        AccountSteps.openLogin(server, activity).requireView().findViewById<View>(R.id.restore_password).tap()
        val tab = StandInStart.tabs(activity).first { it.isVisible }
        val restore = AccountSteps.screen<PasswordRestoreFragment>(server, tab)
        val pager = StandInStart.await(server, "restore ways") {
            restore.view?.findViewById<ViewPager>(R.id.viewpager)?.takeIf { (it.adapter?.count ?: 0) > 1 }
        }
        pager.currentItem = 1
        AccountSteps.idle()
        val byEmail = StandInStart.await(server, "e-mail page") {
            restore.childFragmentManager.fragments.filterIsInstance<RestoreByEmailChildFragment>().firstOrNull { it.view != null }
        }
        byEmail.requireView().findViewById<EditText>(R.id.email_field).setText("demo@example.com")
        AccountSteps.idle()
        restore.requireView().findViewById<View>(R.id.action_button).tap()

        val activation = AccountSteps.screen<ActivationRestoreFragment>(server, tab)
        val code = AccountSteps.sendSmsCode(server, activation, "demo@example.com")
        val view = activation.requireView()
        view.findViewById<EditText>(R.id.code).setText(code)
        AccountSteps.idle()
        view.findViewById<View>(R.id.action_button).tap()

        val newPass = AccountSteps.screen<SetNewPasswordFragment>(server, tab).requireView()
        newPass.findViewById<EditText>(R.id.new_password).setText("restored77")
        newPass.findViewById<EditText>(R.id.confirm_password).setText("restored78")
        AccountSteps.idle()
        newPass.findViewById<View>(R.id.action_button).tap()
        AccountSteps.shown(server, activity, activity.getString(R.string.password_not_match_error))
        assertEquals("demo", server.state().passwordOf(server.state().userByLogin("demo")))
        newPass.findViewById<EditText>(R.id.confirm_password).setText("restored77")
        AccountSteps.idle()
        newPass.findViewById<View>(R.id.action_button).tap()
        val done = AccountSteps.shownDialogText(server, activity, activity.getString(R.string.password_has_changed))
        assertEquals("restored77", server.state().passwordOf(server.state().userByLogin("demo")))
        done.requireView().findViewById<View>(ViewIds.dialog_message_button).tap()
        // The restore closes to the login screen, which hides the bottom bar: the user signs in there.
        StandInStart.enterLogin(server, activity, AccountSteps.screen<LoginFragment>(server, tab).requireView(), "demo", "restored77")
    }

    @Test
    fun ofSeveralAccountsOfOnePhoneTheChosenOneIsRestored() = StandInStart.withMainActivity { activity ->
        val twin = server.state().addUser("twin", "twin", 1, 2, 0.0).apply { phone = "+49 151 0000000" }
        AccountSteps.openLogin(server, activity).requireView().findViewById<View>(R.id.restore_password).tap()
        val tab = StandInStart.tabs(activity).first { it.isVisible }
        val restore = AccountSteps.screen<PasswordRestoreFragment>(server, tab)
        val byPhone = StandInStart.await(server, "phone page with the country of the device") {
            restore.childFragmentManager.fragments.filterIsInstance<RestoreByPhoneChildFragment>()
                .firstNotNullOfOrNull { it.view?.findViewById<DualPhoneChoiceView>(ViewIds.phone_field)?.takeIf { f -> f.phoneCode == "+49" } }
        }
        byPhone.body.setText("1510000000")
        AccountSteps.idle()
        restore.requireView().findViewById<View>(R.id.action_button).tap()

        val activation = AccountSteps.screen<ActivationRestoreFragment>(server, tab)
        val code = AccountSteps.sendSmsCode(server, activation, "491510000000")
        activation.requireView().findViewById<EditText>(R.id.code).setText(code)
        AccountSteps.idle()
        activation.requireView().findViewById<View>(R.id.action_button).tap()

        val accounts = AccountSteps.screen<EmptyAccountsFragment>(server, tab).requireView()
        val list = accounts.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf(server.state().userByLogin("demo")!!.id.toString(), twin.id.toString()).sorted(),
            AccountSteps.listTexts(list).filter { it.all(Char::isDigit) }.sorted())
        SupportHub.tap(list, twin.id.toString())
        AccountSteps.idle()
        StandInStart.await(server, "continue button") { accounts.findViewById<View>(R.id.action_button).takeIf { it.isShown } }.tap()

        val newPass = AccountSteps.screen<SetNewPasswordFragment>(server, tab).requireView()
        newPass.findViewById<EditText>(R.id.new_password).setText("twinpass9")
        newPass.findViewById<EditText>(R.id.confirm_password).setText("twinpass9")
        AccountSteps.idle()
        newPass.findViewById<View>(R.id.action_button).tap()
        AccountSteps.shownDialogText(server, activity, activity.getString(R.string.password_has_changed))
        assertEquals("twinpass9", server.state().passwordOf(twin))
    }

    @Test
    fun ofSeveralAccountsOfOneEmailTheOneNamedByTheExtraInformationIsRestored() = StandInStart.withMainActivity { activity ->
        val first = server.state().addUser("pairone", "pair1", 1, 2, 0.0).apply { email = "pair@example.com"; surname = "Pair" }
        val second = server.state().addUser("pairtwo", "pair2", 1, 2, 0.0).apply { email = "pair@example.com"; surname = "Pair" }
        AccountSteps.openLogin(server, activity).requireView().findViewById<View>(R.id.restore_password).tap()
        val tab = StandInStart.tabs(activity).first { it.isVisible }
        val restore = AccountSteps.screen<PasswordRestoreFragment>(server, tab)
        val pager = StandInStart.await(server, "restore ways") {
            restore.view?.findViewById<ViewPager>(R.id.viewpager)?.takeIf { (it.adapter?.count ?: 0) > 1 }
        }
        pager.currentItem = 1
        AccountSteps.idle()
        StandInStart.await(server, "e-mail page") {
            restore.childFragmentManager.fragments.filterIsInstance<RestoreByEmailChildFragment>().firstOrNull { it.view != null }
        }.requireView().findViewById<EditText>(R.id.email_field).setText("pair@example.com")
        AccountSteps.idle()
        restore.requireView().findViewById<View>(R.id.action_button).tap()

        val activation = AccountSteps.screen<ActivationRestoreFragment>(server, tab)
        val code = AccountSteps.sendSmsCode(server, activation, "pair@example.com")
        activation.requireView().findViewById<EditText>(R.id.code).setText(code)
        AccountSteps.idle()
        activation.requireView().findViewById<View>(R.id.action_button).tap()

        val info = AccountSteps.screen<AdditionalInformationFragment>(server, tab).requireView()
        val number = info.findViewById<AppTextInputLayout>(R.id.account_id)
        val surname = info.findViewById<AppTextInputLayout>(R.id.last_name)
        assertEquals(listOf(true, true, false), listOf(number.isShown, surname.isShown, info.findViewById<View>(R.id.first_name).isShown))
        number.editText!!.setText("999999")
        surname.editText!!.setText("Pair")
        AccountSteps.idle()
        info.findViewById<View>(R.id.action_button).tap()
        AccountSteps.shown(server, activity, "No account matches this information")
        number.editText!!.setText(second.id.toString())
        AccountSteps.idle(2)
        info.findViewById<View>(R.id.action_button).tap()

        val newPass = AccountSteps.screen<SetNewPasswordFragment>(server, tab).requireView()
        newPass.findViewById<EditText>(R.id.new_password).setText("pairpass5")
        newPass.findViewById<EditText>(R.id.confirm_password).setText("pairpass5")
        AccountSteps.idle()
        newPass.findViewById<View>(R.id.action_button).tap()
        AccountSteps.shownDialogText(server, activity, activity.getString(R.string.password_has_changed))
        assertEquals(listOf("pair1", "pairpass5"), listOf(server.state().passwordOf(first), server.state().passwordOf(second)))
    }
}
