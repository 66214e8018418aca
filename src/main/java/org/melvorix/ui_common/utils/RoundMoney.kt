package org.melvorix.ui_common.utils

import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble

/**
 * A money amount typed as Float, as a Double rounded to the amount's decimals (0.1f gives 0.1,
 * 2.005f gives 2.0 with half-down rounding), as MoneyFormatter rounds balances.
 */
fun roundMoney(value: Float): Double = with(MoneyFormatter) { value.floatToDouble().round() }
