package oz

/** The older import name of the currency the registration screens show. */
typealias CurrencyInfo = org.melvorix.onexdatabase.entity.Currency
