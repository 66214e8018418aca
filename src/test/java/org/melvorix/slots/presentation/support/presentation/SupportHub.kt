package org.melvorix.slots.presentation.support.presentation

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.navigation2.TabContainerFragment
import org.melvorix.games.R
import org.melvorix.slots.feature.accountGames.main.AccountFragment
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the support and settings tests share: the way to the account tab's options and a row tapped by its text. */
internal object SupportHub {

    /** The account tab (opened from the bottom bar) once its options list shows the given option. */
    fun accountTab(server: CasinoApiServer, activity: MainActivity, option: Int): TabContainerFragment {
        StandInStart.await(server, "home tab") { StandInStart.tabs(activity).firstOrNull { it.isVisible } }
        activity.findViewById<View>(R.id.account_games_item).tap()
        val tab = StandInStart.await(server, "account tab") {
            StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is AccountFragment }
        }
        StandInStart.await(server, "account option") {
            tab.rootFragment?.view?.findViewById<RecyclerView>(R.id.account_recycler_view)?.let { row(it, activity.getString(option)) }
        }
        return tab
    }

    /** The support hub: the account tab's support option tapped. */
    fun open(server: CasinoApiServer, activity: MainActivity): TabContainerFragment {
        val tab = accountTab(server, activity, R.string.option_support)
        tap(tab.rootFragment!!.requireView().findViewById(R.id.account_recycler_view), activity.getString(R.string.option_support))
        screen<OfficeSupportFragment>(server, tab)
        return tab
    }

    /** The tab's screen of the given type once its view shows. */
    inline fun <reified T : Fragment> screen(server: CasinoApiServer, tab: TabContainerFragment): T =
        StandInStart.await(server, T::class.java.simpleName) {
            tab.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view?.isShown == true }
        }

    /** The list's row that shows the text, scrolled into view where the list is longer than the screen. */
    fun row(list: RecyclerView, text: String): View? {
        fun shown() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in StandInStart.texts(it) }
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            shown()?.let { return it }
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return shown()
    }

    fun tap(list: RecyclerView, text: String) {
        // The rows come with the stand-in's answer: wait for them as the user would.
        click(StandInStart.await(null, "row \"$text\"") { row(list, text) })
    }

    /** A finger's tap on the view (pressed, then released), for controls that act only on a pressed touch. */
    fun touch(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val at = SystemClock.uptimeMillis()
        val (x, y) = view.width / 2f to view.height / 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(at, at + 50, action, x, y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A tap after a person's pause: the app's throttled clicks drop taps that come too soon after another. */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        view.tap()
    }
}
