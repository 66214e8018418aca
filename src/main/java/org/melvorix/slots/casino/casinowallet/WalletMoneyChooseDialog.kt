/*
 * Bottom sheet that asks the user to choose between paying in and paying out. It then opens
 * WalletMoneyDialog with that direction and the same balance and product ids. The companion show
 * method stores the ids and the dismiss listener before showing the sheet. A choice hands the
 * listener to the money dialog and blanks it here, so onDismiss fires it only when the sheet is
 * cancelled or closed without a choice.
 */
package org.melvorix.slots.casino.casinowallet

import android.content.DialogInterface
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.args.delegate.FragmentLongArgument as BundleLong
import org.melvorix.slots.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseBottomSheetMoxyDialog
import org.melvorix.slots.casino.casinowallet.getsendmoney.WalletMoneyDialog

class WalletMoneyChooseDialog : BaseBottomSheetMoxyDialog() {

    /**
     * Read and written through the argument delegate under this key, so it must be set before the
     * dialog is shown.
     */
    private var balanceId: Long by BundleLong("balance_id")
    private var productId: Long by BundleLong("product_id")

    /**
     * A plain field with a no-op default, so it is not stored with the arguments.
     */
    private var dismissListener: () -> Unit = {}

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            balanceId: Long,
            productId: Long,
            dismissListener: () -> Unit
        ) {
            WalletMoneyChooseDialog().apply {
                this.balanceId = balanceId
                this.productId = productId
                this.dismissListener = dismissListener
            }.show(fragmentManager, WalletMoneyChooseDialog::class.java.simpleName)
        }
    }

    private fun click(payIn: Boolean) {
        // The direction flag is true for pay in and false for pay out.
        WalletMoneyDialog.show(requireActivity().supportFragmentManager, payIn, balanceId, productId, dismissListener)
        // The money dialog takes over the listener, so dismissing this one must not fire it
        dismissListener = {}
        dialog?.dismiss()
    }

    override fun onDialogSetup() {
        requireDialog().apply {
            findViewById<TextView>(R.id.pay_in_text_view).tag = true
            findViewById<TextView>(R.id.pay_out_text_view).tag = false
            findViewById<TextView>(R.id.pay_in_text_view).setOnClickListener {
                click(true)
            }
            findViewById<TextView>(R.id.pay_out_text_view).setOnClickListener {
                click(false)
            }
            // Cancelling also runs onDismiss, so the caller's listener fires.
            findViewById<TextView>(R.id.cancel_text_view).setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    /**
     * Runs for every way the sheet closes, so the listener is called once per dismissal unless
     * click already emptied it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener()
    }

    override fun getLayoutId(): Int = org.melvorix.games.R.layout.wallet_money_choose_dialog
}
