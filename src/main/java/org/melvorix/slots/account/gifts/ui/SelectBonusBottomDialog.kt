/*
 * Shows a bottom sheet with two wallets, a main one and a bonus one, and reports the one the user
 * taps. newInstance turns both WalletBalanceInfo objects into JSON strings in the fragment
 * arguments and keeps the callback in a field. onDialogSetup later parses the strings back and
 * fills two matching sets of views. The argument keys are private, so the dialog has to be built
 * through newInstance.
 */
package org.melvorix.slots.account.gifts.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import org.melvorix.games.R as GamesR
import org.melvorix.slots.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseBottomSheetMoxyDialog
import org.melvorix.slots.util.Utilites
import org.melvorix.slots.wallet.models.WalletBalanceInfo

class SelectBonusBottomDialog : BaseBottomSheetMoxyDialog() {
    /**
     * Created on first use: newInstance uses it on the new instance to write the arguments, and
     * onDialogSetup uses it again to read them.
     */
    private val gson by lazy { Gson() }

    /**
     * A no-op by default, so taps do nothing until newInstance sets it.
     */
    private var onMakeActive: ((WalletBalanceInfo) -> Unit) = {}

    override fun getLayoutId(): Int = GamesR.layout.dialog_select_bonus

    override fun onDialogSetup() {
        super.onDialogSetup()
        // Setup runs only when the dialog exists; otherwise no views are filled.
        dialog?.run {

            // Reads back the JSON stored under BUNDLE_BALANCE_INFO. The bonus wallet below follows
            // the same steps under its own key.
            val walletBalanceInfo: WalletBalanceInfo = gson.fromJson(
                arguments?.getString(
                    BUNDLE_BALANCE_INFO
                ), WalletBalanceInfo::class.java
            )

            findViewById<TextView>(R.id.main_wallet_id).text =
                walletBalanceInfo.balanceInfo.id.toString()

            findViewById<TextView>(R.id.main_wallet_balance).text =
                Utilites.formatMoney(walletBalanceInfo.balanceInfo.money, walletBalanceInfo.currencySymbol)

            findViewById<TextView>(R.id.main_wallet_name).text =
                walletBalanceInfo.balanceInfo.name

            // Tapping either block passes that wallet's newly parsed object, not the instance that
            // was given to newInstance.
            findViewById<View>(R.id.main_wallet_click).setOnClickListener {
                onMakeActive(walletBalanceInfo)
            }

            val bonusBalanceInfo: WalletBalanceInfo = gson.fromJson(
                arguments?.getString(
                    BUNDLE_BONUS_BALANCE_INFO
                ), WalletBalanceInfo::class.java
            )

            findViewById<TextView>(R.id.bonus_wallet_id).text =
                bonusBalanceInfo.balanceInfo.id.toString()

            findViewById<TextView>(R.id.bonus_wallet_balance).text =
                Utilites.formatMoney(bonusBalanceInfo.balanceInfo.money, bonusBalanceInfo.currencySymbol)

            findViewById<TextView>(R.id.bonus_wallet_name).text =
                bonusBalanceInfo.balanceInfo.name

            findViewById<View>(R.id.bonus_wallet_click).setOnClickListener {
                onMakeActive(bonusBalanceInfo)
            }
        }
    }

    companion object {
        private const val BUNDLE_BALANCE_INFO = "BUNDLE_BALANCE_INFO"
        private const val BUNDLE_BONUS_BALANCE_INFO = "BUNDLE_BONUS_BALANCE_INFO"

        private val TAG = SelectBonusBottomDialog::class.java.simpleName

        fun getTag() = TAG

        fun newInstance(
            balanceInfo: WalletBalanceInfo,
            bonusBalanceInfo: WalletBalanceInfo,
            onMakeActive: (WalletBalanceInfo) -> Unit
        ): SelectBonusBottomDialog {
            return SelectBonusBottomDialog().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_BALANCE_INFO, gson.toJson(balanceInfo))
                    putString(BUNDLE_BONUS_BALANCE_INFO, gson.toJson(bonusBalanceInfo))
                }
                this.onMakeActive = onMakeActive
            }
        }
    }
}
