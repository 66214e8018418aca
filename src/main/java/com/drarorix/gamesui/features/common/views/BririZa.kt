/*
 * Shows a cashback sum in euros, a take button and an optional countdown. bind writes the sum,
 * then looks at timeLeft. When it is positive, bind shows the timer and disables the button until
 * the timer's finish callback calls applyTimerState(false). Otherwise bind hides the timer row and
 * enables the button at once.
 */
package com.drarorix.gamesui.features.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import cashback.CashBackInfoResult
import cashback.sum
import cashback.timeLeft
import kotlinx.android.synthetic.main.view_cashback.view.*
import com.melvorix.viewcomponents.BaseFrameLayout
import resources.LayoutRes
import resources.StringRes
import com.melvorix.torsaria.domain.managers.GamesStringsManager as StringsManager
import time.TimeUtils

class BririZa : BaseFrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutView() = LayoutRes.view_cashback

    fun bind(cashBackInfoResult: CashBackInfoResult, stringsManager: StringsManager, payoutOnClick: () -> Unit) {
        tv_cashback.text = context.getString(StringRes.euro_sign, cashBackInfoResult.sum)

        val timeLeft = cashBackInfoResult.timeLeft
        val hasTimer = timeLeft > 0
        applyTimerState(hasTimer)

        if (hasTimer) {
            // The timer target is an absolute time in epoch seconds: for example, now 1000 plus
            // timeLeft 60 gives 1060.
            val time = System.currentTimeMillis() / 1000 + timeLeft
            tv_timer.setTime(TimeUtils.toTimerTime(time))
            tv_timer.startTimer({ applyTimerState(false) })
        }

        // Each bind replaces the listener, so only the latest payoutOnClick runs.
        btn_take_cashback.setOnClickListener { payoutOnClick() }

    }

    private fun applyTimerState(hasTimer: Boolean) {
        // The timer row and the button's enabled state are always switched together, one shown
        // exactly when the other is off.
        ll_time.visibility = if (hasTimer) View.VISIBLE else View.GONE

        btn_take_cashback.isEnabled = !hasTimer
    }
}
