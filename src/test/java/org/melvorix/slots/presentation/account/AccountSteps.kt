package org.melvorix.slots.presentation.account

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.di.generated.ComponentProvider
import app.navigation2.TabContainerFragment
import app.ui.ids.ViewIds
import java.time.Duration
import org.melvorix.games.R
import org.melvorix.slots.di.SlotsComponentHolder
import org.melvorix.slots.feature.accountGames.main.AccountFragment
import org.melvorix.slots.feature.authentication.login.presentation.LoginFragment
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.profile.presentation.profile.ProfileFragment
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.device.AndroidKeyStoreProvider
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Shadows.shadowOf

/** What the account jobs' tests share: the account tab, the screen on top of it, the dialogs it shows. */
internal object AccountSteps {

    /**
     * Before each test: a new process builds the screens' graphs anew. In this JVM the holders keep
     * the graphs made for an earlier test's Application (its database, preferences and sign-in
     * state): StandInStart.startServer drops SlotsComponentHolder's, this also the feature graph of
     * ComponentProvider (the account tab's).
     */
    fun newProcess() {
        SlotsComponentHolder::class.java.getDeclaredField("component").apply { isAccessible = true }.set(SlotsComponentHolder, null)
        ComponentProvider::class.java.getDeclaredField("featureComponent").apply { isAccessible = true }.set(ComponentProvider, null)
        // The device's key store, which the log-out resets.
        AndroidKeyStoreProvider.install()
    }

    /** Opens the bottom bar's account tab and returns its container once its root screen is shown. */
    fun accountTab(server: CasinoApiServer, activity: MainActivity): TabContainerFragment {
        StandInStart.await(server, "home tab") { StandInStart.tabs(activity).firstOrNull { it.isVisible } }
        activity.findViewById<View>(R.id.account_games_item).performClick()
        return StandInStart.await(server, "account tab") {
            StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is AccountFragment }
        }
    }

    /** The account tab's sign-in banner button, then the login screen once its form is wired. */
    fun openLogin(server: CasinoApiServer, activity: MainActivity): LoginFragment {
        val account = accountTab(server, activity)
        StandInStart.await(server, "sign-in banner") { account.view?.findViewById<View>(R.id.authorize_button)?.takeIf { it.isShown } }.performClick()
        return StandInStart.await(server, "login screen") {
            account.childFragmentManager.fragments.filterIsInstance<LoginFragment>()
                .firstOrNull { it.view?.findViewById<View>(R.id.enter_button)?.hasOnClickListeners() == true }
        }
    }

    /** For a signed-in user: the account tab's profile card, then the profile screen once it is shown. */
    fun openProfile(server: CasinoApiServer, activity: MainActivity): ProfileFragment {
        val account = accountTab(server, activity)
        StandInStart.await(server, "profile card") {
            account.rootFragment?.view?.findViewById<View>(R.id.account_profile_card)?.takeIf { it.isShown && it.hasOnClickListeners() }
        }.performClick()
        return screen(server, account)
    }

    /** The screen of this type on top of the tab (the last one its router added), once it is shown. */
    inline fun <reified T : Fragment> screen(server: CasinoApiServer, tab: TabContainerFragment): T =
        StandInStart.await(server, T::class.java.simpleName) {
            tab.childFragmentManager.fragments.lastOrNull { it.isVisible && it.view != null } as? T
        }

    /** The alert dialog that the fragment manager shows, once one shows. */
    fun dialog(server: CasinoApiServer, fragments: FragmentManager): CustomAlertDialog = StandInStart.await(server, "alert dialog") {
        fragments.fragments.filterIsInstance<CustomAlertDialog>().firstOrNull { it.dialog?.isShowing == true }
    }

    /** The texts of the alert dialog that the fragment manager shows, once one shows. */
    fun dialogTexts(server: CasinoApiServer, fragments: FragmentManager): List<String> =
        StandInStart.texts(dialog(server, fragments).dialog!!.window!!.decorView)

    /** Presses the alert dialog's positive (right) or negative (left) button. */
    fun press(dialog: CustomAlertDialog, positive: Boolean = true) =
        dialog.dialog!!.window!!.decorView.findViewById<View>(if (positive) ViewIds.alert_dialog_right_button else ViewIds.alert_dialog_left_button).performClick()

    /** The texts of a list's rows as a user reads them, scrolling it from the first row to the last. */
    fun listTexts(list: RecyclerView): List<String> {
        val seen = LinkedHashMap<Int, List<String>>()
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            idle(0)
            list.findViewHolderForAdapterPosition(position)?.let { seen[position] = StandInStart.texts(it.itemView) }
        }
        return seen.values.flatten()
    }

    /** Lets time pass on the main looper (throttled buttons ignore clicks within a while of the last). */
    fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 10))
}
