package org.melvorix.slots.feature.profile.presentation.profile

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.MoneySteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The role-play bonus: the profile (from the account tab) shows the user's welcome bonus with its
 * wagering progress; refusing it asks first ("No" keeps it), and "Yes" refuses it at the stand-in and hides it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "w411dp-h891dp")
class RoleplayBonusTest {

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
    fun welcomeBonusIsShownAndRefused() = MoneySteps.signedIn(server, "demo") { activity ->
        val demo = server.state().userByLogin("demo")
        val tab = MoneySteps.openTab(server, activity, R.id.account_games_item).requireView()
        val card = StandInStart.await(server, "profile card") { tab.findViewById<View>(R.id.account_profile_card)?.takeIf { it.isShown && it.hasOnClickListeners() } }
        // A tap too soon after the tab's own is ignored: tap again while no profile comes.
        var polls = 0
        val bonus = screenView(activity, "the bonus") {
            if (polls++ % 40 == 0) card.tap()
            it.findViewById<View>(R.id.bonuses)?.takeIf { b -> b.isShown }
        }
        assertEquals(listOf("Welcome bonus", "0 EUR", "500 EUR", activity.getString(R.string.refuse_bonus)), StandInStart.texts(bonus))
        assertEquals(0, bonus.findViewById<ProgressBar>(R.id.bonus_progress_bar).progress)

        bonus.findViewById<View>(R.id.bonus_delete).tap()
        MoneySteps.tap(server, { dialogView(activity) }, activity.getString(R.string.no))
        assertTrue(bonus.isShown)
        assertTrue(demo.id !in server.state().refusedBonuses)

        bonus.findViewById<View>(R.id.bonus_delete).tap()
        MoneySteps.tap(server, { dialogView(activity) }, activity.getString(R.string.yes))
        StandInStart.await(server, "the bonus hidden") { true.takeIf { !bonus.isShown } }
        assertTrue(demo.id in server.state().refusedBonuses)
    }

    /** The root view of the dialog that the screen on top shows. */
    private fun dialogView(activity: MainActivity): View? =
        MoneySteps.top(activity)?.childFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
            ?.lastOrNull { it.dialog?.isShowing == true }?.dialog?.window?.decorView

    private fun <T : Any> screenView(activity: MainActivity, what: String, find: (View) -> T?): T =
        StandInStart.await(server, what) { MoneySteps.top(activity)?.view?.let(find) }
}
