package bet

import android.text.InputFilter
import app.inputfilters.DecimalInputFilter
import com.melvorix.onexcore.utils.DecimalPattern
import com.melvorix.onexcore.utils.MoneyFormatter

/*
 * The names SymeMexBetFragment calls, over the formatter and the input filter as they stand.
 */

/** The amount in the given pattern, with the dot the user has just typed kept at its end. */
internal fun MoneyFormatter.formatAmountTrailingDot(
    value: Double,
    type: DecimalPattern,
    trailingDot: Boolean
): String = value.formatAmountTrailingDot(type, trailingDot)

/** The bet field's filters (DecimalInputFilter.createFilters) under the factory name the screen uses. */
internal val DecimalInputFilter.Companion.FACTORY: DecimalFiltersFactory
    get() = DecimalFiltersFactory

internal object DecimalFiltersFactory {
    fun create(): Array<InputFilter> = DecimalInputFilter.createFilters()
}
