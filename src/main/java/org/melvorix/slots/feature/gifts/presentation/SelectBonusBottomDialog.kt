/*
 * Shows a bottom sheet with two wallets, a main one and a bonus one, each with its id, formatted
 * balance and name, and runs onMakeActive with the wallet whose row is tapped. create stores both
 * wallets as Gson JSON strings in the fragment arguments and keeps the callback on the instance.
 * onContentReady decodes those strings and binds the rows once the dialog content exists. When the
 * view is destroyed, viewCache is emptied.
 */
package org.melvorix.slots.feature.gifts.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import app.ui.ids.ViewIds
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseBottomSheetMoxyDialog
import org.melvorix.slots.util.AppUtils
import wallet2.WalletBalance

class SelectBonusBottomDialog : BaseBottomSheetMoxyDialog() {
    /**
     * Emptied by clearViews, which onDestroyView calls after the superclass has torn down the
     * view.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Built on first use; create encodes with it and onContentReady decodes with it.
     */
    private val gson by lazy { Gson() }
    /**
     * A no-op by default. create sets it, and the gifts screen sets it again on a sheet that the
     * system restored; it is held on this instance, not in the arguments.
     */
    var onMakeActive: (WalletBalance) -> Unit = {}

    override fun getLayoutId(): Int = R.layout.dialog_select_bonus

    override fun onContentReady() {
        super.onContentReady()
        // Nothing is bound or made clickable when the fragment has no dialog.
        dialog?.let { dialog ->
            val gson = gson

            // Decodes the main wallet that create wrote under BUNDLE_BALANCE_INFO.
            val walletBalanceInfo =
                gson.fromJson(arguments?.getString(BUNDLE_BALANCE_INFO), WalletBalance::class.java)
            dialog.findViewById<TextView>(ViewIds.main_wallet_id).text = walletBalanceInfo.balanceInfo.id.toString()
            // The balance text is the wallet's money formatted with that wallet's currency symbol.
            dialog.findViewById<TextView>(ViewIds.main_wallet_balance).text = AppUtils.formatCurrency(
                walletBalanceInfo.balanceInfo.money,
                walletBalanceInfo.currencySymbol
            )
            dialog.findViewById<TextView>(ViewIds.main_wallet_name).text = walletBalanceInfo.balanceInfo.name
            // The click passes the wallet decoded from the arguments, not the object originally
            // given to create.
            dialog.findViewById<View>(ViewIds.main_wallet_click).setOnClickListener {
                onMakeActive(walletBalanceInfo)
            }

            // The bonus wallet is decoded the same way, from the second argument key.
            val bonusBalanceInfo =
                gson.fromJson(
                    arguments?.getString(BUNDLE_BONUS_BALANCE_INFO),
                    WalletBalance::class.java
                )
            dialog.findViewById<TextView>(ViewIds.bonus_wallet_id).text = bonusBalanceInfo.balanceInfo.id.toString()
            dialog.findViewById<TextView>(ViewIds.bonus_wallet_balance).text = AppUtils.formatCurrency(
                bonusBalanceInfo.balanceInfo.money,
                bonusBalanceInfo.currencySymbol
            )
            dialog.findViewById<TextView>(ViewIds.bonus_wallet_name).text = bonusBalanceInfo.balanceInfo.name
            dialog.findViewById<View>(ViewIds.bonus_wallet_click).setOnClickListener {
                onMakeActive(bonusBalanceInfo)
            }
        }
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    companion object {
        private const val BUNDLE_BALANCE_INFO = "BUNDLE_BALANCE_INFO"
        private const val BUNDLE_BONUS_BALANCE_INFO = "BUNDLE_BONUS_BALANCE_INFO"

        /**
         * Computed once from the class's simple name and exposed read-only through tag.
         */
        private val tagName = SelectBonusBottomDialog::class.java.simpleName

        val tag: String get() = tagName

        fun create(
            balanceInfo: WalletBalance,
            bonusBalanceInfo: WalletBalance,
            onMakeActive: (WalletBalance) -> Unit
        ): SelectBonusBottomDialog {
            // Both wallets must be present; each is encoded to JSON before the arguments are
            // attached.
            val dialog = SelectBonusBottomDialog()
            val args = Bundle()

            val gson = dialog.gson
            args.putString(BUNDLE_BALANCE_INFO, gson.toJson(balanceInfo))
            args.putString(BUNDLE_BONUS_BALANCE_INFO, gson.toJson(bonusBalanceInfo))
            dialog.arguments = args

            dialog.onMakeActive = onMakeActive
            return dialog
        }
    }
}
