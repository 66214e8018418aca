package com.melvorix.onexcore.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** Money on the game and wallet screens: amounts are cut (not rounded) to cents, trailing zeros dropped. */
class MoneyFormatterTest {

    @Test
    fun amountsAreCutToCentsWithoutTrailingZeros() {
        assertEquals("2.99", MoneyFormatter.formatAmount(2.999))
        assertEquals("5", MoneyFormatter.formatAmount(5.0))
        assertEquals("0", MoneyFormatter.formatAmount(0.004))
        assertEquals("12.5 USD", MoneyFormatter.formatWithCurrency(12.5, "USD"))
    }

    @Test
    fun gameAmountsNeverShowBelowOneCent() {
        assertEquals("0.01", MoneyFormatter.formatAmount(0.0, DecimalPattern.GAMES))
        assertEquals("0.01", MoneyFormatter.formatAmount(0.004, DecimalPattern.GAMES))
    }
}
