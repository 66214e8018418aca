package app.balance

import balance.Balance
import java.util.Locale

object BalanceFormatter {

    /**
     * For example, name "Main", money 12.5 and currency "USD" give "Main (12.50 USD)". The decimal
     * separator follows the default locale, so some locales give "12,50".
     */
    fun format(balance: Balance) = String.format(
        Locale.getDefault(),
        "%1\$s (%2\$.2f %3\$s)",
        balance.name,
        balance.money,
        balance.currency
    )
}
