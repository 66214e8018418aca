/*
 * Shows a bottom sheet with pay-in, pay-out and cancel options for one balance and product.
 * Picking pay in or pay out opens WalletMoneyDialog with the matching flag and the same ids. It
 * also hands that dialog the caller's dismiss callback. The callback is then cleared here, so it
 * runs exactly once: either from the money dialog or from this dialog's own onDismiss when the
 * user cancels.
 */
package org.melvorix.slots.feature.casino.casinowallet.presentation

import android.content.DialogInterface
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.args.delegate.FragmentLongArgument
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseBottomSheetMoxyDialog
import org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.WalletMoneyDialog

class WalletMoneyChooseDialog : BaseBottomSheetMoxyDialog() {

    /**
     * dismissListener is a plain field rather than a delegate, so after the dialog is recreated it
     * holds the no-op default.
     */
    private val balanceIdDelegate = FragmentLongArgument(MONEY_BALANCE_ID_KEY)
    private var balanceId by balanceIdDelegate
    private val productIdDelegate = FragmentLongArgument(MONEY_PRODUCT_ID_KEY)
    private var productId by productIdDelegate

    /**
     * Defaults to a no-op, so dismissing without a caller-supplied callback does nothing extra.
     */
    private var dismissListener: () -> Unit = {}

    override fun getLayoutId(): Int = R.layout.wallet_money_choose_dialog

    override fun onContentReady() {
        with(requireDialog()) {
            findViewById<TextView>(R.id.pay_in_text_view).tag = true
            findViewById<TextView>(R.id.pay_out_text_view).tag = false

            // Both options go through showMoneyDialog and differ only in the isPayIn flag.
            findViewById<TextView>(R.id.pay_in_text_view).setOnClickListener { showMoneyDialog(true) }
            findViewById<TextView>(R.id.pay_out_text_view).setOnClickListener { showMoneyDialog(false) }

            // Cancel does not hand off the listener, so onDismiss runs the caller's callback;
            // allowing state loss lets the dismissal go through after state is saved.
            findViewById<TextView>(R.id.cancel_text_view).setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    private fun showMoneyDialog(isPayIn: Boolean) {
        // The money dialog is added to the activity's fragment manager, not this dialog's child
        // manager, so dismissing this dialog leaves it showing.
        WalletMoneyDialog.show(requireActivity().supportFragmentManager, isPayIn, balanceId, productId, dismissListener)
        // the listener now belongs to the money dialog, so closing this one must not fire it
        dismissListener = {}
        dialog?.dismiss()
    }

    /**
     * This runs after both the cancel path and the hand-off in showMoneyDialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener.invoke()
    }

    companion object {
        private const val MONEY_BALANCE_ID_KEY = "balance_id"
        private const val MONEY_PRODUCT_ID_KEY = "product_id"

        /**
         * The ids and listener are set before show, so onContentReady and onDismiss see them; the
         * class simple name serves as the fragment tag.
         */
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
}
