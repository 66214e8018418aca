/*
 * Compound view with a cashback sum, a countdown and a take-cashback button. bindInfo reads the
 * model, writes the sum and passes both visibility flags to updateTimerAndButton. While the
 * countdown shows, the button stays disabled. When the countdown finishes, its callback hides the
 * timer and enables the button if available cashback was positive at bind time. Throttled button
 * taps are forwarded to the replaceable buttonClick lambda.
 */
package org.melvorix.games_section.feature.cashback.presentation.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.melvorix.onexcore.utils.DateFormatter
import cashback.binding.ViewCashbackBinding
import cashback.CashBackInfoModel
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.throttleClicks
import org.melvorix.ui_common.viewcomponents.views.TimerView
import app.resources.AppStrings

class BririZa @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCashbackBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Callers assign this lambda, and the default does nothing.
     */
    var buttonClick: () -> Unit = {}

    init {
        binding.btnTakeCashback.throttleClicks(Timeout.TIMEOUT_2500) {
            buttonClick()
        }
    }

    fun bindInfo(cashBackInfoModel: CashBackInfoModel, dateFormatter: DateFormatter) {
        binding.tvCashback.text = context.getString(AppStrings.euro_sign, cashBackInfoModel.cashBackSum())
        val timerTime = cashBackInfoModel.timeLeft()
        // A zero or negative timeLeft hides the timer, so the button depends only on available
        // cashback.
        val isTimerVisible = timerTime > 0
        val isButtonEnable = cashBackInfoModel.availableCashBack() > 0.0
        updateTimerAndButton(isTimerVisible, isButtonEnable)
        if (isTimerVisible) {
            val timer: TimerView = binding.tvTimer
            // timeLeft is added to the current epoch seconds to give the end moment. For example,
            // now 1000 s plus 90 gives 1090.
            val secondsServer = System.currentTimeMillis() / 1000 + (timerTime)
            timer.setTime(dateFormatter.toDate(secondsServer))
            // Once the timer runs out, hide it and let the button follow the available cashback
            timer.startTimer({
                updateTimerAndButton(false, isButtonEnable)
            })
        }
    }

    private fun updateTimerAndButton(isTimerVisible: Boolean, isButtonEnable: Boolean) {
        binding.llTime.isVisible = isTimerVisible
        // The button is enabled only when the timer is hidden and available cashback is above
        // zero.
        binding.btnTakeCashback.isEnabled = !isTimerVisible && isButtonEnable
    }
}
