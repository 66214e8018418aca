/*
 * Compound view that inflates a layout with a number picker, balance and price fields and two
 * buttons, configured from XML attributes and a private preference flag. The price text stays
 * unset until setBalanceInfo supplies a currency. After that, every price change re-renders it
 * either as money or, when the bonus flag is set, as a points count. stringsManager must be
 * assigned before setBalanceInfo or any bonus-mode price update, since both read it.
 */
package com.melvorix.torsaria.features.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.garretia.utilities.MoneyFormatter
import com.melvorix.torsaria.R
import com.melvorix.torsaria.domain.managers.GamesStringsManager
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import com.melvorix.utils.debounceClick
import kotlinx.android.synthetic.main.view_promo_ticket_view_x.view.*

class TicketActionView : LinearLayout {
    // String resource taking one integer, used by setCount; defaults to ticket_treasure_count when
    // the attribute is absent.
    @StringRes
    private var countResId = 0


    lateinit var stringsManager: GamesStringsManager

    // Read once from shared preferences in init; switches price display from money to points.
    private var bonusEnabled = false
    private var currency: String? = null

    // Setting the price re-renders its text at once, but that does nothing until a currency is
    // known.
    var price = 0.0f
        set(value) {
            field = value
            updatePriceText()
        }

    private fun updatePriceText() {
        val currency = currency ?: return
        if (!bonusEnabled) {
            tv_price.text = MoneyFormatter.formatWithCurrency(price.toDouble(), currency)
        } else {
            // In points mode the price is truncated to an integer, so 12.9 shows as 12 points.
            tv_price.text = stringsManager.getFormattedString(R.string.points_count, price.toInt())
        }
    }

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    // All three constructors funnel here; the layout is inflated first because the attributes then
    // set state on its children.
    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        inflate(context, R.layout.view_promo_ticket_view_x, this)
        // The typed array is recycled in finally, so it is released even if a lookup throws.
        val sAttr = context.theme.obtainStyledAttributes(attrs, R.styleable.TicketActionView, 0, 0)
        try {
            // The action button stays visible unless the attribute says false.
            replay.isVisible =
                sAttr.getBoolean(R.styleable.TicketActionView_show_action_button, true)
            countResId = sAttr.getResourceId(
                R.styleable.TicketActionView_count_string,
                R.string.ticket_treasure_count
            )
            sAttr.getResourceId(
                R.styleable.TicketActionView_ticket_price_info,
                R.string.ticket_price_info
            )
        } finally {
            sAttr.recycle()
        }

        // Layout preview tooling skips the preferences read, leaving bonus mode off.
        if (!isInEditMode) {
            val bonusPref =
                context.getSharedPreferences(PREF_TICKET_VIEW, Context.MODE_PRIVATE)
            bonusEnabled = bonusPref.getBoolean(KEY_BONUS, false)
        }
    }

    fun getPickedCount() = number_picker.count

    fun setActionListener(listener: () -> Unit) {
        replay.debounceClick(200L, listener)
    }

    // Stores the currency used by the price text, renders balance and bonus points, then refreshes
    // the price now that a currency exists.
    fun setBalanceInfo(balanceItem: SimpleBalance, bonusPoints: Int) {
        currency = balanceItem.moneySymbol
        value.text = MoneyFormatter.formatWithCurrency(balanceItem.moneyCount, balanceItem.moneySymbol)
        bonus.text = stringsManager.getFormattedString(R.string.points_count, bonusPoints)
        updatePriceText()
    }

    fun setBuyTicketClickListener(listener: () -> Unit) {
        buy_ticket.debounceClick(200L, listener)
    }

    fun setCount(count: Int) {
        // String.format uses the default locale here.
        val treasureCount = String.format(context.getString(countResId), count)
        tv_count.text = treasureCount
    }

    fun setReplayButtonEnabled(enabled: Boolean) {
        replay.isEnabled = enabled
    }

    companion object {
        private const val PREF_TICKET_VIEW = "_ticket_action_view"
        private const val KEY_BONUS = "_bonus"
    }
}
