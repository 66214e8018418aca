/*
 * Bottom sheet of actions for one wallet: make it active, delete it, or cancel. newInstance stores
 * the wallet as JSON in the arguments and keeps both callbacks in fields. onContentReady parses
 * the JSON back, fills in the name, formatted id, balance and currency symbol, and wires up the
 * three rows. The delete row is hidden for demo and primary wallets.
 */
package org.melvorix.slots.feature.wallet.presentation.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.ids.ViewIds
import com.google.gson.Gson
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseBottomSheetMoxyDialog
import org.melvorix.slots.util.extensions.formatId
import wallet2.WalletBalance

class WalletBottomDialog : BaseBottomSheetMoxyDialog() {

    /**
     * Callbacks live only on this instance, not in arguments, so a dialog recreated by the system
     * falls back to these no-op defaults.
     */
    private var onMakeActive: (walletBalance: WalletBalance) -> Unit = {}
    private var onDelete: (walletBalance: WalletBalance) -> Unit = { }

    /**
     * Each instance creates its own Gson on first use; newInstance uses it to serialize and
     * onContentReady uses it to parse.
     */
    private val gsonLazy = lazy { Gson() }
    private val gson: Gson by gsonLazy

    override fun onContentReady() {
        super.onContentReady()

        // Views are looked up on the Dialog itself, so nothing is done if it is absent.
        val dialog: Dialog = dialog ?: return

        val balanceInfoString = arguments?.getString(BUNDLE_BALANCE_INFO)
        // Reverses the JSON written in newInstance under the same key.
        val balanceInfo = gson.fromJson(balanceInfoString, WalletBalance::class.java)

        val isDemo = balanceInfo.balanceInfo.isDemo
        // isMulti is read from isPrimary.
        val isMulti = balanceInfo.balanceInfo.isPrimary

        // Demo and primary (main) wallets never offer deletion.
        if (isDemo || isMulti) {
            dialog.findViewById<LinearLayout>(ViewIds.bottom_delete_wallet_layout).visibility =
                View.GONE
        }

        dialog.findViewById<TextView>(ViewIds.bottom_wallet_name).text =
            balanceInfo.balanceInfo.name
        dialog.findViewById<TextView>(ViewIds.bottom_wallet_id).text =
            balanceInfo.balanceInfo.id.toString().formatId()
        dialog.findViewById<TextView>(ViewIds.bottom_wallet_balance).text =
            balanceInfo.balanceInfo.money.toString()
        dialog.findViewById<TextView>(ViewIds.bottom_wallet_balance_currency).text =
            balanceInfo.currencySymbol

        dialog.findViewById<LinearLayout>(ViewIds.bottom_make_active_layout)
            .setOnClickListener { onMakeActiveClick(balanceInfo, it) }
        dialog.findViewById<LinearLayout>(ViewIds.bottom_delete_wallet_layout)
            .setOnClickListener { onDeleteClick(balanceInfo, it) }
        dialog.findViewById<LinearLayout>(ViewIds.bottom_cancel_layout)
            .setOnClickListener { onCancelClick(it) }
    }

    private fun onMakeActiveClick(walletBalance: WalletBalance, view: View) {
        // The callback runs before the sheet is dismissed.
        onMakeActive.invoke(walletBalance)
        dismiss()
    }

    private fun onDeleteClick(walletBalance: WalletBalance, view: View) {
        // Deleting dismisses first, even if state is already saved, then runs the callback.
        dismissAllowingStateLoss()
        onDelete.invoke(walletBalance)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun getLayoutId(): Int = R.layout.dialog_bottom_wallet

    companion object {
        private const val BUNDLE_BALANCE_INFO = "BUNDLE_BALANCE_INFO"

        /**
         * The class simple name, for callers to use as the fragment tag.
         */
        val TAG: String = WalletBottomDialog::class.java.simpleName
        fun newInstance(
            balanceInfo: WalletBalance,
            onMakeActive: (walletBalance: WalletBalance) -> Unit,
            onDelete: (walletBalance: WalletBalance) -> Unit
        ): WalletBottomDialog {
            return WalletBottomDialog().apply {
                arguments = Bundle().apply {
                    // gson here is the new instance's own, reached through apply.
                    putString(BUNDLE_BALANCE_INFO, gson.toJson(balanceInfo))
                }
                this.onMakeActive = onMakeActive
                this.onDelete = onDelete
            }
        }
    }

}
