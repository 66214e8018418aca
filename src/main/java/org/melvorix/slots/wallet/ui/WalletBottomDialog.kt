/*
 * Shows a bottom sheet for one wallet. The wallet is passed as JSON in the arguments bundle,
 * decoded when the dialog is set up, and used to fill in its name, formatted id and balance. The
 * delete row is hidden for main, bonus or blocked wallets. Taps on make-active, delete and cancel
 * dismiss the sheet, and the first two also pass the decoded wallet to the callbacks set in
 * newInstance.
 */
package org.melvorix.slots.wallet.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseBottomSheetMoxyDialog
import org.melvorix.slots.util.AppUtils
import org.melvorix.slots.util.extensions.formatId
import org.melvorix.slots.wallet.models.WalletBalanceInfo
import org.melvorix.slots.wallet.models.isBlocked
import org.melvorix.slots.wallet.models.isBonus
import org.melvorix.slots.wallet.models.isMain
import org.melvorix.slots.wallet.models.name
import org.melvorix.slots.wallet.models.sum
import org.melvorix.slots.R as SlotsR

class WalletBottomDialog : BaseBottomSheetMoxyDialog() {
    /**
     * Created on first access and shared by the decoding in onDialogSetup and the encoding in
     * newInstance.
     */
    private val gsonLazy: kotlin.Lazy<Gson> = kotlin.lazy { Gson() }

    /**
     * The callbacks live only in these fields, not in the bundle, so an instance not built by
     * newInstance keeps these no-op defaults.
     */
    private var onMakeActive: (WalletBalanceInfo) -> Unit = {}
    private var onDelete: (WalletBalanceInfo) -> Unit = {}

    private val gson: Gson
        get() = gsonLazy.value

    override fun onDialogSetup() {
        super.onDialogSetup()
        dialog?.run {
            // Reads the JSON that newInstance stored under the same key.
            val walletBalanceInfo =
                gson.fromJson(arguments?.getString(BUNDLE_BALANCE_INFO), WalletBalanceInfo::class.java)

            val nonDeleteWallet = walletBalanceInfo.balanceInfo.isMain || walletBalanceInfo.balanceInfo.isBonus
            val blockedWallet = walletBalanceInfo.balanceInfo.isBlocked

            // Either flag alone hides the delete row, so a main wallet that is not blocked still
            // loses it.
            if (nonDeleteWallet or blockedWallet) {
                findViewById<LinearLayout>(SlotsR.id.bottom_delete_wallet_layout).visibility = View.GONE
            }
            findViewById<TextView>(SlotsR.id.bottom_wallet_name).text = walletBalanceInfo.balanceInfo.name
            findViewById<TextView>(SlotsR.id.bottom_wallet_id).text = walletBalanceInfo.balanceInfo.id.toString().formatId()
            findViewById<TextView>(SlotsR.id.bottom_wallet_balance).text =
                AppUtils.formatCurrency(walletBalanceInfo.balanceInfo.sum, walletBalanceInfo.currencySymbol)

            findViewById<LinearLayout>(SlotsR.id.bottom_make_active_layout).setOnClickListener {
                onMakeActive.invoke(walletBalanceInfo)
                this@WalletBottomDialog.dismiss()
            }
            // Dismisses before invoking the callback, the reverse of make-active, which invokes
            // first and then dismisses.
            findViewById<LinearLayout>(SlotsR.id.bottom_delete_wallet_layout).setOnClickListener {
                dismissAllowingStateLoss()
                onDelete.invoke(walletBalanceInfo)
            }
            findViewById<LinearLayout>(SlotsR.id.bottom_cancel_layout).setOnClickListener {
                this@WalletBottomDialog.dismiss()
            }
        }
    }

    override fun getLayoutId() = R.layout.dialog_bottom_wallet
    companion object {
        private const val BUNDLE_BALANCE_INFO = "BUNDLE_BALANCE_INFO"

        val tag: String = WalletBottomDialog::class.java.simpleName
        /**
         * Serializes the wallet into the arguments with the shared Gson instance and stores both
         * callbacks on the new dialog.
         */
        fun newInstance(balanceInfo: WalletBalanceInfo, onMakeActive: (WalletBalanceInfo) -> Unit, onDelete: (WalletBalanceInfo) -> Unit) = WalletBottomDialog().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_BALANCE_INFO, gson.toJson(balanceInfo))
            }
            this.onMakeActive = onMakeActive
            this.onDelete = onDelete
        }
    }
}
