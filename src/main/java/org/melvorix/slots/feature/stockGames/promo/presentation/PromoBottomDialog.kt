/*
 * Bottom-sheet dialog for buying a promo shop item with points: newInstance packs the item,
 * balance and bonus balance into the arguments bundle and keeps the callback in a field, and
 * onContentReady reads them back to fill the views and wire up the counter and buttons. The
 * counter handler and onBuyClicked share the points field, which starts at one unit's price and is
 * rewritten on each counter change. A purchase reaches the caller only through pointsCallback, and
 * only when the chosen points fit the balance.
 */
package org.melvorix.slots.feature.stockGames.promo.presentation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.promocode.GameTypeMapper
import app.ui.ids.ViewIds
import com.google.android.material.button.MaterialButton
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseBottomSheetMoxyDialog
import org.melvorix.slots.feature.stockGames.promo.data.model.PromoShopItemData
import org.melvorix.slots.util.TextFormatter
import org.melvorix.slots.util.ToastUtils

class PromoBottomDialog : BaseBottomSheetMoxyDialog() {

    override fun clearViews() {

    }

    private lateinit var data: PromoShopItemData
    private var balance: Int = 0
    private var points: Int = 0
    /**
     * Defaults to a no-op until newInstance replaces it, and it is kept only in this field, not in
     * the arguments bundle.
     */
    private var pointsCallback: (Int) -> Unit = {}


    override fun getLayoutId(): Int = R.layout.dialog_promo_bottom

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onContentReady() {
        super.onContentReady()

        // If the dialog or the parcelled item is missing, the method returns here and no views or
        // listeners are set up.
        val c = dialog ?: return
        data = arguments?.getParcelable(BUNDLE_DATA)
            ?: return
        balance = arguments?.getInt(BUNDLE_BALANCE) ?: 0

        c.findViewById<ImageView>(ViewIds.close).setOnClickListener { onCloseClicked(it) }
        points = data.price
        c.findViewById<TextView>(ViewIds.promo_title).text = data.title
        val quantityString = getString(R.string.points, data.price)
        c.findViewById<TextView>(ViewIds.count_points).text = quantityString
        c.findViewById<CustomCounter>(ViewIds.counter).apply {
            // Caps the counter at the number of whole units the balance can buy, with a minimum of
            // 1: balance 250 and price 100 give 2, while balance 50 gives 0 and so 1.
            maxCount = if (balance / data.price.toInt() == 0) 1 else balance / data.price.toInt()
            updateValue = {
                val newValue = c.findViewById<CustomCounter>(ViewIds.counter).scaleCount(data.price)
                points = newValue
                val value = newValue.toInt()
                if (value > balance) {
                    // A value above the balance only shows a toast, but points has already been
                    // updated, so onBuyClicked rejects it again later.
                    ToastUtils.showToastRes(requireContext(), R.string.not_enough_points)
                } else {
                    c.findViewById<TextView>(ViewIds.count_points).text =
                        getString(R.string.points, newValue)
                }
            }
        }
        c.findViewById<MaterialButton>(ViewIds.button_cancel).setOnClickListener { onCancelClicked(it) }
        c.findViewById<TextView>(ViewIds.sum_points).text =
            TextFormatter.getQuantityString2(R.plurals.sum_points, balance)
        c.findViewById<MaterialButton>(ViewIds.button_buy).setOnClickListener { onBuyClicked(it) }
        c.findViewById<TextView>(ViewIds.bonus_balance).text =
            arguments?.getInt(BUNDLE_BONUS_BALANCE).toString()
        c.findViewById<TextView>(ViewIds.scroll_now_available_text)
            .text = requireContext()
            .getString(GameTypeMapper.getAvailabilityRes(data.promoId))
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onBuyClicked(view: View) {
        val pointResult = points.toInt()
        // Rejects when the chosen points exceed the balance or the balance is zero; with balance
        // 300 and points 200, the callback gets 200 and the dialog closes.
        if (pointResult > balance || balance == 0) {
            ToastUtils.showToastRes(requireContext(), R.string.not_enough_points)
        } else {
            pointsCallback(points)
            dismiss()
        }
    }

    companion object {

        private const val BUNDLE_DATA = "BUNDLE_DATA"
        private const val BUNDLE_BALANCE = "BUNDLE_BALANCE"
        private const val BUNDLE_BONUS_BALANCE = "BUNDLE_BONUS_BALANCE"

        fun newInstance(
            data: PromoShopItemData,
            balance: Int,
            bonusBalanse: Int,
            callback: (Int) -> Unit
        ) =
            PromoBottomDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_DATA, data)
                    putInt(BUNDLE_BALANCE, balance)
                    putInt(BUNDLE_BONUS_BALANCE, bonusBalanse)
                }
                pointsCallback=callback
            }
        val tag get() = PromoBottomDialog::class.java.simpleName
    }
}
