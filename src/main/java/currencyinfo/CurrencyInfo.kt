package currencyinfo

/** A currency as the wallet screens list it (ChooseCurrencyDialog imports the same class). */
typealias CurrencyInfo = currency.model.Currency
