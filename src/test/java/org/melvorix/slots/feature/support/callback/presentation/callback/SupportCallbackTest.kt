package org.melvorix.slots.feature.support.callback.presentation.callback

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.account.support.callback.SupportCallbackFragment
import org.melvorix.slots.account.support.callback.SupportCallbackHistoryFragment
import org.melvorix.slots.common.dialogs.CustomAlertDialog
import org.melvorix.slots.feature.ui.view.DualPhoneChoiceView
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.slots.presentation.support.presentation.SupportHub
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Call-back request: from the support hub a signed-in user asks for a call (the number is
 * checked, a captcha solved), sees it in the history and cancels it there. Without a number the
 * screen says so and sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "h800dp")
class SupportCallbackTest {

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
    fun requestACallSeeItAndCancelIt() {
        StandInStart.withMainActivity { activity ->
            val form = openForm(activity)
            form.findViewById<DualPhoneChoiceView>(R.id.phone_field_layout).body.setText("15100001234")
            form.findViewById<EditText>(R.id.message).setText("Please call me about my deposit")
            SupportHub.click(form.findViewById(R.id.make_call))

            val main = mainScreen(activity)
            val page = main.childFragmentManager.fragments.filterIsInstance<SupportCallbackFragment>().single()
            val sent = await("request sent") {
                page.childFragmentManager.fragments.filterIsInstance<CustomAlertDialog>().firstOrNull()?.dialog?.window?.decorView
            }
            assertEquals(true, activity.getString(R.string.support_callback_success_message) in StandInStart.texts(sent))
            val demo = server.state().userByLogin("demo")
            val request = synchronized(server.state()) { server.state().callbacks.single() }
            assertEquals(listOf(demo.id, "15100001234", "Please call me about my deposit"), listOf(request.userId, request.phone, request.comment))
            page.childFragmentManager.fragments.filterIsInstance<CustomAlertDialog>().single().dismiss()

            main.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
            val history = await("history") {
                main.childFragmentManager.fragments.filterIsInstance<SupportCallbackHistoryFragment>().firstOrNull()?.view
                    ?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount == 1 }
            }
            assertEquals("15100001234", history.getChildAt(0).findViewById<TextView>(R.id.call_number).text.toString())
            SupportHub.click(history.getChildAt(0).findViewById(R.id.call_cancel))
            val historyPage = main.childFragmentManager.fragments.filterIsInstance<SupportCallbackHistoryFragment>().single()
            val confirm = await("cancel question") {
                historyPage.childFragmentManager.fragments.filterIsInstance<CustomAlertDialog>().firstOrNull()?.dialog
                    ?.findViewById<View>(R.id.alert_dialog_right_button)?.takeIf { it.hasOnClickListeners() }
            }
            SupportHub.click(confirm)
            await("request cancelled") { synchronized(server.state()) { request.status.takeIf { it == 6 } } }
            await("cancelled in the history") {
                history.takeIf { activity.getString(R.string.call_canceled) in StandInStart.texts(it.getChildAt(0)) }
            }
        }
    }

    @Test
    fun aRequestWithoutNumberIsNotSent() {
        StandInStart.withMainActivity { activity ->
            val form = openForm(activity)
            form.findViewById<EditText>(R.id.message).setText("Please call me")
            SupportHub.click(form.findViewById(R.id.make_call))
            val phone = form.findViewById<DualPhoneChoiceView>(R.id.phone_field_layout)
            assertEquals(activity.getString(R.string.phone_number_is_empty), (phone.findCachedView(R.id.phone_body_layout) as com.google.android.material.textfield.TextInputLayout).error)
            assertFalse(server.state().calls.any { it.contains("callback/addrequest") })
        }
    }

    /** Signed in, the hub's call-back option; the request form once it has the country's code. */
    private fun openForm(activity: MainActivity): View {
        StandInStart.signIn(server, activity, "demo", "demo")
        val tab = SupportHub.open(server, activity)
        SupportHub.tap(tab.rootFragment!!.requireView().findViewById(R.id.recycler_view), activity.getString(R.string.call_back))
        val main = SupportHub.screen<SupportCallbackMainFragment>(server, tab)
        return await("request form") {
            main.childFragmentManager.fragments.filterIsInstance<SupportCallbackFragment>().firstOrNull()?.view
                ?.takeIf { it.findViewById<DualPhoneChoiceView>(R.id.phone_field_layout).phoneCode == "+49" }
        }
    }

    private fun mainScreen(activity: MainActivity) =
        StandInStart.tabs(activity).first { it.isVisible }.childFragmentManager.fragments.filterIsInstance<SupportCallbackMainFragment>().single()

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
