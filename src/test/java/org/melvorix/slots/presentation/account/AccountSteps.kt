package org.melvorix.slots.presentation.account

import org.melvorix.slots.presentation.main.tap
import org.melvorix.slots.presentation.main.tapItem

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.di.generated.ComponentProvider
import app.navigation2.TabContainerFragment
import app.ui.ids.ViewIds
import java.time.Duration
import org.melvorix.games.R
import org.melvorix.slots.di.SlotsComponentHolder
import org.melvorix.slots.feature.account.security.presentation.SecurityFragment
import org.melvorix.slots.feature.accountGames.main.AccountFragment
import org.melvorix.slots.feature.authentication.login.presentation.LoginFragment
import org.melvorix.slots.feature.authentication.registration.presentation.wrappers.RegistrationWrapperFragment
import org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemDialog
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.profile.presentation.profile.ProfileFragment
import org.melvorix.slots.feature.profile.presentation.profile_edit.ProfileEditDialog
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.slots.presentation.support.presentation.SupportHub
import org.melvorix.stubs.device.AndroidKeyStoreProvider
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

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
        activity.findViewById<View>(R.id.account_games_item).tap()
        return StandInStart.await(server, "account tab") {
            StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is AccountFragment }
        }
    }

    /** The account tab's sign-in banner button, then the login screen once its form is wired. */
    fun openLogin(server: CasinoApiServer, activity: MainActivity): LoginFragment {
        val account = accountTab(server, activity)
        val authorize = StandInStart.await(server, "sign-in banner") { account.view?.findViewById<View>(R.id.authorize_button)?.takeIf { it.isShown } }
        // The banner's button does nothing until the account screen hands it its action.
        return StandInStart.tapUntil(server, "login screen", authorize) {
            account.childFragmentManager.fragments.filterIsInstance<LoginFragment>()
                .firstOrNull { it.view?.findViewById<View>(R.id.enter_button)?.hasOnClickListeners() == true }
        }
    }

    /** For a signed-in user: the account tab's profile card, then the profile screen once it is shown. */
    fun openProfile(server: CasinoApiServer, activity: MainActivity): ProfileFragment {
        val account = accountTab(server, activity)
        StandInStart.await(server, "profile card") {
            account.rootFragment?.view?.findViewById<View>(R.id.account_profile_card)?.takeIf { it.isShown && it.hasOnClickListeners() }
        }.tap()
        return screen(server, account)
    }

    /**
     * The login screen's registration button, then the registration screen's page of this form
     * (the user swipes the pager to it) once the form is shown.
     */
    inline fun <reified T : Fragment> registrationForm(server: CasinoApiServer, activity: MainActivity): T {
        openLogin(server, activity).requireView().findViewById<View>(R.id.bottom_button).tap()
        val wrapper = screen<RegistrationWrapperFragment>(server, StandInStart.tabs(activity).first { it.isVisible })
        val pager = StandInStart.await(server, "registration pages") {
            wrapper.view?.findViewById<ViewPager>(ViewIds.fragment_view_pager)?.takeIf { (it.adapter?.count ?: 0) > 0 }
        }
        val page = wrapper.childFragmentManager.fragments.indexOfFirst { it is T }
        pager.currentItem = page
        idle()
        return wrapper.childFragmentManager.fragments[page] as T
    }

    /** Picks the row with this text in the choice dialog that the fragment manager shows. */
    fun choose(server: CasinoApiServer, fragments: FragmentManager, text: String) {
        val dialog = StandInStart.await(server, "choice dialog") {
            fragments.fragments.filterIsInstance<RegistrationChoiceItemDialog>().firstOrNull { it.view != null }
        }
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val row = StandInStart.await(server, "choice $text") {
            (0 until (list.adapter?.itemCount ?: 0)).firstOrNull { position ->
                list.scrollToPosition(position)
                idle(0)
                list.findViewHolderForAdapterPosition(position)?.itemView?.let { row -> StandInStart.texts(row).any { it.startsWith(text) } } == true
            }
        }
        list.findViewHolderForAdapterPosition(row)!!.itemView.tap()
        idle()
    }

    /**
     * The login screen that a registration or restore hands over, with the account's id and password
     * filled in: its enter button signs the user in.
     */
    fun signInOnLoginScreen(server: CasinoApiServer, activity: MainActivity) {
        val tab = StandInStart.tabs(activity).first { it.isVisible }
        val login = StandInStart.await(server, "login screen with the new account") {
            (tab.childFragmentManager.fragments.lastOrNull { it.isVisible } as? LoginFragment)
                ?.takeIf { it.view?.findViewById<TextView>(R.id.username)?.text?.isNotEmpty() == true }
        }
        idle()
        login.requireView().findViewById<View>(R.id.enter_button).tap()
        val success = activity.getString(R.string.auth_success)
        StandInStart.await(server, "sign-in success") { ShadowToast.getTextOfLatestToast()?.takeIf { it == success } }
    }

    /**
     * Signed in as the stand-in's demo user: the account tab's security settings option, then the
     * security centre once its list shows the protections.
     */
    fun openSecurity(server: CasinoApiServer, activity: MainActivity): SecurityFragment {
        StandInStart.signIn(server, activity, "demo", "demo")
        return securityCentre(server, activity)
    }

    /** Signed in: the account tab's security settings option, then the security centre once its list shows the protections. */
    fun securityCentre(server: CasinoApiServer, activity: MainActivity): SecurityFragment {
        val account = accountTab(server, activity)
        val option = activity.getString(R.string.security_settings)
        StandInStart.await(server, "security option") {
            account.rootFragment?.view?.findViewById<RecyclerView>(R.id.account_recycler_view)?.let { SupportHub.row(it, option) }
        }
        SupportHub.tap(account.rootFragment!!.requireView().findViewById(R.id.account_recycler_view), option)
        val security = screen<SecurityFragment>(server, account)
        StandInStart.await(server, "protections") { security.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 4 } }
        return security
    }

    /** The security centre's row with this text tapped, then the screen of this type that it opens. */
    inline fun <reified T : Fragment> securityItem(server: CasinoApiServer, activity: MainActivity, security: SecurityFragment, text: Int): T {
        SupportHub.tap(security.requireView().findViewById(R.id.recycler_view), activity.getString(text))
        return screen(server, StandInStart.tabs(activity).first { it.isVisible })
    }

    /** The screen of this type on top of the tab (the last one its router added), once it is shown. */
    inline fun <reified T : Fragment> screen(server: CasinoApiServer, tab: TabContainerFragment): T =
        StandInStart.await(server, T::class.java.simpleName) {
            tab.childFragmentManager.fragments.lastOrNull { it.isVisible && it.view != null } as? T
        }

    /**
     * Signed in: the profile screen's edit menu, the row with this text in the edit choices it shows,
     * then the screen of this type that the row opens on the account tab.
     */
    inline fun <reified T : Fragment> profileEditItem(server: CasinoApiServer, activity: MainActivity, text: Int): T {
        val profile = openProfile(server, activity)
        profile.requireView().findViewById<Toolbar>(R.id.toolbar_profile).tapItem(R.id.action_edit_profile)
        val sheet = StandInStart.await(server, "profile edit choices") {
            profile.childFragmentManager.fragments.filterIsInstance<ProfileEditDialog>().firstOrNull { it.dialog?.isShowing == true }
        }
        SupportHub.tap(sheet.dialog!!.findViewById(R.id.recycler_view), activity.getString(text))
        return screen(server, StandInStart.tabs(activity).first { it.isVisible })
    }

    /** On the SMS code screen: its send button, then the code that the stand-in sent to the phone (digits) or address that ends so. */
    fun sendSmsCode(server: CasinoApiServer, screen: Fragment, to: String): String {
        val view = screen.requireView()
        idle()
        StandInStart.await(server, "send button") { view.findViewById<View>(R.id.second_action_button).takeIf { it.isShown } }.tap()
        StandInStart.await(server, "code field") { view.findViewById<View>(R.id.action_button).takeIf { it.isShown } }
        return StandInStart.await(server, "code sent to $to") { synchronized(server.state()) { server.state().sentCodes.entries.firstOrNull { it.key.endsWith(to) }?.value } }
    }

    /** On the SMS code screen: types the code and confirms it. */
    fun enterSmsCode(screen: Fragment, code: String) {
        val view = screen.requireView()
        view.findViewById<EditText>(R.id.sms_code).setText(code)
        idle()
        view.findViewById<View>(R.id.action_button).tap()
    }

    /** Waits until a dialog with a text that contains this one shows, from any screen of the activity. */
    fun shownDialogText(server: CasinoApiServer, activity: MainActivity, text: String): DialogFragment = StandInStart.await(server, "dialog \"$text\"") {
        fun all(fragments: FragmentManager): List<Fragment> = fragments.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        all(activity.supportFragmentManager).filterIsInstance<DialogFragment>()
            .firstOrNull { d -> d.dialog?.isShowing == true && (StandInStart.texts(d.dialog!!.window!!.decorView) + d.view?.let { StandInStart.texts(it) }.orEmpty()).any { text in it } }
    }

    /** The alert dialog that the fragment manager shows, once one shows. */
    fun dialog(server: CasinoApiServer, fragments: FragmentManager): CustomAlertDialog = StandInStart.await(server, "alert dialog") {
        fragments.fragments.filterIsInstance<CustomAlertDialog>().firstOrNull { it.dialog?.isShowing == true }
    }

    /** The texts of the alert dialog that the fragment manager shows, once one shows. */
    fun dialogTexts(server: CasinoApiServer, fragments: FragmentManager): List<String> =
        StandInStart.texts(dialog(server, fragments).dialog!!.window!!.decorView)

    /** Waits until the activity shows this text (a snackbar's, which stands outside the screens). */
    fun shown(server: CasinoApiServer, activity: MainActivity, text: String) =
        StandInStart.await(server, "\"$text\" shown") { StandInStart.texts(activity.window.decorView).takeIf { text in it } }

    /** Presses the alert dialog's positive (right) or negative (left) button. */
    fun press(dialog: CustomAlertDialog, positive: Boolean = true) =
        dialog.dialog!!.window!!.decorView.findViewById<View>(if (positive) ViewIds.alert_dialog_right_button else ViewIds.alert_dialog_left_button).tap()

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
