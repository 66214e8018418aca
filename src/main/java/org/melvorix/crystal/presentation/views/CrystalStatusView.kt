/*
 * Shows a scrolling vertical list of crystal win combinations with a total-win text next to it.
 * addWinCombos adds each batch's winSum to a running total and appends the items; reset clears the
 * list, the total and the text. setFinalSum only rewrites the text, with a lose message for zero
 * and the formatted amount otherwise. It does not touch the running total.
 */
package org.melvorix.crystal.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvorix.onexcore.utils.DecimalPattern
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import crystal.ui.CrystalAdapter
import crystal2.CrystalWinCombo
import databinding.CrystalStatusBinding
import common.model.defaultString
import org.melvorix.ui_common.viewcomponents.recycler.decorators.SpaceItemDecoration
import resources.CrystalStrings

class CrystalStatusView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Inflates the layout into this view and attaches it, on first access from init; NONE skips
     * locking because only the UI thread touches it.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { CrystalStatusBinding.inflate(LayoutInflater.from(context), this, true) }
    private val adapter by lazy { CrystalAdapter() }
    /**
     * Appended after the formatted amount, so set it before any sum is shown; texts already shown
     * are not rebuilt when it changes.
     */
    var currencySymbol: String = String.defaultString()
    /**
     * Grows across addWinCombos calls and returns to zero only in reset.
     */
    private var totalWin = 0f

    init {
        viewBinding.recycler.adapter = adapter
        viewBinding.recycler.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        viewBinding.recycler.addItemDecoration(SpaceItemDecoration(2, 0, 1))
    }

    private fun showWinSum(amount: Float) {
        viewBinding.totalText.text = context.getString(
            CrystalStrings.current_win_two_lines,
            MoneyFormatter.formatAmount(amount.floatToDouble(), DecimalPattern.LIMIT),
            currencySymbol
        )
    }

    fun addWinCombos(
        winCombos: List<CrystalWinCombo>
    ) {
        // An empty list sums to 0, so the total and the text stay unchanged.
        val sum = winCombos.map { it.winSum }.sum()
        totalWin += sum
        // While the total is 0, the text keeps whatever it last held, for example the empty text
        // left by reset.
        if (totalWin > 0f) {
            showWinSum(totalWin)
        }
        winCombos.forEach { winCombo ->
            adapter.addItem(winCombo)
            // Scrolls after each insert so the newest combo stays visible.
            viewBinding.recycler.scrollToPosition(adapter.itemCount - 1)
        }
    }

    fun reset() {
        adapter.clearItems()
        totalWin = 0f
        viewBinding.totalText.text = String.defaultString()
    }

    fun setFinalSum(sum: Float) {
        // Example: 0f shows the lose status, while 12.5f shows the formatted 12.5 with
        // currencySymbol.
        if (sum == 0f) {
            viewBinding.totalText.text = context.getString(CrystalStrings.game_lose_status)
        } else {
            showWinSum(sum)
        }
    }
}
