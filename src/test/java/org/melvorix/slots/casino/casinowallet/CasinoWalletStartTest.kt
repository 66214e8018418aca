package org.melvorix.slots.casino.casinowallet

import org.melvorix.slots.presentation.main.tap

import android.app.PendingIntent
import android.view.View
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.shortcut.ShortcutType
import com.google.android.material.textfield.TextInputLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.casino.casinowallet.getsendmoney.SmsSendDialogOld
import org.melvorix.slots.casino.casinowallet.getsendmoney.WalletMoneyDialog
import org.melvorix.slots.feature.casino.CasinoTabs
import org.melvorix.slots.feature.dialogs.presentation.PlayBottomDialog
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A casino game opened for money shows the wallet button in its tab; the button (the tab's PendingIntent)
 * opens WalletAddGetMoneyActivity, which offers paying in and out. Paying in asks for a sum (an empty one is
 * refused by the dialog), then the SMS code; 300 leave the main account for the provider's wallet. Paying out
 * takes 100 back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class CasinoWalletStartTest {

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
    fun moneyGoesToTheProviderWalletAndBack() = CasinoTabs.signedIn(
        server, CasinoTabs.shortcut(ShortcutType.SLOTS, 1004, "Pharaoh's Map")
    ) { activity ->
        val user = server.state().userByLogin("demo")
        val wallet = walletButton(activity)

        val payIn = transferDialog(wallet, R.id.pay_in_text_view)
        assertEquals("Balance colon: 1000 EUR", await("the balance") { text(payIn, R.id.balance_text_view).takeIf { it.isNotEmpty() } })
        payIn.requireView().findViewById<View>(R.id.alert_dialog_right_button).tap()
        assertEquals(payIn.getString(R.string.pay_cannot_be_empty), payIn.requireView().findViewById<TextInputLayout>(R.id.sum_text_layout).error)
        assertEquals(1000.0, user.primary().money, 0.001)

        assertEquals("Moved 300.0 to the provider's wallet; it holds 300.0", send(payIn, "300"))
        assertEquals(700.0, user.primary().money, 0.001)

        val payOut = transferDialog(wallet, R.id.pay_out_text_view)
        assertEquals("Taken 100.0 from the provider's wallet; it holds 200.0", send(payOut, "100"))
        assertEquals(800.0, user.primary().money, 0.001)
        assertEquals(200.0, server.state().providerWallets[user.id]!![8L]!!, 0.001)
    }

    /** Opens Pharaoh's Map for money and returns its tab's wallet button. */
    private fun walletButton(activity: MainActivity): PendingIntent {
        val catalogue = CasinoTabs.catalogue(server, activity)
        val grid = catalogue.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        CasinoTabs.card(server, grid, "Pharaoh's Map").tap()
        val sheet = await("launch sheet") {
            catalogue.childFragmentManager.fragments.filterIsInstance<PlayBottomDialog>().firstOrNull { it.dialog?.isShowing == true }
        }
        sheet.requireDialog().findViewById<View>(R.id.container_play).tap()
        val tab = await("game tab") { shadowOf(activity).nextStartedActivity }
        return tab.getBundleExtra(CustomTabsIntent.EXTRA_ACTION_BUTTON_BUNDLE)!!.getParcelable(CustomTabsIntent.KEY_PENDING_INTENT)!!
    }

    /** Taps the wallet button (the browser starts the PendingIntent's activity) and picks paying in or out. */
    private fun transferDialog(wallet: PendingIntent, choice: Int): WalletMoneyDialog {
        val screen = Robolectric.buildActivity(WalletAddGetMoneyActivity::class.java, shadowOf(wallet).savedIntent).setup().get()
        val chooser = await("pay in or out") { shown<WalletMoneyChooseDialog>(screen) }
        assertEquals(listOf("Cancel", "Refill account", "Pay out from account"), StandInStart.texts(chooser.requireDialog().window!!.decorView))
        chooser.requireDialog().findViewById<View>(choice).tap()
        return await("sum dialog") { shown<WalletMoneyDialog>(screen) }
    }

    /** Types the sum, confirms it with the SMS code the stand-in sent, and returns the answer shown. */
    private fun send(dialog: WalletMoneyDialog, sum: String): String {
        dialog.requireView().findViewById<TextInputLayout>(R.id.sum_text_layout).editText!!.setText(sum)
        dialog.requireView().findViewById<View>(R.id.alert_dialog_right_button).tap()
        val sms = await("SMS code dialog") { shown<SmsSendDialogOld>(dialog.requireActivity()) }
        val phone = server.state().userByLogin("demo").phone
        val code = await("sent code") { server.state().sentCodes[phone] }
        sms.requireView().findViewById<TextInputLayout>(R.id.confirm_code_text_layout).editText!!.setText(code)
        sms.requireView().findViewById<View>(R.id.alert_dialog_right_button).tap()
        return await("the answer") {
            dialog.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }
                ?.let { text(it, R.id.dialog_message) }?.takeIf { it.isNotEmpty() }
        }
    }

    private inline fun <reified T : DialogFragment> shown(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

    private fun text(fragment: Fragment, id: Int): String =
        (fragment.view ?: (fragment as DialogFragment).requireDialog().window!!.decorView).findViewById<TextView>(id).text.toString()

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
