/*
 * Card showing a current sum against a total, with a percentage progress bar. Starting texts may
 * come from the user_sum and total_sum XML attributes. updateSums overwrites both labels and the
 * progress.
 */
package org.melvorix.games_section.feature.cashback.presentation.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ui.attributes.AttributeLoader
import cashback.binding.ViewCashbackCardBinding
import kotlin.math.roundToInt
import app.resources.AppStyleables

class CashbackCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCashbackCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // attrs is null when the view is built in code, so the XML texts are skipped.
        attrs?.let {
            AttributeLoader(context, it, AppStyleables.CashBackCardView).use { attributeLoader ->
                attributeLoader.getString(AppStyleables.CashBackCardView_user_sum) { text ->
                    binding.tvCashCurrent.text = text
                }.getString(AppStyleables.CashBackCardView_total_sum) { text ->
                    binding.tvCashAll.text = text
                }
            }
        }
    }

    fun updateSums(currentSum: Double, totalSum: Double, currencySymbol: String) {
        // toInt truncates rather than rounds, so a total of 99.9 shows as 99.
        binding.tvCashAll.text = String.format("/ %s %s", totalSum.toInt().toString(), currencySymbol)
        binding.tvCashCurrent.text = String.format(
            "%s %s",
            (if (currentSum > totalSum) totalSum.toInt() else currentSum.toInt()).toString(),
            currencySymbol
        )
        // The bar is not capped: 120 against 100 gives 120. A zero total yields 0, because the
        // division would give NaN or infinity, and roundToInt throws on NaN.
        binding.progressPercent.progress =
            if (totalSum == 0.0) 0 else (currentSum / totalSum * 100).roundToInt()
    }

}
