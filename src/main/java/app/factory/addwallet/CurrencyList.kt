package app.factory.addwallet

import currency.Currency

/**
 * Holds the currencies as one value; the list may be empty.
 */
class CurrencyList(val currencies: List<Currency>)
