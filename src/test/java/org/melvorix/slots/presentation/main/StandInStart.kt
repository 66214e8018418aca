package org.melvorix.slots.presentation.main

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.di.generated.ComponentProvider
import com.bumptech.glide.Glide
import app.navigation2.TabContainerFragment
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.time.Duration
import java.util.Collections
import org.melvorix.games.R
import org.melvorix.slots.di.ApiConfig
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.di.SlotsComponentHolder
import com.melvorix.utils.setLastGlobalClickTime
import org.melvorix.ui_common.utils.TimestampHolder
import org.melvorix.slots.feature.accountGames.main.AccountFragment
import org.melvorix.slots.feature.authentication.login.presentation.LoginFragment
import org.melvorix.slots.feature.games.presentation.games.GamesAdapter
import org.melvorix.slots.feature.homeGames.HomeFragment
import org.melvorix.slots.presentation.application.ApplicationLoader
import com.drarorix.gamesmodel.common.configs.getGameId
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.melvorix.slots.util.LanguageHelper
import sun.misc.Unsafe

/** A user's tap: Robolectric's checked click, which refuses a control that is hidden or disabled. */
fun View.tap(): Boolean = shadowOf(this).checkedPerformClick()

/**
 * A user's tap on a toolbar item that stands in the overflow (none of the menus shows its items as actions): the
 * overflow button, then the item's row in the list that it opens. A hidden item has no row.
 */
fun Toolbar.tapItem(id: Int) {
    StandInStart.await(null, "overflow button") {
        (0 until childCount).map(::getChildAt).filterIsInstance<ActionMenuView>().firstOrNull()
            ?.let { bar -> (0 until bar.childCount).map(bar::getChildAt).firstOrNull { (it.layoutParams as ActionMenuView.LayoutParams).isOverflowButton } }
    }.tap()
    val list = StandInStart.await(null, "overflow list") {
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.contentView as? ListView)?.takeIf { it.childCount > 0 }
    }
    val position = (0 until list.count).firstOrNull { (list.getItemAtPosition(it) as MenuItem).itemId == id }
        ?: throw AssertionError("The overflow does not show the item ${resources.getResourceEntryName(id)}")
    val row = list.getChildAt(position - list.firstVisiblePosition)
    // The list takes a tap on its row: the checks of the checked click, then the list's item click.
    check(row.isShown && row.isEnabled) { "The overflow's row ${resources.getResourceEntryName(id)} is hidden or disabled" }
    list.performItemClick(row, position, list.getItemIdAtPosition(position))
}

/** What the tests that start the program share: the casino API stand-in, the start, the wait for it and a sign-in. */
internal object StandInStart {

    /** Outside hosts the program tried to reach (the SDKs' own servers); each call went to the stand-in instead. */
    val outsideHosts: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /**
     * Starts the stand-in and points the program at it. Called before Robolectric creates the
     * Application, so the start already reads these settings.
     */
    fun startServer(): CasinoApiServer {
        val server = CasinoApiServer().start(0)
        // Plain DNS goes to port 53; where this machine does not allow it, the DNS-over-HTTPS answer serves.
        runCatching { server.startDns(53) }
        ApiConfig.baseUrl = server.baseUrl()
        System.setProperty("domainresolver.doh", server.baseUrl() + "/resolve?type=16")
        System.setProperty("domainresolver.dns", "127.0.0.1")
        System.setProperty("dns.server", "127.0.0.1")
        // The JVM's proxy setting sends every web call to another host (Firebase's and AppsFlyer's
        // servers) to this machine's stand-in, which knows none of their paths.
        val here = Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", URI(server.baseUrl()).port))
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> = when (uri.host) {
                null, "127.0.0.1", "localhost" -> listOf(Proxy.NO_PROXY)
                else -> if (uri.scheme == "http" || uri.scheme == "https") listOf(here).also { outsideHosts.add(uri.host) } else listOf(Proxy.NO_PROXY)
            }

            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
        })
        // A new process builds the screens' graph anew; in this JVM the holder would keep the one made
        // for an earlier test class's Application (its preferences, its signed-in user).
        SlotsComponentHolder::class.java.getDeclaredField("component").apply { isAccessible = true }.set(SlotsComponentHolder, null)
        ComponentProvider::class.java.getDeclaredField("featureComponent").apply { isAccessible = true }.set(ComponentProvider, null)
        ForegroundComponentHelper::class.java.getDeclaredField("component").apply { isAccessible = true }.set(ForegroundComponentHelper, null)
        // Robolectric's clock starts anew with each test; a click time kept from an earlier test would hold back clicks.
        setLastGlobalClickTime(0)
        TimestampHolder.globalTimestamp = 0
        // Glide's one instance keeps the pictures an earlier test's screens loaded.
        Glide.tearDown()
        ProgramWork.install()
        return server
    }

    /**
     * LanguageHelper works the device's language out once a process; in this JVM each test's device
     * (its qualifiers) has its own, so it is worked out anew for the test's start.
     */
    private fun resetLanguage() {
        val field = LanguageHelper::class.java.getDeclaredField("currentLanguage")
        val language = LanguageHelper::class.java.getDeclaredMethod("resolveLanguage").apply { isAccessible = true }.invoke(LanguageHelper)
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), language)
    }

    /**
     * Starts MainActivity as the system would (with the given intent) and hands it to the block. Then,
     * as the end of the process would, drops the stored sign-in and finishes the activity: work the
     * program left running must not use this test's session against the next test's stand-in.
     */
    fun <T> withMainActivity(intent: Intent? = null, block: (MainActivity) -> T): T {
        resetLanguage()
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            return block(controller.get())
        } finally {
            ApplicationLoader.instance.appComponent.tokenManager.clearUserData()
            controller.get().finish()
            controller.close()
        }
    }

    /**
     * Signs the user in as a person would: the account tab's sign-in button, the login screen's
     * fields and its enter button. Returns once the login screen reports the success toast.
     */
    fun signIn(server: CasinoApiServer, activity: MainActivity, login: String, password: String) {
        fun tabs() = tabs(activity)
        await(server, "home tab") { tabs().firstOrNull { it.isVisible } }
        activity.findViewById<View>(R.id.account_games_item).tap()
        val account = await(server, "account tab") { tabs().firstOrNull { it.isVisible && it.rootFragment is AccountFragment } }
        val authorize = await(server, "sign-in banner") { account.view?.findViewById<View>(R.id.authorize_button)?.takeIf { it.isShown } }
        // The banner's button does nothing until the account screen hands it its action.
        val form = tapUntil(server, "login screen", authorize) {
            account.childFragmentManager.fragments.firstOrNull { it is LoginFragment }
                ?.view?.takeIf { it.findViewById<View>(R.id.enter_button).hasOnClickListeners() }
        }
        enterLogin(server, activity, form, login, password)
    }

    /** Types the login and password into the login screen's form and taps enter; returns once the success toast shows. */
    fun enterLogin(server: CasinoApiServer, activity: Activity, form: View, login: String, password: String) {
        form.findViewById<TextView>(R.id.username).text = login
        form.findViewById<TextView>(R.id.et_password).text = password
        // The enter button ignores clicks within 500 ms of the clock's start.
        tapPastGuard(form.findViewById(R.id.enter_button))
        val success = activity.getString(R.string.auth_success)
        await(server, "sign-in success") { ShadowToast.getTextOfLatestToast()?.takeIf { it == success } }
    }

    /**
     * Idles the main looper while the start's background work answers, up to 30 s. The probe's answer is taken
     * as it first shows, once the program has nothing left to do now ([ProgramWork.idle]): an answer still on its way
     * (a screen's start check, a load that the screen started beside another) would otherwise land after the next tap.
     */
    fun <T : Any> await(server: CasinoApiServer?, what: String, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        var shown: T? = null
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shown = shown ?: probe()
            if (shown != null && ProgramWork.idle(server)) return shown
            Thread.sleep(50)
        }
        val settled = if (shown == null) "did not show the $what" else "showed the $what, but did not settle"
        throw AssertionError("The start $settled within 30 s; on screen: ${onScreen()}; stand-in calls: ${server?.state()?.calls}")
    }

    /** The bottom bar's tabs, each a container fragment of MainActivity. */
    fun tabs(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<TabContainerFragment>()

    /** The non-blank texts shown in a view and its children, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Opens a game as a signed-in user does from the games hub: the home tab, the tile of the game's
     * TorsaRiaType id scrolled into view and tapped. Returns the home tab, whose router shows the game's
     * screen (or, for a game that stands as an activity, starts it: see [startedActivity]).
     */
    fun openGameFromHome(server: CasinoApiServer, activity: MainActivity, gameId: Int): TabContainerFragment {
        activity.findViewById<View>(R.id.home_item).tap()
        val home = await(server, "home tab") { tabs(activity).firstOrNull { it.isVisible && it.rootFragment is HomeFragment } }
        val grid = home.requireView().findViewById<RecyclerView>(R.id.games_recycler_view)
        val adapter = await(server, "game tiles") { (grid.adapter as? GamesAdapter)?.takeIf { it.itemCount > 0 } }
        val position = await(server, "tile of game $gameId") { adapter.items.indexOfFirst { it.type.getGameId() == gameId }.takeIf { it >= 0 } }
        grid.scrollToPosition(position)
        await(server, "tile of game $gameId in view") { grid.findViewHolderForAdapterPosition(position)?.itemView }.tap()
        return home
    }

    /** The activity that the program started last (a game's screen, a payment page), created and resumed as the system would. */
    fun startedActivity(server: CasinoApiServer, from: Activity): Activity {
        val intent = await(server, "started activity") { shadowOf(from).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The dialog that a screen shows through its fragment manager (a game's result dialog), once it is showing. */
    fun shownDialog(server: CasinoApiServer, fragments: FragmentManager, what: String): Dialog =
        await(server, what) { fragments.fragments.filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.takeIf { d -> d.isShowing } } }

    /** The resumed activities with their fragments and texts, for a failure's message. */
    private fun onScreen(): String = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).joinToString { activity ->
        val fragments = (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .map { f -> f.javaClass.simpleName + f.childFragmentManager.fragments.map { it.javaClass.simpleName } }
        "${activity.javaClass.simpleName} $fragments ${texts(activity.window.decorView).take(40)}"
    }

    /**
     * Taps the view, and taps it again every 40 polls while the probe answers nothing: for a control
     * that ignores taps until its screen has wired it, or within its guard after another tap. A hidden or
     * disabled control is not tapped: the poll waits for it to open, as a user would.
     */
    fun <T : Any> tapUntil(server: CasinoApiServer, what: String, view: View, probe: () -> T?): T {
        var polls = 0
        return await(server, what) {
            if (polls++ % 40 == 0 && view.isShown && view.isEnabled) view.tap()
            probe()
        }
    }

    /** Taps the view once the clock has passed the one-second guard that the app's buttons keep after a tap. */
    fun tapPastGuard(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.tap()
    }

    /**
     * Awaits a game screen past its start check for a running round: the check locks the bet controls and opens
     * them again once answered. A bet made before that answer races it (the answer clears the new field, or a
     * late check finds the new round running and asks to restore it).
     */
    fun awaitActiveGameChecked(server: CasinoApiServer, game: View) {
        await(server, "the check for a running game") {
            game.findViewById<View>(R.id.min_button).takeIf { it.isEnabled && server.state().calls.any { c -> c.endsWith("/getactivegame") } }
        }
    }

    /** Awaits the screen's balance view showing this balance (its digits, whatever the currency sign). */
    fun awaitBalance(server: CasinoApiServer, screen: View, balance: Double) = await(server, "new balance $balance") {
        texts(screen.findViewById(R.id.balance_view)).firstOrNull { it.filter { c -> c.isDigit() || c == '.' }.toDoubleOrNull() == balance }
    }
}
