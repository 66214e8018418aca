package org.melvorix.slots.feature.authentication.security.secretquestion.create.presentation

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.security.secretquestion.answer.presentation.SecretQuestionAnswerFragment
import org.melvorix.slots.feature.base.presentation.dialog.bottomtextlist.BottomTextListDialog
import org.melvorix.slots.presentation.account.AccountSteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Secret question: set from the security centre with a question picked from the server's list;
 * asked at the next log-in of a device, where a wrong answer shows the server's error and the right
 * one signs the user in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class SecretQuestionTest {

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
    fun questionIsSet() = StandInStart.withMainActivity { activity ->
        val security = AccountSteps.openSecurity(server, activity)
        val screen = AccountSteps.securityItem<SecretQuestionFragment>(server, activity, security, R.string.security_secret_question_title)
        val view = screen.requireView()
        StandInStart.await(server, "question picker") { view.findViewById<View>(R.id.question_text).takeIf { it.hasOnClickListeners() } }.tap()
        val picker = StandInStart.await(server, "question list") {
            screen.parentFragmentManager.fragments.filterIsInstance<BottomTextListDialog<*>>().firstOrNull { it.dialog?.isShowing == true }
        }
        val list = picker.dialog!!.findViewById<RecyclerView>(R.id.recycler_view)
        AccountSteps.idle()
        val pet = StandInStart.await(server, "pet question") {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "The name of your first pet?" in StandInStart.texts(it) }
        }
        pet.tap()
        AccountSteps.idle()
        view.findViewById<TextView>(R.id.answer).text = "Rex"
        AccountSteps.idle()
        view.findViewById<View>(R.id.action_button).tap()

        val set = activity.getString(R.string.security_secret_question_state_true)
        StandInStart.await(server, "the question set in the security centre") {
            security.view?.findViewById<RecyclerView>(R.id.recycler_view)?.let { AccountSteps.listTexts(it) }?.takeIf { set in it }
        }
        val data = server.state().data(server.state().userByLogin("demo"))
        assertEquals(listOf("The name of your first pet?", "Rex"), listOf(data.question, data.answer))
    }

    @Test
    fun questionIsAnsweredAtTheLogInOfANewDevice() = StandInStart.withMainActivity { activity ->
        val anna = server.state().addUser("anna", "secret7", 1, 2, 100.0)
        val data = server.state().data(anna)
        data.question = "The city where you were born?"
        data.answer = "Bremen"
        val login = AccountSteps.openLogin(server, activity)
        val form = login.requireView()
        form.findViewById<TextView>(R.id.username).text = "anna"
        form.findViewById<TextView>(R.id.et_password).text = "secret7"
        AccountSteps.idle()
        form.findViewById<View>(R.id.enter_button).tap()

        val screen = AccountSteps.screen<SecretQuestionAnswerFragment>(server, StandInStart.tabs(activity).first { it.isVisible })
        val view = screen.requireView()
        assertTrue(view.findViewById<TextView>(R.id.tv_answer_question).text.endsWith("The city where you were born?"))
        view.findViewById<TextView>(R.id.answer).text = "Hamburg"
        AccountSteps.idle()
        view.findViewById<View>(R.id.action_button).tap()
        AccountSteps.shown(server, activity, "The answer is wrong")

        view.findViewById<TextView>(R.id.answer).text = "bremen"
        AccountSteps.idle()
        view.findViewById<View>(R.id.action_button).tap()
        val success = activity.getString(R.string.auth_success)
        StandInStart.await(server, "sign-in success") { ShadowToast.getTextOfLatestToast()?.takeIf { it == success } }
        assertEquals(1, data.confirmedDevices.size)
    }
}
