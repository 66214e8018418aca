package org.melvorix.slots.feature.account.messages.presentation

import org.melvorix.slots.presentation.main.tap

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.melvorix.stubs.server.StubState
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Messages inbox: the account tab's bell shows the unread count, the inbox lists the messages
 * newest first and marks them read (the count falls), a tapped one opens in full, a swiped one is deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "h800dp")
class MessagesTest {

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
    fun inboxListsReadsAndDeletes() {
        StandInStart.withMainActivity { activity -> inbox(activity) }
    }

    private fun inbox(activity: MainActivity) {
        val state = server.state()
        val demo = state.userByLogin("demo")
        val now = (System.currentTimeMillis() / 1000).toInt()
        val inbox = listOf(
            StubState.Message("m1", "Welcome", "Glad to see you", now - 3000),
            StubState.Message("m2", "Weekend bonus", "Double wins until Sunday", now - 1000),
            StubState.Message("m3", "Old news", "Read long ago", now - 9000).apply { read = true },
        )
        synchronized(state) { state.messages[demo.id] = inbox.toMutableList() }
        StandInStart.signIn(server, activity, "demo", "demo")

        val account = await("account tab") { StandInStart.tabs(activity).firstOrNull { it.isVisible } }
        val bell = await("unread count 2") {
            account.view?.findViewById<View>(R.id.message_notification_view)
                ?.takeIf { StandInStart.texts(it) == listOf("2") }
        }
        bell.tap()

        val list = await("inbox") {
            account.childFragmentManager.fragments.filterIsInstance<MessagesFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(ViewIds.recycler_view)?.takeIf { it.childCount == 3 }
        }
        assertEquals(listOf("Weekend bonus", "Welcome", "Old news"), (0 until 3).map {
            list.getChildAt(it).findViewById<TextView>(ViewIds.title_view).text.toString()
        })
        await("messages read") { synchronized(state) { true.takeIf { inbox.all { it.read } } } }

        list.getChildAt(1).tap()
        val dialog = await("message shown in full") {
            activity.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().firstOrNull()?.view
        }
        assertEquals("Welcome", dialog.findViewById<TextView>(ViewIds.message_title).text.toString())
        assertEquals("Glad to see you", dialog.findViewById<TextView>(ViewIds.message_description).text.toString())
        activity.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().single().dismiss()

        swipeRight(list, list.getChildAt(2))
        await("swiped message deleted") { synchronized(state) { state.messages[demo.id]!!.map { it.id }.takeIf { it == listOf("m1", "m2") } } }
        assertEquals(2, list.adapter!!.itemCount)

        activity.onBackPressed()
        await("unread count gone") {
            account.view?.findViewById<View>(R.id.message_notification_view)?.takeIf { it.isShown && StandInStart.texts(it).isEmpty() }
        }
    }

    /** A finger's swipe across the row, from its left edge to past its right edge. */
    private fun swipeRight(list: RecyclerView, row: View) {
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, at: Long) =
            MotionEvent.obtain(start, start + at, action, x, y, 0).also { list.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 5f, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, 5f + it * list.width / 10f, it * 10L) }
        touch(MotionEvent.ACTION_UP, list.width.toFloat(), 110)
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
