package org.melvorix.slots.presentation.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.games.R
import app.di.generated.ComponentProvider
import org.melvorix.slots.di.SlotsComponentHolder
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import user.UserInfo

/** Steps the money jobs' tests share: finding what the screen shows by its text, tapping it, opening started screens. */
internal object MoneySteps {

    /**
     * Starts MainActivity for a user who signed in earlier: the session the stand-in issued for the
     * login is in the app's preferences, as a sign-in leaves it.
     */
    fun signedIn(server: CasinoApiServer, login: String, block: (MainActivity) -> Unit) {
        storeSession(server, login)
        // The screens' graphs are built for this Application, as in a new process: the holders keep the
        // ones an earlier test built for its own Application (its preferences, its session).
        SlotsComponentHolder::class.java.getDeclaredField("component").apply { isAccessible = true }.set(SlotsComponentHolder, null)
        ComponentProvider::class.java.getDeclaredField("featureComponent").apply { isAccessible = true }.set(ComponentProvider, null)
        StandInStart.withMainActivity { activity ->
            // The start is over once the home tab's toolbar shows the signed-in user's balance.
            StandInStart.await(server, "balance in the home toolbar") { activity.findViewById<View>(R.id.action_balance)?.takeIf { it.isShown } }
            block(activity)
        }
    }

    /** The session that the stand-in issues for the login, in the app's preferences as a sign-in leaves it. */
    fun storeSession(server: CasinoApiServer, login: String) {
        val state = server.state()
        val user = state.userByLogin(login)
        val (token, refresh) = state.issueTokens(user)
        ApplicationLoader.instance.appComponent.prefsManager.apply {
            saveUserInfo(UserInfo(userId = user.id))
            setNewUserToken(token)
            setRefreshToken(refresh)
            setTokenExpireTime(System.currentTimeMillis() + 3_600_000)
        }
    }

    /** Taps a tab of the bottom bar and returns the tab's top fragment once it shows. */
    fun openTab(server: CasinoApiServer, activity: MainActivity, item: Int): Fragment {
        val shown = StandInStart.await(server, "bottom bar") { activity.findViewById<View>(item)?.takeIf { it.isShown } }
        val before = StandInStart.await(server, "first tab") { StandInStart.tabs(activity).firstOrNull { it.isVisible } }
        shown.tap()
        return StandInStart.await(server, "tab") {
            top(activity)?.takeIf { it.view?.isShown == true && StandInStart.tabs(activity).first { t -> t.isVisible } != before }
        }
    }

    /** The shown views under root (root first) that pass the test. */
    fun views(root: View, test: (View) -> Boolean): List<View> = when {
        !root.isShown -> emptyList()
        root is ViewGroup -> listOfNotNull(root.takeIf(test)) + (0 until root.childCount).flatMap { views(root.getChildAt(it), test) }
        else -> listOfNotNull(root.takeIf(test))
    }

    /** The shown text view under root whose text is the given one. */
    fun text(root: View, text: String): TextView? =
        views(root) { it is TextView && it.text.toString() == text }.firstOrNull() as TextView?

    /** Taps the row or button that shows the text, as a finger on the text would: the nearest clickable view. */
    fun tap(server: CasinoApiServer, root: () -> View?, text: String) {
        var view: View = StandInStart.await(server, "\"$text\" on screen") {
            root()?.let { r ->
                // Not in sight yet: the lists on screen are scrolled on, as a finger would.
                text(r, text) ?: null.also { views(r) { it is RecyclerView }.forEach { (it as RecyclerView).scrollBy(0, it.height / 2) } }
            }
        }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.tap()
    }

    /** The visible tab's fragment that the tab's router shows on top. */
    fun top(activity: MainActivity): Fragment? =
        StandInStart.tabs(activity).firstOrNull { it.isVisible }?.childFragmentManager?.fragments?.lastOrNull { it.isVisible }

    /** Creates the activity that the given one started, as the system would (Robolectric starts none by itself). */
    fun <T : Activity> started(server: CasinoApiServer, from: Activity, cls: Class<T>): T {
        val intent = StandInStart.await(server, "${cls.simpleName} started") {
            shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == cls.name }
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}
