package org.melvorix.slots.feature.casino

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.shortcut.ShortcutType
import java.time.Duration
import org.melvorix.games.R
import org.melvorix.slots.feature.casino.maincasino.presentation.MainCasinoFragment
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * How the casino tests reach the casino catalogue. The games shell's bottom bar has no casino tab: the
 * catalogue opens from a casino game's home-screen shortcut, whose intent (GameShortcutManager's) names the
 * game and the shortcut's type, and MainActivity opens that type's tab.
 */
internal object CasinoTabs {

    /** The intent of a pinned shortcut of a casino game, as GameShortcutManager writes it. */
    fun shortcut(type: ShortcutType, gameId: Long, name: String): Intent {
        val context = RuntimeEnvironment.getApplication()
        return Intent(context, MainActivity::class.java)
            .putExtra("GAME_SHORTCUT", gameId)
            .putExtra("GAME_SHORTCUT_TYPE", type.code)
            .putExtra("GAME_NAME", name)
            .setData(Uri.parse("://open/games?id=$gameId")).setAction(Intent.ACTION_VIEW)
    }

    /** Signs demo in through the account tab, then starts MainActivity anew from the intent (a shortcut's). */
    fun <T> signedIn(server: CasinoApiServer, intent: Intent, block: (MainActivity) -> T): T =
        StandInStart.withMainActivity { first ->
            StandInStart.signIn(server, first, "demo", "demo")
            StandInStart.withMainActivity(intent, block)
        }

    /** Fills and sends a login screen the program opened; returns once it reports the sign-in. */
    fun logIn(server: CasinoApiServer, activity: MainActivity, form: View, login: String, password: String) {
        form.findViewById<TextView>(R.id.username).text = login
        form.findViewById<TextView>(R.id.et_password).text = password
        // The enter button ignores clicks within 500 ms of the clock's start.
        StandInStart.tapPastGuard(form.findViewById<View>(R.id.enter_button))
        val success = activity.getString(R.string.auth_success)
        StandInStart.await(server, "sign-in success") { ShadowToast.getTextOfLatestToast()?.takeIf { it == success } }
    }

    /** The catalogue MainActivity shows after a start from the shortcut. */
    fun catalogue(server: CasinoApiServer, activity: MainActivity): MainCasinoFragment =
        StandInStart.await(server, "casino catalogue") { (top(activity) as? MainCasinoFragment)?.takeIf { it.view != null } }

    /** The screen on top of the visible tab. */
    fun top(activity: MainActivity): Fragment? = StandInStart.tabs(activity).firstOrNull { it.isVisible }?.rootFragment

    /** The card at the position, scrolled into view. */
    fun shown(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /**
     * The names the game cards of a list are bound to, in order, each scrolled into view (a card shows its
     * name until the game's logo arrives, then the logo).
     */
    fun titles(list: RecyclerView): List<String> = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
        shown(list, it)?.findViewById<TextView>(R.id.title)?.text?.toString()
    }

    /** The titles of a screen's game grid, once it shows some. */
    fun games(server: CasinoApiServer, screen: Fragment, listId: Int = R.id.recycler_view): List<String> =
        StandInStart.await(server, "games of ${screen.javaClass.simpleName}") {
            screen.view?.findViewById<RecyclerView>(listId)?.let(::titles)?.takeIf { it.isNotEmpty() }
        }

    /** The card of a list bound to the game's name, once its logo (and so its favourite mark) shows. */
    fun card(server: CasinoApiServer, list: RecyclerView, name: String): View = StandInStart.await(server, "card of $name") {
        val position = titles(list).indexOf(name)
        shown(list, position)?.takeIf { position >= 0 && it.findViewById<View>(R.id.actionIcon).isShown }
    }
}
