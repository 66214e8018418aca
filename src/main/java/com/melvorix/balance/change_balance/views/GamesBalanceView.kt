/*
 * Games variant of BalanceView. It shows the selected balance's formatted amount and opens the
 * games-type dialog when its container is tapped. The useFromGameActivity attribute is read in
 * init, before onFinishInflate inflates the layout and wires the click, and it is then passed on
 * to showBalanceDialog. setEnabled also toggles the container, which is the view that carries the
 * click.
 */
package com.melvorix.balance.change_balance.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ui.attributes.AttributeLoader
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.onexcore.utils.MoneyFormatter
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setGlobalThrottledClick
import res.R

class GamesBalanceView(
    context: Context,
    attributeSet: AttributeSet
) : BalanceView(context, attributeSet) {

    private var useFromGameActivity: Boolean = false

    init {
        // Reads the boolean from the GamesBalanceView styleable; if the callback never sets it, it
        // stays false.
        AttributeLoader(context, attributeSet, R.styleable.GamesBalanceView).use {
            it.getBooleanAttribute(R.styleable.GamesBalanceView_useFromGameActivity) {
                useFromGameActivity = it
            }
        }
    }

    private fun updateBalanceText(balance: Balance) {
        findViewById<TextView>(R.id.balance).text =
            MoneyFormatter.formatWithCurrency(balance.money, balance.currencySymbol)
    }

    override fun inflateLayout() {
        super.inflateLayout()
        // The global throttle of TIMEOUT_500 keeps rapid taps from opening the dialog more than
        // once.
        findViewById<LinearLayout>(R.id.container)?.setGlobalThrottledClick(Timeout.TIMEOUT_500) {
            showBalanceDialog(useFromGameActivity)
        }
    }

    override val dialogText: Int
        get() = R.string.empty_str

    override val balanceType: BalanceType
        get() = BalanceType.GAMES

    override fun updateBalance(newBalance: Balance) {
        // The text is refreshed before the base class records selectedBalance.
        updateBalanceText(balance = newBalance)
        super.updateBalance(newBalance)
    }

    override fun setEnabled(enabled: Boolean) {
        // Disabling the container blocks the tap that opens the dialog, not just the outer layout.
        findViewById<LinearLayout>(R.id.container).isEnabled = enabled
        super.setEnabled(enabled)
    }

    override val layoutRes: Int
        get() = R.layout.games_balance_view
}
