/*
 * Shows a bottom sheet where the user picks how many units of a promo item to buy with points.
 * newInstance packs the item, balance and bonus balance into arguments and stores the buy
 * callback; onDialogSetup reads them back and wires the views. A counter updates the points field,
 * which both the live total and the buy button check against the balance. A successful buy passes
 * points to the callback and dismisses the sheet.
 */
package org.melvorix.games.stock.promo

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import org.melvorix.games.common.view.CustomCounter
import org.melvorix.games.stock.promo.model.PromoShopItemData
import org.melvorix.games.stock.promo.model.PromoUtil
import org.melvorix.slots.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseBottomSheetMoxyDialog
import org.melvorix.slots.util.StringUtils
import org.melvorix.slots.util.ToastUtils

class PromoBottomDialog : BaseBottomSheetMoxyDialog() {
    /**
     * Assigned from arguments in onDialogSetup, before any handler that reads it is wired.
     */
    private lateinit var data: PromoShopItemData
    private var balance = 0
    private var points = 0
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Defaults to a no-op; newInstance sets it on the created instance only, since a lambda is not
     * put in the arguments bundle.
     */
    private var buyClickListener: (Int) -> Unit = {}

    override fun getLayoutId(): Int = org.melvorix.games.R.layout.dialog_promo_bottom

    override fun onDialogSetup() {
        super.onDialogSetup()
        dialog?.run {
            // If arguments or the parcelable item are missing, setup returns here before any view
            // gets a listener or text.
            arguments?.getParcelable<PromoShopItemData>(BUNDLE_DATA)?.let {
                data = it
            } ?: return
            balance = arguments?.getInt(BUNDLE_BALANCE) ?: 0

            findViewById<ImageView>(R.id.close).setOnClickListener {
                this@PromoBottomDialog.dismiss()
            }

            // Starts at one unit's price, matching the count_points text set just below, until the
            // counter reports a change.
            points = data.minBet
            findViewById<TextView>(R.id.promo_title).text = data.name
            findViewById<TextView>(R.id.count_points).text =
                getString(org.melvorix.games.R.string.points, data.minBet)

            findViewById<CustomCounter>(R.id.counter).apply {
                // at least one item can always be selected
                maxCount = if (balance / data.minBet == 0) 1 else balance / data.minBet

                // Runs on each counter change; an over-balance total is still kept in points and
                // only its display is skipped, so the buy button later refuses it.
                updateValue = {
                    points = this@run.findViewById<CustomCounter>(R.id.counter).calculateTotal(data.minBet)
                    if (points > balance) {
                        ToastUtils.showToast(requireContext(), org.melvorix.games.R.string.not_enough_points)
                    } else {
                        this@run.findViewById<TextView>(R.id.count_points).text =
                            getString(org.melvorix.games.R.string.points, points)
                    }
                }
            }

            findViewById<MaterialButton>(R.id.button_cancel).setOnClickListener {
                this@PromoBottomDialog.dismiss()
            }
            findViewById<TextView>(R.id.sum_points).text =
                StringUtils.getQuantityString2(org.melvorix.games.R.plurals.sum_points, balance)

            findViewById<MaterialButton>(R.id.button_buy).setOnClickListener {
                // With balance 50 and minBet 100, the single allowed unit costs 100, which is more
                // than 50, so buy shows the toast instead of calling back.
                if (points > balance || balance == 0) {
                    ToastUtils.showToast(requireContext(), org.melvorix.games.R.string.not_enough_points)
                } else {
                    buyClickListener(points)
                    this@PromoBottomDialog.dismiss()
                }
            }

            findViewById<TextView>(R.id.bonus_balance).text = arguments?.getInt(BUNDLE_BONUS_BALANCE).toString()
            findViewById<TextView>(R.id.scroll_now_available_text).text = PromoUtil.getAvailableText(data.type)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    companion object {
        private val TAG = PromoBottomDialog::class.java.simpleName

        fun getTag(): String{
            return TAG
        }

        private const val BUNDLE_DATA = "BUNDLE_DATA"
        private const val BUNDLE_BALANCE = "BUNDLE_BALANCE"
        private const val BUNDLE_BONUS_BALANCE = "BUNDLE_BONUS_BALANCE"

        fun newInstance(
            data: PromoShopItemData,
            balance: Int,
            bonusBalance: Int,
            callback: (Int) -> Unit
        ): PromoBottomDialog = PromoBottomDialog().apply {
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_DATA, data)
            bundle.putInt(BUNDLE_BALANCE, balance)
            bundle.putInt(BUNDLE_BONUS_BALANCE, bonusBalance)
            buyClickListener = callback
            arguments = bundle
        }
    }
}
