package org.melvorix.slots.feature.casino.base.presentation

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.shortcut.ShortcutType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.casino.CasinoTabs
import org.melvorix.slots.feature.casino.maincasino.presentation.MainCasinoFragment
import org.melvorix.slots.feature.dialogs.presentation.PlayBottomDialog
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The casino's harmless mistakes: a live game's provider plays under a nickname. An empty nickname keeps
 * the dialog open and sends nothing; one the stand-in finds too short comes back as its message; a proper
 * one is created and the game opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class CasinoNicknameTest {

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
    fun nicknameMistakesAreRefusedUntilAProperOne() = CasinoTabs.signedIn(
        server, CasinoTabs.shortcut(ShortcutType.CASINO, 2001, "Harbor Roulette")
    ) { activity ->
        val catalogue = CasinoTabs.catalogue(server, activity)
        var dialog = nicknameDialog(catalogue)
        dialog.findViewById<View>(R.id.alert_dialog_right_button).tap()
        assertTrue(dialog.isShown)
        assertTrue(server.state().calls.none { it.contains("createnick") })

        dialog.findViewById<TextView>(R.id.et_nickname).text = "ab"
        dialog.findViewById<View>(R.id.alert_dialog_right_button).tap()
        await("refusal") { StandInStart.texts(activity.window.decorView).firstOrNull { it.contains("at least 3 characters") } }

        dialog = nicknameDialog(catalogue)
        dialog.findViewById<TextView>(R.id.et_nickname).text = "Sailor"
        dialog.findViewById<View>(R.id.alert_dialog_right_button).tap()
        val tab = await("game tab") { shadowOf(activity).nextStartedActivity }
        assertEquals(server.baseUrl() + "/casino/game/2001?balance=" + server.state().userByLogin("demo").primary().id, tab.dataString)
    }

    /** Opens Harbor Roulette for money; the provider's answer asks for a nickname. */
    private fun nicknameDialog(catalogue: MainCasinoFragment): View {
        val grid = catalogue.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        CasinoTabs.card(server, grid, "Harbor Roulette").tap()
        await("launch sheet") {
            catalogue.childFragmentManager.fragments.filterIsInstance<PlayBottomDialog>().firstOrNull { it.dialog?.isShowing == true }
        }.requireDialog().findViewById<View>(R.id.container_play).tap()
        return await("nickname dialog") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.et_nickname)?.rootView
        }
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
