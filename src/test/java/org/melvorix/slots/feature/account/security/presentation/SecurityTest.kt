package org.melvorix.slots.feature.account.security.presentation

import org.melvorix.slots.presentation.main.tap

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.account.security.elmevik.presentation.ElmeVikFragment
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.presentation.account.AccountSteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.melvorix.stubs.server.StubState
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The security centre: the protections of the signed-in user (the e-mail log-in switch locks and
 * unlocks), and the sessions screen, where one other device's session is ended and then all others; the
 * app's own session stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class SecurityTest {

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
    fun otherDevicesSessionsAreEnded() = StandInStart.withMainActivity { activity ->
        val logIns = server.state().data(server.state().userByLogin("demo")).logIns
        val now = System.currentTimeMillis() / 1000
        val windows = StubState.LogIn("s-windows", "Windows", 27, now - 7200)
        val iphone = StubState.LogIn("s-iphone", "iPhone", 13, now - 3600)
        logIns.addAll(listOf(StubState.LogIn("s-mac", "Mac", 31, now - 86400).apply { active = false }, windows, iphone))

        val security = AccountSteps.openSecurity(server, activity)
        // The e-mail log-in row's switch locks it (the stand-in keeps the lock), a second tap unlocks it.
        val protections = security.requireView().findViewById<RecyclerView>(ViewIds.recycler_view)
        for (lock in listOf(true, false)) {
            val text = activity.getString(if (lock) R.string.security_email_state_true else R.string.security_email_state_false)
            row(protections, "e-mail log-in switch") { it.findViewById<View>(ViewIds.item_switch)?.run { isShown && isEnabled } == true }
                .findViewById<View>(ViewIds.item_switch).tap()
            row(protections, "e-mail log-in locked: $lock") {
                it.findViewById<SwitchCompat>(ViewIds.item_switch)?.run { isShown && isEnabled && isChecked == lock } == true && text in StandInStart.texts(it)
            }
            assertEquals(lock, server.state().data(server.state().userByLogin("demo")).lockEmailAuth)
        }
        val sessions = AccountSteps.securityItem<ElmeVikFragment>(server, activity, security, R.string.settings_auth_history)
        val list = sessions.requireView().findViewById<RecyclerView>(ViewIds.recycler_view)
        StandInStart.await(server, "sessions") { AccountSteps.listTexts(list).takeIf { texts -> listOf("Windows", "iPhone", "Android", "Mac").all { d -> texts.any { it.startsWith(d) } } } }

        row(list, "Windows row") { row -> StandInStart.texts(row).any { it.startsWith("Windows") } }.findViewById<View>(ViewIds.icon_close).tap()
        confirm(sessions.childFragmentManager)
        StandInStart.await(server, "Windows session ended") { AccountSteps.listTexts(list).takeIf { !windows.active } }

        row(list, "reset-all row") { it.findViewById<View>(ViewIds.root_container)?.hasOnClickListeners() == true }
            .findViewById<View>(ViewIds.root_container).tap()
        confirm(sessions.childFragmentManager)
        StandInStart.await(server, "other sessions ended") { iphone.takeIf { !it.active } }
        assertEquals(listOf("Android"), logIns.filter { it.active }.map { it.device })
    }

    /** The list's first row that matches, scrolled into view. */
    private fun row(list: RecyclerView, what: String, matches: (View) -> Boolean): View = StandInStart.await(server, what) {
        (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            AccountSteps.idle(0)
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf(matches)
        }
    }

    private fun confirm(fragments: FragmentManager) {
        val dialog = StandInStart.await(server, "confirmation") { fragments.fragments.filterIsInstance<MessageDialog>().firstOrNull { it.view != null } }
        AccountSteps.idle()
        dialog.requireView().findViewById<View>(ViewIds.dialog_message_button).tap()
        AccountSteps.idle()
    }
}
