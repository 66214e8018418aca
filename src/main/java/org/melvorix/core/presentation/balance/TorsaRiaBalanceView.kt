/*
 * Shows a balance formatted with its currency symbol in a clickable row; the owner sets it through
 * setBalance and receives throttled clicks through onBalanceClicked, while long amounts get a
 * smaller text size.
 */
package org.melvorix.core.presentation.balance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import balance.Balance
import com.melvorix.onexcore.utils.MoneyFormatter
import corebinding.TorsaRiaBalanceViewBinding
import coreres.R
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setThrottledClick

class TorsaRiaBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {
    private val viewBinding: TorsaRiaBalanceViewBinding =
        TorsaRiaBalanceViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Defaults to a no-op, so clicks before a handler is assigned do nothing.
     */
    var onBalanceClicked: () -> Unit = {}

    init {
        setupClickListener()
    }

    /**
     * The enabled state goes to the inner container as well as to this layout.
     */
    override fun setEnabled(enabled: Boolean) {
        findViewById<LinearLayout>(R.id.container).isEnabled = enabled
        super.setEnabled(enabled)
    }

    private fun updateTextSize(balanceLength: Int) {
        // For example, a formatted string of 14 characters stays at 16f, while one of 15 or more
        // drops to 11f.
        val textSize = if (balanceLength < 15) 16f else 11f
        viewBinding.balanceText.textSize = textSize
    }

    fun setupClickListener() {
        // Taps closer together than Timeout.TIMEOUT_500 are throttled. The property is read at
        // click time, so assigning onBalanceClicked later still takes effect.
        viewBinding.container.setThrottledClick(Timeout.TIMEOUT_500) {
            onBalanceClicked()
        }
    }

    private fun bindBalance(balance: Balance) {
        // The length used for sizing is that of this formatted string, currency symbol included.
        val formattedBalance = MoneyFormatter.formatWithCurrency(balance.money, balance.currencySymbol)

        viewBinding.balanceText.text = formattedBalance

        updateTextSize(formattedBalance.length)
    }

    fun setBalance(balance: Balance) {
        bindBalance(balance)
    }

    companion object
}
